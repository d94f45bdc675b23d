/*
 * Carries one login request: phone number, a numeric login way, password, verification code,
 * device identifier, a numeric source, a Rev string and a Sta int. The constructor sets all eight
 * at once, and each setter can replace one value later. No getter derives or checks anything.
 */
package com.galnelio.assets.bean.user.login;

public class LoginBean {
    private String Telphone;
    private int LoginWay;
    private String Password;
    private String VerificationCode;

    /**
     * Argument order matters: password and verificationCode are both Strings, as are
     * deviceUniqueIde and rev, so swapping either pair still compiles but stores the values in the
     * wrong fields.
     */
    public LoginBean(String telphone, int loginWay, String password, String verificationCode, String deviceUniqueIde, int loginSource, String rev, int sta) {
        Telphone = telphone;
        LoginWay = loginWay;
        Password = password;
        VerificationCode = verificationCode;
        DeviceUniqueIde = deviceUniqueIde;
        LoginSource = loginSource;
        Rev = rev;
        Sta = sta;
    }

    /**
     * These four fields are declared after the constructor, which still assigns them; where they
     * appear has no effect because none has an initialiser.
     */
    private String DeviceUniqueIde;
    private int LoginSource;
    private String Rev;
    private int Sta;

    public String getDeviceUniqueIde() {
        return DeviceUniqueIde;
    }

    public int getLoginSource() {
        return LoginSource;
    }

    public int getLoginWay() {
        return LoginWay;
    }

    public String getPassword() {
        return Password;
    }

    public String getRev() {
        return Rev;
    }

    public int getSta() {
        return Sta;
    }

    public String getTelphone() {
        return Telphone;
    }

    public String getVerificationCode() {
        return VerificationCode;
    }

    public void setDeviceUniqueIde(String deviceUniqueIde) {
        DeviceUniqueIde = deviceUniqueIde;
    }

    public void setLoginSource(int loginSource) {
        LoginSource = loginSource;
    }

    public void setLoginWay(int loginWay) {
        LoginWay = loginWay;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setRev(String rev) {
        Rev = rev;
    }

    public void setSta(int sta) {
        Sta = sta;
    }

    public void setTelphone(String telphone) {
        Telphone = telphone;
    }

    public void setVerificationCode(String verificationCode) {
        VerificationCode = verificationCode;
    }


}
