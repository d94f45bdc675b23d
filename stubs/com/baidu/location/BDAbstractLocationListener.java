// Stand-in for the Baidu location SDK (com.baidu.location): the real one reads the device's GPS,
// Wi-Fi and cells and asks Baidu's server; not rebuilt here. The fix comes from values a run sets
// with LocationClient.setTestLocation.
package com.baidu.location;

/** Receives location fixes from a LocationClient. */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
