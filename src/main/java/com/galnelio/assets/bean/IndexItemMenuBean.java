package com.galnelio.assets.bean;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * One menu entry copied from a menu enum constant: icon, label, tag, the class it opens, the
 * request code and the flag (1 = needs login).
 */
public class IndexItemMenuBean {

    private @DrawableRes
    int imgRes;
    private @StringRes
    int strRes;
    private String tag;
    private Class<?> clx;
    private int requestCode;
    private int flag;

    public IndexItemMenuBean(@DrawableRes int imgRes, @StringRes int strRes, String tag, Class<?> clx, int requestCode, int flag) {
        this.imgRes = imgRes;
        this.strRes = strRes;
        this.tag = tag;
        this.clx = clx;
        this.requestCode = requestCode;
        this.flag = flag;
    }

    public int getImgRes() {
        return imgRes;
    }

    public int getStrRes() {
        return strRes;
    }

    public String getTag() {
        return tag;
    }

    public Class<?> getClx() {
        return clx;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getFlag() {
        return flag;
    }
}
