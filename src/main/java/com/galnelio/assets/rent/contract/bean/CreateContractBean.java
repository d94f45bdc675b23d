/*
 * Plain holder with getters only, so every value comes from deserialization. resultdata stays null
 * when the reply carries none.
 */
package com.galnelio.assets.rent.contract.bean;

/**
 * 生成合同的返回：成功时 data.resultdata 为新合同的 id。
 */
public class CreateContractBean {

    private boolean status;
    private String msg;
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private Long resultdata;

        public Long getResultdata() {
            return resultdata;
        }
    }
}
