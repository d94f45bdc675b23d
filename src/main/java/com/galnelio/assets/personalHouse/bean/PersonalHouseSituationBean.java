/*
 * Holds a summary of housing transactions: counts and building areas for four use categories and
 * their total, the counting period, two int codes, and a list of per-area AreaSituationBean rows.
 * Apart from getRows, members are plain getters and setters, so no totals are computed or checked
 * here.
 */
package com.galnelio.assets.personalHouse.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 功能：个人居住住房交易情况的bean
 */

public class PersonalHouseSituationBean implements Serializable {


    /**
     * Area : 26441069.75
     * BizArea : 2364073.40
     * BizCnt : 304
     * Cnt : 1141
     * LiveArea : 22991226.17
     * LiveCnt : 797
     * OfficeArea : 349485.53
     * OfficeCnt : 30
     * OtherArea : 736284.65
     * OtherCnt : 10
     */

    private String Area;//合计用途建筑面积
    /**
     * In the sample the categories add up to the totals: 304 + 797 + 30 + 10 = 1141 for Cnt, and
     * the four areas give 26441069.75 for Area. The setters accept any values, though, so this
     * agreement is not guaranteed.
     */
    private String BizArea;//商业用途建筑面积
    private int BizCnt;//商业用途件数
    private int Cnt;//合计用途件数
    private String LiveArea;//居住用途建筑面积
    private int LiveCnt;//居住用途件数
    private String OfficeArea;//办公用途建筑面积
    private int OfficeCnt;//办公用途件数
    private String OtherArea;//其它用途建筑面积
    private int OtherCnt;//其它用途件数

    /**
     * CountStart ： 统计开始时间
     * CountEnd ： 统计结束时间
     * ItemType  :服务器返回的状态
     * ResetleType ：服务器返回的  签约类型
     */


    private String CountStart;//统计开始时间
    /**
     * Start and end are kept as plain text with no parsing, so the format of the period and its
     * order (start not after end) depend on whoever sets them.
     */
    private String CountEnd;//统计结束时间
    /**
     * Both codes are raw ints with no range check; an unset code reads as 0, which cannot be told
     * apart from a real 0.
     */
    private int ItemType;
    private int ResetleType;


    private List<AreaSituationBean> Rows;

    public String getArea() {
        return Area;
    }

    public String getBizArea() {
        return BizArea;
    }

    public int getBizCnt() {
        return BizCnt;
    }

    public int getCnt() {
        return Cnt;
    }

    public String getCountEnd() {
        return CountEnd;
    }

    public String getCountStart() {
        return CountStart;
    }

    public int getItemType() {
        return ItemType;
    }

    public String getLiveArea() {
        return LiveArea;
    }

    public int getLiveCnt() {
        return LiveCnt;
    }

    public String getOfficeArea() {
        return OfficeArea;
    }

    public int getOfficeCnt() {
        return OfficeCnt;
    }

    public String getOtherArea() {
        return OtherArea;
    }

    public int getOtherCnt() {
        return OtherCnt;
    }

    public int getResetleType() {
        return ResetleType;
    }

    /**
     * When Rows is null, each call returns a fresh empty list, so callers can iterate without a
     * null check. Items added to that list are not kept, though; only setRows stores a list.
     */
    public List<AreaSituationBean> getRows() {
        return Rows == null ? new ArrayList<AreaSituationBean>() : Rows;
    }

    public void setArea(String area) {
        Area = area;
    }

    public void setBizArea(String bizArea) {
        BizArea = bizArea;
    }

    public void setBizCnt(int bizCnt) {
        BizCnt = bizCnt;
    }

    public void setCnt(int cnt) {
        Cnt = cnt;
    }

    public void setCountEnd(String countEnd) {
        CountEnd = countEnd;
    }

    public void setCountStart(String countStart) {
        CountStart = countStart;
    }

    public void setItemType(int itemType) {
        ItemType = itemType;
    }

    public void setLiveArea(String liveArea) {
        LiveArea = liveArea;
    }

    public void setLiveCnt(int liveCnt) {
        LiveCnt = liveCnt;
    }

    public void setOfficeArea(String officeArea) {
        OfficeArea = officeArea;
    }

    public void setOfficeCnt(int officeCnt) {
        OfficeCnt = officeCnt;
    }

    public void setOtherArea(String otherArea) {
        OtherArea = otherArea;
    }

    public void setOtherCnt(int otherCnt) {
        OtherCnt = otherCnt;
    }

    public void setResetleType(int resetleType) {
        ResetleType = resetleType;
    }

    public void setRows(List<AreaSituationBean> rows) {
        Rows = rows;
    }
}
