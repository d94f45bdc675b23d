/*
 * Holds one picture's folder name, size, display name, file path and selection flag as plain
 * public fields. The no-argument constructor leaves them at their defaults: null, 0 and false.
 */
package com.galnelio.assets.custom.picDialog.bean;

/**
 * 相册里的一张图片。无参构造得到的空条目放在相册列表首位（AlbumHelper）。
 */
public class ImageBean {
    public String parentName;
    public long size;
    public String displayName;
    public String path;
    public boolean isSelected;

    public ImageBean() {
    }

    public ImageBean(String parentName, long size, String displayName, String path, boolean isSelected) {
        this.parentName = parentName;
        this.size = size;
        this.displayName = displayName;
        this.path = path;
        this.isSelected = isSelected;
    }
}
