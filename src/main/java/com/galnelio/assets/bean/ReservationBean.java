/*
 * Carries one reservation: the booking person, phone, remark, type and time, plus the house and
 * listing it refers to (ids, number, area, type, location, rent, image and door model). It also
 * carries PageSize and PageIndex for paging. The two-int constructor sets only the paging fields
 * and the six-argument one only booking fields, leaving the rest null or 0. The paging fields have
 * no getters or setters, so they can be read only inside the class or by tools that read fields
 * directly.
 */
package com.galnelio.assets.bean;

public class ReservationBean {

    /**
     * Sets only the paging fields. For example, new ReservationBean(1, 10) leaves every booking
     * field null.
     */
    public ReservationBean(int pageIndex, int pageSize) {
        PageIndex = pageIndex;
        PageSize = pageSize;
    }

    private Long SeqId;
    private String SubScribePhone;
    private String SubScribeRemark;
    private String HouseArea;
    private String HouseNo;
    private Integer HouseType;
    private String ImgUrl;
    private Long ItemId;
    private String ItemName;
    private Long ReleaseId;
    private String RentMoney;
    private String SubScribeTime;
    private Integer SubScribeType;
    private String SubScribeUser;
    private String DoorModel;
    /**
     * Boxed Long, but getHouseId unboxes it to long, so calling that getter before houseId is set
     * throws NullPointerException.
     */
    private Long houseId;
    private String HouseLocation;

    /**
     * Primitive ints, so they read 0 when the bean is built by any constructor other than the
     * two-int one.
     */
    private int PageSize;
    private int PageIndex;



    public String getDoorModel() {
        return DoorModel;
    }

    public String getHouseArea() {
        return HouseArea;
    }

    public long getHouseId() {
        return houseId;
    }

    public String getHouseLocation() {
        return HouseLocation;
    }

    public String getHouseNo() {
        return HouseNo;
    }

    public Integer getHouseType() {
        return HouseType;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    /**
     * Returns the boxed value, which is null when no item id was set.
     */
    public Long  getItemId() {
        return ItemId;
    }

    public String getItemName() {
        return ItemName;
    }

    public Long getReleaseId() {
        return ReleaseId;
    }

    public String getRentMoney() {
        return RentMoney;
    }

    public Long getSeqId() {
        return SeqId;
    }

    public String getSubScribePhone() {
        return SubScribePhone;
    }

    public String getSubScribeRemark() {
        return SubScribeRemark;
    }

    public String getSubScribeTime() {
        return SubScribeTime;
    }

    public Integer getSubScribeType() {
        return SubScribeType;
    }

    public String getSubScribeUser() {
        return SubScribeUser;
    }

    public void setDoorModel(String doorModel) {
        DoorModel = doorModel;
    }

    public void setHouseArea(String houseArea) {
        HouseArea = houseArea;
    }

    /**
     * Takes a primitive, so this setter can never store null. Only the six-argument constructor
     * can leave houseId null.
     */
    public void setHouseId(long houseId) {
        this.houseId = houseId;
    }

    public void setHouseLocation(String houseLocation) {
        HouseLocation = houseLocation;
    }

    public void setHouseNo(String houseNo) {
        HouseNo = houseNo;
    }

    public void setHouseType(Integer houseType) {
        HouseType = houseType;
    }

    public void setImgUrl(String imgUrl) {
        ImgUrl = imgUrl;
    }

    public void setItemId(Long itemId) {
        ItemId = itemId;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public void setReleaseId(Long releaseId) {
        ReleaseId = releaseId;
    }

    public void setRentMoney(String rentMoney) {
        RentMoney = rentMoney;
    }

    public void setSeqId(Long seqId) {
        SeqId = seqId;
    }

    public void setSubScribePhone(String subScribePhone) {
        SubScribePhone = subScribePhone;
    }

    public void setSubScribeRemark(String subScribeRemark) {
        SubScribeRemark = subScribeRemark;
    }

    public void setSubScribeTime(String subScribeTime) {
        SubScribeTime = subScribeTime;
    }

    public void setSubScribeType(Integer subScribeType) {
        SubScribeType = subScribeType;
    }

    public void setSubScribeUser(String subScribeUser) {
        SubScribeUser = subScribeUser;
    }

    /**
     * Parameters do not follow field order. The user name is the fourth argument and the house
     * type the last. For example, (5L, phone, remark, user, 1, 2) stores booking type 1 and house
     * type 2.
     */
    public ReservationBean(Long houseId, String subScribePhone, String subScribeRemark,
                           String subScribeUser, Integer subScribeType, Integer houseType) {
        this.houseId = houseId;
        this.SubScribeType = subScribeType;
        this.SubScribePhone = subScribePhone;
        this.SubScribeRemark = subScribeRemark;
        this.HouseType = houseType;
        this.SubScribeUser = subScribeUser;
    }
    public ReservationBean(){}




}
