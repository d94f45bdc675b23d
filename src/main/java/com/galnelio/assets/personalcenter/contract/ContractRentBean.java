package com.galnelio.assets.personalcenter.contract;

/**
 * Answer of a contract action (move out, cancel): the outer status, code and message, and in data
 * the message to show the user.
 */
public class ContractRentBean {

    private Integer code;
    private String msg;
    private boolean status;
    private Data data;

    public Integer getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }
}
