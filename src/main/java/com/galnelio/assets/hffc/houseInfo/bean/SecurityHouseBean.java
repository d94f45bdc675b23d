/*
 * Holds one listing result, including a list of SecurityHouseBuildBean buildings, and exposes all
 * of its fields only through getters.
 */
package com.galnelio.assets.hffc.houseInfo.bean;

import java.util.List;

//今日安居优质房源的查询结果bean
public class SecurityHouseBean {

    /**
     * No setters or constructors are declared, so these private fields keep their defaults unless
     * filled by something that writes fields directly, such as reflective JSON deserialization.
     */
    private String BuildArea;
    private String DevelopCompanyName;
    private String HouseSource;
    private String ItemHouseCNT;
    private String ItemImg;
    private String ItemName;
    private String Location;
    private String MainHouseType;
    /**
     * MapX and MapY are boxed Doubles and read null when unset, while SeqId is a primitive long
     * that reads 0.
     */
    private Double MapX;
    private Double MapY;
    private String Remark;
    private long SeqId;
    private List<SecurityHouseBuildBean> Buildings;

    public String getBuildArea() {
        return BuildArea;
    }

    public List<SecurityHouseBuildBean> getBuildings() {
        return Buildings;
    }

    public String getDevelopCompanyName() {
        return DevelopCompanyName;
    }

    public String getHouseSource() {
        return HouseSource;
    }

    public String getItemHouseCNT() {
        return ItemHouseCNT;
    }

    public String getItemImg() {
        return ItemImg;
    }

    public String getItemName() {
        return ItemName;
    }

    public String getLocation() {
        return Location;
    }

    public String getMainHouseType() {
        return MainHouseType;
    }

    public Double getMapX() {
        return MapX;
    }

    public Double getMapY() {
        return MapY;
    }

    public String getRemark() {
        return Remark;
    }

    public long getSeqId() {
        return SeqId;
    }

}
