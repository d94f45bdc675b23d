/*
 * Holds the common envelope of a request: a command word, a request id, a timestamp, a version
 * string and a payload held as a plain Object. Because params is typed as Object, any payload
 * class, such as InitParams, QueryParams or HackParams, can be set into it. Each getter returns
 * the field as set, or null if it was never set.
 */
package com.unionpay.liveness.data.request;

/**
 * 请求数据格式
 * 
 */

public class BaseRequestParams {
    /* 命令字 */
    private String cmd;

    /* 参数 */
    private Object params;

    /* 请求ID */
    private String rid;

    /* 时间戳 */
    private String timestamp;

    /* 版本号 */
    private String v;

    public String getCmd() {
        return cmd;
    }

    public Object getParams() {
        return params;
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

    public void setParams(Object params) {
        this.params = params;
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
