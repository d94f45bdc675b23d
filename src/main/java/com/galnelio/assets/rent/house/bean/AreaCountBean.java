/*
 * Holds a response with an int code, a message, a status flag and a list of per-area entries, each
 * pairing an area id with a count. getCount searches that list so a caller can turn an area id
 * straight into its count.
 */
package com.galnelio.assets.rent.house.bean;

import java.util.List;

public class AreaCountBean {

    private int code;
    private String msg;
    private boolean status;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    /**
     * Returns the count of the first entry whose areaId equals id, and 0 when none matches, so an
     * unknown area reads the same as an area with count 0. With data [(3,5),(7,2)], getCount(7)
     * gives 2 and getCount(9) gives 0. data must be set first, because the for-each loop throws
     * NullPointerException on a null list.
     */
    public Integer getCount(int id){
        for (DataBean dataBean : data){
            if(id == dataBean.areaId){
                return dataBean.count;
            }
        }
        return 0;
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

    public void setCode(int code) {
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

    public static class DataBean {
        private int areaId;
        private int count;

        public int getAreaId() {
            return areaId;
        }

        public int getCount() {
            return count;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
