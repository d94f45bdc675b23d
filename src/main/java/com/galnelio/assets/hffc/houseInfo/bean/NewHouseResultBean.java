/*
 * Holds one listing result of thirteen fields whose getters and setters store and return values
 * unchanged. ItemId and PermitId are primitive longs, so each reads 0 when never set. Every other
 * field is a String that stays null when unset. No numeric parsing or formatting happens here, so
 * callers receive text exactly as it was stored.
 */
package com.galnelio.assets.hffc.houseInfo.bean;

public class NewHouseResultBean {

    private String BuildArea;
    private String BuildNo;
    private String Floors;
    /**
     * A 0 here cannot be told apart from an unset id, since a primitive long has no null state;
     * the same holds for PermitId.
     */
    private long ItemId;
    private String ItemName;
    private String Location;
    private String Nums;
    private String OpenDate;
    private String PermitArea;
    private long PermitId;
    private String PermitNo;
    private String PermitType;
    private String Use;

    public String getBuildArea() {
        return BuildArea;
    }

    public String getBuildNo() {
        return BuildNo;
    }

    public String getFloors() {
        return Floors;
    }

    public long getItemId() {
        return ItemId;
    }

    public String getItemName() {
        return ItemName;
    }

    public String getLocation() {
        return Location;
    }

    public String getNums() {
        return Nums;
    }

    /**
     * OpenDate is a String, so any date comparison needs parsing by the caller. Sorting on this
     * text follows character order, not calendar order.
     */
    public String getOpenDate() {
        return OpenDate;
    }

    public String getPermitArea() {
        return PermitArea;
    }

    public long getPermitId() {
        return PermitId;
    }

    public String getPermitNo() {
        return PermitNo;
    }

    public String getPermitType() {
        return PermitType;
    }

    public String getUse() {
        return Use;
    }

    public void setBuildArea(String buildArea) {
        BuildArea = buildArea;
    }

    public void setBuildNo(String buildNo) {
        BuildNo = buildNo;
    }

    public void setFloors(String floors) {
        Floors = floors;
    }

    public void setItemId(long itemId) {
        ItemId = itemId;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public void setNums(String nums) {
        Nums = nums;
    }

    public void setOpenDate(String openDate) {
        OpenDate = openDate;
    }

    public void setPermitArea(String permitArea) {
        PermitArea = permitArea;
    }

    public void setPermitId(long permitId) {
        PermitId = permitId;
    }

    public void setPermitNo(String permitNo) {
        PermitNo = permitNo;
    }

    public void setPermitType(String permitType) {
        PermitType = permitType;
    }

    public void setUse(String use) {
        Use = use;
    }
}
