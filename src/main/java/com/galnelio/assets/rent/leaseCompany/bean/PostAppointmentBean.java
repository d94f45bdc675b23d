/*
 * Holds the values of an appointment request as a plain mutable object. It has a no-argument
 * constructor and a getter and setter for each field, plus a constructor for the six values that
 * describe the visit itself. The three identifiers are boxed Longs, so they stay null unless set
 * separately.
 */
package com.galnelio.assets.rent.leaseCompany.bean;

public class PostAppointmentBean {
    /**
     * If this object is turned into JSON with default Gson settings, the field names become the
     * keys as written, so houseId is lower-case while the others start with a capital.
     */
    private Long ItemId;
    private Long houseId;
    private String SubScribeTime;
    private String SubScribePhone;
    private Long ReleaseId;
    private String SubScribeRemark;
    private String SubScribeUser;
    private int HouseType;
    private int SubScribeType;

    public PostAppointmentBean() {
    }

    public Long getHouseId() {
        return houseId;
    }

    public int getHouseType() {
        return HouseType;
    }

    public Long getItemId() {
        return ItemId;
    }

    public Long getReleaseId() {
        return ReleaseId;
    }

    public String getSubScribePhone() {
        return SubScribePhone;
    }

    public String getSubScribeRemark() {
        return SubScribeRemark;
    }

    public String getSubScribeTime() {
        return SubScribeTime;
    }

    public int getSubScribeType() {
        return SubScribeType;
    }

    public String getSubScribeUser() {
        return SubScribeUser;
    }

    public void setHouseId(Long houseId) {
        this.houseId = houseId;
    }

    public void setHouseType(int houseType) {
        HouseType = houseType;
    }

    public void setItemId(Long itemId) {
        ItemId = itemId;
    }

    public void setReleaseId(Long releaseId) {
        ReleaseId = releaseId;
    }

    public void setSubScribePhone(String subScribePhone) {
        SubScribePhone = subScribePhone;
    }

    public void setSubScribeRemark(String subScribeRemark) {
        SubScribeRemark = subScribeRemark;
    }

    public void setSubScribeTime(String subScribeTime) {
        SubScribeTime = subScribeTime;
    }

    public void setSubScribeType(int subScribeType) {
        SubScribeType = subScribeType;
    }

    public void setSubScribeUser(String subScribeUser) {
        SubScribeUser = subScribeUser;
    }

    /**
     * This constructor leaves ItemId, houseId and ReleaseId null; callers who need them must use
     * the setters.
     */
    public PostAppointmentBean(String subScribeTime, String subScribePhone, String subScribeRemark, String subScribeUser, int houseType, int subScribeType) {
        SubScribeTime = subScribeTime;
        SubScribePhone = subScribePhone;
        SubScribeRemark = subScribeRemark;
        SubScribeUser = subScribeUser;
        HouseType = houseType;
        SubScribeType = subScribeType;
    }
}
