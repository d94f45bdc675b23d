/*
 * Carries the fields of a house sign-in form to and from JSON. Gson fills each field by reflection
 * from a key spelled exactly like the field name. The getters and setters only read and write
 * those fields. No method validates or converts anything, so every field stays null until it is
 * set or parsed. The nested ImgDtoBean holds a contract code, two ids and a list of image strings,
 * and is parsed either alone or from the imgDto key.
 */
package com.galnelio.assets.rent.lessor.bean;

import com.google.gson.Gson;
import com.galnelio.assets.rent.house.bean.ImagePathBean;

import java.util.List;

/**
 * Has only the implicit no-argument constructor, so Gson creates an empty instance and then sets
 * just the keys present in the JSON. Every other field is left null.
 */
public class SignInHouseTwoBean {

    /**
     * 1 填写房屋信息
     */
    private Integer AboveFloor;
    /**
     * AreaId and StreetId are Strings while City is an Integer. City must arrive as a whole number
     * or a numeric string such as "12", whereas the two ids accept any text.
     */
    private String AreaId;
    private String BuildNo;
    /**
     * Money fields here are Integers. A fractional value such as 1200.5 in the JSON makes Gson
     * throw rather than round.
     */
    private Integer ChargeMoney;
    private String ChargeStandard;
    private String CheckCode;
    private Integer City;
    private String Content;
    private Integer DataSource;
    private Integer DoorModel;
    /**
     * StartDate and EndDate stay raw strings. Nothing here parses or compares them, so an end date
     * before the start date passes through unchanged.
     */
    private String EndDate;
    /**
     * HouseArea is a String, so text such as 85.5 survives intact. LeaseArea below is an Integer
     * and would reject that same value.
     */
    private String HouseArea;
    private Integer HouseFloor;
    private String HouseNo;
    private Integer HouseStructure;
    private String HouseSupport;
    private Integer HouseUse;
    private Integer Orientation;
    private Integer LeaseArea;
    private Integer LeaseMode;
    private Integer LeaseMoney;
    private Integer PaymentMode;
    private String StartDate;
    private String StreetId;
    private String Title;
    private Integer TotalFloor;
    private Integer RegisterReasons;
    private Integer Renovation;
    //租金包含
    private String RentInclude;

    //2 新增物业信息
    private String PropertyNo;
    private Integer PropertyType;
    /**
     * Being a Long, this takes values above 2147483647 without overflow. It reads as null, not 0,
     * when the key is absent.
     */
    private Long PropertyPeople;

    /**
     * Gson binds this only to the key IsnotWebpayment in exactly that casing.
     */
    private Integer  IsnotWebpayment;


    //3 图片

    private List<ImagePathBean> Images;


    /**
     * Unlike the capitalized keys around it, this key is lowercase imgDto. It carries a second
     * image list of plain strings, separate from the ImagePathBean list in Images.
     */
    private ImgDtoBean imgDto;

    private Integer ItemId;
    private String ItemName;

    /**
     * Builds a new Gson on each call. A null or empty string returns null, and malformed JSON or a
     * type mismatch throws JsonSyntaxException, so callers must handle both outcomes.
     */
    public static SignInHouseTwoBean objectFromData(String str) {

        return new Gson().fromJson(str, SignInHouseTwoBean.class);
    }

    public Integer getAboveFloor() {
        return AboveFloor;
    }

    public String getAreaId() {
        return AreaId;
    }

    public String getBuildNo() {
        return BuildNo;
    }

    public Integer getChargeMoney() {
        return ChargeMoney;
    }

    public String getChargeStandard() {
        return ChargeStandard;
    }

    public String getCheckCode() {
        return CheckCode;
    }

    public Integer getCity() {
        return City;
    }

    public String getContent() {
        return Content;
    }

    public Integer getDataSource() {
        return DataSource;
    }

    public Integer getDoorModel() {
        return DoorModel;
    }

    public String getEndDate() {
        return EndDate;
    }

    public String getHouseArea() {
        return HouseArea;
    }

    public Integer getHouseFloor() {
        return HouseFloor;
    }

    public String getHouseNo() {
        return HouseNo;
    }

    public Integer getHouseStructure() {
        return HouseStructure;
    }

    public String getHouseSupport() {
        return HouseSupport;
    }

    public Integer getHouseUse() {
        return HouseUse;
    }

    /**
     * Returns the stored list itself, so the caller's changes to it show up in this bean.
     */
    public List<ImagePathBean> getImages() {
        return Images;
    }

    public Integer getItemId() {
        return ItemId;
    }

    public String getItemName() {
        return ItemName;
    }

    public Integer getLeaseArea() {
        return LeaseArea;
    }

    public Integer getLeaseMode() {
        return LeaseMode;
    }

    public Integer getLeaseMoney() {
        return LeaseMoney;
    }

    public Integer getOrientation() {
        return Orientation;
    }

    public Integer getPaymentMode() {
        return PaymentMode;
    }

    public String getPropertyNo() {
        return PropertyNo;
    }

    public Long getPropertyPeople() {
        return PropertyPeople;
    }

    public Integer getPropertyType() {
        return PropertyType;
    }

    public Integer getRegisterReasons() {
        return RegisterReasons;
    }

    public Integer getRenovation() {
        return Renovation;
    }

    public Integer getIsnotWebpayment() {
        return IsnotWebpayment;
    }

    public String getRentInclude() {
        return RentInclude;
    }

    public String getStartDate() {
        return StartDate;
    }

    public String getStreetId() {
        return StreetId;
    }

    public String getTitle() {
        return Title;
    }

    public Integer getTotalFloor() {
        return TotalFloor;
    }

    public ImgDtoBean getImgDto() {
        return imgDto;
    }

    public void setAboveFloor(Integer AboveFloor) {
        this.AboveFloor = AboveFloor;
    }

    public void setAreaId(String AreaId) {
        this.AreaId = AreaId;
    }

    public void setBuildNo(String BuildNo) {
        this.BuildNo = BuildNo;
    }

    public void setChargeMoney(Integer ChargeMoney) {
        this.ChargeMoney = ChargeMoney;
    }

    public void setChargeStandard(String ChargeStandard) {
        this.ChargeStandard = ChargeStandard;
    }

    public void setCheckCode(String CheckCode) {
        this.CheckCode = CheckCode;
    }

    public void setCity(Integer City) {
        this.City = City;
    }

    public void setContent(String Content) {
        this.Content = Content;
    }

    public void setDataSource(Integer DataSource) {
        this.DataSource = DataSource;
    }

    public void setDoorModel(Integer DoorModel) {
        this.DoorModel = DoorModel;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public void setHouseArea(String HouseArea) {
        this.HouseArea = HouseArea;
    }

    public void setHouseFloor(Integer HouseFloor) {
        this.HouseFloor = HouseFloor;
    }

    public void setHouseNo(String HouseNo) {
        this.HouseNo = HouseNo;
    }

    public void setHouseStructure(Integer HouseStructure) {
        this.HouseStructure = HouseStructure;
    }

    public void setHouseSupport(String HouseSupport) {
        this.HouseSupport = HouseSupport;
    }

    public void setHouseUse(Integer HouseUse) {
        this.HouseUse = HouseUse;
    }

    public void setImages(List<ImagePathBean> Images) {
        this.Images = Images;
    }

    public void setItemId(Integer ItemId) {
        this.ItemId = ItemId;
    }

    public void setItemName(String ItemName) {
        this.ItemName = ItemName;
    }

    public void setLeaseArea(Integer LeaseArea) {
        this.LeaseArea = LeaseArea;
    }

    public void setLeaseMode(Integer LeaseMode) {
        this.LeaseMode = LeaseMode;
    }

    public void setLeaseMoney(Integer LeaseMoney) {
        this.LeaseMoney = LeaseMoney;
    }

    public void setOrientation(Integer Orientation) {
        this.Orientation = Orientation;
    }

    public void setPaymentMode(Integer PaymentMode) {
        this.PaymentMode = PaymentMode;
    }

    public void setPropertyNo(String PropertyNo) {
        this.PropertyNo = PropertyNo;
    }

    public void setPropertyPeople(Long PropertyPeople) {
        this.PropertyPeople = PropertyPeople;
    }

    public void setPropertyType(Integer PropertyType) {
        this.PropertyType = PropertyType;
    }

    public void setRegisterReasons(Integer RegisterReasons) {
        this.RegisterReasons = RegisterReasons;
    }

    public void setRenovation(Integer Renovation) {
        this.Renovation = Renovation;
    }

    /**
     * The parameter differs from the field only in its first letter, so the unqualified name on
     * the left resolves to the field without this.
     */
    public void setIsnotWebpayment(Integer isnotWebpayment) {
        IsnotWebpayment = isnotWebpayment;
    }

    public void setRentInclude(String RentInclude) {
        this.RentInclude = RentInclude;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public void setStreetId(String StreetId) {
        this.StreetId = StreetId;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setTotalFloor(Integer TotalFloor) {
        this.TotalFloor = TotalFloor;
    }

    public void setImgDto(ImgDtoBean imgDto) {
        this.imgDto = imgDto;
    }

    /**
     * Declared static, so it needs no enclosing SignInHouseTwoBean and can be built or parsed on
     * its own.
     */
    public static class ImgDtoBean {
        private String ContractCode;
        /**
         * HouseId is an Integer here but a Long in UploadImageBean. Moving a value from one to the
         * other needs an explicit conversion.
         */
        private Integer HouseId;
        private Integer Id;

        public static ImgDtoBean objectFromData(String str) {

            return new Gson().fromJson(str, ImgDtoBean.class);
        }

        /**
         * Gson ignores declaration order, so placing this after objectFromData changes nothing.
         * Its elements are plain strings, not ImagePathBean objects.
         */
        private List<String> Images;


        public String getContractCode() {
            return ContractCode;
        }

        public Integer getHouseId() {
            return HouseId;
        }

        public Integer getId() {
            return Id;
        }

        public List<String> getImages() {
            return Images;
        }

        public void setContractCode(String ContractCode) {
            this.ContractCode = ContractCode;
        }

        public void setHouseId(Integer HouseId) {
            this.HouseId = HouseId;
        }

        public void setId(Integer Id) {
            this.Id = Id;
        }

        public void setImages(List<String> Images) {
            this.Images = Images;
        }
    }
}
