/*
 * Holds one sub-area row of the real-estate transaction statistics. For four use categories plus a
 * total it keeps a count as an int, and an area and a transaction value as text, together with a
 * district, an item name and five average prices. A PersonalHouseSituationBean carries a list of
 * these as its Rows. Every member is a plain getter or setter, so nothing is derived, parsed or
 * checked here: unset text fields read as null and unset counts read as 0. Because the fields are
 * String and int, the class can be sent through Java serialization.
 */
package com.galnelio.assets.personalHouse.bean;

import java.io.Serializable;

/**
 * 功能：数据统计-->房地产交易(出租)情况 的子区域item数据bean
 */

public class AreaSituationBean implements Serializable{

    /**
     * BizArea : 94655
     * BizCnt : 1
     * BizValue : 90000
     * District : 大学园区
     * LiveArea : 422965.54
     * LiveCnt : 6
     * LiveValue : 3803691
     * OfficeArea : 14040
     * OfficeCnt : 1
     * OfficeValue : 1
     * OtherArea : 0
     * OtherCnt : 0
     * OtherValue : 0
     * TotalArea : 531660.54
     * TotalCnt : 9
     * TotalValue : 6350904
     */

    private String BizArea;//商业用途建筑面积
    /**
     * Counts are int while areas and values are String, so a caller doing arithmetic must parse
     * the text fields and handle null or non-numeric content itself.
     */
    private int BizCnt;//商业用途件数
    private String BizValue;//商业用途成交额
    private String District;//功能区
    /**
     * ItemName does not appear in the sample block above, so a row may carry a district, an item
     * name or both, and this class requires neither.
     */
    private String ItemName;//项目名称
    private String LiveArea;//居住用途建筑面积
    private int LiveCnt;//居住用途件数
    private String LiveValue;//居住用途成交额
    private String OfficeArea;//办公用途建筑面积
    private int OfficeCnt;//办公用途件数
    private String OfficeValue;//办公用途成交额
    private String OtherArea;//其它用途建筑面积
    private int OtherCnt;//其它用途件数
    private String OtherValue;//其它用途成交额
    /**
     * Totals are stored as given, not summed from the categories. In the sample the areas add up
     * (94655 + 422965.54 + 14040 + 0 = 531660.54), but the counts give 1 + 6 + 1 + 0 = 8 against
     * TotalCnt 9, so read each total from its own field.
     */
    private String TotalArea;//合计用途建筑面积
    private int TotalCnt;//合计用途件数
    private String TotalValue;//合计用途成交额

    /**
     * Average prices are not computed here from value and area; they stay null until their setter
     * runs. For example, BizValue 90000 and BizArea 94655 do not by themselves produce a
     * BizAveragePrice.
     */
    private String BizAveragePrice;//商业用途均价
    private String LiveAveragePrice;//居住用途均价
    private String OfficeAveragePrice;//办公用途均价
    private String OtherAveragePrice;//其它用途均价
    private String TotalAveragePrice;//合计用途均价

    public String getBizArea() {
        return BizArea;
    }

    public String getBizAveragePrice() {
        return BizAveragePrice;
    }

    public int getBizCnt() {
        return BizCnt;
    }

    public String getBizValue() {
        return BizValue;
    }

    public String getDistrict() {
        return District;
    }

    public String getItemName() {
        return ItemName;
    }

    public String getLiveArea() {
        return LiveArea;
    }

    public String getLiveAveragePrice() {
        return LiveAveragePrice;
    }

    public int getLiveCnt() {
        return LiveCnt;
    }

    public String getLiveValue() {
        return LiveValue;
    }

    public String getOfficeArea() {
        return OfficeArea;
    }

    public String getOfficeAveragePrice() {
        return OfficeAveragePrice;
    }

    public int getOfficeCnt() {
        return OfficeCnt;
    }

    public String getOfficeValue() {
        return OfficeValue;
    }

    public String getOtherArea() {
        return OtherArea;
    }

    public String getOtherAveragePrice() {
        return OtherAveragePrice;
    }

    public int getOtherCnt() {
        return OtherCnt;
    }

    public String getOtherValue() {
        return OtherValue;
    }

    public String getTotalArea() {
        return TotalArea;
    }

    public String getTotalAveragePrice() {
        return TotalAveragePrice;
    }

    public int getTotalCnt() {
        return TotalCnt;
    }

    public String getTotalValue() {
        return TotalValue;
    }

    /**
     * Setters store the reference as passed, with no trimming, format check or range check, so an
     * empty or negative value is kept as it is.
     */
    public void setBizArea(String bizArea) {
        BizArea = bizArea;
    }

    public void setBizAveragePrice(String bizAveragePrice) {
        BizAveragePrice = bizAveragePrice;
    }

    public void setBizCnt(int bizCnt) {
        BizCnt = bizCnt;
    }

    public void setBizValue(String bizValue) {
        BizValue = bizValue;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public void setLiveArea(String liveArea) {
        LiveArea = liveArea;
    }

    public void setLiveAveragePrice(String liveAveragePrice) {
        LiveAveragePrice = liveAveragePrice;
    }

    public void setLiveCnt(int liveCnt) {
        LiveCnt = liveCnt;
    }

    public void setLiveValue(String liveValue) {
        LiveValue = liveValue;
    }

    public void setOfficeArea(String officeArea) {
        OfficeArea = officeArea;
    }

    public void setOfficeAveragePrice(String officeAveragePrice) {
        OfficeAveragePrice = officeAveragePrice;
    }

    public void setOfficeCnt(int officeCnt) {
        OfficeCnt = officeCnt;
    }

    public void setOfficeValue(String officeValue) {
        OfficeValue = officeValue;
    }

    public void setOtherArea(String otherArea) {
        OtherArea = otherArea;
    }

    public void setOtherAveragePrice(String otherAveragePrice) {
        OtherAveragePrice = otherAveragePrice;
    }

    public void setOtherCnt(int otherCnt) {
        OtherCnt = otherCnt;
    }

    public void setOtherValue(String otherValue) {
        OtherValue = otherValue;
    }

    public void setTotalArea(String totalArea) {
        TotalArea = totalArea;
    }

    public void setTotalAveragePrice(String totalAveragePrice) {
        TotalAveragePrice = totalAveragePrice;
    }

    public void setTotalCnt(int totalCnt) {
        TotalCnt = totalCnt;
    }

    public void setTotalValue(String totalValue) {
        TotalValue = totalValue;
    }
}
