/*
 * Models a house lookup result: the outer object holds one HFHouseInfoDto describing a house and
 * its owner, and that house carries a list of FundFlowLogDtos, one per fund movement. All three
 * types expose only getters, so values can be placed only by code that writes the private fields
 * directly, such as reflection-based mapping. An instance built with new and left alone has every
 * reference null and every id 0.
 */
package com.galnelio.assets.houseFunds.bean;

import java.io.Serializable;
import java.util.List;

public class AssetsResNewResultBean implements Serializable {

    public HFHouseInfoDto getvHFHouseInfoDto() {
        return vHFHouseInfoDto;
    }
    private HFHouseInfoDto vHFHouseInfoDto;

    /**
     * A non-static inner class, so each instance is tied to an enclosing AssetsResNewResultBean,
     * and Java serialization of it also writes that enclosing object.
     */
    public class HFHouseInfoDto implements Serializable{
        public String getBuildingName() {
            return BuildingName;
        }

        public String getCommunityName() {
            return CommunityName;
        }

        public String getHouseArea() {
            return HouseArea;
        }

        public long getHouseId() {
            return HouseId;
        }

        public String getHouseName() {
            return HouseName;
        }

        public String getItemName() {
            return ItemName;
        }

        public String getOwnerIdCardNo() {
            return OwnerIdCardNo;
        }

        public String getOwnerMobile() {
            return OwnerMobile;
        }

        public String getOwnerName() {
            return OwnerName;
        }

        /**
         * May be null when no list was filled, so callers should check before iterating.
         */
        public List<FundFlowLogDtos> getvFundFlowLogDtos() {
            return vFundFlowLogDtos;
        }
        private String BuildingName;
        private String CommunityName; //项目
        private String HouseArea; //面积
        private long HouseId; //房屋ID
        private String HouseName; //房号
        private String ItemName;
        private String OwnerIdCardNo; //身份证号
        private String OwnerMobile; //联系电话
        private String OwnerName; //业主姓名
        private List<FundFlowLogDtos> vFundFlowLogDtos;

    }

    /**
     * Also non-static, so creating one with new needs an outer instance, as in outer.new
     * FundFlowLogDtos().
     */
    public class FundFlowLogDtos implements Serializable{
        public String getAccountMoney() {
            return AccountMoney;
        }

        public String getFlowMoney() {
            return FlowMoney;
        }

        public String getFlowRemark() {
            return FlowRemark;
        }

        public String getFlowTime() {
            return FlowTime;
        }

        public String getFlowType() {
            return FlowType;
        }

        public String getIsNotInterest() {
            return IsNotInterest;
        }

        public long getSeqId() {
            return SeqId;
        }
        private String AccountMoney;
        private String FlowMoney;
        private String FlowRemark;
        private String FlowTime;
        private String FlowType;
        private String IsNotInterest;
        private long SeqId;

    }
}
