/*
 * Carries a vote's title, content, time and signature image as four strings, exposed only through
 * getters; nothing in the class assigns them.
 */
package com.galnelio.assets.houseFunds.bean;

/**
 * 维修资金表决结果（HouseFund/GetMaintainVoteResult）：表决标题、内容、表决时间和签名图片。
 * SignImg is the signature picture as Base64 text.
 */
public class AssetsResVoteResultBean {

    private String Title;
    private String Content;
    private String Time;
    private String SignImg;

    public String getTitle() {
        return Title;
    }

    public String getContent() {
        return Content;
    }

    public String getTime() {
        return Time;
    }

    public String getSignImg() {
        return SignImg;
    }
}
