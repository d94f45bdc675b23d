/*
 * Read-only reply object whose rows hold per-area counts. Apart from getters, its only logic is a
 * linear lookup of one area's count.
 */
package com.galnelio.assets.rent.house.bean;

import java.util.List;

/**
 * BaiduMap/GetAreaReleaseCount 的返回：每个区的发布房源数量（data.rows）。
 */
public class BaiduHouseAreaBean {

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
        private List<AreaRowsBean> rows;

        public List<AreaRowsBean> getRows() {
            return rows;
        }

        /**
         * 区 id 为 areaId 的房源数量，没有该区时为 0
         */
        public Integer getCount(int areaId) {
            // Scans the rows in list order, so if two rows share an area id, the first row's count
            // wins. Example: with rows for ids 3 and 7, areaId 7 returns the second row's count,
            // while areaId 5 matches neither and falls through.
            for (AreaRowsBean rowsBean : rows) {
                if (rowsBean.AreaId == areaId) {
                    return rowsBean.Count;
                }
            }
            return 0;
        }

        public static class AreaRowsBean {
            private int AreaId;
            private String Area;
            private int Count;

            public int getAreaId() {
                return AreaId;
            }

            public String getArea() {
                return Area;
            }

            public int getCount() {
                return Count;
            }
        }
    }
}
