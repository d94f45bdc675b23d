/*
 * Reads a single success flag from JSON whose key may be "Status" or "status". A missing key
 * leaves it false.
 */
package com.galnelio.assets.personalcenter.certificationManager.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 注销账号返回的 data：注销是否成功（外层 status 只表示请求成功）。
 */
public class CertificationBean {

    @SerializedName(value = "Status", alternate = {"status"})
    private boolean Status;

    public boolean isStatus() {
        return Status;
    }
}
