/*
 * Holds one user's identity-check data as a mutable value object; either constructor fills the
 * four core fields, and only the six-argument one also sets IdentityWay and ImageInfo.
 */
package com.galnelio.assets.bean.user.register;

public class IdentityAuthentication {

    private String UserName;
    /**
     * Boxed Integer, so CardType and IdentityWay can be null when never supplied, unlike the int
     * fields of RegisterBean.
     */
    private Integer CardType;
    private String CardNo;
    private String Telphone;
    private Integer IdentityWay;
    private String ImageInfo;



    /**
     * Leaves IdentityWay and ImageInfo null until their setters are called.
     */
    public IdentityAuthentication(String UserName,Integer CardType,String CardNo,String Telphone) {
        this.UserName = UserName;
        this.CardType = CardType;
        this.CardNo = CardNo;
        this.Telphone = Telphone;
    }

    public String getCardNo() {
        return CardNo;
    }

    public Integer getCardType() {
        return CardType;
    }

    public Integer getIdentityWay() {
        return IdentityWay;
    }

    public String getImageInfo() {
        return ImageInfo;
    }

    public String getTelphone() {
        return Telphone;
    }

    public String getUserName() {
        return UserName;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    public void setCardType(Integer cardType) {
        CardType = cardType;
    }

    public void setIdentityWay(Integer identityWay) {
        IdentityWay = identityWay;
    }

    public void setImageInfo(String imageInfo) {
        ImageInfo = imageInfo;
    }

    public void setTelphone(String telphone) {
        Telphone = telphone;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Sets all six fields at once; no argument is checked, so nulls pass straight through.
     */
    public IdentityAuthentication(String UserName, Integer CardType, String CardNo, String Telphone,Integer IdentityWay, String ImageInfo) {
        this.UserName = UserName;
        this.CardType = CardType;
        this.CardNo = CardNo;
        this.Telphone = Telphone;
        this.IdentityWay = IdentityWay;
        this.ImageInfo = ImageInfo;
    }
}
