/*
 * Holds the area, mode, rental id and paging values for a list request; the constructor sets all
 * of them and setters can change each one.
 */
package com.galnelio.assets.hffc.soliciting.bean;

import com.google.gson.Gson;

public class SolicitingListRequestBean {

    private int page;
    private String AreaId;
    private String Mode;
    private int pageSize;
    private String rentalId;

    public SolicitingListRequestBean(String AreaId, String Mode, String rentalId, int page, int pageSize) {
        this.AreaId = AreaId;
        this.Mode = Mode;
        this.rentalId = rentalId;
        this.page = page;
        this.pageSize = pageSize;
    }

    /**
     * Unlike the other models, this parser is an instance method. It needs an existing object,
     * ignores that object's fields, and returns a newly parsed one, or null for null or empty
     * input.
     */
    public SolicitingListRequestBean objectFromData(String str) {

        return new Gson().fromJson(str, SolicitingListRequestBean.class);
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String AreaId) {
        this.AreaId = AreaId;
    }

    public String getMode() {
        return Mode;
    }

    public void setMode(String Mode) {
        this.Mode = Mode;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getRentalId() {
        return rentalId;
    }

    public void setRentalId(String rentalId) {
        this.rentalId = rentalId;
    }
}
