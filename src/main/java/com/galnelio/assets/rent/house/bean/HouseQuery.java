/*
 * Carries the filter and paging values for a search of released houses as nullable Integers plus a
 * Title string. Five overloaded constructors fill different subsets of the fields and leave the
 * rest null; getters and setters then read or change single fields. Every constructor needs
 * PageIndex and PageSize, but none checks their values, so null or negative page numbers pass
 * through unchanged.
 */
package com.galnelio.assets.rent.house.bean;

/**
 * 查寻发布的房屋
 */

public class HouseQuery {
    /**
     * AreaId's accessors are named getArea and setArea, so code searching for getAreaId will not
     * find them.
     */
    private Integer AreaId;
    private Integer DoorModel;
    private Integer ItemId;
    private Integer leaseRange;
    private Integer LeaseArea;
    private Integer RentalMode;
    private Integer Orientation;
    private Integer PageIndex;
    private Integer PageSize;
    private Integer ReleaseType;
    private Integer Renovation;
    private Integer SourceHousing;
    private Integer StreetId;
    private String Title;

    /**
     * Smallest form: only paging is set and every filter field stays null.
     */
    public HouseQuery(Integer PageIndex,
                      Integer PageSize) {
        this.PageIndex = PageIndex;
        this.PageSize = PageSize;
    }

    /**
     * Same as the two-argument form plus ItemId; the parameter is itemId while the field is
     * ItemId, and this.ItemId writes the field.
     */
    public HouseQuery(Integer PageIndex,
                      Integer PageSize,
                      Integer itemId) {
        this.PageIndex = PageIndex;
        this.PageSize = PageSize;
        this.ItemId = itemId;
    }

    /**
     * The only constructor that sets StreetId, and no accessor reads or changes it, so a query
     * built any other way leaves StreetId null. All parameters after Title are Integer, so
     * swapping two arguments compiles silently; a street id passed in the Renovation slot is
     * stored as Renovation.
     */
    public HouseQuery(String Title,
                      Integer AreaId,
                      Integer leaseRange,
                      Integer DoorModel,
                      Integer RentalMode,
                      Integer Orientation,
                      Integer LeaseArea,
                      Integer Renovation,
                      Integer StreetId,
                      Integer PageIndex,
                      Integer PageSize,
                      Integer ItemId,
                      Integer ReleaseType,
                      Integer SourceHousing) {
        this.Title = Title;
        this.AreaId = AreaId;
        this.leaseRange = leaseRange;
        this.DoorModel = DoorModel;
        this.RentalMode = RentalMode;
        this.Orientation = Orientation;
        this.LeaseArea = LeaseArea;
        this.StreetId = StreetId;
        this.Renovation = Renovation;
        this.PageIndex = PageIndex;
        this.PageSize = PageSize;
        this.ReleaseType = ReleaseType;
        this.ItemId = ItemId;
        this.SourceHousing = SourceHousing;
    }

    /**
     * Same order as the fourteen-argument form with StreetId removed, so PageIndex moves from
     * tenth to ninth place; a caller that adds or drops the street id must shift every later
     * argument, or the values land in the wrong fields.
     */
    public HouseQuery(String Title,
                      Integer AreaId,
                      Integer leaseRange,
                      Integer DoorModel,
                      Integer RentalMode,
                      Integer Orientation,
                      Integer LeaseArea,
                      Integer Renovation,
                      Integer PageIndex,
                      Integer PageSize,
                      Integer ItemId,
                      Integer ReleaseType,
                      Integer SourceHousing) {
        this.Title = Title;
        this.AreaId = AreaId;
        this.leaseRange = leaseRange;
        this.DoorModel = DoorModel;
        this.RentalMode = RentalMode;
        this.Orientation = Orientation;
        this.LeaseArea = LeaseArea;
        this.Renovation = Renovation;
        this.PageIndex = PageIndex;
        this.PageSize = PageSize;
        this.ItemId = ItemId;
        this.ReleaseType = ReleaseType;
        this.SourceHousing = SourceHousing;
    }

    /**
     * Drops StreetId, ItemId and SourceHousing, leaving them null, and moves ReleaseType to the
     * last place.
     */
    public HouseQuery(String Title,
                      Integer AreaId,
                      Integer leaseRange,
                      Integer DoorModel,
                      Integer RentalMode,
                      Integer Orientation,
                      Integer LeaseArea,
                      Integer Renovation,
                      Integer PageIndex,
                      Integer PageSize,
                      Integer ReleaseType) {
        this.Title = Title;
        this.AreaId = AreaId;
        this.leaseRange = leaseRange;
        this.DoorModel = DoorModel;
        this.RentalMode = RentalMode;
        this.Orientation = Orientation;
        this.LeaseArea = LeaseArea;
        this.Renovation = Renovation;
        this.PageIndex = PageIndex;
        this.PageSize = PageSize;
        this.ReleaseType = ReleaseType;
    }

    /**
     * Also drops RentalMode, so the fifth argument is Orientation here but RentalMode in the
     * eleven-argument form; a call like (t, 1, 2, 3, 4, 5, 6, 7, 8) stores 4 as Orientation, not
     * RentalMode.
     */
    public HouseQuery(String Title,
                      Integer AreaId,
                      Integer leaseRange,
                      Integer DoorModel,
                      Integer Orientation,
                      Integer LeaseArea,
                      Integer Renovation,
                      Integer PageIndex,
                      Integer PageSize) {
        this.Title = Title;
        this.AreaId = AreaId;
        this.leaseRange = leaseRange;
        this.DoorModel = DoorModel;
        this.Orientation = Orientation;
        this.LeaseArea = LeaseArea;
        this.Renovation = Renovation;
        this.PageIndex = PageIndex;
        this.PageSize = PageSize;
    }


    public Integer getArea() {
        return AreaId;
    }

    public Integer getDoorModel() {
        return DoorModel;
    }

    public Integer getItemId() {
        return ItemId;
    }

    public Integer getLeaseArea() {
        return LeaseArea;
    }

    public Integer getLeaseRange() {
        return leaseRange;
    }

    public Integer getOrientation() {
        return Orientation;
    }

    /**
     * Returns the boxed value, so unboxing a null page index into an int throws
     * NullPointerException.
     */
    public Integer getPageIndex() {
        return PageIndex;
    }

    public Integer getPageSize() {
        return PageSize;
    }

    public Integer getReleaseType() {
        return ReleaseType;
    }

    public Integer getRenovation() {
        return Renovation;
    }

    public Integer getRentalMode() {
        return RentalMode;
    }

    public Integer getSourceHousing() {
        return SourceHousing;
    }

    public String getTitle() {
        return Title;
    }

    public void setArea(Integer area) {
        AreaId = area;
    }

    public void setDoorModel(Integer doorModel) {
        DoorModel = doorModel;
    }

    public void setItemId(Integer itemId) {
        ItemId = itemId;
    }

    public void setLeaseArea(Integer leaseArea) {
        LeaseArea = leaseArea;
    }

    public void setLeaseRange(Integer leaseRange) {
        this.leaseRange = leaseRange;
    }

    public void setOrientation(Integer orientation) {
        Orientation = orientation;
    }

    public void setPageIndex(Integer pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(Integer pageSize) {
        PageSize = pageSize;
    }

    public void setReleaseType(Integer releaseType) {
        ReleaseType = releaseType;
    }

    public void setRenovation(Integer renovation) {
        Renovation = renovation;
    }

    public void setRentalMode(Integer rentalMode) {
        RentalMode = rentalMode;
    }

    public void setSourceHousing(Integer sourceHousing) {
        SourceHousing = sourceHousing;
    }

    public void setTitle(String title) {
        Title = title;
    }
}
