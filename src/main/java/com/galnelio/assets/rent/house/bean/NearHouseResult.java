/*
 * Holds a flat list of listing rows together with a status flag, a message and a code. Unlike
 * HouseResult, there is no nested Result and there are no counts, so data is the list itself. Each
 * Rows carries listing text, numbers and XAxis/YAxis coordinates. A Rows can be passed between
 * Android components only in its Parcel form, which keeps ten of its strings. Every accessor is a
 * plain getter or setter with no checks.
 */
package com.galnelio.assets.rent.house.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 附近房源result
 */
public class NearHouseResult {

    /**
     * A primitive boolean, so it reads false both when the value was false and when it was never
     * set; msg and code stay null in that case.
     */
    private boolean status;
    private String msg;
    private String code;
    /**
     * Null until set. getData returns this stored list rather than a copy, so changes made through
     * it show here.
     */
    private List<Rows> data;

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

    public List<Rows> getData() {
        return data;
    }

    public void setData(List<Rows> data) {
        this.data = data;
    }

    /**
     * Static nested class, so rows are created with new NearHouseResult.Rows() and keep no
     * reference to a NearHouseResult. It is not Serializable, unlike HouseResult.Rows, so it can be
     * handed on only as a Parcelable.
     */
    public static class Rows implements Parcelable {
        /**
         * Field names begin with capitals. ReleaseId is Long, HouseArea is Double and LeaseMoney
         * is String, matching HouseResult.Rows, so those values copy across between the two row
         * types without conversion.
         */
        private String Area;
        private String DoorModel;
        private String Title;
        private Long ReleaseId;
        private String HouseFlag;
        private String ItemName;
        private Double HouseArea;
        private String HouseSupport;
        private String PaymentMode;
        private String Orientation;
        private String LeaseMode;
        private String LeaseMoney;
        private String CheckFlag;
        private String CoverImage;
        private String ReleaseType;
        private String Renovation;
        /**
         * XAxis and YAxis are Double coordinates, null until set. The Parcel form does not carry
         * them.
         */
        private Double XAxis;
        private Double YAxis;
        private String ReleaseDate;
        /**
         * AuditStatus and ReleaseFlagId are Integer wrappers. Unboxing either one while it is
         * unset, which is always the case after a Parcel round trip, throws NullPointerException.
         */
        private Integer AuditStatus;
        private Integer ReleaseFlagId;
        private String ReleaseFlag;
        /**
         * Declared explicitly because the Parcel constructor would otherwise leave the class with
         * no no-argument constructor. It leaves every field null.
         */
        public Rows(){}
        // Only the text fields are carried through a Parcel
        protected Rows(Parcel in) {
            // Reads ten strings in the order writeToParcel writes them. HouseFlag, LeaseMoney,
            // CoverImage, Renovation, ReleaseDate and ReleaseFlag are not read, and neither is any
            // number, ReleaseId included, so all of these come back null.
            Title = in.readString();
            Area = in.readString();
            DoorModel = in.readString();
            Orientation = in.readString();
            ItemName = in.readString();
            HouseSupport = in.readString();
            // This order differs from HouseResult.Rows, which has HouseFlag between HouseSupport
            // and LeaseMode and adds two floor strings at the end. A Parcel written by one Rows
            // type therefore cannot be read as the other: LeaseMode here would receive
            // HouseResult's HouseFlag.
            LeaseMode = in.readString();
            ReleaseType = in.readString();
            CheckFlag = in.readString();
            PaymentMode = in.readString();
        }

        /**
         * The Parcelable contract looks up this public static field named CREATOR to rebuild rows,
         * and createFromParcel delegates to the Parcel constructor.
         */
        public static final Parcelable.Creator<Rows> CREATOR = new Creator<Rows>() {
            @Override
            public Rows createFromParcel(Parcel in) {
                return new Rows(in);
            }

            @Override
            public Rows[] newArray(int size) {
                // Returns an array of the requested size filled with nulls.
                return new Rows[size];
            }
        };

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

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        public Long getReleaseId() {
            return ReleaseId;
        }

        public void setReleaseId(Long ReleaseId) {
            this.ReleaseId = ReleaseId;
        }

        public String getHouseFlag() {
            return HouseFlag;
        }

        public void setHouseFlag(String HouseFlag) {
            this.HouseFlag = HouseFlag;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setItemName(String ItemName) {
            this.ItemName = ItemName;
        }

        public Double getHouseArea() {
            return HouseArea;
        }

        public void setHouseArea(Double HouseArea) {
            this.HouseArea = HouseArea;
        }

        public String getHouseSupport() {
            return HouseSupport;
        }

        public void setHouseSupport(String HouseSupport) {
            this.HouseSupport = HouseSupport;
        }

        public String getPaymentMode() {
            return PaymentMode;
        }

        public void setPaymentMode(String PaymentMode) {
            this.PaymentMode = PaymentMode;
        }

        public String getOrientation() {
            return Orientation;
        }

        public void setOrientation(String Orientation) {
            this.Orientation = Orientation;
        }

        public String getLeaseMode() {
            return LeaseMode;
        }

        public void setLeaseMode(String LeaseMode) {
            this.LeaseMode = LeaseMode;
        }

        public String getLeaseMoney() {
            return LeaseMoney;
        }

        public void setLeaseMoney(String LeaseMoney) {
            this.LeaseMoney = LeaseMoney;
        }

        public String getCheckFlag() {
            return CheckFlag;
        }

        public void setCheckFlag(String CheckFlag) {
            this.CheckFlag = CheckFlag;
        }

        public String getCoverImage() {
            return CoverImage;
        }

        public void setCoverImage(String CoverImage) {
            this.CoverImage = CoverImage;
        }

        public String getReleaseType() {
            return ReleaseType;
        }

        public void setReleaseType(String ReleaseType) {
            this.ReleaseType = ReleaseType;
        }

        public String getRenovation() {
            return Renovation;
        }

        public void setRenovation(String Renovation) {
            this.Renovation = Renovation;
        }

        public Double getXAxis() {
            return XAxis;
        }

        public void setXAxis(Double XAxis) {
            this.XAxis = XAxis;
        }

        public Double getYAxis() {
            return YAxis;
        }

        public void setYAxis(Double YAxis) {
            this.YAxis = YAxis;
        }

        public String getReleaseDate() {
            return ReleaseDate;
        }

        public void setReleaseDate(String ReleaseDate) {
            this.ReleaseDate = ReleaseDate;
        }

        public Integer getAuditStatus() {
            return AuditStatus;
        }

        public void setAuditStatus(Integer AuditStatus) {
            this.AuditStatus = AuditStatus;
        }

        public Integer getReleaseFlagId() {
            return ReleaseFlagId;
        }

        public void setReleaseFlagId(Integer ReleaseFlagId) {
            this.ReleaseFlagId = ReleaseFlagId;
        }

        public String getReleaseFlag() {
            return ReleaseFlag;
        }

        public void setReleaseFlag(String ReleaseFlag) {
            this.ReleaseFlag = ReleaseFlag;
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that the parcelled form contains no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes ten strings in the same order the Parcel constructor reads them; the flags
            // argument is ignored. A null string is written as null and read back as null.
            dest.writeString(Title);
            dest.writeString(Area);
            dest.writeString(DoorModel);
            dest.writeString(Orientation);
            dest.writeString(ItemName);
            dest.writeString(HouseSupport);
            dest.writeString(LeaseMode);
            dest.writeString(ReleaseType);
            dest.writeString(CheckFlag);
            // PaymentMode is the last value written and pairs with the last read. A new field must
            // be appended after it in both this method and the Parcel constructor.
            dest.writeString(PaymentMode);
        }
    }


}
