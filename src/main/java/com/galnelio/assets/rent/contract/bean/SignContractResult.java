/*
 * Read-only reply object: its fields are filled from outside and exposed only through getters,
 * with the two signature strings nested in Data. The field names start with capitals, so a
 * name-matching deserializer needs the keys spelled LessorSign and LesseeSign.
 */
package com.galnelio.assets.rent.contract.bean;

/**
 * 合同签章图片：出租方、承租方签名各为一张 base64 编码的 PNG，未签时为空。
 */
public class SignContractResult {

    private boolean status;
    private String code;
    private String msg;
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String LessorSign;
        private String LesseeSign;

        public String getLessorSign() {
            return LessorSign;
        }

        public String getLesseeSign() {
            return LesseeSign;
        }
    }
}
