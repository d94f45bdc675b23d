// Stand-in for the Baidu map SDK search (com.baidu.mapapi.search): the real geocoder asks Baidu's
// server and is not rebuilt here. Answers come from values a run sets with GeoCoder.setTestAddress.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

/** An address and the point it was found at (location is null when error is not NO_ERROR). */
public class GeoCodeResult extends SearchResult {
    private final LatLng location;
    private final String address;

    GeoCodeResult(ERRORNO error, LatLng location, String address) {
        this.error = error;
        this.location = location;
        this.address = address;
    }

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }
}
