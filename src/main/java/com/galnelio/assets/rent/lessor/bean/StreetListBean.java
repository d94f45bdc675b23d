/*
 * Holds the nested data.rows list of the street response. Nothing here sets data or rows, so
 * either can be null and callers must check both.
 */
package com.galnelio.assets.rent.lessor.bean;

import com.galnelio.assets.rent.house.bean.BaiduHouseStreetBean;

import java.util.List;

/**
 * BaiduMap/GetStreetReleaseCount 的返回，用于区域/商圈选择：每行一个商圈，行字段与地图标注用的
 * BaiduHouseStreetBean 相同。
 */
public class StreetListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Static nested, so it needs no outer instance.
     */
    public static class DataBean {
        private List<RowsBean> rows;

        public List<RowsBean> getRows() {
            return rows;
        }

        /**
         * 商圈：所属区域 AreaId、商圈 StreetId/StreetName、坐标 XAxis/YAxis。
         */
        public static class RowsBean extends BaiduHouseStreetBean.DataBean.StreetRowsBean {
        }
    }
}
