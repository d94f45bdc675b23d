/*
 * Holds the common envelope of a response: command word, message, return code, request id,
 * timestamp and version, all as Strings. InitResponse, QueryResponse and HackResponse extend it
 * and add a typed params field, so a caller reads resp and msg here and the payload from the
 * subclass.
 */
package com.unionpay.liveness.data.response;

/**
 * 响应数据格式
 * 
 */

public class BaseResponseData {
    /* 命令字 */
    private String cmd;

    /* 消息 */
    private String msg;

    /* 返回码 */
    private String resp;

    /* 请求ID */
    private String rid;

    /* 时间戳 */
    private String timestamp;

    /* 版本号 */
    private String v;

    public String getCmd() {
        return cmd;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The return code is a String, so comparing it with the int codes in Errors needs an explicit
     * conversion.
     */
    public String getResp() {
        return resp;
    }

    public String getRid() {
        return rid;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getV() {
        return v;
    }

    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResp(String resp) {
        this.resp = resp;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setV(String v) {
        this.v = v;
    }
}
