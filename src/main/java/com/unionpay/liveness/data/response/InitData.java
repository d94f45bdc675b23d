/*
 * Holds the payload of an init response: a session security signature, a secret for the
 * transaction and a sid. All three are plain Strings with no checks, and each is null until set.
 */
package com.unionpay.liveness.data.response;

/**
 * init响应数据格式
 * 
 */

public class InitData {
    /* 本次会话安全签名 */
    private String secSign;

    /* 本次交易密钥 */
    private String secret;

    /* sid */
    private String sid;

    public String getSecSign() {
        return secSign;
    }

    public String getSecret() {
        return secret;
    }

    public String getSid() {
        return sid;
    }

    public void setSecSign(String secSign) {
        this.secSign = secSign;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
