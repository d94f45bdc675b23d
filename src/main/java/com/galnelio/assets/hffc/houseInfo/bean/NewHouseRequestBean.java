/*
 * Holds list-request parameters: a page index and size, a keyword, and two optional String
 * filters. They are filled either through setters or through one of three constructors.
 */
package com.galnelio.assets.hffc.houseInfo.bean;

//新层数挂牌列表 的入参bean
public class NewHouseRequestBean {

    private int PageIndex;
    private int PageSize;
    private String Keyword;
    private String Use;
    private String District;

    /**
     * Leaves PageIndex and PageSize at 0 and the three Strings null until setters are called.
     */
    public NewHouseRequestBean() {
    }

    public String getDistrict() {
        return District;
    }

    public String getKeyword() {
        return Keyword;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public String getUse() {
        return Use;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setKeyword(String keyword) {
        Keyword = keyword;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }

    public void setUse(String use) {
        Use = use;
    }

    /**
     * Use and District stay null with this form. No constructor checks the page values, so zero or
     * negative numbers pass straight through.
     */
    public NewHouseRequestBean(int pageIndex, int pageSize, String keyword) {
        PageIndex = pageIndex;
        PageSize = pageSize;
        Keyword = keyword;
    }

    public NewHouseRequestBean(int pageIndex, int pageSize, String keyword, String use, String district) {
        PageIndex = pageIndex;
        PageSize = pageSize;
        Keyword = keyword;
        Use = use;
        District = district;
    }
}
