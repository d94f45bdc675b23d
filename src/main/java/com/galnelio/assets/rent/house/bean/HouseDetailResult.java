/*
 * Holds the reply to a house-detail request as plain mutable objects. An outer envelope carries a
 * code, a message, a status flag and a Result payload. That payload carries one ReleaseDetail and
 * two string lists. ReleaseDetail describes one listed house and can point to an
 * IntegrationInformationInfo and to lists of ImgBean and RoommatesDetailBean. Result,
 * ReleaseDetail and IntegrationInformationInfo are non-static inner classes, so each instance is
 * tied to an enclosing HouseDetailResult and must be created as outer.new Result() rather than new
 * Result(). No method computes or checks anything; every accessor only reads or writes one field.
 */
package com.galnelio.assets.rent.house.bean;

import com.galnelio.assets.rent.lessor.bean.ImgBean;
import com.galnelio.assets.rent.lessor.bean.RoommatesDetailBean;

import java.util.List;

public class HouseDetailResult {


    /**
     * Payload reached through getData(); its three fields stay null until set, so readers must
     * check releaseDetail, imgs and data before use.
     */
    public class Result {


        public ReleaseDetail getReleaseDetail() {
            return releaseDetail;
        }

        public void setReleaseDetail(ReleaseDetail releaseDetail) {
            this.releaseDetail = releaseDetail;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }

        /**
         * This list is separate from the outer class's data field, which holds this Result itself;
         * the two share a name but not a type.
         */
        public List<String> getData() {
            return data;
        }

        public void setData(List<String> data) {
            this.data = data;
        }

        private ReleaseDetail releaseDetail;
        private List<String> imgs;
        private List<String> data;

    }

    /**
     * Flat record of one released house. Every field starts null except IsFlag and HouseId, which
     * are primitives and start at 0, so a zero there may mean either unset or a real zero.
     */
    public class ReleaseDetail {
        private String ItemName;
        private String HouseNo;
        private String PropertyNo;
        /**
         * Images holds plain strings while ImageList holds ImgBean objects; the two lists are set
         * independently and nothing here keeps them in step.
         */
        private List<String> Images;
        /**
         * Unlike its neighbours this field starts with a lower-case letter, and HouseLocationNew
         * is a separate field, so setting one leaves the other untouched.
         */
        private String houseLocation;
        private String StartDate;
        private String LeaseMode;
        private String PaymentMode;
        /**
         * Money, area and floor values are kept as text, so callers must parse them before
         * comparing or summing, and no format check happens here; for example "3".compareTo("12")
         * is positive, so text ordering puts 3 after 12.
         */
        private String LeaseMoney;
        private String DoorModel;//房厅
        private String Orientation; //朝向
        private String Renovation;
        private String HouseUse;
        private String HouseArea;
        private String HouseFloor;//楼层
        private String TotalFloor;
        private String IsUse;
        private String ReleaseUserName;//发布人
        private String ReleaseUserMobile;
        private String ReleaseUserCardNo;
        private String Holder;//权利人
        private String HolderTelphone;
        private String HolderCardNo;
        private int IsFlag;
        private String AboveFloor;
        private Integer ReleaseId;
        /**
         * Boxed Double so an absent value stays null; unboxing it into a double without a null
         * check throws NullPointerException.
         */
        private Double XAxis;
        private Double YAxis;
        private String Area;
        private String CheckCode;
        private String Street;
        private String BuildNo;
        private String CheckFlag;
        private String Title;
        private String Content;
        private String HouseLocationNew;
        private long HouseId;
        private String ReleaseType;
        private Integer AuditStatus;
        private List<ImgBean> ImageList;
        /**
         * Carries its own publisher and holder name, mobile and card-number fields; they are not
         * linked to the same-named fields of this class, so the two copies can disagree.
         */
        private IntegrationInformationInfo IntegrationInformation;
        private List<RoommatesDetailBean> LeaseRoomDtos;
        private String HouseSupport;
        private String HouseRegion;
        private String HouseStructure;
        /**
         * Boxed Boolean, so it has three states: true, false, and null when never set.
         */
        private Boolean IsEnshrine;
        private Integer ReleaseUserId;


        public String getAboveFloor() {
            return AboveFloor;
        }

        public String getArea() {

            return Area;
        }

        public Integer getAuditStatus() {
            return AuditStatus;
        }

        public String getBuildNo() {
            return BuildNo;
        }

        public String getCheckCode() {
            return CheckCode;
        }

        public String getCheckFlag() {
            return CheckFlag;
        }

        public String getContent() {
            return Content;
        }

        public String getDoorModel() {
            return DoorModel;
        }

        /**
         * The accessor pair drops the Is prefix and reads getEnshrine/setEnshrine for the
         * IsEnshrine field; it returns null when never set, so using it directly as an if
         * condition unboxes and can throw.
         */
        public Boolean getEnshrine() {
            return IsEnshrine;
        }

        public String getHolder() {
            return Holder;
        }

        public String getHolderCardNo() {
            return HolderCardNo;
        }

        public String getHolderTelphone() {
            return HolderTelphone;
        }

        public String getHouseArea() {
            return HouseArea;
        }

        public String getHouseFloor() {
            return HouseFloor;
        }

        public long getHouseId() {
            return HouseId;
        }

        public String getHouseLocation() {
            return houseLocation;
        }

        public String getHouseLocationNew() {
            return HouseLocationNew;
        }

        public String getHouseNo() {
            return HouseNo;
        }

        public String getHouseRegion() {
            return HouseRegion;
        }

        public String getHouseStructure() {
            return HouseStructure;
        }

        public String getHouseSupport() {
            return HouseSupport;
        }

        public String getHouseUse() {
            return HouseUse;
        }

        public List<ImgBean> getImageList() {
            return ImageList;
        }

        public List<String> getImages() {
            return Images;
        }

        public IntegrationInformationInfo getIntegrationInformation() {
            return IntegrationInformation;
        }

        public int getIsFlag() {
            return IsFlag;
        }

        public String getIsUse() {
            return IsUse;
        }

        public String getItemName() {
            return ItemName;
        }

        public String getLeaseMode() {
            return LeaseMode;
        }

        public String getLeaseMoney() {
            return LeaseMoney;
        }

        public List<RoommatesDetailBean> getLeaseRoomDtos() {
            return LeaseRoomDtos;
        }

        public String getOrientation() {
            return Orientation;
        }

        public String getPaymentMode() {
            return PaymentMode;
        }

        public String getPropertyNo() {
            return PropertyNo;
        }

        public Integer getReleaseId() {
            return ReleaseId;
        }

        public String getReleaseType() {
            return ReleaseType;
        }

        public String getReleaseUserCardNo() {
            return ReleaseUserCardNo;
        }

        public Integer getReleaseUserId() {
            return ReleaseUserId;
        }

        public String getReleaseUserMobile() {
            return ReleaseUserMobile;
        }

        public String getReleaseUserName() {
            return ReleaseUserName;
        }

        public String getRenovation() {
            return Renovation;
        }

        public String getStartDate() {
            return StartDate;
        }

        public String getStreet() {
            return Street;
        }

        public String getTitle() {
            return Title;
        }

        public String getTotalFloor() {
            return TotalFloor;
        }

        public Double getXAxis() {
            return XAxis;
        }

        public Double getYAxis() {
            return YAxis;
        }

        public void setAboveFloor(String aboveFloor) {
            AboveFloor = aboveFloor;
        }

        public void setArea(String area) {
            Area = area;
        }

        public void setAuditStatus(Integer auditStatus) {
            AuditStatus = auditStatus;
        }

        public void setBuildNo(String buildNo) {
            BuildNo = buildNo;
        }

        public void setCheckCode(String checkCode) {
            CheckCode = checkCode;
        }

        public void setCheckFlag(String checkFlag) {
            CheckFlag = checkFlag;
        }

        public void setContent(String content) {
            Content = content;
        }

        public void setDoorModel(String doorModel) {
            DoorModel = doorModel;
        }

        public void setEnshrine(Boolean enshrine) {
            IsEnshrine = enshrine;
        }

        public void setHolder(String holder) {
            Holder = holder;
        }

        public void setHolderCardNo(String holderCardNo) {
            HolderCardNo = holderCardNo;
        }

        public void setHolderTelphone(String holderTelphone) {
            HolderTelphone = holderTelphone;
        }

        public void setHouseArea(String houseArea) {
            HouseArea = houseArea;
        }

        public void setHouseFloor(String houseFloor) {
            HouseFloor = houseFloor;
        }

        /**
         * Takes a primitive long, so a null cannot be stored; passing a null Long unboxes and
         * throws before the assignment.
         */
        public void setHouseId(long houseId) {
            HouseId = houseId;
        }

        /**
         * Assigns through this because the parameter has the same name as the lower-case field;
         * without the prefix the field would stay unchanged.
         */
        public void setHouseLocation(String houseLocation) {
            this.houseLocation = houseLocation;
        }

        public void setHouseLocationNew(String houseLocationNew) {
            HouseLocationNew = houseLocationNew;
        }

        public void setHouseNo(String houseNo) {
            HouseNo = houseNo;
        }

        public void setHouseRegion(String houseRegion) {
            HouseRegion = houseRegion;
        }

        public void setHouseStructure(String houseStructure) {
            HouseStructure = houseStructure;
        }

        public void setHouseSupport(String houseSupport) {
            HouseSupport = houseSupport;
        }

        public void setHouseUse(String houseUse) {
            HouseUse = houseUse;
        }

        /**
         * Stores the caller's list reference itself, so later changes to that list show through
         * getImageList and the reverse; setImages and setLeaseRoomDtos behave the same way.
         */
        public void setImageList(List<ImgBean> imageList) {
            ImageList = imageList;
        }

        public void setImages(List<String> images) {
            Images = images;
        }

        public void setIntegrationInformation(IntegrationInformationInfo integrationInformation) {
            IntegrationInformation = integrationInformation;
        }

        /**
         * Primitive int, so a missing value reads as 0 rather than null, unlike the boxed
         * AuditStatus and ReleaseId.
         */
        public void setIsFlag(int isFlag) {
            IsFlag = isFlag;
        }

        public void setIsUse(String isUse) {
            IsUse = isUse;
        }

        public void setItemName(String itemName) {
            ItemName = itemName;
        }

        public void setLeaseMode(String leaseMode) {
            LeaseMode = leaseMode;
        }

        public void setLeaseMoney(String leaseMoney) {
            LeaseMoney = leaseMoney;
        }

        public void setLeaseRoomDtos(List<RoommatesDetailBean> leaseRoomDtos) {
            LeaseRoomDtos = leaseRoomDtos;
        }

        public void setOrientation(String orientation) {
            Orientation = orientation;
        }

        public void setPaymentMode(String paymentMode) {
            PaymentMode = paymentMode;
        }

        public void setPropertyNo(String propertyNo) {
            PropertyNo = propertyNo;
        }

        public void setReleaseId(Integer releaseId) {
            ReleaseId = releaseId;
        }

        public void setReleaseType(String releaseType) {
            ReleaseType = releaseType;
        }

        public void setReleaseUserCardNo(String releaseUserCardNo) {
            ReleaseUserCardNo = releaseUserCardNo;
        }

        public void setReleaseUserId(Integer releaseUserId) {
            ReleaseUserId = releaseUserId;
        }

        public void setReleaseUserMobile(String releaseUserMobile) {
            ReleaseUserMobile = releaseUserMobile;
        }

        public void setReleaseUserName(String releaseUserName) {
            ReleaseUserName = releaseUserName;
        }

        public void setRenovation(String renovation) {
            Renovation = renovation;
        }

        public void setStartDate(String startDate) {
            StartDate = startDate;
        }

        public void setStreet(String street) {
            Street = street;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public void setTotalFloor(String totalFloor) {
            TotalFloor = totalFloor;
        }

        /**
         * Needs this for the same reason as setHouseLocation: the parameter shadows the field of
         * the same name.
         */
        public void setXAxis(Double XAxis) {
            this.XAxis = XAxis;
        }

        public void setYAxis(Double YAxis) {
            this.YAxis = YAxis;
        }
    }


    /**
     * Groups a subset of the publisher and holder fields found in ReleaseDetail as a separate
     * object; like the other inner classes it needs an enclosing HouseDetailResult instance to be
     * created.
     */
    public class IntegrationInformationInfo {
        private String ReleaseUserMobile;
        private String ReleaseUserName;
        private String ReleaseUserCardNo;
        private String HolderCardNo;
        private String Holder;

        public String getHolder() {
            return Holder;
        }

        public String getHolderCardNo() {
            return HolderCardNo;
        }

        public String getReleaseUserCardNo() {
            return ReleaseUserCardNo;
        }

        public String getReleaseUserMobile() {
            return ReleaseUserMobile;
        }

        public String getReleaseUserName() {
            return ReleaseUserName;
        }

        public void setHolder(String holder) {
            Holder = holder;
        }

        public void setHolderCardNo(String holderCardNo) {
            HolderCardNo = holderCardNo;
        }

        public void setReleaseUserCardNo(String releaseUserCardNo) {
            ReleaseUserCardNo = releaseUserCardNo;
        }

        public void setReleaseUserMobile(String releaseUserMobile) {
            ReleaseUserMobile = releaseUserMobile;
        }

        public void setReleaseUserName(String releaseUserName) {
            ReleaseUserName = releaseUserName;
        }
    }


    /**
     * code is held as text rather than a number, so compare it with equals, not ==.
     */
    private String code;
    private String msg;
    /**
     * Primitive boolean that reads as false until set, so an unset status cannot be told apart
     * from an explicit false.
     */
    private boolean status;
    private Result data;

    public String getCode() {
        return code;
    }

    /**
     * Returns null when no payload was set, so check it before reaching into Result.
     */
    public Result getData() {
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

    public void setData(Result data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
