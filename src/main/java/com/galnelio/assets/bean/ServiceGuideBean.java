/*
 * Pairs a drawable resource id with a guide name for display.
 */
package com.galnelio.assets.bean;

import androidx.annotation.DrawableRes;

public class ServiceGuideBean {
    /**
     * The annotation is only checked by Android lint. The no-arg constructor leaves this 0, which
     * is not a valid resource id, and leaves guideName null.
     */
    @DrawableRes
    private int imgRes;
    private String guideName;

    public ServiceGuideBean() {
    }

    public String getGuideName() {
        return guideName;
    }

    public int getImgRes() {
        return imgRes;
    }

    public void setGuideName(String guideName) {
        this.guideName = guideName;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public ServiceGuideBean(@DrawableRes int imgRes, String guideName) {
        this.imgRes = imgRes;
        this.guideName = guideName;
    }

}
