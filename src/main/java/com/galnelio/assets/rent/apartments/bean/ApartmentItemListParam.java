/*
 * Carries the filter and paging values for an apartment item list request. The constructor fixes
 * area, item id, item name, rent range, page index and page size. The low and high rent bounds
 * start as null and are filled only through their setters. The fields keep capitalized names, so
 * any key derived from field names is capitalized too.
 */
package com.galnelio.assets.rent.apartments.bean;

public class ApartmentItemListParam {

    private Integer Area;
    private String HighRent;
    private Integer ItemId;
    private String ItemName;
    private String LowRent;
    private int PageIndex;
    private int PageSize;
    /**
     * RentMoneyRange is a boxed Integer while the rent bounds are strings; nothing here ties the
     * range to the bounds or checks LowRent against HighRent.
     */
    private Integer RentMoneyRange;

    /**
     * Leaves HighRent and LowRent null; a caller that needs rent bounds must call setLowRent and
     * setHighRent after construction.
     */
    public ApartmentItemListParam(Integer area, Integer itemId, String itemName, Integer rentMoneyRange, int pageIndex, int pageSize) {
        Area = area;
        ItemId = itemId;
        ItemName = itemName;
        RentMoneyRange = rentMoneyRange;
        PageIndex = pageIndex;
        PageSize = pageSize;
    }

    public Integer getArea() {
        return Area;
    }

    public String getHighRent() {
        return HighRent;
    }

    public Integer getItemId() {
        return ItemId;
    }

    public String getItemName() {
        return ItemName;
    }

    public String getLowRent() {
        return LowRent;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public Integer getRentMoneyRange() {
        return RentMoneyRange;
    }

    public void setArea(Integer area) {
        Area = area;
    }

    public void setHighRent(String highRent) {
        HighRent = highRent;
    }

    public void setItemId(Integer itemId) {
        ItemId = itemId;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public void setLowRent(String lowRent) {
        LowRent = lowRent;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setRentMoneyRange(Integer rentMoneyRange) {
        RentMoneyRange = rentMoneyRange;
    }
}
