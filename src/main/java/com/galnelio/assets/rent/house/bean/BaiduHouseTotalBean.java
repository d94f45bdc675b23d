/*
 * Holds a response with a String code, a message, a status flag and a list of Data entries, each
 * with an item id and name, a count, a total release figure and x/y axis values. It has only
 * getters and setters. Data has the same fields as AreaReleaseBean.Data, but it is a separate
 * type, so one cannot be passed where the other is expected.
 */
package com.galnelio.assets.rent.house.bean;

import java.util.List;

public class BaiduHouseTotalBean {

    private String code;
    private String msg;
    private boolean status;
    private List<Data> data;

    public String getCode() {
        return code;
    }

    public List<Data> getData() {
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

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Field names are capitalized while the accessors use standard getX/setX names, so mapping by
     * field name and mapping by accessor see different spellings.
     */
    public static class Data {
        /**
         * Boxed types let each field be null when it was never set, and unboxing a null throws
         * NullPointerException.
         */
        private Integer Count;
        private Integer ItemId;
        private String ItemName;
        private Integer TotalRelease;
        private Double XAxis;
        private Double YAxis;

        public Integer getCount() {
            return Count;
        }

        public Integer getItemId() {
            return ItemId;
        }

        public String getItemName() {
            return ItemName;
        }

        public Integer getTotalRelease() {
            return TotalRelease;
        }

        public Double getXAxis() {
            return XAxis;
        }

        public Double getYAxis() {
            return YAxis;
        }

        public void setCount(Integer count) {
            Count = count;
        }

        public void setItemId(Integer itemId) {
            ItemId = itemId;
        }

        public void setItemName(String itemName) {
            ItemName = itemName;
        }

        public void setTotalRelease(Integer totalRelease) {
            TotalRelease = totalRelease;
        }

        public void setXAxis(Double XAxis) {
            this.XAxis = XAxis;
        }

        public void setYAxis(Double YAxis) {
            this.YAxis = YAxis;
        }
    }
}
