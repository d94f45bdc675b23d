package com.galnelio.assets.rent.house.bean;

/**
 * Answer of a house operation (publish a wanted-to-rent notice, delegate a house): status, code
 * and the server's message, no data.
 */
public class CheResult {

    private int code;
    private String msg;
    private boolean status;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
