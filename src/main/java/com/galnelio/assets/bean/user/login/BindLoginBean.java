package com.galnelio.assets.bean.user.login;

/**
 * Result of a third-party login or phone binding: status, message and, on success, the token.
 */
public class BindLoginBean {

    private boolean status;
    private String msg;
    private String token;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
