/*
 * Holds a house record as a mutable bean that Gson fills straight from JSON through the static
 * objectFromData factory. A nested ImgDtoBean carries a second block of image data. With the plain
 * new Gson() used here, each JSON key maps to the field of exactly the same name, so the
 * capitalised field names are the wire format. Renaming a field stops its key from loading, and
 * Gson raises no error when that happens. Getters and setters only read and write fields: nothing
 * checks, converts or defaults a value, so callers see what the JSON held, or the Java default
 * when a key was absent.
 */
package com.galnelio.assets.rent.lessor.bean;

import com.google.gson.Gson;
import com.galnelio.assets.rent.house.bean.ImagePathBean;

import java.util.List;

public class ModifyHouseTwoBean {

    /**
     * Primitive int fields stay 0 when their key is missing or is JSON null, so a real 0 cannot be
     * told apart from an absent value; String fields stay null instead.
     */
    private int AboveFloor;
    private String AreaId;
    private String BuildNo;
    private int BuildingId;
    private String CheckCode;
    private String CompanyWebSite;
    private int DataSource;
    private int DoorModel;
    /**
     * HouseArea is kept as text, so a JSON number such as 85.5 is stored as the string "85.5" and
     * no numeric parsing or range check happens here.
     */
    private String HouseArea;
    private int HouseCell;
    private int HouseFlag;
    private int HouseFloor;
    private String HouseNo;
    private int HouseStructure;
    private String HouseSupport;
    private int HouseTypeId;
    private int HouseUse;
    /**
     * The JSON "Images" key here must carry an array of objects that Gson turns into ImagePathBean
     * instances; the nested ImgDtoBean reads the same key as plain strings.
     */
    private List<ImagePathBean> Images;
    private int IsTransform;
    /**
     * ItemId is a boxed Integer, unlike the other ids, so an absent or null key leaves it null
     * rather than 0; unboxing it to int without a null check throws NullPointerException.
     */
    private Integer ItemId;
    private String ItemName;
    private int Orientation;
    private String Owner;
    private String OwnerCardNo;
    private int OwnerCardType;
    private String OwnerTelephone;
    private int PropertyFlag;
    private int PropertyId;
    private String PropertyNo;
    private int PropertyType;
    private int RegisterReasons;
    private int Renovation;
    private int RentMoney;
    /**
     * SeqId is a long, so a JSON value such as 3000000000 fits here, although it is beyond the
     * range of the int fields.
     */
    private long SeqId;
    private String StreetId;
    /**
     * TakeDate stays a raw string; nothing parses or validates it, so any date format in the JSON
     * is kept exactly as sent.
     */
    private String TakeDate;
    private int TotalFloor;
    /**
     * imgDto starts lowercase, unlike the other fields, so the JSON key must be "imgDto" in that
     * exact case; it stays null when the key is absent.
     */
    private ImgDtoBean imgDto;

    /**
     * Builds a new Gson on each call and parses str into a fresh bean. A null str gives null. Keys
     * without a matching field are ignored. Malformed JSON, or a value Gson cannot convert to the
     * field type, makes it throw JsonSyntaxException.
     */
    public static ModifyHouseTwoBean objectFromData(String str) {

        return new Gson().fromJson(str, ModifyHouseTwoBean.class);
    }

    public int getAboveFloor() {
        return AboveFloor;
    }

    public String getAreaId() {
        return AreaId;
    }

    public String getBuildNo() {
        return BuildNo;
    }

    public int getBuildingId() {
        return BuildingId;
    }

    public String getCheckCode() {
        return CheckCode;
    }

    public String getCompanyWebSite() {
        return CompanyWebSite;
    }

    public int getDataSource() {
        return DataSource;
    }

    public int getDoorModel() {
        return DoorModel;
    }

    public String getHouseArea() {
        return HouseArea;
    }

    public int getHouseCell() {
        return HouseCell;
    }

    public int getHouseFlag() {
        return HouseFlag;
    }

    public int getHouseFloor() {
        return HouseFloor;
    }

    public String getHouseNo() {
        return HouseNo;
    }

    public int getHouseStructure() {
        return HouseStructure;
    }

    public String getHouseSupport() {
        return HouseSupport;
    }

    public int getHouseTypeId() {
        return HouseTypeId;
    }

    public int getHouseUse() {
        return HouseUse;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list are seen by this
     * bean and by anyone else holding it.
     */
    public List<ImagePathBean> getImages() {
        return Images;
    }

    public ImgDtoBean getImgDto() {
        return imgDto;
    }

    public int getIsTransform() {
        return IsTransform;
    }

    public Integer getItemId() {
        return ItemId;
    }

    public String getItemName() {
        return ItemName;
    }

    public int getOrientation() {
        return Orientation;
    }

    public String getOwner() {
        return Owner;
    }

    public String getOwnerCardNo() {
        return OwnerCardNo;
    }

    public int getOwnerCardType() {
        return OwnerCardType;
    }

    public String getOwnerTelephone() {
        return OwnerTelephone;
    }

    public int getPropertyFlag() {
        return PropertyFlag;
    }

    public int getPropertyId() {
        return PropertyId;
    }

    public String getPropertyNo() {
        return PropertyNo;
    }

    public int getPropertyType() {
        return PropertyType;
    }

    public int getRegisterReasons() {
        return RegisterReasons;
    }

    public int getRenovation() {
        return Renovation;
    }

    public int getRentMoney() {
        return RentMoney;
    }

    public long getSeqId() {
        return SeqId;
    }

    public String getStreetId() {
        return StreetId;
    }

    public String getTakeDate() {
        return TakeDate;
    }

    public int getTotalFloor() {
        return TotalFloor;
    }

    public void setAboveFloor(int AboveFloor) {
        this.AboveFloor = AboveFloor;
    }

    public void setAreaId(String AreaId) {
        this.AreaId = AreaId;
    }

    public void setBuildNo(String BuildNo) {
        this.BuildNo = BuildNo;
    }

    public void setBuildingId(int BuildingId) {
        this.BuildingId = BuildingId;
    }

    public void setCheckCode(String CheckCode) {
        this.CheckCode = CheckCode;
    }

    public void setCompanyWebSite(String CompanyWebSite) {
        this.CompanyWebSite = CompanyWebSite;
    }

    public void setDataSource(int DataSource) {
        this.DataSource = DataSource;
    }

    public void setDoorModel(int DoorModel) {
        this.DoorModel = DoorModel;
    }

    public void setHouseArea(String HouseArea) {
        this.HouseArea = HouseArea;
    }

    public void setHouseCell(int HouseCell) {
        this.HouseCell = HouseCell;
    }

    public void setHouseFlag(int HouseFlag) {
        this.HouseFlag = HouseFlag;
    }

    public void setHouseFloor(int HouseFloor) {
        this.HouseFloor = HouseFloor;
    }

    public void setHouseNo(String HouseNo) {
        this.HouseNo = HouseNo;
    }

    public void setHouseStructure(int HouseStructure) {
        this.HouseStructure = HouseStructure;
    }

    public void setHouseSupport(String HouseSupport) {
        this.HouseSupport = HouseSupport;
    }

    public void setHouseTypeId(int HouseTypeId) {
        this.HouseTypeId = HouseTypeId;
    }

    public void setHouseUse(int HouseUse) {
        this.HouseUse = HouseUse;
    }

    /**
     * Keeps the caller's list by reference without copying it, and accepts null.
     */
    public void setImages(List<ImagePathBean> Images) {
        this.Images = Images;
    }

    public void setImgDto(ImgDtoBean imgDto) {
        this.imgDto = imgDto;
    }

    public void setIsTransform(int IsTransform) {
        this.IsTransform = IsTransform;
    }

    /**
     * Accepts null, after which getItemId returns null.
     */
    public void setItemId(Integer ItemId) {
        this.ItemId = ItemId;
    }

    public void setItemName(String ItemName) {
        this.ItemName = ItemName;
    }

    public void setOrientation(int Orientation) {
        this.Orientation = Orientation;
    }

    public void setOwner(String Owner) {
        this.Owner = Owner;
    }

    public void setOwnerCardNo(String OwnerCardNo) {
        this.OwnerCardNo = OwnerCardNo;
    }

    public void setOwnerCardType(int OwnerCardType) {
        this.OwnerCardType = OwnerCardType;
    }

    public void setOwnerTelephone(String OwnerTelephone) {
        this.OwnerTelephone = OwnerTelephone;
    }

    public void setPropertyFlag(int PropertyFlag) {
        this.PropertyFlag = PropertyFlag;
    }

    public void setPropertyId(int PropertyId) {
        this.PropertyId = PropertyId;
    }

    public void setPropertyNo(String PropertyNo) {
        this.PropertyNo = PropertyNo;
    }

    public void setPropertyType(int PropertyType) {
        this.PropertyType = PropertyType;
    }

    public void setRegisterReasons(int RegisterReasons) {
        this.RegisterReasons = RegisterReasons;
    }

    public void setRenovation(int Renovation) {
        this.Renovation = Renovation;
    }

    public void setRentMoney(int RentMoney) {
        this.RentMoney = RentMoney;
    }

    public void setSeqId(long SeqId) {
        this.SeqId = SeqId;
    }

    public void setStreetId(String StreetId) {
        this.StreetId = StreetId;
    }

    public void setTakeDate(String TakeDate) {
        this.TakeDate = TakeDate;
    }

    public void setTotalFloor(int TotalFloor) {
        this.TotalFloor = TotalFloor;
    }

    /**
     * ImgDtoBean is a static nested class, so Gson can create it without an enclosing
     * ModifyHouseTwoBean, and its own factory can parse it alone.
     */
    public static class ImgDtoBean {

        private String ContractCode;
        private int HouseId;
        private int Id;
        /**
         * This list holds plain strings, unlike the outer Images list of ImagePathBean objects,
         * even though both are read from a JSON key named "Images".
         */
        private List<String> Images;

        /**
         * Parses str on its own with the same Gson rules as the outer factory: null gives null,
         * and missing keys leave 0 or null.
         */
        public static ImgDtoBean objectFromData(String str) {

            return new Gson().fromJson(str, ImgDtoBean.class);
        }

        public String getContractCode() {
            return ContractCode;
        }

        public int getHouseId() {
            return HouseId;
        }

        public int getId() {
            return Id;
        }

        public List<String> getImages() {
            return Images;
        }

        public void setContractCode(String ContractCode) {
            this.ContractCode = ContractCode;
        }

        public void setHouseId(int HouseId) {
            this.HouseId = HouseId;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setImages(List<String> Images) {
            this.Images = Images;
        }
    }
}
