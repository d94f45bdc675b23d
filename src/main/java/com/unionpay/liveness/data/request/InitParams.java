/*
 * Carries the payload for the init request: the app id and its signature, the device model, the OS
 * name and version, the terminal type and version, a transaction number and a secret. Every field
 * is a String with a plain getter and setter and no checks, so a field left unset stays null and
 * any format rule is up to the caller. InitData also has a field named secret, but the two live in
 * separate objects and nothing here links them.
 */
package com.unionpay.liveness.data.request;

/**
 * init接口请求参数
 * 
 */

public class InitParams {
    /* App编号 */
    private String appId;

    /* App数字签名 */
    private String appSign;

    /* 设备型号 */
    private String deviceModel;

    /* 操作系统名称 */
    private String osName;

    /* 操作系统版本 */
    private String osVersion;

    /* 交易密钥 */
    private String secret;

    /* 终端类型 */
    private String terminalType;

    /* 终端版本 */
    private String terminalVersion;

    /* 交易号 */
    private String tn;

    public String getAppId() {
        return appId;
    }

    public String getAppSign() {
        return appSign;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getOsName() {
        return osName;
    }

    public String getOsVersion() {
        return osVersion;
    }

    /**
     * Returns the secret as a raw String; nothing in this class masks it, so anything that prints
     * or logs this object's fields exposes the value.
     */
    public String getSecret() {
        return secret;
    }

    public String getTerminalType() {
        return terminalType;
    }

    public String getTerminalVersion() {
        return terminalVersion;
    }

    public String getTn() {
        return tn;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSign(String appSign) {
        this.appSign = appSign;
    }

    /**
     * 设置设备型号
     * 
     * @param deviceModel
     *            设备型号
     */
    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * 设置操作系统名称
     * 
     * @param osName
     *            操作系统名称
     */
    public void setOsName(String osName) {
        this.osName = osName;
    }

    /**
     * 设置操作系统版本
     * 
     * @param osVersion
     *            操作系统版本
     */
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * 设置交易密钥
     * 
     * @param secret
     *            交易密钥
     */
    public void setSecret(String secret) {
        this.secret = secret;
    }

    /**
     * 设置终端类型
     * 
     * @param terminalType
     *            终端类型
     */
    public void setTerminalType(String terminalType) {
        this.terminalType = terminalType;
    }

    public void setTerminalVersion(String terminalVersion) {
        this.terminalVersion = terminalVersion;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }
}
