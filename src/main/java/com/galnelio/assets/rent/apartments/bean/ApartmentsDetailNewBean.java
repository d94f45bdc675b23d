/*
 * Holds a detail view built from three separate parts: one house, the apartment item it belongs
 * to, and one house type. Each part is a static nested class, so it can be created without an
 * enclosing instance. Compared with ApartmentsDetailBean, several values are typed differently:
 * house area, rent and item rent bounds are doubles and house counts are Integers, while item
 * coordinates are strings. Nothing links the three parts beyond the ids they carry, such as
 * HouseTypeId on both the house and the house type.
 */
package com.galnelio.assets.rent.apartments.bean;

import java.util.List;

public class ApartmentsDetailNewBean {

    /**
     * Each part is null until its setter is called, and the getters return them unchanged.
     */
    private HouseBean House;
    private HouseItemBean HouseItem;
    /**
     * Field, getter and setter all use the spelling HouseTyppe, so any key derived from these
     * names follows that spelling.
     */
    private HouseTyppeBean HouseTyppe;

    public HouseBean getHouse() {
        return House;
    }

    public HouseItemBean getHouseItem() {
        return HouseItem;
    }

    public HouseTyppeBean getHouseTyppe() {
        return HouseTyppe;
    }

    public void setHouse(HouseBean House) {
        this.House = House;
    }

    public void setHouseItem(HouseItemBean HouseItem) {
        this.HouseItem = HouseItem;
    }

    public void setHouseTyppe(HouseTyppeBean HouseTyppe) {
        this.HouseTyppe = HouseTyppe;
    }

    /**
     * Values for a single house unit; the floors are Integers here, while area and rent are
     * primitive doubles.
     */
    public static class HouseBean {
        /**
         * HouseId : 9308803
         * HouseNo : 0011503
         * CheckCode :
         * BuildNo : 1236
         * HouseFloor : 3
         * TotalFloor : 5
         * HouseArea : 96
         * HouseTypeId : 4
         * HouseStatus : 2
         * RentMoney : 3748.0
         * HouseSupport :
         * Orientation :
         * TempFlag : 0
         * Status : 1
         */

        private Integer HouseId;
        private String HouseNo;
        private String CheckCode;
        private String BuildNo;
        private Integer HouseFloor;
        private Integer TotalFloor;
        /**
         * Primitive double, so a house with no area set reads 0.0, which cannot be told apart from
         * a real zero.
         */
        private double HouseArea;
        private Integer HouseTypeId;
        /**
         * HouseStatus stays a string while the separate Status field is an Integer; the code keeps
         * both and relates neither to the other.
         */
        private String HouseStatus;
        /**
         * Primitive double, so arithmetic on it is plain floating point: 0.1 + 0.2 yields
         * 0.30000000000000004, and money totals may need rounding. An unset rent reads 0.0.
         */
        private double RentMoney;
        private String HouseSupport;
        private String Orientation;
        /**
         * Boxed Integers, null when unset, unlike the primitive doubles above.
         */
        private Integer TempFlag;
        private Integer Status;

        public Integer getHouseId() {
            return HouseId;
        }

        public String getHouseNo() {
            return HouseNo;
        }

        public String getCheckCode() {
            return CheckCode;
        }

        public String getBuildNo() {
            return BuildNo;
        }

        public Integer getHouseFloor() {
            return HouseFloor;
        }

        public Integer getTotalFloor() {
            return TotalFloor;
        }

        public double getHouseArea() {
            return HouseArea;
        }

        public Integer getHouseTypeId() {
            return HouseTypeId;
        }

        public String getHouseStatus() {
            return HouseStatus;
        }

        public double getRentMoney() {
            return RentMoney;
        }

        public String getHouseSupport() {
            return HouseSupport;
        }

        public String getOrientation() {
            return Orientation;
        }

        public Integer getTempFlag() {
            return TempFlag;
        }

        public Integer getStatus() {
            return Status;
        }

        public void setHouseId(Integer HouseId) {
            this.HouseId = HouseId;
        }

        public void setHouseNo(String HouseNo) {
            this.HouseNo = HouseNo;
        }

        public void setCheckCode(String CheckCode) {
            this.CheckCode = CheckCode;
        }

        public void setBuildNo(String BuildNo) {
            this.BuildNo = BuildNo;
        }

        public void setHouseFloor(Integer HouseFloor) {
            this.HouseFloor = HouseFloor;
        }

        public void setTotalFloor(Integer TotalFloor) {
            this.TotalFloor = TotalFloor;
        }

        public void setHouseArea(double HouseArea) {
            this.HouseArea = HouseArea;
        }

        public void setHouseTypeId(Integer HouseTypeId) {
            this.HouseTypeId = HouseTypeId;
        }

        public void setHouseStatus(String HouseStatus) {
            this.HouseStatus = HouseStatus;
        }

        public void setRentMoney(double RentMoney) {
            this.RentMoney = RentMoney;
        }

        public void setHouseSupport(String HouseSupport) {
            this.HouseSupport = HouseSupport;
        }

        public void setOrientation(String Orientation) {
            this.Orientation = Orientation;
        }

        public void setTempFlag(Integer TempFlag) {
            this.TempFlag = TempFlag;
        }

        public void setStatus(Integer Status) {
            this.Status = Status;
        }
    }

    /**
     * Summary of the apartment item as a static nested class; its counts and rent bounds are
     * numeric, unlike the string-typed Detail in ApartmentsDetailBean.
     */
    public static class HouseItemBean {

        private Integer ItemId;
        private Integer AreaId;//区域ID
        private String Area;//区域
        private String ItemName;

        /**
         * A boxed Integer here, whereas Detail in ApartmentsDetailBean holds the company unit id
         * as a primitive long. Values above Integer.MAX_VALUE (2147483647) fit only the latter.
         */
        private Integer CompanyUnitId;//所属公司id
        private String CompanyUnitName;//所属公司名称
        /**
         * Boxed, so an unset flag reads null here rather than the 0 it reads in Detail.
         */
        private Integer IsFlag;
        /**
         * The counts are Integers, and nothing checks that Unrend plus Rended equals
         * TotalHouseNum. Values of 3 and 5 stored beside a total of 10 are kept as given.
         */
        private Integer Unrend;//待租房源
        private Integer Rended;//已租房源
        private Integer TotalHouseNum;//总房源数量
        private String MainHouseType;//主力户型
        /**
         * Rent bounds are primitive doubles that read 0.0 when unset, and nothing enforces MinRent
         * not exceeding MaxRent.
         */
        private double MinRent;//最低租金
        private double MaxRent;//最高租金
        private String Location;//地址
        private String TelePhone;
        /**
         * Coordinates are strings here, unlike the Double coordinates of the other beans.
         * Double.parseDouble turns "120.5" into 120.5 but throws NumberFormatException on an empty
         * or non-numeric string and NullPointerException on null.
         */
        private String XAxis;
        private String YAxis;
        private String Introduce;
        /**
         * Returned as stored with no empty-list fallback, so it may be null.
         */
        private List<String> Images;

        public Integer getAreaId() {
            return AreaId;
        }

        public void setAreaId(Integer areaId) {
            AreaId = areaId;
        }

        public Integer getItemId() {
            return ItemId;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String area) {
            Area = area;
        }

        public Integer getCompanyUnitId() {
            return CompanyUnitId;
        }

        public void setCompanyUnitId(Integer companyUnitId) {
            CompanyUnitId = companyUnitId;
        }

        public Integer getIsFlag() {
            return IsFlag;
        }

        public void setIsFlag(Integer isFlag) {
            IsFlag = isFlag;
        }

        public Integer getUnrend() {
            return Unrend;
        }

        public void setUnrend(Integer unrend) {
            Unrend = unrend;
        }

        public Integer getRended() {
            return Rended;
        }

        public void setRended(Integer rended) {
            Rended = rended;
        }

        public Integer getTotalHouseNum() {
            return TotalHouseNum;
        }

        public void setTotalHouseNum(Integer totalHouseNum) {
            TotalHouseNum = totalHouseNum;
        }

        public String getMainHouseType() {
            return MainHouseType;
        }

        public void setMainHouseType(String mainHouseType) {
            MainHouseType = mainHouseType;
        }

        public double getMinRent() {
            return MinRent;
        }

        public void setMinRent(double minRent) {
            MinRent = minRent;
        }

        public double getMaxRent() {
            return MaxRent;
        }

        public void setMaxRent(double maxRent) {
            MaxRent = maxRent;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String location) {
            Location = location;
        }

        public String getTelePhone() {
            return TelePhone;
        }

        public void setTelePhone(String telePhone) {
            TelePhone = telePhone;
        }

        public String getXAxis() {
            return XAxis;
        }

        public void setXAxis(String xAxis) {
            XAxis = xAxis;
        }

        public String getYAxis() {
            return YAxis;
        }

        public void setYAxis(String yAxis) {
            YAxis = yAxis;
        }

        public String getIntroduce() {
            return Introduce;
        }

        public void setIntroduce(String introduce) {
            Introduce = introduce;
        }

        public void setItemId(Integer ItemId) {
            this.ItemId = ItemId;
        }

        public String getItemName() {
            return ItemName;
        }

        public void setCompanyUnitName(String companyUnitName) {
            CompanyUnitName = companyUnitName;
        }

        public String getCompanyUnitName() {
            return CompanyUnitName;
        }

        public List<String> getImages() {
            return Images;
        }

        public void setImages(List<String> images) {
            Images = images;
        }

        public void setItemName(String ItemName) {
            this.ItemName = ItemName;
        }
    }

    /**
     * One house type. Its rent bounds are strings again, unlike the double rents of HouseItemBean,
     * so comparing a type's rent with the item's rent requires parsing.
     */
    public static class HouseTyppeBean {

        /**
         * Shares its value space with HouseBean.HouseTypeId; nothing here checks that the two
         * agree.
         */
        private Integer HouseTypeId;
        private String HouseTypeName;
        private String MinRent;
        private String MaxRent;
        private String Remark;
        private String CoverImage;
        private String HouseSupport;
        private String Telephone;
        /**
         * Declared with a wildcard, so elements read back as Object and need a cast. No element
         * other than null can be added through the returned list's type, and the setter accepts a
         * list of any element type.
         */
        private List<?> Images;

        public Integer getHouseTypeId() {
            return HouseTypeId;
        }

        public String getHouseTypeName() {
            return HouseTypeName;
        }

        public String getMinRent() {
            return MinRent;
        }

        public String getMaxRent() {
            return MaxRent;
        }

        public String getRemark() {
            return Remark;
        }

        public String getCoverImage() {
            return CoverImage;
        }

        public String getHouseSupport() {
            return HouseSupport;
        }

        /**
         * Spelled Telephone here but TelePhone in HouseItemBean, so the accessor names differ
         * between the two parts.
         */
        public String getTelephone() {
            return Telephone;
        }

        public List<?> getImages() {
            return Images;
        }

        public void setHouseTypeId(Integer HouseTypeId) {
            this.HouseTypeId = HouseTypeId;
        }

        public void setHouseTypeName(String HouseTypeName) {
            this.HouseTypeName = HouseTypeName;
        }

        public void setMinRent(String MinRent) {
            this.MinRent = MinRent;
        }

        public void setMaxRent(String MaxRent) {
            this.MaxRent = MaxRent;
        }

        public void setRemark(String Remark) {
            this.Remark = Remark;
        }

        public void setCoverImage(String CoverImage) {
            this.CoverImage = CoverImage;
        }

        public void setHouseSupport(String HouseSupport) {
            this.HouseSupport = HouseSupport;
        }

        public void setTelephone(String Telephone) {
            this.Telephone = Telephone;
        }

        public void setImages(List<?> Images) {
            this.Images = Images;
        }
    }
}
