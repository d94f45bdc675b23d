/*
 * Wraps a response envelope: a numeric code, a message, a status flag and a DataBean payload that
 * holds two lists of image entries. The outer object only stores and returns these values, so
 * callers reach entries through getData() and then getBulletImgList() or getRollingImgList(). The
 * two nested entry types declare the same eight fields and accessors but are distinct classes, so
 * a list of one cannot be assigned to a list of the other, and code that handles both must treat
 * them separately. Getters return the stored references as they are.
 */
package com.galnelio.assets.bean.user;

import java.util.List;

public class NewBulletBoxInfo {

    /**
     * Null until setData is called, so callers must check it before reading either list.
     */
    private DataBean data;
    /**
     * Primitive fields default to 0 and false, so an unset code or status cannot be told apart
     * from an explicit 0 or false.
     */
    private int code;
    private String msg;
    private boolean status;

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

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Static nested class, so it can be created without an enclosing NewBulletBoxInfo instance.
     */
    public static class DataBean {
        /**
         * Both lists are null until set, and each setter keeps the list it is passed, so later
         * changes to that list show through the getters.
         */
        private List<BulletImgListBean> BulletImgList;
        private List<RollingImgListBean> RollingImgList;

        public List<BulletImgListBean> getBulletImgList() {
            return BulletImgList;
        }

        public void setBulletImgList(List<BulletImgListBean> BulletImgList) {
            this.BulletImgList = BulletImgList;
        }

        public List<RollingImgListBean> getRollingImgList() {
            return RollingImgList;
        }

        public void setRollingImgList(List<RollingImgListBean> RollingImgList) {
            this.RollingImgList = RollingImgList;
        }

        public static class BulletImgListBean {

            private int Id;
            private String ImgUrl;
            /**
             * Kept as a String rather than a boolean or number, so any test on it is a string
             * comparison that callers make.
             */
            private String IsShow;
            /**
             * The show window bounds are raw strings; nothing here parses them or checks that
             * start comes before end.
             */
            private String ShowTimeEnd;
            private String ShowTimeStart;
            private String Title;
            /**
             * Type is a plain int whose meaning is not defined in this class; Value is a free
             * string stored next to it.
             */
            private int Type;
            private String Value;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public String getIsShow() {
                return IsShow;
            }

            public void setIsShow(String IsShow) {
                this.IsShow = IsShow;
            }

            public String getShowTimeEnd() {
                return ShowTimeEnd;
            }

            public void setShowTimeEnd(String ShowTimeEnd) {
                this.ShowTimeEnd = ShowTimeEnd;
            }

            public String getShowTimeStart() {
                return ShowTimeStart;
            }

            public void setShowTimeStart(String ShowTimeStart) {
                this.ShowTimeStart = ShowTimeStart;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getValue() {
                return Value;
            }

            public void setValue(String Value) {
                this.Value = Value;
            }
        }

        /**
         * Has the same field set and accessors as BulletImgListBean, but a change to one class
         * does not reach the other, so edits meant for both must be made twice.
         */
        public static class RollingImgListBean {

            /**
             * Id and Type are primitive ints, so a value that is never set reads as 0.
             */
            private int Id;
            private String ImgUrl;
            private String IsShow;
            private String ShowTimeEnd;
            private String ShowTimeStart;
            private String Title;
            private int Type;
            private String Value;

            public int getId() {
                return Id;
            }

            public void setId(int Id) {
                this.Id = Id;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public String getIsShow() {
                return IsShow;
            }

            public void setIsShow(String IsShow) {
                this.IsShow = IsShow;
            }

            public String getShowTimeEnd() {
                return ShowTimeEnd;
            }

            public void setShowTimeEnd(String ShowTimeEnd) {
                this.ShowTimeEnd = ShowTimeEnd;
            }

            public String getShowTimeStart() {
                return ShowTimeStart;
            }

            public void setShowTimeStart(String ShowTimeStart) {
                this.ShowTimeStart = ShowTimeStart;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public int getType() {
                return Type;
            }

            public void setType(int Type) {
                this.Type = Type;
            }

            public String getValue() {
                return Value;
            }

            public void setValue(String Value) {
                this.Value = Value;
            }
        }
    }
}
