/*
 * Holds a mobile number and an int send type for a code request. The constructor sets both, and
 * either can be replaced later through its setter.
 */
package com.galnelio.assets.bean.user.login;

public class PhoneCode {

    private String mobile;
    private int sendType;

    public PhoneCode(String mobile, int sendType) {
        this.mobile = mobile;
        this.sendType = sendType;
    }

    public String getMobile() {
        return mobile;
    }

    public int getSendType() {
        return sendType;
    }

    public void setMobile(String mobile) {
        this.mobile =mobile;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }
}
