/*
 * Read-only reply object listing per-item rows with name, count and coordinates, all exposed only
 * through getters. Every numeric field is a boxed type, so any of them may be null when the reply
 * omits it, and callers must check before unboxing. The coordinates are Double objects, not
 * primitives.
 */
package com.galnelio.assets.rent.house.bean;

import java.util.List;

/**
 * BaiduMap/GetItemReleaseCount 的返回：每个小区的位置与发布房源数量（data.rows）。
 * XAxis 为纬度，YAxis 为经度，可能为空。
 */
public class BaiduHouseItemBean {

    private String code;
    private DataBean data;
    private String msg;
    private boolean status;

    public String getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isStatus() {
        return status;
    }

    public static class DataBean {
        private List<ItemRowsBean> rows;

        public List<ItemRowsBean> getRows() {
            return rows;
        }

        public static class ItemRowsBean {
            private Integer ItemId;
            private String ItemName;
            private Integer Count;
            private Double XAxis;
            private Double YAxis;

            public Integer getItemId() {
                return ItemId;
            }

            public String getItemName() {
                return ItemName;
            }

            public Integer getCount() {
                return Count;
            }

            public Double getXAxis() {
                return XAxis;
            }

            public Double getYAxis() {
                return YAxis;
            }
        }
    }
}
