/*
 * Holds the result of an identity check: a unique id, a card number, a user name and a numeric
 * result status, each exposed through a plain getter and setter.
 */
package com.galnelio.assets.hffc.main.bean;

/**
 * 认证结果类
 */
public class AuthorizeBean {

    private String UniqueId;
    private String CardNo;
    private String UserName;
    /**
     * This is a boxed Integer, so it stays null when no status was set, and unboxing it to int
     * would then throw.
     */
    private Integer ResultStatus;

    public String getCardNo() {
        return CardNo;
    }

    public Integer getResultStatus() {
        return ResultStatus;
    }

    public String getUniqueId() {
        return UniqueId;
    }

    public String getUserName() {
        return UserName;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public void setResultStatus(Integer resultStatus) {
        ResultStatus = resultStatus;
    }

    public void setUniqueId(String uniqueId) {
        UniqueId = uniqueId;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }
}
