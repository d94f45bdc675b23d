package com.galnelio.assets.sqlite;

/**
 * One banner picture: either a bundled image (localPath, a resource id) or a picture from the
 * server (path) with its link, description, id and type (1 notice, 3 in-app page).
 */
public class BannerBean {

    private Integer localPath;
    private String path;
    private String linkPath;
    private String imgDiscribe;
    private int id;
    private int type;

    public BannerBean(Integer localPath) {
        this.localPath = localPath;
    }

    public BannerBean(String path, String linkPath, String imgDiscribe, int id, int type) {
        this.path = path;
        this.linkPath = linkPath;
        this.imgDiscribe = imgDiscribe;
        this.id = id;
        this.type = type;
    }

    public Integer getLocalPath() {
        return localPath;
    }

    public String getPath() {
        return path;
    }

    public String getLinkPath() {
        return linkPath;
    }

    public String getImgDiscribe() {
        return imgDiscribe;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }
}
