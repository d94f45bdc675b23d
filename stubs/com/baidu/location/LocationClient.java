// Stand-in for the Baidu location SDK (com.baidu.location): the real one reads the device's GPS,
// Wi-Fi and cells and asks Baidu's server; not rebuilt here. The fix comes from values a run sets
// with LocationClient.setTestLocation.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Locates the device. start() (and requestLocation() while started) hands a fix to every registered
 * listener on the main thread, after the caller's current work; with a scan span of 1000 ms or more
 * it repeats every span until stop(). The fix is the one a run set with setTestLocation, or a failed
 * fix (TypeCriteriaException, no position) when none is set.
 */
public class LocationClient {
    private static double testLatitude, testLongitude;
    private static String testDescribe;
    private static boolean hasTestLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable deliver = this::deliver;

    /** Stand-in control: the device's position (bd09ll) and its description, e.g. "在合肥市政务中心附近". */
    public static synchronized void setTestLocation(double latitude, double longitude, String locationDescribe) {
        testLatitude = latitude;
        testLongitude = longitude;
        testDescribe = locationDescribe;
        hasTestLocation = true;
    }

    /** Stand-in control: no position can be had (every fix fails). */
    public static synchronized void clearTestLocation() {
        hasTestLocation = false;
    }

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) return;
        started = true;
        handler.post(deliver);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(deliver);
    }

    public boolean isStarted() {
        return started;
    }

    /** Asks for a fix now; 0 when asked, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) return 1;
        handler.removeCallbacks(deliver);
        handler.post(deliver);
        return 0;
    }

    private void deliver() {
        if (!started) return;
        BDLocation location;
        synchronized (LocationClient.class) {
            location = hasTestLocation
                    ? new BDLocation(testLatitude, testLongitude, 30f, 0f,
                    option.needLocationDescribe ? testDescribe : null, option.coorType, BDLocation.TypeNetWorkLocation)
                    : new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, 0f, 0f, null, option.coorType,
                    BDLocation.TypeCriteriaException);
        }
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) {
            l.onReceiveLocation(location);
        }
        if (started && option.scanSpan >= 1000) handler.postDelayed(deliver, option.scanSpan);
    }
}
