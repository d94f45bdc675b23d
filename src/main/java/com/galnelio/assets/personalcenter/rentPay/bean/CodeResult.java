/*
 * Has no setters or constructor, so its fields can only be filled reflectively, as a JSON parser
 * does.
 */
package com.galnelio.assets.personalcenter.rentPay.bean;

/**
 * 发起支付（发送验证码）的返回：成功时 data 为订单号，随后交给 PayInputCodeDialog 输入验证码。
 */
public class CodeResult {

    private boolean status;
    private String code;
    private String msg;
    /**
     * Here the order number is text, while PayResultBean carries it as a Long.
     */
    private String data;

    public boolean isStatus() {
        return status;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
