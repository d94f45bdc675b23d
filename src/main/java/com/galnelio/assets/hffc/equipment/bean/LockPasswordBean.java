/*
 * Holds one lock password record. It carries device id, password, number, sequence id, phone,
 * status in both string and enum form, type, and several date and time strings.
 * SendHistoryListAdapter reads password, endDate, type, sTime, eTime, status and phone to fill one
 * history row. Every member is a plain field with a getter and setter.
 */
package com.galnelio.assets.hffc.equipment.bean;

import com.galnelio.assets.enumbean.LockPasswordStatusEnum;

public class LockPasswordBean {

    private String deviceId;
    private String endDate;
    private String password;
    /**
     * Primitive, so it reads 0 until set.
     */
    private int passwordNumber;
    /**
     * Enum form of the status; the history adapter displays the string status field instead.
     */
    private LockPasswordStatusEnum passwordStatus;
    private String phone;
    /**
     * Primitive long defaulting to 0 when never set.
     */
    private long seqId;
    private String status;
    private String type;
    private String vaildTime;
    /**
     * Read through geteTime, and sTime through getsTime, names that keep the field's lowercase
     * first letter.
     */
    private String eTime;
    private String sTime;

    public String getDeviceId() {
        return deviceId;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPassword() {
        return password;
    }

    public int getPasswordNumber() {
        return passwordNumber;
    }

    public LockPasswordStatusEnum getPasswordStatus() {
        return passwordStatus;
    }

    public String getPhone() {
        return phone;
    }

    public long getSeqId() {
        return seqId;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getVaildTime() {
        return vaildTime;
    }

    public String geteTime() {
        return eTime;
    }

    public String getsTime() {
        return sTime;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordNumber(int passwordNumber) {
        this.passwordNumber = passwordNumber;
    }

    public void setPasswordStatus(LockPasswordStatusEnum passwordStatus) {
        this.passwordStatus = passwordStatus;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSeqId(long seqId) {
        this.seqId = seqId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVaildTime(String vaildTime) {
        this.vaildTime = vaildTime;
    }

    public void seteTime(String eTime) {
        this.eTime = eTime;
    }

    public void setsTime(String sTime) {
        this.sTime = sTime;
    }
}
