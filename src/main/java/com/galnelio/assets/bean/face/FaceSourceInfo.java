/*
 * Holds a certid and a url as two independent strings, both null until set.
 */
package com.galnelio.assets.bean.face;

public class FaceSourceInfo {


    private String certid;
    private String url;


    public String getCertid() {
        return certid;
    }

    public String getUrl() {
        return url;
    }

    public void setCertid(String certid) {
        this.certid = certid;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
