/*
 * Parses a two-level JSON reply in which the outer status, msg and code wrap an inner object of
 * the same shape, whose own data carries one CheckCode string. Each level has its own
 * objectFromData, so a caller can parse the whole reply or only an inner part. Reaching the code
 * takes getData().getData().getCheckCode(), and any level is null when its key is missing from the
 * JSON.
 */
package com.galnelio.assets.rent.lessor.bean;

import com.google.gson.Gson;

public class RoomVerificationBase {


    /**
     * status : true
     * msg : null
     * code : 0
     * data : {"msg":null,"status":true,"code":"0","data":{"CheckCode":"9ZAiVa9"}}
     */

    private boolean status;
    private String msg;
    private int code;
    /**
     * Stays null when the reply has no data key, so the chained getters need a null check at this
     * level.
     */
    private DataBeanX data;

    public static RoomVerificationBase objectFromData(String str) {

        return new Gson().fromJson(str, RoomVerificationBase.class);
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {
        /**
         * msg : null
         * status : true
         * code : 0
         * data : {"CheckCode":"9ZAiVa9"}
         */

        private Object msg;
        private boolean status;
        /**
         * A String here while the outer code is an int, matching the quoted value in the sample; a
         * non-numeric code parses here but would fail in the outer field.
         */
        private String code;
        private DataBean data;

        public static DataBeanX objectFromData(String str) {

            return new Gson().fromJson(str, DataBeanX.class);
        }

        public Object getMsg() {
            return msg;
        }

        public void setMsg(Object msg) {
            this.msg = msg;
        }

        public boolean isStatus() {
            return status;
        }

        public void setStatus(boolean status) {
            this.status = status;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {
            /**
             * CheckCode : 9ZAiVa9
             */

            private String CheckCode;

            public static DataBean objectFromData(String str) {

                return new Gson().fromJson(str, DataBean.class);
            }

            public String getCheckCode() {
                return CheckCode;
            }

            public void setCheckCode(String CheckCode) {
                this.CheckCode = CheckCode;
            }
        }
    }
}
