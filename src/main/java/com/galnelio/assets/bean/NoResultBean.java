package com.galnelio.assets.bean;

/**
 * Answer of a request that returns no data, only status, code and message. RentalActivity also
 * uses it to carry a checked radio button's text and position.
 */
public class NoResultBean {

    private boolean status;
    private String code;
    private String msg;
    private String str;
    private int position;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
