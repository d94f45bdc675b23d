/*
 * Holds one appointment entry as read from the server's JSON, and also serves as the paging
 * request body sent by AppointmentListsFragment. Gson maps fields by name, so JSON keys must match
 * the field names exactly, including case.
 */
package com.galnelio.assets.personalcenter.appointment;

public class AppointmentResultBean {

    /**
     * Gson uses this constructor when it creates entries from a response.
     */
    public AppointmentResultBean(){

    }


    /**
     * Request form: only the two paging values are set, and every other field stays null.
     */
    public AppointmentResultBean(int PageIndex,int PageSize){
        this.PageIndex = PageIndex;
        this.PageSize = PageSize;
    }

    private String DoorModel;
    /**
     * Kept as text; the adapter formats it through NumberUtil for display.
     */
    private String HouseArea;
    /**
     * Unlike the other fields, this one starts in lower case, so its JSON key is houseId.
     */
    private Long houseId;
    private String HouseLocation;
    private String HouseNo;
    /**
     * Boxed types stay null when a key is absent from the response. The fragment compares this
     * value with 0 and 1 to pick a detail screen.
     */
    private Integer HouseType;
    private String ImgUrl;
    private Long ItemId;
    private String ItemName;

    /**
     * These are primitives, so they are always written when the bean is serialized, as 0 if unset.
     */
    private int PageIndex;
    private int PageSize;
    /**
     * Used as bundle extras when opening a detail screen; the fragment substitutes -1 when it is
     * null.
     */
    private Long ReleaseId;
    /**
     * Sent as the seqId query value of the cancel request.
     */
    private Long SeqId;
    private String SubScribePhone;
    private String SubScribeRemark;
    /**
     * Shown in the row after a label as the viewing time.
     */
    private String SubScribeTime;
    private String SubScribeType;
    private String SubScribeUser;

    public String getDoorModel() {
        return DoorModel;
    }

    public String getHouseArea() {
        return HouseArea;
    }

    public Long getHouseId() {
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

    public Long getItemId() {
        return ItemId;
    }

    public String getItemName() {
        return ItemName;
    }

    public Long getReleaseId() {
        return ReleaseId;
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

    public String getSubScribeType() {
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

    public void setHouseId(Long houseId) {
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

    public void setSubScribeType(String subScribeType) {
        SubScribeType = subScribeType;
    }

    public void setSubScribeUser(String subScribeUser) {
        SubScribeUser = subScribeUser;
    }
}
