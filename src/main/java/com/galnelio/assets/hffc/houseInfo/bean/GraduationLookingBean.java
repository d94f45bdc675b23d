/*
 * Wraps a page of listing records: total holds a count and data holds DataBean entries, each a
 * flat set of listing attributes with getters and setters. Nothing ties total to data, so total
 * can differ from data.size() and callers should read the one they mean. Values are stored and
 * returned as given, with no checks.
 */
package com.galnelio.assets.hffc.houseInfo.bean;

import java.util.List;

public class GraduationLookingBean {

    /**
     * A primitive int, so it reads 0 when never set, which cannot be told apart from a real count
     * of zero.
     */
    private int total;
    /**
     * Null until setData is called; getData returns this same list reference, not a copy, so
     * changes made through it show up here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested class, so instances need no enclosing GraduationLookingBean and can be created
     * and filled on their own.
     */
    public static class DataBean {

        private String AuditStatus;
        private String CheckCode;
        /**
         * Typed Object, as is HouseSupport, so it holds whatever value it is given and a reader
         * must check the runtime type before casting.
         */
        private Object Description;
        private String DoorModel;
        private String HouseStructure;
        private Object HouseSupport;
        private String HouseType;
        private String ImageUrl;
        /**
         * LeaseArea and LeaseMoney are primitive doubles that default to 0.0 when unset, so a
         * missing value looks the same as zero.
         */
        private double LeaseArea;
        private String LeaseMode;
        private double LeaseMoney;
        private String Orientation;
        private String ReleaseDate;
        /**
         * Boxed Long, unlike the doubles above, so an unset ReleaseId is null; unboxing it into a
         * long while null throws NullPointerException.
         */
        private Long ReleaseId;
        private String ReleaseType;
        private String Renovation;
        private String Title;

        public String getAuditStatus() {
            return AuditStatus;
        }

        public String getCheckCode() {
            return CheckCode;
        }

        public Object getDescription() {
            return Description;
        }

        public String getDoorModel() {
            return DoorModel;
        }

        public String getHouseStructure() {
            return HouseStructure;
        }

        public Object getHouseSupport() {
            return HouseSupport;
        }

        public String getHouseType() {
            return HouseType;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public double getLeaseArea() {
            return LeaseArea;
        }

        public String getLeaseMode() {
            return LeaseMode;
        }

        public double getLeaseMoney() {
            return LeaseMoney;
        }

        public String getOrientation() {
            return Orientation;
        }

        public String getReleaseDate() {
            return ReleaseDate;
        }

        public Long getReleaseId() {
            return ReleaseId;
        }

        public String getReleaseType() {
            return ReleaseType;
        }

        public String getRenovation() {
            return Renovation;
        }

        public String getTitle() {
            return Title;
        }

        public void setAuditStatus(String AuditStatus) {
            this.AuditStatus = AuditStatus;
        }

        public void setCheckCode(String CheckCode) {
            this.CheckCode = CheckCode;
        }

        public void setDescription(Object Description) {
            this.Description = Description;
        }

        public void setDoorModel(String DoorModel) {
            this.DoorModel = DoorModel;
        }

        public void setHouseStructure(String HouseStructure) {
            this.HouseStructure = HouseStructure;
        }

        public void setHouseSupport(Object HouseSupport) {
            this.HouseSupport = HouseSupport;
        }

        public void setHouseType(String HouseType) {
            this.HouseType = HouseType;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public void setLeaseArea(double LeaseArea) {
            this.LeaseArea = LeaseArea;
        }

        public void setLeaseMode(String LeaseMode) {
            this.LeaseMode = LeaseMode;
        }

        public void setLeaseMoney(double LeaseMoney) {
            this.LeaseMoney = LeaseMoney;
        }

        public void setOrientation(String Orientation) {
            this.Orientation = Orientation;
        }

        public void setReleaseDate(String ReleaseDate) {
            this.ReleaseDate = ReleaseDate;
        }

        public void setReleaseId(Long ReleaseId) {
            this.ReleaseId = ReleaseId;
        }

        public void setReleaseType(String ReleaseType) {
            this.ReleaseType = ReleaseType;
        }

        public void setRenovation(String Renovation) {
            this.Renovation = Renovation;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }
    }
}
