/*
 * Holds a picture string and its token together, set through the constructor and then read or
 * replaced through plain getters and setters.
 */
package com.galnelio.assets.personalcenter.certificationManager.bean;

public class CallBackBean {


    private String PictureString;
    private String PictureToken;

    public CallBackBean(String pictureString, String pictureToken) {
        PictureString = pictureString;
        PictureToken = pictureToken;
    }


    public String getPictureString() {
        return PictureString;
    }

    public String getPictureToken() {
        return PictureToken;
    }

    public void setPictureString(String pictureString) {
        PictureString = pictureString;
    }

    public void setPictureToken(String pictureToken) {
        PictureToken = pictureToken;
    }
}
