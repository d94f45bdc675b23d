/*
 * Gson model of the server response for one rental record: a data payload plus the msg, status and
 * code fields. Each class has an objectFromData that parses a JSON string with a default Gson.
 * Gson fills the private fields directly by name through reflection, so the field names must match
 * the JSON keys exactly, including the leading capitals in DataBean. Wrapper types let any missing
 * or null key come through as null instead of a zero or false default.
 */
package com.galnelio.assets.hffc.nonreward.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class NonRewardInfoBase {

    /**
     * Null when the response has no data key.
     */
    private DataBean data;
    private String msg;
    /**
     * A Boolean wrapper: a missing key leaves it null, and a caller that tests isStatus() in a
     * condition unboxes it and throws on null.
     */
    private Boolean status;
    private Integer code;

    /**
     * A new default Gson is built on each call. Text that is not valid JSON makes Gson throw
     * JsonSyntaxException instead of returning null.
     */
    public static NonRewardInfoBase objectFromData(String str) {

        return new Gson().fromJson(str, NonRewardInfoBase.class);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Boolean isStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Serializable, so a record can be put into an Intent or Bundle. The outer response class is
     * not Serializable.
     */
    public static class DataBean implements Serializable {

        /**
         * Declared as Object, so Gson stores whatever JSON type arrives: a string stays a String,
         * a number becomes a Double, an object becomes a map and null stays null.
         */
        private Object AliAppUserCardNo;
        private Integer AreaId;
        private Integer ContractId;
        private String ContractNo;
        private Integer DataSource;
        /**
         * JSON numbers are read as Double, so a whole amount such as 2000 prints as 2000.0 when
         * turned into text.
         */
        private Double ForegiftAmount;
        private Double HouseArea;
        private String HouseLocation;
        /**
         * Both lease dates stay in the text format the server sent; nothing here parses or checks
         * them.
         */
        private String LeaseDateEnd;
        private String LeaseDateStart;
        private Integer LeaseMode;
        private String LesseeCardNo;
        /**
         * Card types are integer codes from the server; this class does not interpret them.
         */
        private Integer LesseeCardType;
        private String LesseeMobile;
        private String LesseeName;
        private String LessorCardNo;
        private Integer LessorCardType;
        private String LessorMobile;
        private String LessorName;
        private Double MonthlyRent;
        private Double RentAmount;
        private Integer StreetId;

        /**
         * Parses a bare record object, without the msg, status and code envelope around it.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public Object getAliAppUserCardNo() {
            return AliAppUserCardNo;
        }

        /**
         * The setters only assign fields; Gson does not call them when parsing.
         */
        public void setAliAppUserCardNo(Object AliAppUserCardNo) {
            this.AliAppUserCardNo = AliAppUserCardNo;
        }

        public Integer getAreaId() {
            return AreaId;
        }

        public void setAreaId(Integer AreaId) {
            this.AreaId = AreaId;
        }

        public Integer getContractId() {
            return ContractId;
        }

        public void setContractId(Integer ContractId) {
            this.ContractId = ContractId;
        }

        public String getContractNo() {
            return ContractNo;
        }

        public void setContractNo(String ContractNo) {
            this.ContractNo = ContractNo;
        }

        public Integer getDataSource() {
            return DataSource;
        }

        public void setDataSource(Integer DataSource) {
            this.DataSource = DataSource;
        }

        public Double getForegiftAmount() {
            return ForegiftAmount;
        }

        public void setForegiftAmount(Double ForegiftAmount) {
            this.ForegiftAmount = ForegiftAmount;
        }

        public Double getHouseArea() {
            return HouseArea;
        }

        public void setHouseArea(Double HouseArea) {
            this.HouseArea = HouseArea;
        }

        public String getHouseLocation() {
            return HouseLocation;
        }

        public void setHouseLocation(String HouseLocation) {
            this.HouseLocation = HouseLocation;
        }

        public String getLeaseDateEnd() {
            return LeaseDateEnd;
        }

        public void setLeaseDateEnd(String LeaseDateEnd) {
            this.LeaseDateEnd = LeaseDateEnd;
        }

        public String getLeaseDateStart() {
            return LeaseDateStart;
        }

        public void setLeaseDateStart(String LeaseDateStart) {
            this.LeaseDateStart = LeaseDateStart;
        }

        public Integer getLeaseMode() {
            return LeaseMode;
        }

        public void setLeaseMode(Integer LeaseMode) {
            this.LeaseMode = LeaseMode;
        }

        public String getLesseeCardNo() {
            return LesseeCardNo;
        }

        public void setLesseeCardNo(String LesseeCardNo) {
            this.LesseeCardNo = LesseeCardNo;
        }

        public Integer getLesseeCardType() {
            return LesseeCardType;
        }

        public void setLesseeCardType(Integer LesseeCardType) {
            this.LesseeCardType = LesseeCardType;
        }

        public String getLesseeMobile() {
            return LesseeMobile;
        }

        public void setLesseeMobile(String LesseeMobile) {
            this.LesseeMobile = LesseeMobile;
        }

        public String getLesseeName() {
            return LesseeName;
        }

        public void setLesseeName(String LesseeName) {
            this.LesseeName = LesseeName;
        }

        public String getLessorCardNo() {
            return LessorCardNo;
        }

        public void setLessorCardNo(String LessorCardNo) {
            this.LessorCardNo = LessorCardNo;
        }

        public Integer getLessorCardType() {
            return LessorCardType;
        }

        public void setLessorCardType(Integer LessorCardType) {
            this.LessorCardType = LessorCardType;
        }

        public String getLessorMobile() {
            return LessorMobile;
        }

        public void setLessorMobile(String LessorMobile) {
            this.LessorMobile = LessorMobile;
        }

        public String getLessorName() {
            return LessorName;
        }

        public void setLessorName(String LessorName) {
            this.LessorName = LessorName;
        }

        public Double getMonthlyRent() {
            return MonthlyRent;
        }

        public void setMonthlyRent(Double MonthlyRent) {
            this.MonthlyRent = MonthlyRent;
        }

        public Double getRentAmount() {
            return RentAmount;
        }

        public void setRentAmount(Double RentAmount) {
            this.RentAmount = RentAmount;
        }

        public Integer getStreetId() {
            return StreetId;
        }

        public void setStreetId(Integer StreetId) {
            this.StreetId = StreetId;
        }
    }
}
