/*
 * Flat Gson model of one rental-request record: publisher details, area, house type, decoration,
 * mode, rent bounds, period, publish and check times, plus paging fields. Field names double as
 * JSON keys, case included, so rentalId, page and pageSize must stay lower-case while the rest
 * start upper-case. The types differ from SolicitingListRequestBean for the same keys. AreaId is
 * an int here but a String there, and page and pageSize are Strings here but ints there, so values
 * must be converted when moving between the two classes.
 */
package com.galnelio.assets.hffc.soliciting.bean;

import com.google.gson.Gson;

public class SolicitingRentListBase {

    /**
     * Numeric fields such as this one keep 0 when the key is missing, which cannot be told apart
     * from a sent 0.
     */
    private int RentalUpper;
    private String Decoration;
    private String Items;
    private int DataSource;
    /**
     * Parsed as an int, so a non-numeric AreaId value makes the whole parse fail.
     */
    private int AreaId;
    /**
     * Stored exactly as received; nothing in this class formats or checks it.
     */
    private String PublisherTel;
    private int PublisherId;
    /**
     * Declared as String, so a JSON number for page is kept as its text; for example, 2 becomes
     * "2".
     */
    private String page;
    private int RentalLower;
    private String Mode;
    private int Period;
    /**
     * Kept as raw text; no date parsing happens in this class.
     */
    private String PublishDeadLine;
    private String PublisherName;
    private String rentalId;
    private String pageSize;
    private String HouseType;
    private String AreaName;
    private String DecorationName;
    private String PublishLifeTime;
    private String HouseTypeName;
    private String CheckTime;
    private String PublishTime;
    private String ModeName;

    /**
     * Static parser; returns null for null or empty input and throws JsonSyntaxException on
     * malformed JSON.
     */
    public static SolicitingRentListBase objectFromData(String str) {

        return new Gson().fromJson(str, SolicitingRentListBase.class);
    }

    public int getRentalUpper() {
        return RentalUpper;
    }

    public void setRentalUpper(int RentalUpper) {
        this.RentalUpper = RentalUpper;
    }

    public String getDecoration() {
        return Decoration;
    }

    public void setDecoration(String Decoration) {
        this.Decoration = Decoration;
    }

    public String getItems() {
        return Items;
    }

    public void setItems(String Items) {
        this.Items = Items;
    }

    public int getDataSource() {
        return DataSource;
    }

    public void setDataSource(int DataSource) {
        this.DataSource = DataSource;
    }

    public int getAreaId() {
        return AreaId;
    }

    public void setAreaId(int AreaId) {
        this.AreaId = AreaId;
    }

    public String getPublisherTel() {
        return PublisherTel;
    }

    public void setPublisherTel(String PublisherTel) {
        this.PublisherTel = PublisherTel;
    }

    public int getPublisherId() {
        return PublisherId;
    }

    public void setPublisherId(int PublisherId) {
        this.PublisherId = PublisherId;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public int getRentalLower() {
        return RentalLower;
    }

    public void setRentalLower(int RentalLower) {
        this.RentalLower = RentalLower;
    }

    public String getMode() {
        return Mode;
    }

    public void setMode(String Mode) {
        this.Mode = Mode;
    }

    public int getPeriod() {
        return Period;
    }

    public void setPeriod(int Period) {
        this.Period = Period;
    }

    public String getPublishDeadLine() {
        return PublishDeadLine;
    }

    public void setPublishDeadLine(String PublishDeadLine) {
        this.PublishDeadLine = PublishDeadLine;
    }

    public String getPublisherName() {
        return PublisherName;
    }

    public void setPublisherName(String PublisherName) {
        this.PublisherName = PublisherName;
    }

    public String getRentalId() {
        return rentalId;
    }

    public void setRentalId(String rentalId) {
        this.rentalId = rentalId;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getHouseType() {
        return HouseType;
    }

    public void setHouseType(String HouseType) {
        this.HouseType = HouseType;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String AreaName) {
        this.AreaName = AreaName;
    }

    public String getDecorationName() {
        return DecorationName;
    }

    public void setDecorationName(String DecorationName) {
        this.DecorationName = DecorationName;
    }

    public String getPublishLifeTime() {
        return PublishLifeTime;
    }

    public void setPublishLifeTime(String PublishLifeTime) {
        this.PublishLifeTime = PublishLifeTime;
    }

    public String getHouseTypeName() {
        return HouseTypeName;
    }

    public void setHouseTypeName(String HouseTypeName) {
        this.HouseTypeName = HouseTypeName;
    }

    public String getCheckTime() {
        return CheckTime;
    }

    public void setCheckTime(String CheckTime) {
        this.CheckTime = CheckTime;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public void setPublishTime(String PublishTime) {
        this.PublishTime = PublishTime;
    }

    public String getModeName() {
        return ModeName;
    }

    public void setModeName(String ModeName) {
        this.ModeName = ModeName;
    }
}
