/*
 * Reads one token string from JSON keyed "Token" or "token". A missing key leaves it null.
 */
package com.galnelio.assets.personalcenter.certificationManager.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 实名认证成功后的 data：新的登录令牌。
 */
public class NameCertficationBean {

    @SerializedName(value = "Token", alternate = {"token"})
    private String Token;

    public String getToken() {
        return Token;
    }
}
