/*
 * Holds one apartment lookup result as a plain Serializable holder with a result envelope of code,
 * message, status flag and a Data payload. Data pairs one ApartmentHouseTypeDto with a list of
 * ApartmentsHouse entries, and every value is set and read through plain getters and setters with
 * no checks or conversion. The three nested classes are non-static inner classes, so each instance
 * must be created from an existing ApartmentsTotalHouseBean (outer.new Data()) and keeps a hidden
 * reference to it.
 */
package com.galnelio.assets.rent.apartments.bean;

import java.io.Serializable;
import java.util.List;

public class ApartmentsTotalHouseBean implements Serializable{

    /**
     * Stays null until setData is called, so callers must null-check before reading the payload.
     */
    private Data data;
    private String code;
    private String msg;
    /**
     * Primitive boolean, so a new bean reports false until setStatus(true) is called, unlike the
     * String fields, which start as null.
     */
    private boolean status;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * As a non-static inner class, serializing a Data instance also serializes the enclosing
     * ApartmentsTotalHouseBean it was created from, and that outer class must stay Serializable
     * for this to succeed.
     */
    public class  Data implements Serializable {

        private ApartmentHouseTypeDto apartmentHouseTypeDto;
        /**
         * The getter returns this same list object and the setter keeps the caller's list as
         * given, so any change made through either reference is visible on both sides.
         */
        private List<ApartmentsHouse> apartmentHouseDtos;

        public ApartmentHouseTypeDto getApartmentHouseTypeDto() {
            return apartmentHouseTypeDto;
        }

        public void setApartmentHouseTypeDto(ApartmentHouseTypeDto apartmentHouseTypeDto) {
            this.apartmentHouseTypeDto = apartmentHouseTypeDto;
        }

        public List<ApartmentsHouse> getApartmentHouseDtos() {
            return apartmentHouseDtos;
        }

        public void setApartmentHouseDtos(List<ApartmentsHouse> apartmentHouseDtos) {
            this.apartmentHouseDtos = apartmentHouseDtos;
        }
    }

    /**
     * Describes one house type. Every field here stays null until its setter is called, since
     * nothing in the class sets defaults.
     */
    public class ApartmentHouseTypeDto implements Serializable {

        private String Telephone;
        private String CoverImage;
        private String HouseSupport;
        private String Remark;
        /**
         * Boxed Integer rather than int, so it can be null, and unboxing it into an int would then
         * throw a NullPointerException.
         */
        private Integer HouseTypeId;
        /**
         * MaxRent and MinRent are kept as Strings, so nothing here checks that they are numbers or
         * that the minimum is no larger than the maximum.
         */
        private String MaxRent;
        private String HouseTypeName;
        private String MinRent;
        /**
         * Stored and returned by reference with no copy, in the same way as the house list in
         * Data.
         */
        private List<String> Images;

        public String getTelephone() {
            return Telephone;
        }

        public void setTelephone(String Telephone) {
            this.Telephone = Telephone;
        }

        public String getCoverImage() {
            return CoverImage;
        }

        public void setCoverImage(String CoverImage) {
            this.CoverImage = CoverImage;
        }

        public String getHouseSupport() {
            return HouseSupport;
        }

        public void setHouseSupport(String HouseSupport) {
            this.HouseSupport = HouseSupport;
        }

        public String getRemark() {
            return Remark;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public Integer getHouseTypeId() {
            return HouseTypeId;
        }

        public void setHouseTypeId(Integer HouseTypeId) {
            this.HouseTypeId = HouseTypeId;
        }

        public String getMaxRent() {
            return MaxRent;
        }

        public void setMaxRent(String MaxRent) {
            this.MaxRent = MaxRent;
        }

        public String getHouseTypeName() {
            return HouseTypeName;
        }

        public void setHouseTypeName(String HouseTypeName) {
            this.HouseTypeName = HouseTypeName;
        }

        public String getMinRent() {
            return MinRent;
        }

        public void setMinRent(String MinRent) {
            this.MinRent = MinRent;
        }

        public List<String> getImages() {
            return Images;
        }

        public void setImages(List<String> Images) {
            this.Images = Images;
        }
    }

    /**
     * Describes one house entry in Data's list, built the same way as ApartmentHouseTypeDto, with
     * public fields reached only through accessors and no validation.
     */
    public class ApartmentsHouse implements Serializable {

        private String CheckCode;
        private String HouseStatus;
        private String HouseFloor;
        private String TotalFloor;
        /**
         * Boxed Integer, so it may be null, and reading it into an int would throw a
         * NullPointerException.
         */
        private Integer TempFlag;
        private String HouseArea;
        private Integer HouseId;
        private String BuildNo;
        private String HouseNo;
        /**
         * Rent, area and floor values are Strings here, so any arithmetic or comparison on them
         * needs parsing first, and that parsing must handle null or non-numeric text.
         */
        private String RentMoney;
        private String HouseSupport;
        /**
         * Holds the same kind of Integer id as ApartmentHouseTypeDto's HouseTypeId, but nothing in
         * this class checks that the two values agree.
         */
        private Integer HouseTypeId;
        private String Orientation;

        public String getCheckCode() {
            return CheckCode;
        }

        public void setCheckCode(String CheckCode) {
            this.CheckCode = CheckCode;
        }

        public String getHouseStatus() {
            return HouseStatus;
        }

        public void setHouseStatus(String HouseStatus) {
            this.HouseStatus = HouseStatus;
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

        public Integer getTempFlag() {
            return TempFlag;
        }

        public void setTempFlag(Integer TempFlag) {
            this.TempFlag = TempFlag;
        }

        public String getHouseArea() {
            return HouseArea;
        }

        public void setHouseArea(String HouseArea) {
            this.HouseArea = HouseArea;
        }

        public Integer getHouseId() {
            return HouseId;
        }

        public void setHouseId(Integer HouseId) {
            this.HouseId = HouseId;
        }

        public String getBuildNo() {
            return BuildNo;
        }

        public void setBuildNo(String BuildNo) {
            this.BuildNo = BuildNo;
        }

        public String getHouseNo() {
            return HouseNo;
        }

        public void setHouseNo(String HouseNo) {
            this.HouseNo = HouseNo;
        }

        public String getRentMoney() {
            return RentMoney;
        }

        public void setRentMoney(String RentMoney) {
            this.RentMoney = RentMoney;
        }

        public String getHouseSupport() {
            return HouseSupport;
        }

        public void setHouseSupport(String HouseSupport) {
            this.HouseSupport = HouseSupport;
        }

        public Integer getHouseTypeId() {
            return HouseTypeId;
        }

        public void setHouseTypeId(Integer HouseTypeId) {
            this.HouseTypeId = HouseTypeId;
        }

        public String getOrientation() {
            return Orientation;
        }

        public void setOrientation(String Orientation) {
            this.Orientation = Orientation;
        }
    }
}
