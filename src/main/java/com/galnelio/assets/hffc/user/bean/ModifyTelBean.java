/*
 * Holds the four string values of a phone-number change request: the old and new numbers, a code
 * and a password. All four are set together by the constructor, and each can be read and replaced
 * through its own getter and setter.
 */
package com.galnelio.assets.hffc.user.bean;

public class ModifyTelBean {
    private String OldPhone;
    private String Code;
    private String Password;
    private String NewPhone;

    /**
     * Assigns the arguments as given, with no checks, so null or blank values are stored
     * unchanged.
     */
    public ModifyTelBean(String oldPhone, String code, String password, String newPhone) {
        OldPhone = oldPhone;
        Code = code;
        Password = password;
        NewPhone = newPhone;
    }

    public String getCode() {
        return Code;
    }

    public String getNewPhone() {
        return NewPhone;
    }

    public String getOldPhone() {
        return OldPhone;
    }

    public String getPassword() {
        return Password;
    }

    public void setCode(String code) {
        Code = code;
    }

    public void setNewPhone(String newPhone) {
        NewPhone = newPhone;
    }

    public void setOldPhone(String oldPhone) {
        OldPhone = oldPhone;
    }

    public void setPassword(String password) {
        Password = password;
    }
}
