/*
 * Holds the filter and paging criteria for a house listing search as nullable boxed fields, so any
 * criterion a caller does not set stays null. Each constructor fills a different subset. One sets
 * only paging, and one adds ItemId. Four set the descriptive filters together with paging, and one
 * replaces paging with a Number and a latitude/longitude bounding box. Any single criterion can be
 * added or changed afterwards through its setter.
 */
package com.galnelio.assets.rent.house.bean;

public class ProHouseQuery {

    private Integer Area;
    private Integer LeaseRange;  //租期
    private Integer DoorModel;
    private Integer LeaseMode;
    private Integer Orientation;
    private Integer AreaRange;
    private Integer Renovation;
    private Integer ItemId;
    /**
     * PageIndex and PageSize are set by every constructor except the bounding-box one, which
     * leaves both null.
     */
    private Integer PageIndex;
    private Integer PageSize;
    private String Title;
    /**
     * The four coordinate fields form a bounding box. Only the last constructor and the setters
     * assign them, and nothing checks that a minimum lies below its maximum.
     */
    private Double MaxLat;
    private Double MaxLng;
    private Double MinLat;
    private Double MinLng;
    /**
     * Number is assigned only by the bounding-box constructor or by setNumber.
     */
    private Integer Number;
    private Integer ReleaseType;
    private Integer SourceHousing;

    /**
     * Paging-only query: every filter field stays null.
     */
    public ProHouseQuery(Integer pageIndex, Integer pageSize) {
        this.PageIndex = pageIndex;
        this.PageSize = pageSize;
    }

    public Integer getArea() {
        return Area;
    }

    public Integer getAreaRange() {
        return AreaRange;
    }

    public Integer getDoorModel() {
        return DoorModel;
    }

    public Integer getItemId() {
        return ItemId;
    }

    public Integer getLeaseMode() {
        return LeaseMode;
    }

    public Integer getLeaseRange() {
        return LeaseRange;
    }

    public Double getMaxLat() {
        return MaxLat;
    }

    public Double getMaxLng() {
        return MaxLng;
    }

    public Double getMinLat() {
        return MinLat;
    }

    public Double getMinLng() {
        return MinLng;
    }

    public Integer getNumber() {
        return Number;
    }

    public Integer getOrientation() {
        return Orientation;
    }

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

    public Integer getSourceHousing() {
        return SourceHousing;
    }

    public String getTitle() {
        return Title;
    }

    public void setArea(Integer area) {
        Area = area;
    }

    public void setAreaRange(Integer areaRange) {
        AreaRange = areaRange;
    }

    public void setDoorModel(Integer doorModel) {
        DoorModel = doorModel;
    }

    public void setItemId(Integer itemId) {
        ItemId = itemId;
    }

    public void setLeaseMode(Integer leaseMode) {
        LeaseMode = leaseMode;
    }

    public void setLeaseRange(Integer leaseRange) {
        LeaseRange = leaseRange;
    }

    public void setMaxLat(Double maxLat) {
        MaxLat = maxLat;
    }

    public void setMaxLng(Double maxLng) {
        MaxLng = maxLng;
    }

    public void setMinLat(Double minLat) {
        MinLat = minLat;
    }

    public void setMinLng(Double minLng) {
        MinLng = minLng;
    }

    public void setNumber(Integer number) {
        Number = number;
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

    public void setSourceHousing(Integer sourceHousing) {
        SourceHousing = sourceHousing;
    }

    public void setTitle(String title) {
        Title = title;
    }

    /**
     * Paging plus ItemId; all other filters stay null.
     */
    public ProHouseQuery(Integer pageIndex, Integer pageSize, Integer itemId) {
        PageIndex = pageIndex;
        PageSize = pageSize;
        ItemId = itemId;
    }

    /**
     * Nearly every parameter is an Integer, so the compiler does not catch two swapped arguments.
     * Here pageIndex and pageSize come before releaseType and sourceHousing, and ItemId and Number
     * stay null.
     */
    public ProHouseQuery(String title, Integer area, Integer leaseRange, Integer doorModel, Integer leaseMode, Integer orientation, Integer areaRange, Integer renovation, Integer pageIndex, Integer pageSize,Integer releaseType, Integer sourceHousing) {
        Title = title;
        Area = area;
        LeaseRange = leaseRange;
        DoorModel = doorModel;
        LeaseMode = leaseMode;
        Orientation = orientation;
        AreaRange = areaRange;
        Renovation = renovation;
        PageIndex = pageIndex;
        PageSize = pageSize;
        ReleaseType = releaseType;
        SourceHousing = sourceHousing;
    }

    /**
     * Differs from the twelve-argument constructor only by itemId, inserted between pageSize and
     * releaseType. Overloads are told apart by argument count, so an extra argument shifts every
     * value after it into a different field.
     */
    public ProHouseQuery(String title, Integer area, Integer leaseRange, Integer doorModel, Integer leaseMode, Integer orientation, Integer areaRange, Integer renovation, Integer pageIndex, Integer pageSize, Integer itemId, Integer releaseType,Integer sourceHousing) {
        Title = title;
        Area = area;
        LeaseRange = leaseRange;
        DoorModel = doorModel;
        LeaseMode = leaseMode;
        Orientation = orientation;
        AreaRange = areaRange;
        Renovation = renovation;
        PageIndex = pageIndex;
        PageSize = pageSize;
        ItemId = itemId;
        ReleaseType = releaseType;
        SourceHousing = sourceHousing;
    }

    /**
     * Leaves SourceHousing, ItemId, Number and the coordinates null.
     */
    public ProHouseQuery(String title, Integer area, Integer leaseRange, Integer doorModel, Integer leaseMode, Integer orientation, Integer areaRange, Integer renovation, Integer pageIndex, Integer pageSize, Integer releaseType) {
        Title = title;
        Area = area;
        LeaseRange = leaseRange;
        DoorModel = doorModel;
        LeaseMode = leaseMode;
        Orientation = orientation;
        AreaRange = areaRange;
        Renovation = renovation;
        PageIndex = pageIndex;
        PageSize = pageSize;
        ReleaseType = releaseType;
    }

    /**
     * Unlike the other filter constructors, this one has no leaseMode, so orientation directly
     * follows doorModel. A caller switching to this overload must shift its arguments, and
     * LeaseMode and ReleaseType stay null.
     */
    public ProHouseQuery(String title, Integer area, Integer leaseRange, Integer doorModel,
                         Integer orientation, Integer areaRange,Integer renovation,
                         Integer pageIndex, Integer pageSize) {
        Title = title;
        Area = area;
        LeaseRange = leaseRange;
        DoorModel = doorModel;
        Orientation = orientation;
        AreaRange = areaRange;
        Renovation = renovation;
        PageIndex = pageIndex;
        PageSize = pageSize;
    }

    /**
     * No paging parameters, so PageIndex and PageSize stay null. The coordinates are passed
     * longitude before latitude: minLng, minLat, maxLng, maxLat.
     */
    public ProHouseQuery(String title, Integer area, Integer leaseRange, Integer doorModel, Integer leaseMode, Integer orientation, Integer areaRange, Integer renovation, Integer number, Integer releaseType, Integer sourceHousing, Double minLng, Double minLat, Double maxLng, Double maxLat) {
        Title = title;
        Area = area;
        LeaseRange = leaseRange;
        DoorModel = doorModel;
        LeaseMode = leaseMode;
        Orientation = orientation;
        AreaRange = areaRange;
        Renovation = renovation;
        Number = number;
        ReleaseType = releaseType;
        SourceHousing = sourceHousing;
        MinLng = minLng;
        MinLat = minLat;
        MaxLng = maxLng;
        MaxLat = maxLat;
    }
}
