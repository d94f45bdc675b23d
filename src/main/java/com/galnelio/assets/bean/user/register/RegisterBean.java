/*
 * Carries one registration record as a mutable bean: with no constructor declared, Java supplies a
 * no-argument one, and callers fill fields through setters and read them back through getters.
 * Unset String fields read null and unset int fields read 0, so a 0 from getCardType,
 * getDataSource, getIdentityWay or getIsIgnUnionPayValidateUserInfo may mean the value was never
 * set.
 */
package com.galnelio.assets.bean.user.register;

public class RegisterBean {

    private String UserName;
    /**
     * Kept as String, so no date format is enforced here; AddTime and LoginTime hold whatever text
     * the caller supplies.
     */
    private String AddTime;
    /**
     * Plain int, unlike the Integer CardType in IdentityAuthentication, so passing a null Integer
     * from there into setCardType throws on unboxing.
     */
    private int CardType;
    private String CardNo;
    private String Telphone;
    private String Weixin;
    private String Weibo;
    private String Alipay;
    private String QQ;
    private String BankCard;
    private String AnnualIncome;
    private String Education;
    private String Profession;
    private String CensusRegister;
    private String LoginTime;
    /**
     * IsMarried is text, not a boolean, so this class accepts any value for it.
     */
    private String IsMarried;
    private int DataSource;
    /**
     * Password and ConfirmPassword are stored side by side; nothing in this class compares them,
     * so any match check has to happen outside it.
     */
    private String Password;
    private String ConfirmPassword;
    private int IdentityWay;
    private String VerificationCode;
    private String VirtualNo;
    /**
     * Stored as int, so this flag is read as a number rather than a boolean, and is 0 when never
     * set.
     */
    private int IsIgnUnionPayValidateUserInfo;

    public String getAddTime() {
        return AddTime;
    }

    public String getAlipay() {
        return Alipay;
    }

    public String getAnnualIncome() {
        return AnnualIncome;
    }

    public String getBankCard() {
        return BankCard;
    }

    public String getCardNo() {
        return CardNo;
    }

    public int getCardType() {
        return CardType;
    }

    public String getCensusRegister() {
        return CensusRegister;
    }

    public String getConfirmPassword() {
        return ConfirmPassword;
    }

    public int getDataSource() {
        return DataSource;
    }

    public String getEducation() {
        return Education;
    }

    public int getIdentityWay() {
        return IdentityWay;
    }

    public int getIsIgnUnionPayValidateUserInfo() {
        return IsIgnUnionPayValidateUserInfo;
    }

    public String getIsMarried() {
        return IsMarried;
    }

    public String getLoginTime() {
        return LoginTime;
    }

    public String getPassword() {
        return Password;
    }

    public String getProfession() {
        return Profession;
    }

    public String getQQ() {
        return QQ;
    }

    public String getTelphone() {
        return Telphone;
    }

    public String getUserName() {
        return UserName;
    }

    public String getVerificationCode() {
        return VerificationCode;
    }

    public String getVirtualNo() {
        return VirtualNo;
    }

    public String getWeibo() {
        return Weibo;
    }

    public String getWeixin() {
        return Weixin;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public void setAlipay(String alipay) {
        Alipay = alipay;
    }

    public void setAnnualIncome(String annualIncome) {
        AnnualIncome = annualIncome;
    }

    public void setBankCard(String bankCard) {
        BankCard = bankCard;
    }

    public void setCardNo(String cardNo) {
        CardNo = cardNo;
    }

    /**
     * Accepts any int; no range of card types is checked here.
     */
    public void setCardType(int cardType) {
        CardType = cardType;
    }

    public void setCensusRegister(String censusRegister) {
        CensusRegister = censusRegister;
    }

    public void setConfirmPassword(String confirmPassword) {
        ConfirmPassword = confirmPassword;
    }

    public void setDataSource(int dataSource) {
        DataSource = dataSource;
    }

    public void setEducation(String education) {
        Education = education;
    }

    public void setIdentityWay(int identityWay) {
        IdentityWay = identityWay;
    }

    /**
     * Stores the value as given, without limiting it to 0 or 1.
     */
    public void setIsIgnUnionPayValidateUserInfo(int isIgnUnionPayValidateUserInfo) {
        IsIgnUnionPayValidateUserInfo = isIgnUnionPayValidateUserInfo;
    }

    public void setIsMarried(String isMarried) {
        IsMarried = isMarried;
    }

    public void setLoginTime(String loginTime) {
        LoginTime = loginTime;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setProfession(String profession) {
        Profession = profession;
    }

    /**
     * Needs this. because the parameter name QQ matches the field exactly, while the other
     * setters' parameters differ from their fields by a lower-case first letter.
     */
    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public void setTelphone(String telphone) {
        Telphone = telphone;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public void setVerificationCode(String verificationCode) {
        VerificationCode = verificationCode;
    }

    public void setVirtualNo(String virtualNo) {
        VirtualNo = virtualNo;
    }

    public void setWeibo(String weibo) {
        Weibo = weibo;
    }

    public void setWeixin(String weixin) {
        Weixin = weixin;
    }
}
