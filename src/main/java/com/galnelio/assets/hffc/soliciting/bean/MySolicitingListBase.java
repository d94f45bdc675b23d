/*
 * Gson model of the list response for rental requests: status, code and msg at the top, and under
 * data a total plus the list of entries. Gson fills the private fields by reflection and matches
 * each field name to a JSON key exactly, so capitalised names such as AreaName must keep their
 * spelling. Each of the three levels has a static objectFromData that parses a string into that
 * level alone. The list fragment parses a whole response with this class and appends data.data to
 * the adapter.
 */
package com.galnelio.assets.hffc.soliciting.bean;

import com.google.gson.Gson;

import java.util.List;

public class MySolicitingListBase {

    private String msg;
    private int code;
    /**
     * The list fragment loads entries only when this is true and data is non-null.
     */
    private boolean status;
    private DataBeanX data;

    /**
     * Gson returns null for a null or empty string and throws on malformed JSON.
     */
    public static MySolicitingListBase objectFromData(String str) {

        return new Gson().fromJson(str, MySolicitingListBase.class);
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        private int total;
        /**
         * Left null when the key is absent.
         */
        private List<DataBean> data;

        public static DataBeanX objectFromData(String str) {

            return new Gson().fromJson(str, DataBeanX.class);
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            private String AreaName;
            /**
             * Stays 0 when the key is absent, which the adapter shows as expired.
             */
            private int DayLeft;
            private String HouseType;
            private String ItemName;
            private String PublishTime;
            private String RentalRange;
            /**
             * Sent as myReqId when this entry is withdrawn.
             */
            private int ReqId;

            public static DataBean objectFromData(String str) {

                return new Gson().fromJson(str, DataBean.class);
            }

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(String AreaName) {
                this.AreaName = AreaName;
            }

            public int getDayLeft() {
                return DayLeft;
            }

            public void setDayLeft(int DayLeft) {
                this.DayLeft = DayLeft;
            }

            public String getHouseType() {
                return HouseType;
            }

            public void setHouseType(String HouseType) {
                this.HouseType = HouseType;
            }

            public String getItemName() {
                return ItemName;
            }

            public void setItemName(String ItemName) {
                this.ItemName = ItemName;
            }

            public String getPublishTime() {
                return PublishTime;
            }

            public void setPublishTime(String PublishTime) {
                this.PublishTime = PublishTime;
            }

            public String getRentalRange() {
                return RentalRange;
            }

            public void setRentalRange(String RentalRange) {
                this.RentalRange = RentalRange;
            }

            public int getReqId() {
                return ReqId;
            }

            public void setReqId(int ReqId) {
                this.ReqId = ReqId;
            }
        }
    }
}
