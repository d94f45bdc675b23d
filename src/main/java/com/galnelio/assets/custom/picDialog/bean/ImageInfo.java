/*
 * Carries one image for PicShowDialog, which passes getUrl straight to Glide's load. The fields
 * are set only in the constructor, because only getters are exposed.
 */
package com.galnelio.assets.custom.picDialog.bean;

/**
 * 看大图用的一张图：url 可以是网址、本地路径或图片资源 id；宽高为缩略图尺寸。
 */
public class ImageInfo {
    private Object url;
    private int width;
    private int height;

    public ImageInfo(Object url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    public Object getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
