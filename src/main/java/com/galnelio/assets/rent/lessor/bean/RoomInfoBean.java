/*
 * Holds a JSON reply of code, msg, status and a list of room entries; objectFromData builds it
 * through Gson, which fills each private field from the JSON key spelled exactly like the field
 * name.
 */
package com.galnelio.assets.rent.lessor.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class RoomInfoBean implements Serializable {

    private int code;
    private String msg;
    private boolean status;
    private List<RoomCheckReustDetailBean.DataBeanX.DataBean> data;

    /**
     * Builds a fresh Gson on each call; malformed JSON throws a Gson syntax exception, and a null
     * string yields null.
     */
    public static RoomInfoBean objectFromData(String str) {

        return new Gson().fromJson(str, RoomInfoBean.class);
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<RoomCheckReustDetailBean.DataBeanX.DataBean> getData() {
        return data;
    }

    public void setData(List<RoomCheckReustDetailBean.DataBeanX.DataBean> data) {
        this.data = data;
    }

}
