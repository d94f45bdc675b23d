/*
 * Read-only holder for a bill's detail reply, filled only by reflective parsing since there are no
 * setters.
 */
package com.galnelio.assets.personalcenter.rentPay.bean;

/**
 * 账单详情：名称、总金额、已付金额（金额为文本，使用前需解析）。
 */
public class RentPayDetailBean {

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
        private String Title;
        /**
         * Stored as text and possibly null; renaming these fields changes the keys a
         * field-name-based parser looks for.
         */
        private String TotalAmount;
        private String PaidAmount;

        public String getTitle() {
            return Title;
        }

        public String getTotalAmount() {
            return TotalAmount;
        }

        public String getPaidAmount() {
            return PaidAmount;
        }
    }
}
