// Stand-in for the Baidu map SDK (com.baidu.mapapi): the real SDK is a native map renderer with a
// map server behind it and is not rebuilt here. Only what this app calls, done plainly.
package com.baidu.mapapi.map;

import android.os.Bundle;

/** Something drawn on the map. */
public abstract class Overlay {
    int zIndex;
    Bundle extraInfo;

    public int getZIndex() {
        return zIndex;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
