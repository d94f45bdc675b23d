/*
 * Holds one reply from the "my houses" listing as a plain value object: a result code, a message,
 * a success flag and a list of per-house Data rows. Nothing is computed here. Every getter returns
 * its stored field unchanged and every setter overwrites it, so the data list stays null until
 * setData is called or a mapper fills it. Data is a non-static inner class, so each row is tied to
 * an enclosing MyHouseResult instance.
 */
package com.galnelio.assets.personalcenter.myhouse;

import java.util.List;

/**
 * 我的房源返回的数据的结果集
 */
public class MyHouseResult {

    /**
     * Result code kept as text. It starts as null, and this class never checks its value.
     */
    private String code;
    private String msg;
    /**
     * Primitive flag, so a reply that never sets it reads as false rather than null.
     */
    private boolean status;
    /**
     * Rows of the reply. setData stores the list reference it is given, so later changes to the
     * caller's list show through getData.
     */
    private List<Data> data;

    public String getCode() {
        return this.code;
    }

    public List<Data> getData() {
        return this.data;
    }

    public String getMsg() {
        return this.msg;
    }

    /**
     * Named getStatus rather than isStatus for a primitive boolean. JavaBeans introspection
     * accepts either form for boolean, so bean tools still pair it with setStatus as one property.
     */
    public boolean getStatus() {
        return this.status;
    }

    public void setCode(String Code) {
        this.code = Code;
    }

    public void setData(List<Data> Data) {
        this.data = Data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * One house row. As a non-static inner class, each instance keeps a hidden reference to its
     * MyHouseResult, so outside code must create it through an existing result, as in result.new
     * Data(). Field names begin with a capital letter. Any mapper that matches JSON keys to field
     * names by reflection will look for keys spelled exactly this way, so renaming a field changes
     * which key fills it.
     */
    public class Data {

        private String ArtificialPhone;
        /**
         * Boxed Boolean, unlike the other flags, so it can hold null when no value was supplied.
         * Unboxing it into a boolean without a null check throws NullPointerException.
         */
        private Boolean AuditResultViewable;
        private String AuditStatus;
        private String CheckCode;
        /**
         * Boxed Integer, so it may be null. The int fields such as CheckFlag instead default to 0
         * when never set, so there 0 cannot be told apart from a missing value.
         */
        private Integer HouseFlagId;
        private int CheckFlag;
        /**
         * The Long ids (CheckId, HouseId, ReleaseId) are boxed and start as null. PropertyId is an
         * int and starts at 0.
         */
        private Long CheckId;
        private boolean CheckReasonable;
        /**
         * Times, dates and the area are kept as text exactly as received. Nothing in this class
         * parses or validates them.
         */
        private String CheckTime;
        private String DelegateCompanyId;
        private String DelegateCompanyName;
        private boolean Delegateable;
        private boolean Deleteable;
        private boolean Editable;
        private String HouseAccessDate;
        private String HouseArea;
        private Long HouseId;
        private String HouseNo;
        private boolean IsHavePublishing;
        /**
         * The IsShow values are ints, not booleans, and this class sets no range on them. Any int
         * passed to the setter is stored.
         */
        private int IsShowCheckCode;
        private String ItemName;
        private String LeaseMode;
        private String Orientation;
        private int IsShowContactStreetBtn;
        private int PropertyId;
        private Long ReleaseId;
        private boolean Releaseable;
        private boolean Roomable;
        private String PropertyFlag;
        private String Renovation;
        private String StreetInfo;
        private String StreetPhone;
        private String TipInfo;

        /**
         * Text flag stored beside the numeric HouseFlagId. The two are separate fields, and
         * setting one never updates the other.
         */
        private String HouseFlag;

        private int IsShowContactArtificialBtn;

        public String getHouseFlag() {
            return HouseFlag;
        }

        /**
         * The parameter is lowercase houseFlag, so the bare field name on the left refers to the
         * field. The same case difference lets setCheckFlag, setHouseFlagId and
         * setIsShowContactArtificialBtn assign without this.
         */
        public void setHouseFlag(String houseFlag) {
            HouseFlag = houseFlag;
        }

        public String getDelegateCompanyId() {
            return DelegateCompanyId;
        }

        public void setDelegateCompanyId(String delegateCompanyId) {
            DelegateCompanyId = delegateCompanyId;
        }

        public String getDelegateCompanyName() {
            return DelegateCompanyName;
        }

        public void setDelegateCompanyName(String delegateCompanyName) {
            DelegateCompanyName = delegateCompanyName;
        }

        public int getIsShowContactArtificialBtn() {
            return IsShowContactArtificialBtn;
        }

        public String getArtificialPhone() {
            return ArtificialPhone;
        }

        public Boolean getAuditResultViewable() {
            return AuditResultViewable;
        }

        public String getAuditStatus() {
            return AuditStatus;
        }

        public String getCheckCode() {
            return CheckCode;
        }

        public int getCheckFlag() {
            return CheckFlag;
        }

        public Long getCheckId() {
            return CheckId;
        }

        public boolean isCheckReasonable() {
            return CheckReasonable;
        }

        public String getCheckTime() {
            return CheckTime;
        }

        public boolean isDelegateable() {
            return Delegateable;
        }

        public boolean isDeleteable() {
            return Deleteable;
        }

        public boolean isEditable() {
            return Editable;
        }

        public String getHouseAccessDate() {
            return HouseAccessDate;
        }

        public String getHouseArea() {
            return HouseArea;
        }

        public Integer getHouseFlagId() {
            return HouseFlagId;
        }

        public Long getHouseId() {
            return HouseId;
        }

        public String getHouseNo() {
            return HouseNo;
        }

        /**
         * Bean introspection reads this getter as a boolean property named isHavePublishing, and
         * it pairs with setIsHavePublishing.
         */
        public boolean isIsHavePublishing() {
            return IsHavePublishing;
        }

        public int getIsShowCheckCode() {
            return IsShowCheckCode;
        }

        public String getItemName() {
            return ItemName;
        }

        public String getLeaseMode() {
            return LeaseMode;
        }

        public String getOrientation() {
            return Orientation;
        }

        public int getIsShowContactStreetBtn() {
            return IsShowContactStreetBtn;
        }

        public int getPropertyId() {
            return PropertyId;
        }

        public String getPropertyFlag() {
            return PropertyFlag;
        }

        public Long getReleaseId() {
            return ReleaseId;
        }

        public boolean isReleaseable() {
            return Releaseable;
        }

        public String getRenovation() {
            return Renovation;
        }

        public boolean isRoomable() {
            return Roomable;
        }

        public String getStreetInfo() {
            return StreetInfo;
        }

        public String getStreetPhone() {
            return StreetPhone;
        }

        public String getTipInfo() {
            return TipInfo;
        }

        public void setArtificialPhone(String ArtificialPhone) {
            this.ArtificialPhone = ArtificialPhone;
        }

        /**
         * Accepts null, which stores no value rather than false.
         */
        public void setAuditResultViewable(Boolean AuditResultViewable) {
            this.AuditResultViewable = AuditResultViewable;
        }

        public void setAuditStatus(String AuditStatus) {
            this.AuditStatus = AuditStatus;
        }

        public void setCheckCode(String CheckCode) {
            this.CheckCode = CheckCode;
        }

        public void setCheckFlag(int checkFlag) {
            CheckFlag = checkFlag;
        }

        public void setCheckId(Long CheckId) {
            this.CheckId = CheckId;
        }

        public void setCheckReasonable(boolean CheckReasonable) {
            this.CheckReasonable = CheckReasonable;
        }

        public void setCheckTime(String CheckTime) {
            this.CheckTime = CheckTime;
        }

        public void setDelegateable(boolean Delegateable) {
            this.Delegateable = Delegateable;
        }

        public void setDeleteable(boolean Deleteable) {
            this.Deleteable = Deleteable;
        }

        public void setEditable(boolean Editable) {
            this.Editable = Editable;
        }

        public void setHouseAccessDate(String HouseAccessDate) {
            this.HouseAccessDate = HouseAccessDate;
        }

        public void setHouseArea(String HouseArea) {
            this.HouseArea = HouseArea;
        }

        /**
         * Passing null clears the id. The getter then returns null.
         */
        public void setHouseFlagId(Integer houseFlagId) {
            HouseFlagId = houseFlagId;
        }

        public void setHouseId(Long HouseId) {
            this.HouseId = HouseId;
        }

        public void setHouseNo(String HouseNo) {
            this.HouseNo = HouseNo;
        }

        public void setIsHavePublishing(boolean IsHavePublishing) {
            this.IsHavePublishing = IsHavePublishing;
        }

        public void setIsShowCheckCode(int IsShowCheckCode) {
            this.IsShowCheckCode = IsShowCheckCode;
        }

        public void setItemName(String ItemName) {
            this.ItemName = ItemName;
        }

        public void setLeaseMode(String LeaseMode) {
            this.LeaseMode = LeaseMode;
        }

        public void setOrientation(String Orientation) {
            this.Orientation = Orientation;
        }

        public void setIsShowContactStreetBtn(int IsShowContactStreetBtn) {
            this.IsShowContactStreetBtn = IsShowContactStreetBtn;
        }

        public void setIsShowContactArtificialBtn(int isShowContactArtificialBtn) {
            IsShowContactArtificialBtn = isShowContactArtificialBtn;
        }

        public void setPropertyId(int PropertyId) {
            this.PropertyId = PropertyId;
        }

        public void setPropertyFlag(String PropertyFlag) {
            this.PropertyFlag = PropertyFlag;
        }

        public void setReleaseId(Long ReleaseId) {
            this.ReleaseId = ReleaseId;
        }

        public void setReleaseable(boolean Releaseable) {
            this.Releaseable = Releaseable;
        }

        public void setRenovation(String Renovation) {
            this.Renovation = Renovation;
        }

        public void setRoomable(boolean Roomable) {
            this.Roomable = Roomable;
        }

        public void setStreetInfo(String StreetInfo) {
            this.StreetInfo = StreetInfo;
        }

        public void setStreetPhone(String StreetPhone) {
            this.StreetPhone = StreetPhone;
        }

        public void setTipInfo(String TipInfo) {
            this.TipInfo = TipInfo;
        }
    }
}
