/*
 * Groups five string fields for a login post, set together by the constructor or one at a time by
 * the setters.
 */
package com.galnelio.assets.bean.hftbean;

public class HftLoginPostBean {

    /**
     * Capitalized names are kept as written. A serializer that maps field names to keys, such as
     * Gson by default, emits them unchanged.
     */
    private String CardNo;
    private String Telphone;
    private String UserName;
    private String CardType;
    private String CertificationLevel;

    /**
     * Parameter order differs from field order: phone and user name come first and card number
     * fourth. Because all are Strings, swapped arguments still compile.
     */
    public HftLoginPostBean(String telphone, String userName, String cardType, String cardNo, String certificationLevel) {
        Telphone = telphone;
        UserName = userName;
        CardType = cardType;
        CardNo = cardNo;
        CertificationLevel = certificationLevel;
    }

    public String getCardNo() {
        return CardNo;
    }

    public String getCardType() {
        return CardType;
    }

    public String getCertificationLevel() {
        return CertificationLevel;
    }

    public String getTelphone() {
        return Telphone;
    }

    public String getUserName() {
        return UserName;
    }

    public void setCardNo(String CardNo) {
        this.CardNo = CardNo;
    }

    public void setCardType(String CardType) {
        this.CardType = CardType;
    }

    public void setCertificationLevel(String CertificationLevel) {
        this.CertificationLevel = CertificationLevel;
    }

    public void setTelphone(String Telphone) {
        this.Telphone = Telphone;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
