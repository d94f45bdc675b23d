/*
 * Models one whole-rent or shared-rent housing record as a flat set of fields that Gson fills from
 * JSON keys spelled exactly like the field names, as in the sample reply below. Shared-rent rooms
 * sit in LeaseRoomDtos as RoommatesDetailBean items, ImgList and DelImgList hold ImgBean entries,
 * and Images holds ImagePathBean entries. Every field except Source and IsUse is an object type,
 * so a key absent from the JSON stays null instead of turning into zero, while those two read 0
 * until set. The nested AppImgUploadBean bundles a DataId, an imageType and a list of image
 * strings and is parsed on its own.
 */
package com.galnelio.assets.rent.lessor.bean;

import com.google.gson.Gson;
import com.galnelio.assets.rent.house.bean.ImagePathBean;

import java.util.List;

/**
 * 整租登记实体
 */
public class SignInHouseBean {


    /**
     * SeqId : 230
     * CheckCode : null
     * HouseNo : 22222
     * City : 3101
     * AboveFloor : 1
     * PhoneOwner :
     * HouseUse : 1
     * TotalFloor : 1
     * Vision : 2
     * StreetId : 310107
     * LeaseArea : 11
     * PrivatePhone :
     * UpperHandContractId :
     * LeaseMode : 3
     * AreaId : 52141
     * TimePeriod : 一月
     * PropertyType : 5
     * Area : 11
     * HouseStructure : 1
     * Images : null
     * LeaseMoney : 100
     * PaymentMode : 1
     * DataSource : 3
     * BuildNo : 1
     * ChargeMoney : 1
     * ChargeStandard : 1
     * Orientation : 1
     * PropertyPeople : 1
     * ItemName : 测试内网外网
     * RentInclude :
     * Title : 11
     * IsnotWebpayment : 0
     * HouseFloor : 1
     * Content : 1
     * HouseArea : 1
     * Renovation : 1
     * StartDate : 2018-10-20
     * HouseSupport : 222
     * itemId :
     * ReleaseType : 1
     * EndDate : 2019-01-19
     * PropertyNo :  2222
     * DoorModel : 2
     * ImgList : [{"seqId":2,"type":1,"dataId":230,"imgViewPath":"platform/house/20181020/bc6a8db5-6553-4451-8601-1f1cfca782e8.jpg","fileName":"0190c0ad-0ea7-45e9-892b-aaf808292820.jpg","fileType":"jpg","rootPath":"CloudData"}]
     * DelImgList : []
     */

    private Long SeqId;
    /**
     * Null in the sample, so a record can arrive without one.
     */
    private String CheckCode;
    private String HouseNo;
    /**
     * An Integer while StreetId and AreaId are strings, so a quoted non-numeric City value fails
     * the whole parse.
     */
    private Integer City;
    /**
     * Every Integer getter here may return null, so comparing with an int unboxes and throws when
     * the key was absent.
     */
    private Integer AboveFloor;
    private String PhoneOwner;
    private Integer HouseUse;
    private Integer TotalFloor;
    private String Vision;//户型
    private String StreetId;
    private String LeaseArea;
    private String PrivatePhone;
    private String UpperHandContractId;
    private Integer LeaseMode;
    private String AreaId;
    /**
     * Stored as text because the sample gives a word rather than a number.
     */
    private String TimePeriod;
    private Integer PropertyType;
    /**
     * An Integer while LeaseArea and HouseArea are strings, so a fractional value such as 11.5
     * fails to parse here but fits in those two.
     */
    private Integer Area;//面积 用来判断
    private Integer HouseStructure; 
    /**
     * Uses ImagePathBean, a different element type from ImgList and DelImgList, which hold ImgBean
     * entries.
     */
    private List<ImagePathBean> Images;
    /**
     * Kept as text, as are ChargeMoney and ChargeStandard, so amounts reach callers exactly as the
     * JSON wrote them and any arithmetic needs a parse first.
     */
    private String LeaseMoney;
    private Integer PaymentMode;
    private Integer DataSource;
    /**
     * A primitive int, so a missing key reads 0 and cannot be told apart from an explicit 0.
     */
    private int Source;  //数据来源software/app（0/1）
    private String BuildNo;
    private String ChargeMoney;
    private String ChargeStandard;
    private Integer Orientation;
    private Long PropertyPeople;
    private String ItemName;
    private String RentInclude;
    private String Title;
    /**
     * Integer flag, 0 in the sample; it is null when the key is absent, so unboxing it without a
     * check throws.
     */
    private Integer IsnotWebpayment;
    private Integer HouseFloor;
    private String Content;
    private String HouseArea;
    private Integer Renovation;
    /**
     * StartDate and EndDate are plain strings in year-month-day form in the sample; nothing here
     * parses or orders them, so any check that EndDate follows StartDate is left to the caller.
     */
    private String StartDate;
    private String HouseSupport;
    /**
     * The only lower-case field besides isReleaseEdit, matching the sample key itemId; renaming it
     * to ItemId would stop Gson from filling it.
     */
    private Integer itemId;
    private Integer ReleaseType;
    private String EndDate;
    private String PropertyNo;
    private Integer DoorModel;
    /**
     * Both image lists are null until set or parsed; the sample shows DelImgList as an empty
     * array, which Gson turns into an empty list, not null.
     */
    private List<ImgBean> ImgList;
    private List<ImgBean> DelImgList;
    /**
     * An Integer here, while RoommatesDetailBean keeps its HouseFlag as a String.
     */
    private Integer HouseFlag; //1整租，2合租
    /**
     * Primitive, so a reply without IsUse reads as 0.
     */
    private int IsUse;//房源是否可用  0 不可用  1可用
    /**
     * Read and written through two accessor pairs, getLeaseRoomDTO/setLeaseRoomDTO and
     * getLeaseRoomDtos/setLeaseRoomDtos, which share this one field; the JSON key is
     * LeaseRoomDtos, the field name.
     */
    private List<RoommatesDetailBean> LeaseRoomDtos;
    /**
     * Lower-case like itemId, so its JSON key is isReleaseEdit.
     */
    private Integer isReleaseEdit;
    private Integer ReleaseId;

    public Integer getReleaseId() {
        return ReleaseId;
    }

    public void setReleaseId(Integer releaseId) {
        ReleaseId = releaseId;
    }

    public Integer getIsReleaseEdit() {
        return isReleaseEdit;
    }

    public void setIsReleaseEdit(Integer isReleaseEdit) {
        this.isReleaseEdit = isReleaseEdit;
    }

    /**
     * Same list as getLeaseRoomDtos; whatever is set through either name is returned by both.
     */
    public List<RoommatesDetailBean> getLeaseRoomDTO() {
        return LeaseRoomDtos;
    }

    public void setLeaseRoomDTO(List<RoommatesDetailBean> leaseRoomDTO) {
        LeaseRoomDtos = leaseRoomDTO;
    }


    public List<RoommatesDetailBean> getLeaseRoomDtos() {
        return LeaseRoomDtos;
    }

    public void setLeaseRoomDtos(List<RoommatesDetailBean> leaseRoomDtos) {
        LeaseRoomDtos = leaseRoomDtos;
    }

    public int getIsUse() {
        return IsUse;
    }

    public void setIsUse(int isUse) {
        IsUse = isUse;
    }

    /**
     * Returns the boxed value, so callers testing for 1 or 2 must allow for null.
     */
    public Integer getHouseFlag() {
        return HouseFlag;
    }

    public void setHouseFlag(Integer houseFlag) {
        HouseFlag = houseFlag;
    }

    public int getSource() {
        return Source;
    }

    public void setSource(int source) {
        Source = source;
    }

    public Long getSeqId() {
        return SeqId;
    }

    public void setSeqId(Long seqId) {
        SeqId = seqId;
    }

    public String getCheckCode() {
        return CheckCode;
    }

    public void setCheckCode(String checkCode) {
        CheckCode = checkCode;
    }

    public String getHouseNo() {
        return HouseNo;
    }

    public void setHouseNo(String houseNo) {
        HouseNo = houseNo;
    }

    public Integer getCity() {
        return City;
    }

    public void setCity(Integer city) {
        City = city;
    }

    public Integer getAboveFloor() {
        return AboveFloor;
    }

    public void setAboveFloor(Integer aboveFloor) {
        AboveFloor = aboveFloor;
    }

    public String getPhoneOwner() {
        return PhoneOwner;
    }

    public void setPhoneOwner(String phoneOwner) {
        PhoneOwner = phoneOwner;
    }

    public Integer getHouseUse() {
        return HouseUse;
    }

    public void setHouseUse(Integer houseUse) {
        HouseUse = houseUse;
    }

    public Integer getTotalFloor() {
        return TotalFloor;
    }

    public void setTotalFloor(Integer totalFloor) {
        TotalFloor = totalFloor;
    }

    public String getVision() {
        return Vision;
    }

    public void setVision(String vision) {
        Vision = vision;
    }

    public String getStreetId() {
        return StreetId;
    }

    public void setStreetId(String streetId) {
        StreetId = streetId;
    }

    public String getLeaseArea() {
        return LeaseArea;
    }

    public void setLeaseArea(String leaseArea) {
        LeaseArea = leaseArea;
    }

    public String getPrivatePhone() {
        return PrivatePhone;
    }

    public void setPrivatePhone(String privatePhone) {
        PrivatePhone = privatePhone;
    }

    public String getUpperHandContractId() {
        return UpperHandContractId;
    }

    public void setUpperHandContractId(String upperHandContractId) {
        UpperHandContractId = upperHandContractId;
    }

    public Integer getLeaseMode() {
        return LeaseMode;
    }

    public void setLeaseMode(Integer leaseMode) {
        LeaseMode = leaseMode;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public String getTimePeriod() {
        return TimePeriod;
    }

    public void setTimePeriod(String timePeriod) {
        TimePeriod = timePeriod;
    }

    public Integer getPropertyType() {
        return PropertyType;
    }

    public void setPropertyType(Integer propertyType) {
        PropertyType = propertyType;
    }

    public Integer getArea() {
        return Area;
    }

    public void setArea(Integer area) {
        Area = area;
    }

    public Integer getHouseStructure() {
        return HouseStructure;
    }

    public void setHouseStructure(Integer houseStructure) {
        HouseStructure = houseStructure;
    }

    public List<ImagePathBean> getImages() {
        return Images;
    }

    public void setImages(List<ImagePathBean> images) {
        Images = images;
    }

    public String getLeaseMoney() {
        return LeaseMoney;
    }

    public void setLeaseMoney(String leaseMoney) {
        LeaseMoney = leaseMoney;
    }

    public Integer getPaymentMode() {
        return PaymentMode;
    }

    public void setPaymentMode(Integer paymentMode) {
        PaymentMode = paymentMode;
    }

    public Integer getDataSource() {
        return DataSource;
    }

    public void setDataSource(Integer dataSource) {
        DataSource = dataSource;
    }

    public String getBuildNo() {
        return BuildNo;
    }

    public void setBuildNo(String buildNo) {
        BuildNo = buildNo;
    }

    public String getChargeMoney() {
        return ChargeMoney;
    }

    public void setChargeMoney(String chargeMoney) {
        ChargeMoney = chargeMoney;
    }

    public String getChargeStandard() {
        return ChargeStandard;
    }

    public void setChargeStandard(String chargeStandard) {
        ChargeStandard = chargeStandard;
    }

    public Integer getOrientation() {
        return Orientation;
    }
    public void setOrientation(Integer orientation) {
        Orientation = orientation;
    }

    public Long getPropertyPeople() {
        return PropertyPeople;
    }

    public void setPropertyPeople(Long propertyPeople) {
        PropertyPeople = propertyPeople;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getRentInclude() {
        return RentInclude;
    }

    public void setRentInclude(String rentInclude) {
        RentInclude = rentInclude;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public Integer getIsnotWebpayment() {
        return IsnotWebpayment;
    }

    public void setIsnotWebpayment(Integer isnotWebpayment) {
        IsnotWebpayment = isnotWebpayment;
    }

    public Integer getHouseFloor() {
        return HouseFloor;
    }

    public void setHouseFloor(Integer houseFloor) {
        HouseFloor = houseFloor;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getHouseArea() {
        return HouseArea;
    }

    public void setHouseArea(String houseArea) {
        HouseArea = houseArea;
    }

    public Integer getRenovation() {
        return Renovation;
    }

    public void setRenovation(Integer renovation) {
        Renovation = renovation;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String startDate) {
        StartDate = startDate;
    }

    public String getHouseSupport() {
        return HouseSupport;
    }

    public void setHouseSupport(String houseSupport) {
        HouseSupport = houseSupport;
    }

    public Integer getItemId() {
        return itemId;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public Integer getReleaseType() {
        return ReleaseType;
    }

    public void setReleaseType(Integer releaseType) {
        ReleaseType = releaseType;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getPropertyNo() {
        return PropertyNo;
    }

    public void setPropertyNo(String propertyNo) {
        PropertyNo = propertyNo;
    }

    public Integer getDoorModel() {
        return DoorModel;
    }

    public void setDoorModel(Integer doorModel) {
        DoorModel = doorModel;
    }

    public List<ImgBean> getImgList() {
        return ImgList;
    }

    public void setImgList(List<ImgBean> imgList) {
        ImgList = imgList;
    }

    public List<ImgBean> getDelImgList() {
        return DelImgList;
    }

    public void setDelImgList(List<ImgBean> delImgList) {
        DelImgList = delImgList;
    }

    /**
     * Builds a fresh Gson per call; nested RoommatesDetailBean items are made through their no-arg
     * constructor, so their defaults hold for keys they lack.
     */
    public static SignInHouseBean objectFromData(String str) {

        return new Gson().fromJson(str, SignInHouseBean.class);
    }

    /**
     * A small payload of a DataId, an imageType and a list of image strings, separate from the
     * outer record's fields.
     */
    public static class AppImgUploadBean {
        /**
         * DataId : 5454
         * imageType : 1
         * Images : []
         */

        private int DataId;
        private int imageType;
        private List<String> Images;

        /**
         * Sets only Images and keeps the list as passed rather than copying it; DataId and
         * imageType stay 0 until their setters run.
         */
        public AppImgUploadBean(List<String> images) {
            Images = images;
        }

        /**
         * This class has no no-arg constructor, so Gson allocates it without running the one
         * above; Images stays null when the JSON lacks that key.
         */
        public static AppImgUploadBean objectFromData(String str) {

            return new Gson().fromJson(str, AppImgUploadBean.class);
        }

        public int getDataId() {
            return DataId;
        }

        public void setDataId(int DataId) {
            this.DataId = DataId;
        }

        public int getImageType() {
            return imageType;
        }

        public void setImageType(int imageType) {
            this.imageType = imageType;
        }

        public List<String> getImages() {
            return Images;
        }

        public void setImages(List<String> Images) {
            this.Images = Images;
        }
    }
}
