/*
 * Holds the result of a virtual-number request: the source and virtual telephone numbers, and the
 * release and record they belong to. It also holds the response fields code, msg, data, result,
 * status and Vision. Each field has a plain getter and setter with no checks.
 */
package com.galnelio.assets.rent.house.bean;

public class VirtualTelPhoneBean {

    private String Vision;
    private String data;
    private String msg;
    private String sourceTelphone;
    private String virtualTelphone;
    private String code;
    /**
     * RecordId is a primitive int that defaults to 0, while releaseId is a boxed Long that stays
     * null until set. An unset value therefore reads differently for the two.
     */
    private int RecordId;
    private Long releaseId;
    private String result;
    /**
     * Primitive boolean, so it reads false until setStatus is called.
     */
    private boolean status;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getRecordId() {
        return RecordId;
    }

    public Long getReleaseId() {
        return releaseId;
    }

    public String getResult() {
        return result;
    }

    public String getSourceTelphone() {
        return sourceTelphone;
    }

    public String getVirtualTelphone() {
        return virtualTelphone;
    }

    public String getVision() {
        return Vision;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRecordId(int recordId) {
        RecordId = recordId;
    }

    public void setReleaseId(Long releaseId) {
        this.releaseId = releaseId;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setSourceTelphone(String sourceTelphone) {
        this.sourceTelphone = sourceTelphone;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setVirtualTelphone(String virtualTelphone) {
        this.virtualTelphone = virtualTelphone;
    }

    public void setVision(String vision) {
        Vision = vision;
    }
}
