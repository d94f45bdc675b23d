/*
 * Holds one property-right record: room id, owner name and identity document, certificate number,
 * registration time, location, areas, and building, floor and address parts, plus a search-limit
 * flag and a type name. Every field is public and also has a getter and setter that read or write
 * it directly, so both paths see the same value. RealEstateAdapter reads the owner name, location
 * and certificate number through the getters. Implementing Serializable lets instances go through
 * Java serialization.
 */
package com.galnelio.assets.personalcenter.myhouse.bean;

import java.io.Serializable;

public class OnlineTradRealInfo  implements Serializable{
    /**
     * A primitive long, so it reads 0 when unset, while the String fields read null.
     */
    public long BldRoomId;
    public String Designusage;
    public String Id;
    public String IdNo;
    public String IdType;
    public String ProjectName;
    public String RightPeopleName;
    public String CertNo;
    /**
     * Kept as text; nothing here parses it as a date.
     */
    public String RegistDateTime;
    public String Location;
    /**
     * Areas are stored as strings, so any numeric use needs parsing by the caller.
     */
    public String UseArea;
    public String BuildNo;
    public String BuildArea;

    public String District;

    public String Street;

    public String Part;

    public String DoorNo;

    public String Structure;

    /**
     * Floor count and the floor the room is on are both text, not numbers.
     */
    public String Floors;

    public String FloorOn;
    /**
     * Defaults to false until it is set.
     */
    public boolean NeedSearchLimit;

    /**
     * The getter and setter come before the field's declaration, which Java allows for fields.
     */
    public String getRealTypeName() {
        return RealTypeName;
    }

    public void setRealTypeName(String realTypeName) {
        RealTypeName = realTypeName;
    }

    public String RealTypeName;


    public long getBldRoomId() {
        return BldRoomId;
    }

    public void setBldRoomId(long bldRoomId) {
        BldRoomId = bldRoomId;
    }

    public String getDesignusage() {
        return Designusage;
    }

    public void setDesignusage(String designusage) {
        Designusage = designusage;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getIdNo() {
        return IdNo;
    }

    public void setIdNo(String idNo) {
        IdNo = idNo;
    }

    public String getIdType() {
        return IdType;
    }

    public void setIdType(String idType) {
        IdType = idType;
    }

    public String getProjectName() {
        return ProjectName;
    }

    public void setProjectName(String projectName) {
        ProjectName = projectName;
    }

    /**
     * Shown by RealEstateAdapter on each row after the owner label.
     */
    public String getRightPeopleName() {
        return RightPeopleName;
    }

    public void setRightPeopleName(String rightPeopleName) {
        RightPeopleName = rightPeopleName;
    }

    /**
     * Shown by RealEstateAdapter after the certificate-number label.
     */
    public String getCertNo() {
        return CertNo;
    }

    public void setCertNo(String certNo) {
        CertNo = certNo;
    }

    /**
     * Shown by RealEstateAdapter after the location label.
     */
    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getRegistDateTime() {
        return RegistDateTime;
    }

    public void setRegistDateTime(String registDateTime) {
        RegistDateTime = registDateTime;
    }


    public String getUseArea() {
        return UseArea;
    }

    public void setUseArea(String useArea) {
        UseArea = useArea;
    }

    public String getBuildNo() {
        return BuildNo;
    }

    public void setBuildNo(String buildNo) {
        BuildNo = buildNo;
    }

    public String getBuildArea() {
        return BuildArea;
    }

    public void setBuildArea(String buildArea) {
        BuildArea = buildArea;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getStreet() {
        return Street;
    }

    public void setStreet(String street) {
        Street = street;
    }

    public String getPart() {
        return Part;
    }

    public void setPart(String part) {
        Part = part;
    }

    public String getDoorNo() {
        return DoorNo;
    }

    public void setDoorNo(String doorNo) {
        DoorNo = doorNo;
    }

    public String getStructure() {
        return Structure;
    }

    public void setStructure(String structure) {
        Structure = structure;
    }

    public String getFloors() {
        return Floors;
    }

    public void setFloors(String floors) {
        Floors = floors;
    }

    public String getFloorOn() {
        return FloorOn;
    }

    public void setFloorOn(String floorOn) {
        FloorOn = floorOn;
    }

    public boolean isNeedSearchLimit() {
        return NeedSearchLimit;
    }

    public void setNeedSearchLimit(boolean needSearchLimit) {
        NeedSearchLimit = needSearchLimit;
    }
}
