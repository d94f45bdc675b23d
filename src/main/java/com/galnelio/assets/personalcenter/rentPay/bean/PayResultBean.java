/*
 * Read-only holder for the confirm-payment reply; without setters its fields are filled only by
 * reflective parsing.
 */
package com.galnelio.assets.personalcenter.rentPay.bean;

/**
 * 验证码确认支付的返回：status、msg，成功时 data 带订单号。
 */
public class PayResultBean {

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
        /**
         * Boxed Long, so it is null when the reply omits it.
         */
        private Long OrderId;

        public Long getOrderId() {
            return OrderId;
        }
    }
}
