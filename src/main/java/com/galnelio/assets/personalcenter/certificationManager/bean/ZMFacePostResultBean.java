/*
 * Plain holder for a response body string and an integer face-auth flag, filled through setters
 * and read through getters.
 */
package com.galnelio.assets.personalcenter.certificationManager.bean;

public class ZMFacePostResultBean {

    private String Body;
    private int IsFaceAuth;

    public String getBody() {
        return Body;
    }

    public int getIsFaceAuth() {
        return IsFaceAuth;
    }

    public void setBody(String Body) {
        this.Body = Body;
    }

    public void setIsFaceAuth(int IsFaceAuth) {
        this.IsFaceAuth = IsFaceAuth;
    }
}
