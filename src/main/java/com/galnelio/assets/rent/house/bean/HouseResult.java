/*
 * Holds a list of rental listing rows together with a status flag, a message and a code. The outer
 * object's data field holds a Result, which carries two counts and two lists of Rows. Each Rows
 * holds one listing's fields. Every member is a plain getter or setter with no checks or defaults,
 * so any field never set reads null, or false for the primitive status. Rows can travel between
 * Android components in two ways: through a Parcel, as a fixed sequence of strings that
 * writeToParcel and the Parcel constructor must keep in the same order, or through Java
 * serialization.
 */
package com.galnelio.assets.rent.house.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * The outer wrapper's only link to the listings is the Result in data; a null data means there are
 * no counts and no rows to read.
 */
public class HouseResult {
    private Result data;
    /**
     * A primitive boolean, so it reads false both when the value was false and when it was never
     * set; msg and code stay null in that case.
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
     * Result is a non-static inner class, so every instance is tied to an enclosing HouseResult.
     * Code outside this class must create one as outer.new Result(), unlike Rows, which needs no
     * enclosing object.
     */
    public class Result {
        /**
         * total and rowCount are Integer wrappers and are null until set. Unboxing them into an
         * int, as in int n = result.getTotal(), throws NullPointerException when they are unset.
         */
        private Integer total;
        /**
         * rows and list are both List<Rows> and are set independently. Nothing here fills one from
         * the other or keeps total or rowCount equal to either list's size.
         */
        private List<Rows> rows;
        private Integer rowCount;
        private List<Rows> list;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing rows through it
         * changes this Result; it is null when never set.
         */
        public List<Rows> getRows() {
            return rows;
        }

        public void setRows(List<Rows> rows) {
            this.rows = rows;
        }

        public Integer getRowCount() {
            return rowCount;
        }

        public void setRowCount(Integer rowCount) {
            this.rowCount = rowCount;
        }

        public List<Rows> getList() {
            return list;
        }

        public void setList(List<Rows> list) {
            this.list = list;
        }
    }
        /**
         * Rows sits on HouseResult, not inside Result, and is static, so a row keeps no
         * reference to a HouseResult and is built with new HouseResult.Rows(). It is both
         * Parcelable and Serializable, and the two routes carry different data because the Parcel
         * form keeps only thirteen strings.
         */
        public static class Rows implements Parcelable, Serializable {
            /**
             * Field names begin with capitals and are reached only through their accessors. The
             * Integer, Long, Double and Boolean fields are wrappers, so each reads null until set
             * rather than 0 or false.
             */
            private String Title;
            private Integer AreaId;
            private String Area;
            private String DoorModel;
            /**
             * HouseId and ReleaseId are Long values that the Parcel form does not carry, so after
             * a Parcel round trip both read null and cannot be used to look the listing up.
             */
            private Long HouseId;
            private String HouseFloor;
            private String TotalFloor;
            private String Orientation;
            private String Renovation;
            /**
             * LeaseArea and HouseArea are Double, so fractional areas such as 45.5 keep their
             * fraction; they too come back null after a Parcel round trip.
             */
            private Double LeaseArea;
            private String ItemName;
            private Integer ItemId;
            private Double HouseArea;
            private String HouseSupport;
            private String VaildRooms;
            private String HouseFlag;
            /**
             * MaxRentMoney and MinRentMoney are Double while LeaseMoney is a String. Nothing in
             * this class compares them or checks that the minimum is at most the maximum.
             */
            private Double MaxRentMoney;
            private Double MinRentMoney;
            private String RentalMode;
            private String LeaseMode;
            private String PaymentMode;
            private String LastUrl;
            private String LeaseMoney;
            private Integer ListingNumber;
            private String ListingNumberText;
            private String CheckCode;
            private String CheckFlag;
            private Long ReleaseId;
            private String ReleaseDate;
            private String LastReleaseDate;
            private String SourceHousingText;
            private String PropertyNo;
            private String CompanyWebsite;
            private String ReleaseFlag;
            private Integer ReleaseFlagId;
            private String ReleaseType;
            private String CoverImage;
            private Integer SourceHousing;
            private Integer PlatformType;
            private Integer AuditStatus;
            /**
             * XAxis and YAxis are Double coordinates that the Parcel form does not carry, so a
             * receiver of a parcelled row sees null for both.
             */
            private Double XAxis;
            private Double YAxis;
            private Integer HouseType;
            /**
             * Editable, Lookable, Signable and SoldOutable are Boolean wrappers. A test such as if
             * (row.getLookable()) throws NullPointerException when the value is unset, and it
             * always is unset after a Parcel round trip.
             */
            private Boolean Editable;
            private String Url;
            private Boolean Lookable;
            private Boolean Signable;
            private Boolean SoldOutable;
            private Integer LastPlatformType;
            /**
             * The public no-argument constructor leaves every field null. It has to be declared
             * explicitly because Java supplies no default constructor once the Parcel constructor
             * exists.
             */
            public Rows(){}
            // Only the text fields are carried through a Parcel
            protected Rows(Parcel in) {
                // Reads thirteen strings in exactly the order writeToParcel writes them. Parcel
                // values are positional, so swapping Area and DoorModel here without also swapping
                // them there would put the door model into Area. Strings such as Renovation,
                // LeaseMoney, CoverImage and Url are not read and stay null, as do all number and
                // Boolean fields.
                Title = in.readString();
                Area = in.readString();
                DoorModel = in.readString();
                Orientation = in.readString();
                ItemName = in.readString();
                HouseSupport = in.readString();
                HouseFlag = in.readString();
                LeaseMode = in.readString();
                ReleaseType = in.readString();
                CheckFlag = in.readString();
                PaymentMode = in.readString();
                // HouseFloor and TotalFloor are read last. A field added to the Parcel form
                // belongs after them, appended at the same position in both this constructor and
                // writeToParcel.
                HouseFloor = in.readString();
                TotalFloor = in.readString();
            }



            /**
             * The Parcelable contract looks up this public static field named CREATOR to rebuild
             * rows. createFromParcel simply delegates to the Parcel constructor, so the read order
             * lives in one place.
             */
            public static final Parcelable.Creator<Rows> CREATOR = new Creator<Rows>() {
                @Override
                public Rows createFromParcel(Parcel in) {
                    return new Rows(in);
                }

                @Override
                public Rows[] newArray(int size) {
                    // Returns an array of the requested size filled with nulls, which Parcel uses
                    // when reading typed arrays of Rows.
                    return new Rows[size];
                }
            };

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public Integer getAreaId() {
                return AreaId;
            }

            public void setAreaId(Integer AreaId) {
                this.AreaId = AreaId;
            }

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

            public Long getHouseId() {
                return HouseId;
            }

            public void setHouseId(Long HouseId) {
                this.HouseId = HouseId;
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

            public Double getLeaseArea() {
                return LeaseArea;
            }

            public void setLeaseArea(Double LeaseArea) {
                this.LeaseArea = LeaseArea;
            }

            public String getItemName() {
                return ItemName;
            }

            public void setItemName(String ItemName) {
                this.ItemName = ItemName;
            }

            public Integer getItemId() {
                return ItemId;
            }

            public void setItemId(Integer ItemId) {
                this.ItemId = ItemId;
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

            public String getVaildRooms() {
                return VaildRooms;
            }

            public void setVaildRooms(String VaildRooms) {
                this.VaildRooms = VaildRooms;
            }

            public String getHouseFlag() {
                return HouseFlag;
            }

            public void setHouseFlag(String HouseFlag) {
                this.HouseFlag = HouseFlag;
            }

            public Double getMaxRentMoney() {
                return MaxRentMoney;
            }

            public void setMaxRentMoney(Double MaxRentMoney) {
                this.MaxRentMoney = MaxRentMoney;
            }

            public Double getMinRentMoney() {
                return MinRentMoney;
            }

            public void setMinRentMoney(Double MinRentMoney) {
                this.MinRentMoney = MinRentMoney;
            }

            public String getRentalMode() {
                return RentalMode;
            }

            public void setRentalMode(String RentalMode) {
                this.RentalMode = RentalMode;
            }

            public String getLeaseMode() {
                return LeaseMode;
            }

            public void setLeaseMode(String LeaseMode) {
                this.LeaseMode = LeaseMode;
            }

            public String getPaymentMode() {
                return PaymentMode;
            }

            public void setPaymentMode(String PaymentMode) {
                this.PaymentMode = PaymentMode;
            }

            public String getLastUrl() {
                return LastUrl;
            }

            public void setLastUrl(String LastUrl) {
                this.LastUrl = LastUrl;
            }

            public Boolean getLookable() {
                return Lookable;
            }

            public void setLookable(Boolean Lookable) {
                this.Lookable = Lookable;
            }

            public String getLeaseMoney() {
                return LeaseMoney;
            }

            public void setLeaseMoney(String LeaseMoney) {
                this.LeaseMoney = LeaseMoney;
            }

            public Integer getLastPlatformType() {
                return LastPlatformType;
            }

            public void setLastPlatformType(Integer LastPlatformType) {
                this.LastPlatformType = LastPlatformType;
            }

            public Boolean getSignable() {
                return Signable;
            }

            public void setSignable(Boolean Signable) {
                this.Signable = Signable;
            }

            public Integer getListingNumber() {
                return ListingNumber;
            }

            public void setListingNumber(Integer ListingNumber) {
                this.ListingNumber = ListingNumber;
            }

            public String getListingNumberText() {
                return ListingNumberText;
            }

            public void setListingNumberText(String ListingNumberText) {
                this.ListingNumberText = ListingNumberText;
            }

            public String getUrl() {
                return Url;
            }

            public void setUrl(String Url) {
                this.Url = Url;
            }

            public String getCheckCode() {
                return CheckCode;
            }

            public void setCheckCode(String CheckCode) {
                this.CheckCode = CheckCode;
            }

            public String getCheckFlag() {
                return CheckFlag;
            }

            public void setCheckFlag(String CheckFlag) {
                this.CheckFlag = CheckFlag;
            }

            public Long getReleaseId() {
                return ReleaseId;
            }

            public void setReleaseId(Long ReleaseId) {
                this.ReleaseId = ReleaseId;
            }

            public String getReleaseDate() {
                return ReleaseDate;
            }

            public void setReleaseDate(String ReleaseDate) {
                this.ReleaseDate = ReleaseDate;
            }

            public String getLastReleaseDate() {
                return LastReleaseDate;
            }

            public void setLastReleaseDate(String LastReleaseDate) {
                this.LastReleaseDate = LastReleaseDate;
            }

            public String getSourceHousingText() {
                return SourceHousingText;
            }

            public void setSourceHousingText(String SourceHousingText) {
                this.SourceHousingText = SourceHousingText;
            }

            public String getPropertyNo() {
                return PropertyNo;
            }

            public void setPropertyNo(String PropertyNo) {
                this.PropertyNo = PropertyNo;
            }

            public String getCompanyWebsite() {
                return CompanyWebsite;
            }

            public void setCompanyWebsite(String CompanyWebsite) {
                this.CompanyWebsite = CompanyWebsite;
            }

            public String getReleaseFlag() {
                return ReleaseFlag;
            }

            public void setReleaseFlag(String ReleaseFlag) {
                this.ReleaseFlag = ReleaseFlag;
            }

            public Integer getReleaseFlagId() {
                return ReleaseFlagId;
            }

            public void setReleaseFlagId(Integer ReleaseFlagId) {
                this.ReleaseFlagId = ReleaseFlagId;
            }

            public String getReleaseType() {
                return ReleaseType;
            }

            public void setReleaseType(String ReleaseType) {
                this.ReleaseType = ReleaseType;
            }

            public Boolean getSoldOutable() {
                return SoldOutable;
            }

            public void setSoldOutable(Boolean SoldOutable) {
                this.SoldOutable = SoldOutable;
            }

            public String getCoverImage() {
                return CoverImage;
            }

            public void setCoverImage(String CoverImage) {
                this.CoverImage = CoverImage;
            }

            public Integer getSourceHousing() {
                return SourceHousing;
            }

            public void setSourceHousing(Integer SourceHousing) {
                this.SourceHousing = SourceHousing;
            }

            public Integer getPlatformType() {
                return PlatformType;
            }

            public void setPlatformType(Integer PlatformType) {
                this.PlatformType = PlatformType;
            }

            public Integer getAuditStatus() {
                return AuditStatus;
            }

            public void setAuditStatus(Integer AuditStatus) {
                this.AuditStatus = AuditStatus;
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

            public Integer getHouseType() {
                return HouseType;
            }

            public void setHouseType(Integer HouseType) {
                this.HouseType = HouseType;
            }

            public Boolean getEditable() {
                return Editable;
            }

            public void setEditable(Boolean Editable) {
                this.Editable = Editable;
            }

            @Override
            public int describeContents() {
                // Returning 0 declares that the parcelled form contains no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Writes thirteen strings in the same order the Parcel constructor reads them; the
                // flags argument is ignored. writeString accepts null and readString returns null
                // for it, so a null Title comes back null rather than empty.
                dest.writeString(Title);
                dest.writeString(Area);
                dest.writeString(DoorModel);
                dest.writeString(Orientation);
                dest.writeString(ItemName);
                dest.writeString(HouseSupport);
                dest.writeString(HouseFlag);
                dest.writeString(LeaseMode);
                dest.writeString(ReleaseType);
                dest.writeString(CheckFlag);
                dest.writeString(PaymentMode);
                dest.writeString(HouseFloor);
                // This last write pairs with the last read in the Parcel constructor. If the
                // counts of writes and reads differ, the later values shift into the wrong fields.
                dest.writeString(TotalFloor);
            }


        }
}
