/*
 * One operation record for a device. It holds the callback message and its type, create time,
 * device id, password, send phone, times, name, and a nested list of further records.
 * OperationRecordAdapter uses a record as a day group: CreateTime becomes the inner header and
 * days becomes the inner list.
 */
package com.galnelio.assets.hffc.equipment.bean;

import com.galnelio.assets.enumbean.CallBackmsgTypeEnum;

import java.util.List;

public class RecordBean {

    private CallBackmsgTypeEnum CallBackmsgType;
    private String CreateTime;
    private String DeviceCallBackmsg;
    private String DeviceId;
    private String Password;
    private String SendPhone;
    private String Times;
    private String name;
    /**
     * Recursive list of the same type. OperationRecordAdapter passes it to its inner adapter's
     * setList as is, so null is passed through too.
     */
    private List<RecordBean> days;

    public CallBackmsgTypeEnum getCallBackmsgType() {
        return CallBackmsgType;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public List<RecordBean> getDays() {
        return days;
    }

    public String getDeviceCallBackmsg() {
        return DeviceCallBackmsg;
    }

    public String getDeviceId() {
        return DeviceId;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return Password;
    }

    public String getSendPhone() {
        return SendPhone;
    }

    public String getTimes() {
        return Times;
    }

    public void setCallBackmsgType(CallBackmsgTypeEnum callBackmsgType) {
        CallBackmsgType = callBackmsgType;
    }

    /**
     * The parameter createTime differs in case from the field CreateTime, so the bare assignment
     * targets the field without needing this.
     */
    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public void setDays(List<RecordBean> days) {
        this.days = days;
    }

    public void setDeviceCallBackmsg(String deviceCallBackmsg) {
        DeviceCallBackmsg = deviceCallBackmsg;
    }

    public void setDeviceId(String deviceId) {
        DeviceId = deviceId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setSendPhone(String sendPhone) {
        SendPhone = sendPhone;
    }

    public void setTimes(String times) {
        Times = times;
    }
}
