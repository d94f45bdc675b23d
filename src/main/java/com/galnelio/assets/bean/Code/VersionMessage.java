package com.galnelio.assets.bean.Code;

import java.io.Serializable;

/**
 * Version check answer (also the signature check's answer, which fills only isItConsistent).
 * Passed to UpdateService as the "updateVersion" extra.
 */
public class VersionMessage implements Serializable {

    private int versionCode;
    private String versionName;
    private String appUrl;
    private String content;
    private boolean mustUpdate;
    /**
     * 0 means the installed APK's signature does not match the official one.
     */
    private int isItConsistent;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getMustUpdate() {
        return mustUpdate;
    }

    public int getIsItConsistent() {
        return isItConsistent;
    }
}
