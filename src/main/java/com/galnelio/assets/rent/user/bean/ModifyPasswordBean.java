/*
 * Plain data holder for a password change request. It holds a new password, its confirmation, a
 * verification code, a phone number and an integer source, each with a getter and setter that do
 * no checks.
 */
package com.galnelio.assets.rent.user.bean;

public class ModifyPasswordBean {
    //新密码
    private String NewPassword;
    //确认密码
    private String ConfirmPassword;
    //验证码
    private String VerificationCode;
    //手机号
    private String Telphone;
    //来源
    private int DataSource;

    public String getNewPassword() {
        return NewPassword;
    }

    public void setNewPassword(String newPassword) {
        NewPassword = newPassword;
    }

    public String getConfirmPassword() {
        return ConfirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        ConfirmPassword = confirmPassword;
    }

    public String getVerificationCode() {
        return VerificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        VerificationCode = verificationCode;
    }

    public String getTelphone() {
        return Telphone;
    }

    public void setTelphone(String telphone) {
        Telphone = telphone;
    }

    /**
     * DataSource is a primitive int, so it reads 0 until set.
     */
    public int getDataSource() {
        return DataSource;
    }

    public void setDataSource(int dataSource) {
        DataSource = dataSource;
    }
}
