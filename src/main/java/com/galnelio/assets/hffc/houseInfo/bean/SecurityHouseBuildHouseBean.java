/*
 * Read-only bean for one house: five string fields (lessee name, house number, type, source and
 * lease situation) with getters and no setters or constructor, so values can only be filled in by
 * reflection, such as JSON deserialization.
 */
package com.galnelio.assets.hffc.houseInfo.bean;

public class SecurityHouseBuildHouseBean {
    /**
     * LesseeName : string
     * HouseNo : string
     * HouseType : string
     * HouseSource : string
     * LeaseSituation : string
     */

    private String LesseeName;
    private String HouseNo;
    private String HouseType;
    private String HouseSource;
    private String LeaseSituation;

    public String getHouseNo() {
        return HouseNo;
    }

    public String getHouseSource() {
        return HouseSource;
    }

    public String getHouseType() {
        return HouseType;
    }

    public String getLeaseSituation() {
        return LeaseSituation;
    }

    public String getLesseeName() {
        return LesseeName;
    }


}
