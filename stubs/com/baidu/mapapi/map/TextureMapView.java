// Stand-in for the Baidu map SDK (com.baidu.mapapi): the real SDK is a native map renderer with a
// map server behind it and is not rebuilt here. Only what this app calls, done plainly.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;

/** The map view variant the real SDK draws on a TextureView; here the same plain view as MapView. */
public class TextureMapView extends MapView {
    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
