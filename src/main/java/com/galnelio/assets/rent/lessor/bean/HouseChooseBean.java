/*
 * Model of a house-choice response: a list of Data records with building and house numbers, owner
 * name, area, card and check codes, document id, flags, a display message and a property type,
 * plus code, msg and status. It has no parse helper, so callers pass the class to Gson or fill it
 * with setters. Here code is a String, unlike the int code in the sibling beans. Inside Data every
 * field is a String except IsVRegInfo and PropertyType, which are Integer.
 */
package com.galnelio.assets.rent.lessor.bean;

import java.io.Serializable;
import java.util.List;

public class HouseChooseBean {
    private List<Data> data;
    /**
     * A String, so Gson reads a numeric JSON code as its text form.
     */
    private String code;
    private String msg;
    private boolean status;
    public List<Data> getData() {
        return data;
    }
    public void setData(List<Data> data) {
        this.data = data;
    }
    public String getCode() {
        return code;
    }
    public void setCode(String code) {
        this.code = code;
    }
    public String getMsg() {
        return msg;
    }
    public void setMsg(String msg) {
        this.msg = msg;
    }
    public boolean isStatus() {
        return status;
    }
    public void setStatus(boolean status) {
        this.status = status;
    }
    /**
     * Inner rather than static, so new instances need an enclosing HouseChooseBean, written as
     * outer.new Data().
     */
    public class Data implements Serializable {

        /**
         * A fixed serial id keeps serialized Data readable across builds as long as the fields
         * stay compatible.
         */
        private static final long serialVersionUID = -8778988848036531338L;
        private String BuildNo;
        private String AuditStatus;

        private String RightName;

        /**
         * Kept as text, so any arithmetic on the area needs parsing first.
         */
        private String BuildArea;

        private String CardNo;

        private String CheckCode;

        private String DocId;

        private String HouseFlag;

        private String RealNo;

        private String HouseNo;

        private String Location;

        private String ShowMsg;



        /**
         * Integer rather than int, so an absent key stays null and can be told apart from 0.
         */
        private Integer IsVRegInfo;

        public Integer getPropertyType() {
            return PropertyType;
        }

        public void setPropertyType(Integer propertyType) {
            PropertyType = propertyType;
        }

        /**
         * Integer as well: null means the key was missing, not that the type is 0.
         */
        private Integer PropertyType;

        public String getAuditStatus() {
            return AuditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            AuditStatus = auditStatus;
        }

        public String getBuildNo() {
            return BuildNo;
        }

        public void setBuildNo(String buildNo) {
            BuildNo = buildNo;
        }

        public String getRightName() {
            return RightName;
        }

        public void setRightName(String rightName) {
            RightName = rightName;
        }

        public String getBuildArea() {
            return BuildArea;
        }

        public void setBuildArea(String buildArea) {
            BuildArea = buildArea;
        }

        public String getCardNo() {
            return CardNo;
        }

        public void setCardNo(String cardNo) {
            CardNo = cardNo;
        }

        public String getCheckCode() {
            return CheckCode;
        }

        public void setCheckCode(String checkCode) {
            CheckCode = checkCode;
        }

        public String getDocId() {
            return DocId;
        }

        public void setDocId(String docId) {
            DocId = docId;
        }

        public String getHouseFlag() {
            return HouseFlag;
        }

        public void setHouseFlag(String houseFlag) {
            HouseFlag = houseFlag;
        }

        public String getRealNo() {
            return RealNo;
        }

        public void setRealNo(String realNo) {
            RealNo = realNo;
        }

        public String getHouseNo() {
            return HouseNo;
        }

        public void setHouseNo(String houseNo) {
            HouseNo = houseNo;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String location) {
            Location = location;
        }

        public String getShowMsg() {
            return ShowMsg;
        }

        public void setShowMsg(String showMsg) {
            ShowMsg = showMsg;
        }

        public Integer getIsVRegInfo() {
            return IsVRegInfo;
        }

        public void setIsVRegInfo(Integer isVRegInfo) {
            IsVRegInfo = isVRegInfo;
        }
    }
}
