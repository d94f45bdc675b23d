/*
 * Holds one row of the userLog login record as plain fields with getters and setters: user id,
 * phone number, device MAC and info, an action code, a time string and an optional head image
 * path. UserLogDataBaseOperate builds these from cursor rows in findAll and reads them back field
 * by field in insert.
 */
package com.galnelio.assets.personalcenter.loginRecord;

public class UserLogBean {
    private Integer   userId;
    private String       phoneNum;
    private String macAddress;
    private String phoneInfo;
    /**
     * findUserByTelPhone takes a head path only from rows whose action is 3 or 4.
     */
    private Integer        userAction;
    /**
     * Kept as text, yet findUserByTelPhone reads it back with Long.parseLong, so only digit
     * strings get through that lookup.
     */
    private String stDate;
    private String headPath;//头像路劲

    /**
     * Used by findAll, which fills every field through the setters.
     */
    public  UserLogBean(){}


    public String getHeadPath() {
        return headPath;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public String getPhoneInfo() {
        return phoneInfo;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public String getStDate() {
        return stDate;
    }

    public Integer getUserAction() {
        return userAction;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setHeadPath(String headPath) {
        this.headPath = headPath;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public void setPhoneInfo(String phoneInfo) {
        this.phoneInfo = phoneInfo;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public void setStDate(String stDate) {
        this.stDate = stDate;
    }

    public void setUserAction(Integer userAction) {
        this.userAction = userAction;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public UserLogBean(Integer userId, String phoneNum, String macAddress, String phoneInfo, Integer userAction, String stDate, String headPath) {
        this.userId = userId;
        this.phoneNum = phoneNum;
        this.macAddress = macAddress;
        this.phoneInfo = phoneInfo;
        this.userAction = userAction;
        this.headPath = headPath;
        this.stDate=stDate;
    }

    /**
     * Leaves headPath null, so insert omits that column for the row.
     */
    public UserLogBean(Integer userId, String phoneNum, String macAddress, String phoneInfo, Integer userAction, String stDate) {
        this.userId = userId;
        this.phoneNum = phoneNum;
        this.macAddress = macAddress;
        this.phoneInfo = phoneInfo;
        this.userAction = userAction;
        this.stDate=stDate;
    }
}
