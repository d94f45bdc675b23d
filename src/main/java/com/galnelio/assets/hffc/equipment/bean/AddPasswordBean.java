/*
 * Data holder for adding a lock password. It carries the device id, password, privilege, user
 * phone, two validity-period strings and a temporary flag, each with a plain getter and setter.
 */
package com.galnelio.assets.hffc.equipment.bean;

public class AddPasswordBean {

    private String deviceId;
    private String password;
    /**
     * Integer rather than int, so the privilege can stay null when it is never set.
     */
    private Integer passwordPrivilege;
    private String userPhone;
    private String validPeriode;
    private String validPeriods;
    /**
     * Primitive int, so it reads 0 when setIsTemPorary is never called. The privilege field, by
     * contrast, stays null.
     */
    private int IsTemPorary;

    public String getDeviceId() {
        return deviceId;
    }

    public int getIsTemPorary() {
        return IsTemPorary;
    }

    public String getPassword() {
        return password;
    }

    public Integer getPasswordPrivilege() {
        return passwordPrivilege;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getValidPeriode() {
        return validPeriode;
    }

    public String getValidPeriods() {
        return validPeriods;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIsTemPorary(int isTemPorary) {
        this.IsTemPorary = isTemPorary;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordPrivilege(Integer passwordPrivilege) {
        this.passwordPrivilege = passwordPrivilege;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setValidPeriode(String validPeriode) {
        this.validPeriode = validPeriode;
    }

    public void setValidPeriods(String validPeriods) {
        this.validPeriods = validPeriods;
    }

}
