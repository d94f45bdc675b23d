/*
 * Models a two-level response to a room check. The outer envelope holds an int code, a message, a
 * status and a DataBeanX. DataBeanX is itself an envelope with a String code, a message, a status
 * and a list of per-room DataBean rows. Each level, down to a single row, can be parsed alone
 * through a static Gson objectFromData factory. All three types implement Serializable, so a
 * parsed tree can go through Java object serialization as long as its lists are serializable too.
 */
package com.galnelio.assets.rent.lessor.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class RoomCheckReustDetailBean implements Serializable {

    /**
     * code is an int here but a String in DataBeanX, so a missing outer code reads as 0 while a
     * missing inner one reads as null.
     */
    private int code;
    private DataBeanX data;
    private String msg;
    private boolean status;

    /**
     * Parses a whole response with Gson. A null string gives null, and a missing data key leaves
     * getData null, so callers must check it before reading rows.
     */
    public static RoomCheckReustDetailBean objectFromData(String str) {
        return new Gson().fromJson(str, RoomCheckReustDetailBean.class);
    }

    public int getCode() {
        return code;
    }

    public DataBeanX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public static class DataBeanX implements Serializable {

        private String code;
        /**
         * Gson fills this list in JSON order; it is null rather than empty when the key is
         * missing.
         */
        private List<DataBean> data;
        private String msg;
        private boolean status;

        public static DataBeanX objectFromData(String str) {
            return new Gson().fromJson(str, DataBeanX.class);
        }

        public String getCode() {
            return code;
        }

        public List<DataBean> getData() {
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

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public static class DataBean implements Serializable {

            private String CheckCode;
            /**
             * HouseFlag is a String here, while ModifyHouseTwoBean keeps a field of the same name
             * as an int.
             */
            private String HouseFlag;
            private int HouseId;
            private String HouseState;
            private boolean IsPublishing;
            /**
             * IsRoomAvailable is an int, not a boolean like IsPublishing, so it reads as 0 when
             * absent.
             */
            private int IsRoomAvailable;
            /**
             * IsShowCheckCode is a boxed Integer, so an absent key yields null. For example, JSON
             * {"HouseId":5} gives HouseId 5, IsShowCheckCode null and IsRoomAvailable 0. Unboxing
             * the null value without a check throws NullPointerException.
             */
            private Integer IsShowCheckCode;
            private int ParentId;
            private boolean ParentIsFailed;
            private String RentalStatus;
            /**
             * RoomArea is a double, so a missing key reads as 0.0.
             */
            private double RoomArea;
            private String RoomName;
            private String TipInfo;
            /**
             * DataBean has only the implicit no-argument constructor, which Gson uses, so this
             * initializer runs. The value stays false unless the JSON carries this exact key.
             */
            private boolean LinShiHYMSFXSFBAN=false;

            public static DataBean objectFromData(String str) {
                return new Gson().fromJson(str, DataBean.class);
            }

            public String getCheckCode() {
                return CheckCode;
            }

            public String getHouseFlag() {
                return HouseFlag;
            }

            public int getHouseId() {
                return HouseId;
            }

            public String getHouseState() {
                return HouseState;
            }

            public int getIsRoomAvailable() {
                return IsRoomAvailable;
            }

            public Integer getIsShowCheckCode() {
                return IsShowCheckCode;
            }

            public int getParentId() {
                return ParentId;
            }

            public String getRentalStatus() {
                return RentalStatus;
            }

            public double getRoomArea() {
                return RoomArea;
            }

            public String getRoomName() {
                return RoomName;
            }

            public String getTipInfo() {
                return TipInfo;
            }

            public boolean isIsPublishing() {
                return IsPublishing;
            }

            public boolean isLinShiHYMSFXSFBAN() {
                return LinShiHYMSFXSFBAN;
            }

            public boolean isParentIsFailed() {
                return ParentIsFailed;
            }

            public void setCheckCode(String CheckCode) {
                this.CheckCode = CheckCode;
            }

            public void setHouseFlag(String HouseFlag) {
                this.HouseFlag = HouseFlag;
            }

            public void setHouseId(int HouseId) {
                this.HouseId = HouseId;
            }

            public void setHouseState(String HouseState) {
                this.HouseState = HouseState;
            }

            public void setIsPublishing(boolean IsPublishing) {
                this.IsPublishing = IsPublishing;
            }

            public void setIsRoomAvailable(int IsRoomAvailable) {
                this.IsRoomAvailable = IsRoomAvailable;
            }

            /**
             * Unlike the other setters, this one assigns without a this. prefix. That works
             * because the lowercase parameter name does not shadow the field.
             */
            public void setIsShowCheckCode(Integer isShowCheckCode) {
                IsShowCheckCode = isShowCheckCode;
            }

            public void setLinShiHYMSFXSFBAN(boolean LinShiHYMSFXSFBAN) {
                this.LinShiHYMSFXSFBAN = LinShiHYMSFXSFBAN;
            }

            public void setParentId(int ParentId) {
                this.ParentId = ParentId;
            }

            public void setParentIsFailed(boolean ParentIsFailed) {
                this.ParentIsFailed = ParentIsFailed;
            }

            public void setRentalStatus(String RentalStatus) {
                this.RentalStatus = RentalStatus;
            }

            public void setRoomArea(double RoomArea) {
                this.RoomArea = RoomArea;
            }

            public void setRoomName(String RoomName) {
                this.RoomName = RoomName;
            }

            public void setTipInfo(String TipInfo) {
                this.TipInfo = TipInfo;
            }
        }
    }
}
