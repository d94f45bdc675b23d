/*
 * Carries two string flags, built from JSON or passed through Java serialization.
 */
package com.galnelio.assets.bean.Code;

import com.google.gson.Gson;

import java.io.Serializable;

public class RiskVerificationBean  implements Serializable {

    /**
     * Capitalized names are kept because Gson matches JSON keys to field names exactly, so it
     * expects the keys IsFaceAuth and IsNeedVerification.
     */
    private String IsFaceAuth;
    private String IsNeedVerification;


    public static RiskVerificationBean objectFromData(String str) {

        return new Gson().fromJson(str, RiskVerificationBean.class);
    }

    public String getIsFaceAuth() {
        return IsFaceAuth;
    }

    public String getIsNeedVerification() {
        return IsNeedVerification;
    }

    public void setIsFaceAuth(String IsFaceAuth) {
        this.IsFaceAuth = IsFaceAuth;
    }

    public void setIsNeedVerification(String IsNeedVerification) {
        this.IsNeedVerification = IsNeedVerification;
    }
}
