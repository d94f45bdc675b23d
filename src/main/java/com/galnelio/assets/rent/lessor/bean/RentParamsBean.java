/*
 * Holds the rental dictionaries from GetParams. The outer status, code and msg form an envelope
 * around a Result that has one id-name list per dictionary plus the grey-screen setting, and
 * Detail is the entry type that can nest child entries. Nothing in this file assigns the outer
 * fields, so they keep whatever a caller or deserializer put there. Result, WhtieAndBlackSet and
 * Detail are inner classes, so every instance holds its enclosing RentParamsBean, and Java
 * serialization writes that bean out along with it.
 */
package com.galnelio.assets.rent.lessor.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The rental dictionaries (GetParams): status, code and msg around a Result that holds one
 * List&lt;Detail&gt; per dictionary. Result and Detail are inner classes, so code builds them as
 * {@code new RentParamsBean().new Detail(id, name)}.
 */
public class RentParamsBean implements Serializable {

    /**
     * Success flag exposed through isStatus; code and msg are returned alongside it unchanged.
     */
    private boolean status;
    private String code;
    private String msg;
    /**
     * No setter or constructor here assigns it, so it may be null, and getData returns it as is.
     */
    private Result data;

    public boolean isStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Result getData() {
        return data;
    }

    /**
     * Each list may be null, since none is initialized here. Setters exist for every list except
     * subScribePayModel, so callers can replace most dictionaries with their own lists.
     */
    public class Result implements Serializable {
        private List<Detail> rentPayCycle;//租金支付周期
        private List<Detail> city;//城市
        private List<Detail> area;//区域
        private List<Detail> cardType;//证件类型
        private List<Detail> decoration;//装修情况
        private List<Detail> houseSize;//房屋户型
        private List<Detail> houseUse;//房屋用途
        private List<Detail> leaseItem;//租赁用途
        private List<Detail> orientation;//房屋朝向
        private List<Detail> paymentMode;//支付方式
        private List<Detail> propertyType;//物业类型
        private List<Detail> houseStruct;//房屋结构
        private List<Detail> street;//街道
        private List<Detail> AnnualIncome;//年收入
        private List<Detail> CensusRegister;//户籍
        private List<Detail> Profession;//职业
        private List<Detail> Education;//学历
        private List<Detail> subScribePayModel;//预订付款方式
        private WhtieAndBlackSet whtieAndBlackSet;//黑白（哀悼）模式设置

        /**
         * Returns the stored list itself, not a copy, so a change made through it shows in this
         * Result; the same holds for every getter below.
         */
        public List<Detail> getRentPayCycle() {
            return rentPayCycle;
        }

        /**
         * Stores the given list as is; null is accepted and clears the dictionary.
         */
        public void setRentPayCycle(List<Detail> rentPayCycle) {
            this.rentPayCycle = rentPayCycle;
        }

        public List<Detail> getCity() {
            return city;
        }

        public void setCity(List<Detail> city) {
            this.city = city;
        }

        public List<Detail> getArea() {
            return area;
        }

        public void setArea(List<Detail> area) {
            this.area = area;
        }

        public List<Detail> getCardType() {
            return cardType;
        }

        public void setCardType(List<Detail> cardType) {
            this.cardType = cardType;
        }

        public List<Detail> getDecoration() {
            return decoration;
        }

        public void setDecoration(List<Detail> decoration) {
            this.decoration = decoration;
        }

        public List<Detail> getHouseSize() {
            return houseSize;
        }

        public void setHouseSize(List<Detail> houseSize) {
            this.houseSize = houseSize;
        }

        public List<Detail> getHouseUse() {
            return houseUse;
        }

        public void setHouseUse(List<Detail> houseUse) {
            this.houseUse = houseUse;
        }

        public List<Detail> getLeaseItem() {
            return leaseItem;
        }

        public void setLeaseItem(List<Detail> leaseItem) {
            this.leaseItem = leaseItem;
        }

        public List<Detail> getOrientation() {
            return orientation;
        }

        public void setOrientation(List<Detail> orientation) {
            this.orientation = orientation;
        }

        public List<Detail> getPaymentMode() {
            return paymentMode;
        }

        public void setPaymentMode(List<Detail> paymentMode) {
            this.paymentMode = paymentMode;
        }

        public List<Detail> getPropertyType() {
            return propertyType;
        }

        public void setPropertyType(List<Detail> propertyType) {
            this.propertyType = propertyType;
        }

        public List<Detail> getHouseStruct() {
            return houseStruct;
        }

        public void setHouseStruct(List<Detail> houseStruct) {
            this.houseStruct = houseStruct;
        }

        public List<Detail> getStreet() {
            return street;
        }

        public void setStreet(List<Detail> street) {
            this.street = street;
        }

        public List<Detail> getAnnualIncome() {
            return AnnualIncome;
        }

        public void setAnnualIncome(List<Detail> AnnualIncome) {
            this.AnnualIncome = AnnualIncome;
        }

        public List<Detail> getCensusRegister() {
            return CensusRegister;
        }

        public void setCensusRegister(List<Detail> CensusRegister) {
            this.CensusRegister = CensusRegister;
        }

        public List<Detail> getProfession() {
            return Profession;
        }

        public void setProfession(List<Detail> Profession) {
            this.Profession = Profession;
        }

        public List<Detail> getEducation() {
            return Education;
        }

        public void setEducation(List<Detail> Education) {
            this.Education = Education;
        }

        public List<Detail> getSubScribePayModel() {
            return subScribePayModel;
        }

        /**
         * Getter only, and possibly null, because nothing in this class creates the setting.
         */
        public WhtieAndBlackSet getWhtieAndBlackSet() {
            return whtieAndBlackSet;
        }
    }

    /**
     * Grey-screen switch: "1" turns the app grey between the start and end dates.
     */
    public class WhtieAndBlackSet implements Serializable {
        /**
         * Kept as a String rather than a boolean, so the switch is read as text, and it is null
         * when never filled.
         */
        private String isOpenWhiteAndBlack;
        /**
         * Both window bounds are plain Strings; this class neither parses them nor checks that the
         * start comes before the end.
         */
        private String whiteAndBlackStartTime;
        private String whiteAndBlackEndTime;

        public String getIsOpenWhiteAndBlack() {
            return isOpenWhiteAndBlack;
        }

        public String getWhiteAndBlackStartTime() {
            return whiteAndBlackStartTime;
        }

        public String getWhiteAndBlackEndTime() {
            return whiteAndBlackEndTime;
        }
    }

    /**
     * One dictionary entry; area entries carry their streets in childs.
     */
    public class Detail implements Serializable {
        /**
         * Integer wrappers, not int, so a missing id or seqId stays null rather than 0, and
         * unboxing a null one throws NullPointerException.
         */
        private Integer id;
        private Integer seqId;
        private String name;
        /**
         * Entries of the same type; null when absent, including in every Detail made by the
         * two-argument constructor.
         */
        private List<Detail> childs;

        /**
         * Builds an entry from id and name only, so seqId and childs stay null.
         */
        public Detail(Integer id, String name) {
            this.id = id;
            this.name = name;
        }

        public Integer getId() {
            return id;
        }

        public Integer getSeqId() {
            return seqId;
        }

        public String getName() {
            return name;
        }

        /**
         * Returns the list itself or null, so check for null before iterating.
         */
        public List<Detail> getChilds() {
            return childs;
        }
    }
}
