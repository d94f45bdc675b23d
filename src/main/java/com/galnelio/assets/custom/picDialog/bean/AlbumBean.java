/*
 * Groups one folder's images for an album picker: the folder name, the image count, the images
 * themselves and the cover path, all filled through the constructor.
 */
package com.galnelio.assets.custom.picDialog.bean;

import java.util.List;

/**
 * 一个相册（图片所在文件夹）：名称、图片数、图片列表和封面路径。
 */
public class AlbumBean {
    public String folderName;
    public int count;
    public List<ImageBean> sets;
    public String thumbnail;

    public AlbumBean(String folderName, int count, List<ImageBean> sets, String thumbnail) {
        this.folderName = folderName;
        this.count = count;
        this.sets = sets;
        this.thumbnail = thumbnail;
    }
}
