// Stand-in for the Baidu map SDK (com.baidu.mapapi): the real SDK is a native map renderer with a
// map server behind it and is not rebuilt here. Only what this app calls, done plainly.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/** A change of the map status: a new centre and/or a new zoom (null / NaN = unchanged). */
public final class MapStatusUpdate {
    final LatLng target;
    final float zoom;

    MapStatusUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    @Override
    public String toString() {
        return "MapStatusUpdate{target=" + target + ", zoom=" + zoom + "}";
    }
}
