/*
 * Holds one building's summary as a mutable bean: two numeric ids, the building number and item
 * name, floor counts above and below ground, and leased, lived-in and total house counts, each
 * with a plain getter and setter. The field names keep the capitalized spelling of the keys listed
 * in the class Javadoc, so any mapping that matches on field names uses them exactly as written.
 */
package com.galnelio.assets.hffc.houseInfo.bean;

public class SecurityHouseBuildBean {
    /**
     * BuildingId : 0
     * BuildingNo : string
     * ItemId : 0
     * ItemName : string
     * LayerCNTOnground : string
     * LayerCNTUnderground : string
     * LeasedCNT : string
     * LiveHouseCNT : string
     * TotalHouseCNT : string
     */

    private long BuildingId;
    private String BuildingNo;
    /**
     * Like BuildingId, ItemId is a primitive long, so an instance that never had it set reports 0
     * rather than null.
     */
    private long ItemId;
    private String ItemName;
    /**
     * The floor and house counts are held as strings, not numbers, so a caller doing arithmetic
     * must parse them and handle null or non-numeric text itself.
     */
    private String LayerCNTOnground;
    private String LayerCNTUnderground;
    private String LeasedCNT;
    private String LiveHouseCNT;
    private String TotalHouseCNT;

    public long getBuildingId() {
        return BuildingId;
    }

    public String getBuildingNo() {
        return BuildingNo;
    }

    public long getItemId() {
        return ItemId;
    }

    public String getItemName() {
        return ItemName;
    }

    public String getLayerCNTOnground() {
        return LayerCNTOnground;
    }

    public String getLayerCNTUnderground() {
        return LayerCNTUnderground;
    }

    public String getLeasedCNT() {
        return LeasedCNT;
    }

    public String getLiveHouseCNT() {
        return LiveHouseCNT;
    }

    public String getTotalHouseCNT() {
        return TotalHouseCNT;
    }

    public void setBuildingId(long BuildingId) {
        this.BuildingId = BuildingId;
    }

    public void setBuildingNo(String BuildingNo) {
        this.BuildingNo = BuildingNo;
    }

    public void setItemId(long ItemId) {
        this.ItemId = ItemId;
    }

    public void setItemName(String ItemName) {
        this.ItemName = ItemName;
    }

    public void setLayerCNTOnground(String LayerCNTOnground) {
        this.LayerCNTOnground = LayerCNTOnground;
    }

    public void setLayerCNTUnderground(String LayerCNTUnderground) {
        this.LayerCNTUnderground = LayerCNTUnderground;
    }

    public void setLeasedCNT(String LeasedCNT) {
        this.LeasedCNT = LeasedCNT;
    }

    public void setLiveHouseCNT(String LiveHouseCNT) {
        this.LiveHouseCNT = LiveHouseCNT;
    }

    public void setTotalHouseCNT(String TotalHouseCNT) {
        this.TotalHouseCNT = TotalHouseCNT;
    }

}
