// Stand-in for the Baidu location SDK (com.baidu.location): the real one reads the device's GPS,
// Wi-Fi and cells and asks Baidu's server; not rebuilt here. The fix comes from values a run sets
// with LocationClient.setTestLocation.
package com.baidu.location;

/** How a LocationClient locates; only the coordinate type, scan span and description flag matter here. */
public class LocationClientOption {
    String coorType = "gcj02";
    int scanSpan;
    boolean needLocationDescribe;

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** 0 locates once; 1000 ms or more locates again every span while started. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean need) {
    }

    public void setOpenGps(boolean open) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setIsNeedLocationDescribe(boolean need) {
        this.needLocationDescribe = need;
    }

    public void setIsNeedLocationPoiList(boolean need) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setEnableSimulateGps(boolean enable) {
    }
}
