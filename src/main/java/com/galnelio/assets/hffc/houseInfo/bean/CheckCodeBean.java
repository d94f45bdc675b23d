/*
 * Carries one house record as seven String fields, each with a plain getter and setter that store
 * values without checks. Only getArea replaces null, with an empty string; every other getter can
 * still return null.
 */
package com.galnelio.assets.hffc.houseInfo.bean;

//查验码-房屋信息
public class CheckCodeBean {

    private String Area;
    private String BuildNo;
    private String HouseArea;
    private String HouseType;
    private String IsUse;
    private String ItemName;
    private String RoomNo;

    public String getArea() {
        // An unset Area reads as "" here, so callers can concatenate or compare it without a null
        // check.
        return Area == null ? "" : Area;
    }

    public String getBuildNo() {
        return BuildNo;
    }

    public String getHouseArea() {
        return HouseArea;
    }

    public String getHouseType() {
        return HouseType;
    }

    public String getIsUse() {
        return IsUse;
    }

    public String getItemName() {
        return ItemName;
    }

    public String getRoomNo() {
        return RoomNo;
    }

    /**
     * The parameter has the field's exact name, so the this. prefix is what writes the field;
     * without it the parameter would be assigned to itself.
     */
    public void setArea(String Area) {
        this.Area = Area;
    }

    public void setBuildNo(String BuildNo) {
        this.BuildNo = BuildNo;
    }

    public void setHouseArea(String HouseArea) {
        this.HouseArea = HouseArea;
    }

    public void setHouseType(String HouseType) {
        this.HouseType = HouseType;
    }

    public void setIsUse(String IsUse) {
        this.IsUse = IsUse;
    }

    public void setItemName(String ItemName) {
        this.ItemName = ItemName;
    }

    public void setRoomNo(String RoomNo) {
        this.RoomNo = RoomNo;
    }
}
