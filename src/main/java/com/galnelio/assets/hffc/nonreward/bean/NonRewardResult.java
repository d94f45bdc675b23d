package com.galnelio.assets.hffc.nonreward.bean;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Gson model of a server reply to an operation: an outer msg, status and code envelope around a
 * nested DataBean that has its own msg, status and resultdata. Gson fills the fields by name, and
 * an absent key reads as null. objectFromData parses a JSON string with a default Gson.
 */
public class NonRewardResult {

    private DataBean data;
    private String msg;
    private Boolean status;
    private Integer code;

    public static NonRewardResult objectFromData(String str) {

        // A new Gson is built on each call; invalid JSON throws JsonSyntaxException instead of
        // returning null.
        return new Gson().fromJson(str, NonRewardResult.class);
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Boolean isStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Serializable, so the nested result can be passed in an Intent or Bundle.
     */
    public static class DataBean implements Serializable {

        private String msg;
        /**
         * Kept as raw text; any structure inside it must be parsed by the caller.
         */
        private String resultdata;
        /**
         * Separate from the outer status, and null when the key is absent, so unboxing it needs a
         * null check.
         */
        private Boolean status;

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getResultdata() {
            return resultdata;
        }

        public void setResultdata(String resultdata) {
            this.resultdata = resultdata;
        }

        public Boolean isStatus() {
            return status;
        }

        public void setStatus(Boolean status) {
            this.status = status;
        }
    }
}
