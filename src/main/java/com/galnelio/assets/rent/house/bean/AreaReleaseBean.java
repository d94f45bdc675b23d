/*
 * Holds a response with a String code, a message, a status flag and a list of Data entries. Each
 * entry describes one item: an id and name, a count, a total release figure and x/y axis values.
 * The class has no logic beyond getters and setters.
 */
package com.galnelio.assets.rent.house.bean;

import java.util.List;

public class AreaReleaseBean {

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
     * Field names start with a capital letter while the accessors use the usual getX/setX form.
     * Code that maps by field name sees Count or ItemId, and code that maps by accessor sees count
     * or itemId.
     */
    public static class Data {
        /**
         * Every field is a boxed type, so a value that was never set reads as null rather than 0.
         * Unboxing such a value into an int or double throws NullPointerException.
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
