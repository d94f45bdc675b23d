/*
 * Groups what one map marker needs: a LatLng position from the Baidu map SDK, a name, a layout
 * resource id, a drawable resource id and a z-index. The constructor sets all five together, and
 * the setters can change any of them later.
 */
package com.galnelio.assets.rent.house.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.baidu.mapapi.model.LatLng;

public class BaiduMarkerBean {
    private LatLng latLng;
    private String name;
    @LayoutRes
    private int layoutId;
    @DrawableRes
    private int drawableId;
    private int zIndex;

    /**
     * Stores the arguments unchanged, with no checks, so a null latLng or name is kept as given.
     */
    public BaiduMarkerBean(LatLng latLng, String name, int layoutId, int drawableId,int zIndex) {
        this.latLng = latLng;
        this.name = name;
        this.layoutId = layoutId;
        this.drawableId = drawableId;
        this.zIndex = zIndex;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public String getName() {
        return name;
    }

    public int getzIndex() {
        return zIndex;
    }

    public void setDrawableId(int drawableId) {
        this.drawableId = drawableId;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setzIndex(int zIndex) {
        this.zIndex = zIndex;
    }
}
