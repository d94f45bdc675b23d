/*
 * Holds a response with an int code, a message, a status flag and one DataBean. The DataBean's
 * rows list holds per-street entries, each with a street id and name, the parent area name and id,
 * a count and x/y axis values. DataBean.getCount turns a street id into that street's count by
 * searching the rows. Unlike the per-area beans, the list sits one level down, under data.rows.
 */
package com.galnelio.assets.rent.house.bean;

import java.util.List;

public class BaiduHouseStreetBean {

    private int code;
    private DataBean data;
    private String msg;
    private boolean status;

    public int getCode() {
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

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Sits between the response and its rows, so callers reach them through getData().getRows() or
     * getData().getCount(id). getData() is null until setData has been called.
     */
    public static class DataBean {
        private List<StreetRowsBean> rows;

        /**
         * Returns Count from the first row whose StreetId equals id, and 0 when none matches. With
         * rows [(StreetId 11, Count 4), (StreetId 12, Count 0)], getCount(11) gives 4, while
         * getCount(12) and getCount(99) both give 0. rows must be non-null, because the for-each
         * loop throws NullPointerException on a null list.
         */
        public Integer getCount(int id){
            for (StreetRowsBean rowsBean : rows){
                if(rowsBean.StreetId == id){
                    return rowsBean.Count;
                }
            }
            return 0;
        }

        public List<StreetRowsBean> getRows() {
            return rows;
        }

        public void setRows(List<StreetRowsBean> rows) {
            this.rows = rows;
        }

        /**
         * All numeric fields are primitives, so a value that was never set reads as 0 or 0.0,
         * never as null.
         */
        public static class StreetRowsBean {
            private String Area;
            private int AreaId;
            private int Count;
            private int StreetId;
            private String StreetName;
            private double XAxis;
            private double YAxis;

            public String getArea() {
                return Area;
            }

            public int getAreaId() {
                return AreaId;
            }

            public int getCount() {
                return Count;
            }

            public int getStreetId() {
                return StreetId;
            }

            public String getStreetName() {
                return StreetName;
            }

            public double getXAxis() {
                return XAxis;
            }

            public double getYAxis() {
                return YAxis;
            }

            public void setArea(String Area) {
                this.Area = Area;
            }

            public void setAreaId(int AreaId) {
                this.AreaId = AreaId;
            }

            public void setCount(int Count) {
                this.Count = Count;
            }

            public void setStreetId(int StreetId) {
                this.StreetId = StreetId;
            }

            public void setStreetName(String StreetName) {
                this.StreetName = StreetName;
            }

            public void setXAxis(double XAxis) {
                this.XAxis = XAxis;
            }

            public void setYAxis(double YAxis) {
                this.YAxis = YAxis;
            }
        }
    }
}
