/*
 * Models a lookup-list response. Gson maps a status, code and msg envelope plus a data object
 * whose rows pair an integer Value with display Text and an AppKey. Each level can also parse
 * itself from JSON through objectFromData.
 */
package com.galnelio.assets.rent.lessor.bean;

import com.google.gson.Gson;

import java.util.List;

public class SourceListBean {

    /**
     * status : true
     * code : 0
     * msg : get success
     * data : {"rows":[{"Value":1,"Text":"业主上传","AppKey":"资源来源"},{"Value":2,"Text":"社区主动联系业主提供","AppKey":"资源来源"},{"Value":4,"Text":"外部平台","AppKey":"资源来源"}]}
     */

    private Boolean status;
    /**
     * status and code are wrapper types, so an absent key reads as null. Check for null before
     * unboxing them into a boolean or int.
     */
    private Integer code;
    private String msg;
    private DataBean data;

    public static SourceListBean objectFromData(String str) {

        return new Gson().fromJson(str, SourceListBean.class);
    }

    public Integer getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public static class DataBean {
        /**
         * Rows keep the JSON order. Because the sample above skips 3, a row's position is not its
         * Value, so look rows up by Value rather than by index.
         */
        private List<RowsBean> rows;

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public List<RowsBean> getRows() {
            return rows;
        }

        public void setRows(List<RowsBean> rows) {
            this.rows = rows;
        }

        public static class RowsBean {
            private String AppKey;
            private String Text;
            /**
             * Any JSON number that is not whole makes Gson throw here instead of truncating.
             */
            private Integer Value;

            public static RowsBean objectFromData(String str) {

                return new Gson().fromJson(str, RowsBean.class);
            }

            public String getAppKey() {
                return AppKey;
            }

            public String getText() {
                return Text;
            }

            public Integer getValue() {
                return Value;
            }

            public void setAppKey(String AppKey) {
                this.AppKey = AppKey;
            }

            public void setText(String Text) {
                this.Text = Text;
            }

            public void setValue(Integer Value) {
                this.Value = Value;
            }
        }
    }
}
