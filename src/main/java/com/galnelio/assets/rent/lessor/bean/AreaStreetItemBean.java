/*
 * Gson-mapped model of a response envelope with status, code and msg, plus a DataBean holding a
 * total and a list of records that join an area, a street and a business item. Each class has a
 * static objectFromData that parses a JSON string into that class with a fresh Gson instance, and
 * plain getters and setters for every field. Gson matches JSON keys to field names exactly because
 * no field carries a name annotation, so the capitalized names must stay spelled as the server's
 * keys. Keys missing from the JSON leave ints at 0, booleans false and objects null.
 */
package com.galnelio.assets.rent.lessor.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class AreaStreetItemBean implements Serializable {

    /**
     * status : true
     * data : {"AreaStreetItems":[{"AreaId":0,"AreaName":"江苏","StreetId":1,"StreetName":"徐州","StreetPhone":"12345678911","ItemId":1,"ItemName":"党建业务","Location":"铜山区"},{"AreaId":0,"AreaName":"江苏","StreetId":2,"StreetName":"镇江","StreetPhone":"12345678911","ItemId":1,"ItemName":"党建业务","Location":"丹阳江苏"}],"total":2}
     * code : 200
     * msg : 获取成功
     */

    private boolean status;
    /**
     * Null when the JSON has no data object, so callers check it before reading the list.
     */
    private DataBean data;
    private int code;
    private String msg;

    /**
     * Builds a new Gson on each call; null or empty input returns null, and malformed JSON throws
     * JsonSyntaxException.
     */
    public static AreaStreetItemBean objectFromData(String str) {

        return new Gson().fromJson(str, AreaStreetItemBean.class);
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Middle level of the envelope; total is taken as the server sends it and is never compared
     * with the list size.
     */
    public static class DataBean {
        /**
         * AreaStreetItems : [{"AreaId":0,"AreaName":"江苏","StreetId":1,"StreetName":"徐州","StreetPhone":"12345678911","ItemId":1,"ItemName":"党建业务","Location":"铜山区"},{"AreaId":0,"AreaName":"江苏","StreetId":2,"StreetName":"镇江","StreetPhone":"12345678911","ItemId":1,"ItemName":"党建业务","Location":"丹阳江苏"}]
         * total : 2
         */

        private int total;
        /**
         * The capital first letter matches the JSON key AreaStreetItems; renaming the field makes
         * Gson leave it null without any error.
         */
        private List<AreaStreetItemsBean> AreaStreetItems;

        /**
         * Parses a JSON string holding only this level, without the status, code and msg envelope.
         */
        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<AreaStreetItemsBean> getAreaStreetItems() {
            return AreaStreetItems;
        }

        public void setAreaStreetItems(List<AreaStreetItemsBean> AreaStreetItems) {
            this.AreaStreetItems = AreaStreetItems;
        }

        /**
         * One record linking an area, a street with its phone and location, and a business item by
         * id and name.
         */
        public static class AreaStreetItemsBean {
            /**
             * AreaId : 0
             * AreaName : 江苏
             * StreetId : 1
             * StreetName : 徐州
             * StreetPhone : 12345678911
             * ItemId : 1
             * ItemName : 党建业务
             * Location : 铜山区
             */

            private int AreaId;
            private String AreaName;
            private int StreetId;
            private String StreetName;
            private String StreetPhone;
            private int ItemId;
            private String ItemName;
            private String Location;

            /**
             * Sets only the item id and name, so area, street, phone and location read 0 or null
             * on an instance built this way.
             */
            public AreaStreetItemsBean(int itemId,String itemName){
                ItemId = itemId;
                ItemName = itemName;
            }

            /**
             * Needed for new AreaStreetItemsBean() because declaring the two-argument constructor
             * stops Java from adding a default one.
             */
            public AreaStreetItemsBean(){}

            public static AreaStreetItemsBean objectFromData(String str) {

                return new Gson().fromJson(str, AreaStreetItemsBean.class);
            }

            public int getAreaId() {
                return AreaId;
            }

            public void setAreaId(int AreaId) {
                this.AreaId = AreaId;
            }

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(String AreaName) {
                this.AreaName = AreaName;
            }

            public int getStreetId() {
                return StreetId;
            }

            public void setStreetId(int StreetId) {
                this.StreetId = StreetId;
            }

            public String getStreetName() {
                return StreetName;
            }

            public void setStreetName(String StreetName) {
                this.StreetName = StreetName;
            }

            public String getStreetPhone() {
                return StreetPhone;
            }

            public void setStreetPhone(String StreetPhone) {
                this.StreetPhone = StreetPhone;
            }

            public int getItemId() {
                return ItemId;
            }

            public void setItemId(int ItemId) {
                this.ItemId = ItemId;
            }

            public String getItemName() {
                return ItemName;
            }

            public void setItemName(String ItemName) {
                this.ItemName = ItemName;
            }

            public String getLocation() {
                return Location;
            }

            public void setLocation(String Location) {
                this.Location = Location;
            }

            @Override
            public String toString() {
                // Prints all eight fields in declaration order with string values in single
                // quotes; a null string prints as 'null'.
                return "AreaStreetItemsBean{" +
                        "AreaId=" + AreaId +
                        ", AreaName='" + AreaName + '\'' +
                        ", StreetId=" + StreetId +
                        ", StreetName='" + StreetName + '\'' +
                        ", StreetPhone='" + StreetPhone + '\'' +
                        ", ItemId=" + ItemId +
                        ", ItemName='" + ItemName + '\'' +
                        ", Location='" + Location + '\'' +
                        '}';
            }
        }
    }
}
