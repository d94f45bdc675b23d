// Stand-in for the Baidu map SDK search (com.baidu.mapapi.search): the real geocoder asks Baidu's
// server and is not rebuilt here. Answers come from values a run sets with GeoCoder.setTestAddress.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Address-to-point lookup. geocode() answers on the main thread, after the caller's current work,
 * from the addresses a run has set: an entry for the same city and address, else one for the
 * address in any city (city null); otherwise RESULT_NOT_FOUND. Note: the app's screens ask again
 * for the city itself after a miss, so a run that geocodes should set the city too.
 */
public class GeoCoder {
    private static final Map<String, LatLng> ADDRESSES = new HashMap<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;
    private boolean destroyed;

    /** Stand-in control: where an address (in a city, or any city when city is null) lies. */
    public static synchronized void setTestAddress(String city, String address, double latitude, double longitude) {
        ADDRESSES.put(city + "|" + address, new LatLng(latitude, longitude));
    }

    /** Stand-in control: forgets every address set. */
    public static synchronized void clearTestAddresses() {
        ADDRESSES.clear();
    }

    private static synchronized LatLng find(String city, String address) {
        LatLng p = ADDRESSES.get(city + "|" + address);
        return p != null ? p : ADDRESSES.get(null + "|" + address);
    }

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Starts the lookup; false when the coder is destroyed or the option names no address. */
    public boolean geocode(GeoCodeOption option) {
        if (destroyed || option == null || option.address == null) return false;
        LatLng p = find(option.city, option.address);
        GeoCodeResult result = p != null
                ? new GeoCodeResult(SearchResult.ERRORNO.NO_ERROR, p, option.address)
                : new GeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND, null, null);
        handler.post(() -> {
            if (!destroyed && listener != null) listener.onGetGeoCodeResult(result);
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }
}
