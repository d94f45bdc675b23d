/*
 * Describes one room of a shared-rent registration, carrying its name, area, rent, identifiers and
 * two image lists, one for images already stored and one for images newly picked for upload. It is
 * Serializable so it can be passed whole, and it also appears as an element of SignInHouseBean's
 * LeaseRoomDtos list. Several accessor pairs are aliases over the same field, so writing through
 * one name changes what the other returns.
 */
package com.galnelio.assets.rent.lessor.bean;

import com.galnelio.assets.rent.house.bean.ImagePathBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 合租登记单个房间的信息
 */
public class RoommatesDetailBean implements Serializable {

    /**
     * Fixed so that serialized instances stay readable after compatible edits to the class; change
     * it only when the stored form must be rejected.
     */
    private static final long serialVersionUID = 1502404376156729646L;
    private int type;//cell的type
    /**
     * Starts as an empty copy-on-write list so it can be iterated while other code adds images;
     * setUploadImgList may replace it with any list, including null.
     */
    private List<ImagePathBean> UploadImgList = new CopyOnWriteArrayList<>();//新添的图片
    private List<ImgBean> ImgList = new ArrayList<>();//已有的图片
    private Integer SeqId;//多间id
    private String RoomName;//保存为后台，获取后显示
    private String RoomArea;//保存为后台，获取后显示
    private Integer roomStyleInt;
    /**
     * Boxed, so a caller or parser may store null; through the no-arg constructor it starts true,
     * and Gson keeps that value for keys absent from the JSON.
     */
    private Boolean isEdit = true;//默认都是可编辑的，提交时带

    private int HouseId;//房屋ID
    private String HouseFlag;//房屋标识
    private int ParentId;//父房屋ID
    private String RoomRent;//UI层的租金输入和展示都使用这个字段
    private String RentStatus;//租赁状态

    private String TipInfo;//房屋核查的提示语
    private String CheckCode;
    private int IsShowCheckCode;//是否显示编号 0:显示  1:不显示
    /**
     * Starts false rather than null, but a setter or parser can still store null, and unboxing
     * that throws.
     */
    private Boolean LinShiHYMSFXSFBAN = false;


    public List<ImgBean> getImgList() {
        return ImgList;
    }

    public void setImgList(List<ImgBean> imgList) {
        ImgList = imgList;
    }

    public String getCheckCode() {
        return CheckCode;
    }

    public void setCheckCode(String checkCode) {
        CheckCode = checkCode;
    }

    public Boolean getLinShiHYMSFXSFBAN() {
        return LinShiHYMSFXSFBAN;
    }

    public void setLinShiHYMSFXSFBAN(Boolean linShiHYMSFXSFBAN) {
        LinShiHYMSFXSFBAN = linShiHYMSFXSFBAN;
    }

    public RoommatesDetailBean() {
    }

    /**
     * Fills only RoomName and RoomArea; every other field keeps its declared default.
     */
    public RoommatesDetailBean(String roomStyleString, String roomSize) {
        this.RoomName = roomStyleString;
        this.RoomArea = roomSize;
    }


    public List<ImagePathBean> getUploadImgList() {
        return UploadImgList;
    }

    public void setUploadImgList(List<ImagePathBean> uploadImgList) {
        UploadImgList = uploadImgList;
    }


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Alias of getRoomName: both read RoomName, so the style text and the room name are one value.
     */
    public String getRoomStyleString() {
        return RoomName;
    }

    public void setRoomStyleString(String roomStyleString) {
        this.RoomName = roomStyleString;
    }

    public Integer getRoomStyleInt() {
        return roomStyleInt;
    }

    public void setRoomStyleInt(Integer roomStyleInt) {
        this.roomStyleInt = roomStyleInt;
    }

    /**
     * Alias of getRoomArea over the same RoomArea field.
     */
    public String getRoomSize() {
        return RoomArea;
    }

    public void setRoomSize(String roomSize) {
        this.RoomArea = roomSize;
    }

    /**
     * Despite its name this reads RoomRent, the same value getRoomRent returns.
     */
    public String getRoomNum() {
        return RoomRent;
    }

    public void setRoomNum(String roomNum) {
        this.RoomRent = roomNum;
    }

    public Integer getSeqId() {
        return SeqId;
    }

    public void setSeqId(Integer seqId) {
        SeqId = seqId;
    }

    public Boolean getEdit() {
        return isEdit;
    }

    public void setEdit(Boolean edit) {
        isEdit = edit;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public String getRoomArea() {
        return RoomArea;
    }

    public void setRoomArea(String roomArea) {
        RoomArea = roomArea;
    }

    public int getHouseId() {
        return HouseId;
    }

    public void setHouseId(int houseId) {
        HouseId = houseId;
    }

    public String getHouseFlag() {
        return HouseFlag;
    }

    public void setHouseFlag(String houseFlag) {
        HouseFlag = houseFlag;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }

    public String getRoomRent() {
        return RoomRent;
    }

    public void setRoomRent(String roomRent) {
        RoomRent = roomRent;
    }

    public String getRentStatus() {
        return RentStatus;
    }

    public void setRentStatus(String rentStatus) {
        RentStatus = rentStatus;
    }

    public String getTipInfo() {
        return TipInfo;
    }

    public void setTipInfo(String tipInfo) {
        TipInfo = tipInfo;
    }

    public int getIsShowCheckCode() {
        return IsShowCheckCode;
    }

    public void setIsShowCheckCode(int isShowCheckCode) {
        IsShowCheckCode = isShowCheckCode;
    }
}
