/*
 * Holds one apartment detail response: a code, message and status around a single Data object.
 * That object groups a Detail summary of the item, a list of individual houses and a list of house
 * types. Houses and house types both carry a HouseTypeId, the only field the two lists share, so a
 * caller matching a house to its type joins on it. All nested types are non-static inner classes.
 * Among the getters, only the house-type list getter replaces null, with an empty list.
 */
package com.galnelio.assets.rent.apartments.bean;

import java.util.ArrayList;
import java.util.List;

public class ApartmentsDetailBean {

    private String code;
    /**
     * A single Data object rather than the list used by the list response; it is null until
     * setData is called.
     */
    private Data data;
    private String msg;
    /**
     * Primitive, so it reads false when never set.
     */
    private boolean status;

    public String getCode() {
        return code;
    }

    public Data getData() {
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

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * One house type offered by the item; as an inner class it needs an enclosing
     * ApartmentsDetailBean instance to be created.
     */
    public class ApartmentHouseTypeDtos {

        private String CoverImage;
        private String HouseSupport;
        private Integer HouseTypeId;
        private String HouseTypeName;
        /**
         * Returned as stored, so it may be null; unlike the house-type list in Data, no empty-list
         * fallback is applied.
         */
        private List<String> Images;
        /**
         * Rent bounds are kept as text, so any numeric comparison needs parsing first. An empty or
         * non-numeric value makes Double.parseDouble throw NumberFormatException.
         */
        private String MaxRent;
        private String MinRent;
        private String Remark;
        private String Telephone;

        public String getCoverImage() {
            return CoverImage;
        }

        public String getHouseSupport() {
            return HouseSupport;
        }

        public Integer getHouseTypeId() {
            return HouseTypeId;
        }

        public String getHouseTypeName() {
            return HouseTypeName;
        }

        public List<String> getImages() {
            return Images;
        }

        public String getMaxRent() {
            return MaxRent;
        }

        public String getMinRent() {
            return MinRent;
        }

        public String getRemark() {
            return Remark;
        }

        public String getTelephone() {
            return Telephone;
        }

        public void setCoverImage(String coverImage) {
            CoverImage = coverImage;
        }

        public void setHouseSupport(String houseSupport) {
            HouseSupport = houseSupport;
        }

        public void setHouseTypeId(Integer houseTypeId) {
            HouseTypeId = houseTypeId;
        }

        public void setHouseTypeName(String houseTypeName) {
            HouseTypeName = houseTypeName;
        }

        public void setImages(List<String> images) {
            Images = images;
        }

        public void setMaxRent(String maxRent) {
            MaxRent = maxRent;
        }

        public void setMinRent(String minRent) {
            MinRent = minRent;
        }

        public void setRemark(String remark) {
            Remark = remark;
        }

        public void setTelephone(String telephone) {
            Telephone = telephone;
        }
    }

    /**
     * One house unit of the item. Area, floor numbers and rent are all strings here, so arithmetic
     * such as comparing HouseFloor with TotalFloor needs parsing.
     */
    public class ApartmentHouseDtos {

        private String BuildNo;
        private String HouseArea;
        private String HouseFloor;
        private Integer HouseId;
        private String HouseNo;
        private String HouseStatus;
        private String HouseSupport;
        /**
         * Links the house to the ApartmentHouseTypeDtos entry with the same HouseTypeId; nothing
         * here checks that such an entry exists.
         */
        private Integer HouseTypeId;
        private String Orientation;
        private String RentMoney;
        /**
         * Boxed Integer, so it is null rather than 0 when never set.
         */
        private Integer TempFlag;
        private String TotalFloor;

        public String getBuildNo() {
            return BuildNo;
        }

        public String getHouseArea() {
            return HouseArea;
        }

        public String getHouseFloor() {
            return HouseFloor;
        }

        public Integer getHouseId() {
            return HouseId;
        }

        public String getHouseNo() {
            return HouseNo;
        }

        public String getHouseStatus() {
            return HouseStatus;
        }

        public String getHouseSupport() {
            return HouseSupport;
        }

        public Integer getHouseTypeId() {
            return HouseTypeId;
        }

        public String getOrientation() {
            return Orientation;
        }

        public String getRentMoney() {
            return RentMoney;
        }

        public Integer getTempFlag() {
            return TempFlag;
        }

        public String getTotalFloor() {
            return TotalFloor;
        }

        public void setBuildNo(String buildNo) {
            BuildNo = buildNo;
        }

        public void setHouseArea(String houseArea) {
            HouseArea = houseArea;
        }

        public void setHouseFloor(String houseFloor) {
            HouseFloor = houseFloor;
        }

        public void setHouseId(Integer houseId) {
            HouseId = houseId;
        }

        public void setHouseNo(String houseNo) {
            HouseNo = houseNo;
        }

        public void setHouseStatus(String houseStatus) {
            HouseStatus = houseStatus;
        }

        public void setHouseSupport(String houseSupport) {
            HouseSupport = houseSupport;
        }

        public void setHouseTypeId(Integer houseTypeId) {
            HouseTypeId = houseTypeId;
        }

        public void setOrientation(String orientation) {
            Orientation = orientation;
        }

        public void setRentMoney(String rentMoney) {
            RentMoney = rentMoney;
        }

        public void setTempFlag(Integer tempFlag) {
            TempFlag = tempFlag;
        }

        public void setTotalFloor(String totalFloor) {
            TotalFloor = totalFloor;
        }
    }

    /**
     * Summary of the apartment item itself: location, company unit, rent range, house counts,
     * images and coordinates.
     */
    public class Detail {

        private String Area;
        private Integer AreaId;
        /**
         * A primitive long, so a missing company unit id reads as 0, while the boxed AreaId reads
         * as null.
         */
        private long CompanyUnitId;
        private String CompanyUnitName;
        private List<String> Images;
        private String Introduce;
        /**
         * Primitive int that defaults to 0 when never set, so 0 cannot be told apart from an
         * absent value.
         */
        private int IsFlag;
        private String ItemName;
        private String Location;
        private String MainHouseType;
        private String MaxRent;
        private String MinRent;
        /**
         * Rended, Unrend and TotalHouseNum are strings, and nothing here keeps them consistent. A
         * detail with Rended "3", Unrend "5" and TotalHouseNum "10" is stored exactly as given.
         */
        private String Rended;
        private String TelePhone;
        private String TotalHouseNum;
        private String Unrend;
        /**
         * Coordinates are boxed Doubles, null when never set.
         */
        private Double XAxis;
        private Double YAxis;

        public String getArea() {
            return Area;
        }

        public Integer getAreaId() {
            return AreaId;
        }

        public long getCompanyUnitId() {
            return CompanyUnitId;
        }

        public String getCompanyUnitName() {
            return CompanyUnitName;
        }

        public List<String> getImages() {
            return Images;
        }

        public String getIntroduce() {
            return Introduce;
        }

        public int getIsFlag() {
            return IsFlag;
        }

        public String getItemName() {
            return ItemName;
        }

        public String getLocation() {
            return Location;
        }

        public String getMainHouseType() {
            return MainHouseType;
        }

        public String getMaxRent() {
            return MaxRent;
        }

        public String getMinRent() {
            return MinRent;
        }

        public String getRended() {
            return Rended;
        }

        public String getTelePhone() {
            return TelePhone;
        }

        public String getTotalHouseNum() {
            return TotalHouseNum;
        }

        public String getUnrend() {
            return Unrend;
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

        public void setAreaId(Integer areaId) {
            AreaId = areaId;
        }

        public void setCompanyUnitId(long companyUnitId) {
            CompanyUnitId = companyUnitId;
        }

        public void setCompanyUnitName(String companyUnitName) {
            CompanyUnitName = companyUnitName;
        }

        public void setImages(List<String> images) {
            Images = images;
        }

        public void setIntroduce(String introduce) {
            Introduce = introduce;
        }

        public void setIsFlag(int isFlag) {
            IsFlag = isFlag;
        }

        public void setItemName(String itemName) {
            ItemName = itemName;
        }

        public void setLocation(String location) {
            Location = location;
        }

        public void setMainHouseType(String mainHouseType) {
            MainHouseType = mainHouseType;
        }

        public void setMaxRent(String maxRent) {
            MaxRent = maxRent;
        }

        public void setMinRent(String minRent) {
            MinRent = minRent;
        }

        public void setRended(String rended) {
            Rended = rended;
        }

        public void setTelePhone(String telePhone) {
            TelePhone = telePhone;
        }

        public void setTotalHouseNum(String totalHouseNum) {
            TotalHouseNum = totalHouseNum;
        }

        public void setUnrend(String unrend) {
            Unrend = unrend;
        }

        public void setXAxis(Double XAxis) {
            this.XAxis = XAxis;
        }

        public void setYAxis(Double YAxis) {
            this.YAxis = YAxis;
        }
    }

    /**
     * Payload of the detail response, tying the item summary to its houses and house types.
     */
    public class Data {

        /**
         * The item summary, returned as stored, so it is null until setApartmentDetailDto is
         * called.
         */
        private Detail apartmentDetailDto;
        /**
         * Unlike the house-type list, this list's getter has no null fallback.
         */
        private List<ApartmentHouseDtos> apartmentHouseDtos;
        private List<ApartmentHouseTypeDtos> apartmentHouseTypeDtos;

        public Detail getApartmentDetailDto() {
            return apartmentDetailDto;
        }

        public List<ApartmentHouseDtos> getApartmentHouseDtos() {
            return apartmentHouseDtos;
        }

        /**
         * When the field is null, this returns a new empty ArrayList on each call without storing
         * it. Callers can iterate without a null check, but elements added to that list are lost
         * and two calls return different lists. Once a list is set, the stored list itself is
         * returned and changes to it stick.
         */
        public List<ApartmentHouseTypeDtos> getApartmentHouseTypeDtos() {
            return null == apartmentHouseTypeDtos ? new ArrayList<>() : apartmentHouseTypeDtos;
        }

        public void setApartmentDetailDto(Detail apartmentDetailDto) {
            this.apartmentDetailDto = apartmentDetailDto;
        }

        public void setApartmentHouseDtos(List<ApartmentHouseDtos> apartmentHouseDtos) {
            this.apartmentHouseDtos = apartmentHouseDtos;
        }

        /**
         * Passing null is allowed; the getter then hands out fresh empty lists again.
         */
        public void setApartmentHouseTypeDtos(List<ApartmentHouseTypeDtos> apartmentHouseTypeDtos) {
            this.apartmentHouseTypeDtos = apartmentHouseTypeDtos;
        }
    }
}
