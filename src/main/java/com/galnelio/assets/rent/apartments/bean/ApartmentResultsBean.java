/*
 * Holds one list response: a result code, a message and a status flag around a list of Data
 * entries. Each entry gives one apartment item's area name, cover image, id, name, location, main
 * house type, rent bounds and map coordinates. Values only pass in and out through the setters and
 * getters; nothing is checked or converted.
 */
package com.galnelio.assets.rent.apartments.bean;

import java.util.List;

public class ApartmentResultsBean {

    private String code;
    /**
     * Stays null until setData is called, and getData returns it unchanged, so callers that
     * iterate it must check for null first.
     */
    private List<Data> data;
    private String msg;
    /**
     * A primitive boolean, so an instance whose status was never set reports false.
     */
    private boolean status;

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
     * Not static, so each Data belongs to an enclosing ApartmentResultsBean; code outside this
     * class must create one with outer.new Data().
     */
    public class Data {

        private String AreaName;
        private String CoverImage;
        private Long ItemId;
        private String ItemName;
        private String Location;
        private String MainHouseType;
        /**
         * Rent bounds are strings, so comparing them as text misorders values: "900" sorts after
         * "1200". Parse them before comparing.
         */
        private String MaxRentMoney;
        private String MinRentMoney;
        /**
         * Boxed Doubles that are null when no coordinate was set, so unboxing them without a check
         * throws NullPointerException.
         */
        private Double XAxis;
        private Double YAxis;

        public String getAreaName() {
            return AreaName;
        }

        public String getCoverImage() {
            return CoverImage;
        }

        public Long getItemId() {
            return ItemId;
        }

        public String getItemName() {
            return ItemName;
        }

        public String getLocation() {
            return Location;
        }

        public String getMainHouseType() {
            return MainHouseType;
        }

        public String getMaxRentMoney() {
            return MaxRentMoney;
        }

        public String getMinRentMoney() {
            return MinRentMoney;
        }

        public Double getXAxis() {
            return XAxis;
        }

        public Double getYAxis() {
            return YAxis;
        }

        public void setAreaName(String areaName) {
            AreaName = areaName;
        }

        public void setCoverImage(String coverImage) {
            CoverImage = coverImage;
        }

        public void setItemId(Long itemId) {
            ItemId = itemId;
        }

        public void setItemName(String itemName) {
            ItemName = itemName;
        }

        public void setLocation(String location) {
            Location = location;
        }

        public void setMainHouseType(String mainHouseType) {
            MainHouseType = mainHouseType;
        }

        public void setMaxRentMoney(String maxRentMoney) {
            MaxRentMoney = maxRentMoney;
        }

        public void setMinRentMoney(String minRentMoney) {
            MinRentMoney = minRentMoney;
        }

        public void setXAxis(Double XAxis) {
            this.XAxis = XAxis;
        }

        public void setYAxis(Double YAxis) {
            this.YAxis = YAxis;
        }
    }
}
