/*
 * Request body for the reservation post. ReservationActivity fills it through the seven-argument
 * constructor, sets releaseId only for type 0, and turns it into JSON with Gson, which uses the
 * field names as keys. Renaming a field therefore changes the payload the server receives.
 */
package com.galnelio.assets.rent.leaseCompany.bean;

public class PostReservationBean {
    /**
     * A primitive, so it is always written to the JSON, including -1 or 0 when the launching
     * Bundle had no id.
     */
    private long houseId;
    /**
     * Has no getter or setter and is set only by the constructor; Gson still reads the field
     * directly when building the JSON.
     */
    private String HouseLocation;
    private String SubScribePhone;
    /**
     * Boxed and null until setReleaseId is called, so with default Gson settings the key is
     * missing from the JSON for any type other than 0.
     */
    private Long releaseId;
    private String SubScribeRemark;
    private String SubScribeUser;
    private int HouseType;
    /**
     * ReservationActivity always passes 2 here.
     */
    private int SubScribeType;

    public PostReservationBean() {
    }

    public long getHouseId() {
        return houseId;
    }

    public int getHouseType() {
        return HouseType;
    }

    public Long getReleaseId() {
        return releaseId;
    }

    public String getSubScribePhone() {
        return SubScribePhone;
    }

    public String getSubScribeRemark() {
        return SubScribeRemark;
    }

    public int getSubScribeType() {
        return SubScribeType;
    }

    public String getSubScribeUser() {
        return SubScribeUser;
    }

    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public void setHouseType(int houseType) {
        HouseType = houseType;
    }

    public void setReleaseId(Long releaseId) {
        this.releaseId = releaseId;
    }

    public void setSubScribePhone(String subScribePhone) {
        SubScribePhone = subScribePhone;
    }

    public void setSubScribeRemark(String subScribeRemark) {
        SubScribeRemark = subScribeRemark;
    }

    public void setSubScribeType(int subScribeType) {
        SubScribeType = subScribeType;
    }

    public void setSubScribeUser(String subScribeUser) {
        SubScribeUser = subScribeUser;
    }

    public PostReservationBean(long houseId, String houseLocation, String subScribePhone, String subScribeRemark, String subScribeUser, int houseType, int subScribeType) {
        this.houseId = houseId;
        HouseLocation = houseLocation;
        SubScribePhone = subScribePhone;
        SubScribeRemark = subScribeRemark;
        SubScribeUser = subScribeUser;
        HouseType = houseType;
        SubScribeType = subScribeType;
    }
}
