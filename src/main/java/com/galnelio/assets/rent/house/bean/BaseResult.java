/*
 * Holds a response with a long code, a message, a status flag and a Result. The Result carries a
 * row count and a list of Rows, where each Rows is one house listing record with text, id, flag,
 * floor and coordinate fields. Rows implements both Parcelable and Serializable. The Parcel form
 * carries only thirteen String fields in a fixed order, while Java serialization covers every
 * field, since all of them are String or boxed number types.
 */
package com.galnelio.assets.rent.house.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class BaseResult {

    /**
     * code is a long here, where the other response beans use an int or a String.
     */
    private long code;
    private Result data;
    private String msg;
    private boolean status;
    public long getCode() {
        return code;
    }
    public Result getData() {
        return data;
    }
    public String getMsg() {
        return msg;
    }
    public boolean isStatus() {
        return status;
    }
    public void setCode(long code) {
        this.code = code;
    }
    public void setData(Result data) {
        this.data = data;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Result is an inner, non-static class, so creating one needs an enclosing BaseResult
     * (outer.new Result()), and each Result keeps a reference to that BaseResult. rowCount is
     * stored separately from rows, and nothing here keeps rowCount equal to rows.size().
     */
    public class Result{
        private int rowCount;
        private List<Rows> rows;
        public int getRowCount() {
            return rowCount;
        }
        public List<Rows> getRows() {
            return rows;
        }
        public void setRowCount(int rowCount) {
            this.rowCount = rowCount;
        }
        public void setRows(List<Rows> rows) {
            this.rows = rows;
        }

    }

    /**
     * Static nested class, so a Rows does not need a BaseResult instance.
     */
    public static class Rows implements Parcelable, Serializable{
        /**
         * Field names are capitalized while the accessors use getX/setX. The numeric fields are
         * boxed, so they read as null when never set.
         */
        private String Area;
        private Integer AuditStatus;
        private String CheckCode;
        private String CheckFlag;
        private String CoverImage;
        private String DoorModel;
        private Double HouseArea;
        private String HouseFlag;
        private Long HouseId;
        private String ItemName;
        private String LeaseMode;
        /**
         * LeaseMoney, ReleaseDate and the two floor fields are Strings, not numbers, so callers
         * must parse them before doing any arithmetic.
         */
        private String LeaseMoney;
        private String Orientation;
        private String PaymentMode;
        private String ReleaseDate;
        private String ReleaseFlag;
        private Integer ReleaseFlagId;
        private Long ReleaseId;
        private String ReleaseType;
        private String Renovation;
        private String Title;
        private Double XAxis;
        private Double YAxis;
        private String HouseSupport;
        private String HouseFloor;
        private String TotalFloor;

        public String getArea() {
            return Area;
        }
        public Integer getAuditStatus() {
            return AuditStatus;
        }
        public String getCheckCode() {
            return CheckCode;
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
        public Long getHouseId() {
            return HouseId;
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
        public void setCheckCode(String checkCode) {
            CheckCode = checkCode;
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
        public void setHouseId(Long houseId) {
            HouseId = houseId;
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

        public String getHouseFloor() {
            return HouseFloor;
        }

        public String getTotalFloor() {
            return TotalFloor;
        }

        public void setHouseFloor(String houseFloor) {
            HouseFloor = houseFloor;
        }

        public void setTotalFloor(String totalFloor) {
            TotalFloor = totalFloor;
        }

        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes thirteen Strings in a fixed order. A Parcel has no field names, so the Parcel
         * constructor must read them back in exactly this order, and a new field must be added at
         * the same position in both methods. CheckCode, CoverImage, HouseArea, HouseId,
         * LeaseMoney, ReleaseDate, ReleaseFlag, ReleaseFlagId, ReleaseId, Renovation, AuditStatus,
         * XAxis and YAxis are not written, so a copy rebuilt from a Parcel has them as null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.Title);
            dest.writeString(this.Area);
            dest.writeString(this.DoorModel);
            dest.writeString(this.Orientation);
            dest.writeString(this.ItemName);
            dest.writeString(this.HouseSupport);
            dest.writeString(this.HouseFlag);
            dest.writeString(this.LeaseMode);
            dest.writeString(this.ReleaseType);
            dest.writeString(this.CheckFlag);
            dest.writeString(this.PaymentMode);
            dest.writeString(this.HouseFloor);
            dest.writeString(this.TotalFloor);
        }

        /**
         * Declaring the Parcel constructor removes the implicit no-argument one, so it is declared
         * here. This lets code create an empty record and fill it through the setters.
         */
        public Rows() {
        }

        /**
         * Reads the same thirteen Strings in the order writeToParcel wrote them. Swapping two
         * lines would silently put one field's value into another, for example Area into Title.
         */
        protected Rows(Parcel in) {
            this.Title = in.readString();
            this.Area = in.readString();
            this.DoorModel = in.readString();
            this.Orientation = in.readString();
            this.ItemName = in.readString();
            this.HouseSupport = in.readString();
            this.HouseFlag = in.readString();
            this.LeaseMode = in.readString();
            this.ReleaseType = in.readString();
            this.CheckFlag = in.readString();
            this.PaymentMode = in.readString();
            this.HouseFloor = in.readString();
            this.TotalFloor = in.readString();
        }

        /**
         * Android rebuilds a Parcelable through a public static field that must be named CREATOR.
         * createFromParcel passes the Parcel to the Parcel constructor, and newArray returns an
         * array of the requested size whose slots are all null.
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
