/*
 * Holds the detail of one rental listing. The outer object carries a status flag, a message and a
 * code, and its data field holds a Result with the listing's text fields, numbers and a list of
 * image strings. All members are plain getters and setters with no checks, so unset wrapper fields
 * read null and status reads false. Unlike the Rows types used for lists, nothing in this file is
 * Parcelable or Serializable.
 */
package com.galnelio.assets.rent.house.bean;

import java.util.List;

/**
 * 我的出租房屋 详情bean
 */
public class MyHouseDetailResult {
    private Result data;
    /**
     * A primitive boolean, so it reads false both when the value was false and when it was never
     * set.
     */
    private boolean status;
    private String msg;
    private String code;

    public Result getData() {
        return data;
    }

    public void setData(Result data) {
        this.data = data;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    /**
     * Result is a non-static inner class, so each instance keeps a reference to its
     * MyHouseDetailResult. Code outside this class must create one as detail.new Result().
     */
    public class Result {
        private String Area;
        private String DoorModel;
        /**
         * HouseArea and LeaseMoney are Integer here, whereas HouseResult.Rows holds HouseArea as
         * Double and LeaseMoney as String. Copying between the two therefore needs explicit
         * conversion, and an area of 45.5 cannot be stored here without losing its fraction.
         */
        private Integer HouseArea;
        /**
         * ReleaseId is Integer here but Long in both Rows types, and Java will not convert a Long
         * to an Integer implicitly, so intValue() is needed. Values past 2147483647 wrap on that
         * call: 2147483648L.intValue() gives -2147483648.
         */
        private Integer ReleaseId;
        private String HouseFloor;
        private String TotalFloor;
        private String Orientation;
        private String Renovation;
        private String ItemName;
        private String HouseSupport;
        private String LeaseMode;
        /**
         * StartDate is kept as a raw String and is never parsed or validated in this class.
         */
        private String StartDate;
        private Integer LeaseMoney;
        private String PaymentMode;
        private String ReleaseType;
        private String CheckFlag;
        private String Title;
        private String Content;
        /**
         * Exposed through getImgs and setImgs rather than accessors named after the field. getImgs
         * returns this same list, not a copy, so a caller's edits change the Result; the list is
         * null when never set.
         */
        private List<String> Images;

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getDoorModel() {
            return DoorModel;
        }

        public void setDoorModel(String DoorModel) {
            this.DoorModel = DoorModel;
        }

        public Integer getHouseArea() {
            return HouseArea;
        }

        public void setHouseArea(Integer HouseArea) {
            this.HouseArea = HouseArea;
        }

        public Integer getReleaseId() {
            return ReleaseId;
        }

        public void setReleaseId(Integer ReleaseId) {
            this.ReleaseId = ReleaseId;
        }

        public String getHouseFloor() {
            return HouseFloor;
        }

        public void setHouseFloor(String HouseFloor) {
            this.HouseFloor = HouseFloor;
        }

        public String getTotalFloor() {
            return TotalFloor;
        }

        public void setTotalFloor(String TotalFloor) {
            this.TotalFloor = TotalFloor;
        }

        public String getOrientation() {
            return Orientation;
        }

        public void setOrientation(String Orientation) {
            this.Orientation = Orientation;
        }

        public String getRenovation() {
            return Renovation;
        }

        public void setRenovation(String Renovation) {
            this.Renovation = Renovation;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String ItemName) {
            this.ItemName = ItemName;
        }

        public String getHouseSupport() {
            return HouseSupport;
        }

        public void setHouseSupport(String HouseSupport) {
            this.HouseSupport = HouseSupport;
        }

        public String getLeaseMode() {
            return LeaseMode;
        }

        public void setLeaseMode(String LeaseMode) {
            this.LeaseMode = LeaseMode;
        }

        public String getStartDate() {
            return StartDate;
        }

        public void setStartDate(String StartDate) {
            this.StartDate = StartDate;
        }

        public Integer getLeaseMoney() {
            return LeaseMoney;
        }

        public void setLeaseMoney(Integer LeaseMoney) {
            this.LeaseMoney = LeaseMoney;
        }

        public String getPaymentMode() {
            return PaymentMode;
        }

        public void setPaymentMode(String PaymentMode) {
            this.PaymentMode = PaymentMode;
        }

        public String getReleaseType() {
            return ReleaseType;
        }

        public void setReleaseType(String ReleaseType) {
            this.ReleaseType = ReleaseType;
        }

        public String getCheckFlag() {
            return CheckFlag;
        }

        public void setCheckFlag(String CheckFlag) {
            this.CheckFlag = CheckFlag;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public String getContent() {
            return Content;
        }

        public void setContent(String Content) {
            this.Content = Content;
        }

        public List<String> getImgs() {
            return Images;
        }

        public void setImgs(List<String> Images) {
            this.Images = Images;
        }

    }
}
