/*
 * Holds one message record (text, detail, type, time, and read and unread counts) and builds it
 * from a JSON string through Gson's default field-name mapping.
 */
package com.galnelio.assets.bean.Code;

import com.google.gson.Gson;

public class MyMessageBean {

    private String id;
    private String msg;
    private String detail;
    private int type;
    private String time;
    private int isReadCount;
    private int isNoReadCount;

    /**
     * Creates a new Gson on each call and maps JSON keys to fields of the same name. Unknown keys
     * are ignored, and absent keys leave ints at 0 and strings null. Null input returns null, and
     * malformed JSON throws JsonSyntaxException.
     */
    public static MyMessageBean objectFromData(String str) {

        return new Gson().fromJson(str, MyMessageBean.class);
    }

    public String getDetail() {
        return detail;
    }

    public String getId() {
        return id;
    }

    public int getIsNoReadCount() {
        return isNoReadCount;
    }

    public int getIsReadCount() {
        return isReadCount;
    }

    public String getMsg() {
        return msg;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsNoReadCount(int isNoReadCount) {
        this.isNoReadCount = isNoReadCount;
    }

    public void setIsReadCount(int isReadCount) {
        this.isReadCount = isReadCount;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
