package com.galnelio.assets.custom.swiperefreshlayout.bean;

/**
 * When a list (tag: its screen's class name) was last refreshed, as "yyyy-MM-dd HH:mm:ss".
 */
public class RefreshDateBean {

    private String tag;
    private String time;

    public RefreshDateBean(String tag, String time) {
        this.tag = tag;
        this.time = time;
    }

    public String getTag() {
        return tag;
    }

    public String getTime() {
        return time;
    }
}
