/*
 * Holds a response with a String code, a message, a status flag and a list of Rows listing
 * records. The list sits directly under data, with no row-count layer as in BaseResult. Rows is
 * Parcelable, and its Parcel form carries ten String fields in a fixed order, so a rebuilt copy
 * has every other field as null.
 */
package com.galnelio.assets.rent.house.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CollectionBean {

    private String code;
    private String msg;
    private boolean status;
    /**
     * The data list is read straight from data, with no intermediate object to step through.
     */
    private List<Rows> data;

    public String getCode() {
        return code;
    }

    public List<Rows> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(List<Rows> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Close to BaseResult.Rows, but without CheckCode, HouseId, HouseFloor or TotalFloor, and it
     * is Parcelable only. As a static nested class it can be created without a CollectionBean
     * instance.
     */
    public static class Rows implements Parcelable {
        /**
         * Field names are capitalized while the accessors use getX/setX. The numeric fields are
         * boxed, so they read as null when never set.
         */
        private String Area;
        private Integer AuditStatus;
        private String CheckFlag;
        private String CoverImage;
        private String DoorModel;
        private Double HouseArea;
        private String HouseFlag;
        private String ItemName;
        private String LeaseMode;
        private String LeaseMoney;
        private String Orientation;
        private String PaymentMode;
        private String ReleaseDate;
        private String ReleaseFlag;
        private Integer ReleaseFlagId;
        /**
         * ReleaseId is the only id field in this record, and it is not written to the Parcel.
         */
        private Long ReleaseId;
        private String ReleaseType;
        private String Renovation;
        private String Title;
        private Double XAxis;
        private Double YAxis;
        private String HouseSupport;

        public String getArea() {
            return Area;
        }
        public Integer getAuditStatus() {
            return AuditStatus;
        }
        public String getCheckFlag() {
            return CheckFlag;
        }
        public String getCoverImage() {
            return CoverImage;
        }
        public String getDoorModel() {
            return DoorModel;
        }
        public Double getHouseArea() {
            return HouseArea;
        }
        public String getHouseFlag() {
            return HouseFlag;
        }
        public String getItemName() {
            return ItemName;
        }
        public String getLeaseMode() {
            return LeaseMode;
        }
        public String getLeaseMoney() {
            return LeaseMoney;
        }
        public String getOrientation() {
            return Orientation;
        }
        public String getPaymentMode() {
            return PaymentMode;
        }
        public String getReleaseDate() {
            return ReleaseDate;
        }
        public String getReleaseFlag() {
            return ReleaseFlag;
        }
        public Integer getReleaseFlagId() {
            return ReleaseFlagId;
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
        public Double getXAxis() {
            return XAxis;
        }
        public Double getYAxis() {
            return YAxis;
        }
        public void setArea(String area) {
            Area = area;
        }
        public void setAuditStatus(Integer auditStatus) {
            AuditStatus = auditStatus;
        }
        public void setCheckFlag(String checkFlag) {
            CheckFlag = checkFlag;
        }
        public void setCoverImage(String coverImage) {
            CoverImage = coverImage;
        }
        public void setDoorModel(String doorModel) {
            DoorModel = doorModel;
        }
        public void setHouseArea(Double houseArea) {
            HouseArea = houseArea;
        }
        public void setHouseFlag(String houseFlag) {
            HouseFlag = houseFlag;
        }
        public void setItemName(String itemName) {
            ItemName = itemName;
        }
        public void setLeaseMode(String leaseMode) {
            LeaseMode = leaseMode;
        }
        public void setLeaseMoney(String leaseMoney) {
            LeaseMoney = leaseMoney;
        }
        public void setOrientation(String orientation) {
            Orientation = orientation;
        }
        public void setPaymentMode(String paymentMode) {
            PaymentMode = paymentMode;
        }
        public void setReleaseDate(String releaseDate) {
            ReleaseDate = releaseDate;
        }
        public void setReleaseFlag(String releaseFlag) {
            ReleaseFlag = releaseFlag;
        }
        public void setReleaseFlagId(Integer releaseFlagId) {
            ReleaseFlagId = releaseFlagId;
        }
        public void setReleaseId(Long releaseId) {
            ReleaseId = releaseId;
        }
        public void setReleaseType(String releaseType) {
            ReleaseType = releaseType;
        }
        public void setRenovation(String renovation) {
            Renovation = renovation;
        }
        public void setTitle(String title) {
            Title = title;
        }
        public void setXAxis(Double XAxis) {
            this.XAxis = XAxis;
        }
        public void setYAxis(Double YAxis) {
            this.YAxis = YAxis;
        }

        public String getHouseSupport() {
            return HouseSupport;
        }

        public void setHouseSupport(String houseSupport) {
            HouseSupport = houseSupport;
        }

        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes ten Strings in a fixed order that the Parcel constructor must read back
         * identically. BaseResult.Rows also writes HouseFlag after HouseSupport, so a Parcel
         * written by one of the two Rows types does not read correctly as the other. Numeric
         * fields, CoverImage, HouseFlag, LeaseMoney, ReleaseDate, ReleaseFlag and Renovation are
         * not written.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Title);
            dest.writeString(this.Area);
            dest.writeString(this.DoorModel);
            dest.writeString(this.Orientation);
            dest.writeString(this.ItemName);
            dest.writeString(this.HouseSupport);
            // HouseFlag is skipped here, so LeaseMode follows HouseSupport directly. The Parcel
            // constructor mirrors that gap.
            dest.writeString(this.LeaseMode);
            dest.writeString(this.ReleaseType);
            dest.writeString(this.CheckFlag);
            dest.writeString(this.PaymentMode);
        }

        /**
         * Declaring the Parcel constructor removes the implicit no-argument one, so it is declared
         * here. This lets code build an empty record and fill it through the setters.
         */
        public Rows() {
        }

        /**
         * Reads the ten Strings in the order writeToParcel wrote them. Any reordering shifts
         * values into the wrong fields without raising an error.
         */
        protected Rows(Parcel in) {
            this.Title = in.readString();
            this.Area = in.readString();
            this.DoorModel = in.readString();
            this.Orientation = in.readString();
            this.ItemName = in.readString();
            this.HouseSupport = in.readString();
            this.LeaseMode = in.readString();
            this.ReleaseType = in.readString();
            this.CheckFlag = in.readString();
            this.PaymentMode = in.readString();
        }

        /**
         * Android looks up this public static CREATOR field to rebuild Rows from a Parcel.
         * createFromParcel calls the Parcel constructor, and newArray returns a typed array of
         * nulls.
         */
        public static final Parcelable.Creator<Rows> CREATOR = new Parcelable.Creator<Rows>() {
            @Override
            public Rows createFromParcel(Parcel source) {
                return new Rows(source);
            }

            @Override
            public Rows[] newArray(int size) {
                return new Rows[size];
            }
        };
    }
}
