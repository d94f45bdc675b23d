/*
 * Holds a response header (an int code, a message and a status flag) and a list of company
 * records. Each record carries a name, numeric id and year, licence, legal-person and unit-type
 * strings, a credit-rating string with an image URL string, and several int housing counts.
 * Nothing is checked or derived: every getter returns the stored value as it is, so unset ints
 * read 0, the boolean reads false, and strings and the list read null.
 */
package com.galnelio.assets.bean;

import java.util.List;

public class CompanyMessageBean {

    /**
     * These three header fields mirror the getCode, getMsg and isStatus accessors that
     * BaseRecyclerViewFragment reads from its result beans.
     */
    private int code;
    private String msg;
    private boolean status;
    /**
     * A plain list, not a page wrapper. It stays null when absent.
     */
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns false when the status was never set, so an unset bean looks the same as a failed
     * one.
     */
    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so records can be created without an enclosing CompanyMessageBean instance.
     */
    public static class DataBean {

        /**
         * Field names start with a capital and each setter's parameter has the same name, which is
         * why every assignment needs the this qualifier.
         */
        private int AppraiseYear;
        private int CompanyID;
        private String CompanyName;
        private String CreditRating;
        private String CreditRatingImgUrl;
        private int HouseTotal;
        private String LegalPerson;
        private String Licence;
        /**
         * These counts are primitive ints, so a missing value reads as 0 and cannot be told apart
         * from a real zero.
         */
        private int RecordAmountUnderLease;
        private int RentalHousing;
        private int TotalFilingAmount;
        private String UnitType;


        public int getAppraiseYear() {
            return AppraiseYear;
        }

        public void setAppraiseYear(int AppraiseYear) {
            this.AppraiseYear = AppraiseYear;
        }

        public int getCompanyID() {
            return CompanyID;
        }

        public void setCompanyID(int CompanyID) {
            this.CompanyID = CompanyID;
        }

        public String getCompanyName() {
            return CompanyName;
        }

        public void setCompanyName(String CompanyName) {
            this.CompanyName = CompanyName;
        }

        public String getCreditRating() {
            return CreditRating;
        }

        public void setCreditRating(String CreditRating) {
            this.CreditRating = CreditRating;
        }

        public String getCreditRatingImgUrl() {
            return CreditRatingImgUrl;
        }

        public void setCreditRatingImgUrl(String CreditRatingImgUrl) {
            this.CreditRatingImgUrl = CreditRatingImgUrl;
        }

        public int getHouseTotal() {
            return HouseTotal;
        }

        public void setHouseTotal(int HouseTotal) {
            this.HouseTotal = HouseTotal;
        }

        public String getLegalPerson() {
            return LegalPerson;
        }

        public void setLegalPerson(String LegalPerson) {
            this.LegalPerson = LegalPerson;
        }

        public String getLicence() {
            return Licence;
        }

        public void setLicence(String Licence) {
            this.Licence = Licence;
        }

        public int getRecordAmountUnderLease() {
            return RecordAmountUnderLease;
        }

        public void setRecordAmountUnderLease(int RecordAmountUnderLease) {
            this.RecordAmountUnderLease = RecordAmountUnderLease;
        }

        public int getRentalHousing() {
            return RentalHousing;
        }

        public void setRentalHousing(int RentalHousing) {
            this.RentalHousing = RentalHousing;
        }

        public int getTotalFilingAmount() {
            return TotalFilingAmount;
        }

        public void setTotalFilingAmount(int TotalFilingAmount) {
            this.TotalFilingAmount = TotalFilingAmount;
        }

        public String getUnitType() {
            return UnitType;
        }

        public void setUnitType(String UnitType) {
            this.UnitType = UnitType;
        }
    }
}
