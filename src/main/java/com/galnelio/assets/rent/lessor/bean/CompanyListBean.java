/*
 * Gson-mapped model of a response whose data object wraps a second list, also keyed data, together
 * with a total. Each list entry holds a title, an image path and an int value. The middle level is
 * DataBeanX and the entries are DataBean nested inside it, so the JSON path to an entry is
 * data.data[i] and the Java path is getData().getData().get(i). Every level has an objectFromData
 * that parses a JSON string with a new Gson instance, plus one-to-one getters and setters.
 */
package com.galnelio.assets.rent.lessor.bean;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.List;

public class CompanyListBean implements Serializable {

    /**
     * status : true
     * data : {"data":[{"title":"国企中央企业","creditratingImgUrl":"CompanyLevel/photo/中央国企.jpg","value":3},{"title":"国企事业单位","creditratingImgUrl":"CompanyLevel/photo/事业国企.jpg","value":2},{"title":"国企下属全资，控股或参股企业","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":10},{"title":"上市公司","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":13},{"title":"个体工商户","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":4},{"title":"个体经济组织、私企","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":0},{"title":"个人法人","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":5},{"title":"机关事业及团体","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":9},{"title":"其他类型企业","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":1},{"title":"其他组织类型","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":11},{"title":"三资企业","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":7},{"title":"私营企业","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":6},{"title":"外资企业","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":8},{"title":"集体企业","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":14},{"title":"物业公司","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":16},{"title":"城建公司","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":12},{"title":"国有企业","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":17},{"title":"中小企业","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":18},{"title":"科技孵化器","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":19}],"total":19}
     * code : 200
     * msg : 获取成功
     */

    private boolean status;
    /**
     * Holds the top-level data object; null when the response has no data key.
     */
    private DataBeanX data;
    private int code;
    private String msg;

    /**
     * Parses the whole envelope; null or empty input returns null and malformed JSON throws
     * JsonSyntaxException.
     */
    public static CompanyListBean objectFromData(String str) {

        return new Gson().fromJson(str, CompanyListBean.class);
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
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
     * Wrapper level between the envelope and the entries; total comes straight from the JSON and
     * is not checked against the list length.
     */
    public static class DataBeanX {
        /**
         * data : [{"title":"国企中央企业","creditratingImgUrl":"CompanyLevel/photo/中央国企.jpg","value":3},{"title":"国企事业单位","creditratingImgUrl":"CompanyLevel/photo/事业国企.jpg","value":2},{"title":"国企下属全资，控股或参股企业","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":10},{"title":"上市公司","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":13},{"title":"个体工商户","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":4},{"title":"个体经济组织、私企","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":0},{"title":"个人法人","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":5},{"title":"机关事业及团体","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":9},{"title":"其他类型企业","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":1},{"title":"其他组织类型","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":11},{"title":"三资企业","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":7},{"title":"私营企业","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":6},{"title":"外资企业","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":8},{"title":"集体企业","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":14},{"title":"物业公司","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":16},{"title":"城建公司","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":12},{"title":"国有企业","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":17},{"title":"中小企业","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":18},{"title":"科技孵化器","creditratingImgUrl":"CompanyLevel/photo/小微企业.jpg","value":19}]
         * total : 19
         */

        private int total;
        /**
         * Shares its key name with the outer field, but Gson resolves keys per nesting level, so
         * the two never clash.
         */
        private List<DataBean> data;

        public static DataBeanX objectFromData(String str) {

            return new Gson().fromJson(str, DataBeanX.class);
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One selectable entry; the sample above lists values out of list order, so an entry's
         * index in the list is not its value.
         */
        public static class DataBean {
            /**
             * title : 国企中央企业
             * creditratingImgUrl : CompanyLevel/photo/中央国企.jpg
             * value : 3
             */

            private String title;
            /**
             * Holds a path relative to some base, as the sample shows, rather than a full URL.
             */
            private String creditratingImgUrl;
            /**
             * A missing key leaves 0, and 0 is also a real value in the sample, so 0 alone does
             * not show the key was present.
             */
            private int value;

            public static DataBean objectFromData(String str) {

                return new Gson().fromJson(str, DataBean.class);
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCreditratingImgUrl() {
                return creditratingImgUrl;
            }

            public void setCreditratingImgUrl(String creditratingImgUrl) {
                this.creditratingImgUrl = creditratingImgUrl;
            }

            public int getValue() {
                return value;
            }

            public void setValue(int value) {
                this.value = value;
            }
        }
    }
}
