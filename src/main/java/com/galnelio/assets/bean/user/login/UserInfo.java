/*
 * Wraps a user response: a String code, a message, a status flag and a Person payload with
 * account, authentication and contact fields. The four outer fields are public as well as having
 * accessors, so code may read or write them directly without the setters. Person is a non-static
 * inner class, so each Person is tied to an enclosing UserInfo and can only be made through one,
 * for example with outer.new Person(). Every Person field is a boxed or reference type except
 * HasHouseingPermission, so unset values read as null rather than 0.
 */
package com.galnelio.assets.bean.user.login;

public class UserInfo {

    /**
     * Here code is a String, unlike the int code in NewBulletBoxInfo, so code that compares the
     * two must convert one of them.
     */
    public String code;
    public String msg;
    public boolean status;
    /**
     * Null until set; getData() returns the stored reference.
     */
    public Person data;


    public String getCode() {
        return code;
    }

    public Person getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(Person data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * Being non-static, each Person keeps a hidden reference to the UserInfo it was created from.
     */
    public class Person {

        private String AddTime;
        private String Alipay;
        /**
         * AllAuth and AuthStatus are stored on their own; nothing here derives them from
         * BankCardAuth, IdentityAuth or FaceAuth.
         */
        private Integer AllAuth;
        /**
         * AuUserCardNo and CardNo are separate fields, so setting one leaves the other unchanged.
         */
        private String AuUserCardNo;
        private String AuthNotPassReason;
        private Integer AuthStatus;
        private String CardNo;
        private Integer CardType;
        /**
         * ConfirmPassword and Password are stored independently; nothing here checks that they
         * match.
         */
        private String ConfirmPassword;
        private String DataSource;
        /**
         * This is the only primitive field in Person, so it reads false when never set while every
         * other field reads null.
         */
        private boolean HasHouseingPermission;
        private String LoginTime;
        private String Password;
        private String QQ;
        /**
         * A Long rather than an Integer, so values beyond the int range fit.
         */
        private Long SeqId;
        private Integer SystemIdent;
        private String Telphone;
        private String UserName;
        private String VerificationCode;
        private String VirtualNo;
        private String Weibo;
        private String Weixin;
        private String BankCard;

        /**
         * BankCardAuth, IdentityAuth and FaceAuth are declared further down among the accessors;
         * where they appear has no effect because none has an initialiser.
         */
        public Integer getBankCardAuth() {
            return BankCardAuth;
        }

        public void setBankCardAuth(Integer bankCardAuth) {
            BankCardAuth = bankCardAuth;
        }

        private Integer  BankCardAuth;

        public String getBankCard() {
            return BankCard;
        }

        public void setBankCard(String bankCard) {
            BankCard = bankCard;
        }

        public Integer getIdentityAuth() {
            return IdentityAuth;
        }

        public void setIdentityAuth(Integer identityAuth) {
            IdentityAuth = identityAuth;
        }

        public Integer getFaceAuth() {
            return FaceAuth;
        }

        public void setFaceAuth(Integer faceAuth) {
            FaceAuth = faceAuth;
        }

        private Integer  IdentityAuth;
        private Integer  FaceAuth;


        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getAlipay() {
            return Alipay;
        }

        public void setAlipay(String Alipay) {
            this.Alipay = Alipay;
        }

        public Integer getAllAuth() {
            return AllAuth;
        }

        public void setAllAuth(Integer AllAuth) {
            this.AllAuth = AllAuth;
        }

        public String getAuUserCardNo() {
            return AuUserCardNo;
        }

        public void setAuUserCardNo(String AuUserCardNo) {
            this.AuUserCardNo = AuUserCardNo;
        }

        public String getAuthNotPassReason() {
            return AuthNotPassReason;
        }

        public void setAuthNotPassReason(String AuthNotPassReason) {
            this.AuthNotPassReason = AuthNotPassReason;
        }

        public Integer getAuthStatus() {
            return AuthStatus;
        }

        public void setAuthStatus(Integer AuthStatus) {
            this.AuthStatus = AuthStatus;
        }

        public String getCardNo() {
            return CardNo;
        }

        public void setCardNo(String CardNo) {
            this.CardNo = CardNo;
        }

        public Integer getCardType() {
            return CardType;
        }

        public void setCardType(Integer CardType) {
            this.CardType = CardType;
        }

        public String getConfirmPassword() {
            return ConfirmPassword;
        }

        public void setConfirmPassword(String ConfirmPassword) {
            this.ConfirmPassword = ConfirmPassword;
        }

        public String getDataSource() {
            return DataSource;
        }

        public void setDataSource(String DataSource) {
            this.DataSource = DataSource;
        }

        public boolean isHasHouseingPermission() {
            return HasHouseingPermission;
        }

        public void setHasHouseingPermission(boolean HasHouseingPermission) {
            this.HasHouseingPermission = HasHouseingPermission;
        }

        public String getLoginTime() {
            return LoginTime;
        }

        public void setLoginTime(String LoginTime) {
            this.LoginTime = LoginTime;
        }

        public String getPassword() {
            return Password;
        }

        public void setPassword(String Password) {
            this.Password = Password;
        }

        public String getQQ() {
            return QQ;
        }

        public void setQQ(String QQ) {
            this.QQ = QQ;
        }

        public Long getSeqId() {
            return SeqId;
        }

        public void setSeqId(Long SeqId) {
            this.SeqId = SeqId;
        }

        public Integer getSystemIdent() {
            return SystemIdent;
        }

        public void setSystemIdent(Integer SystemIdent) {
            this.SystemIdent = SystemIdent;
        }

        public String getTelphone() {
            return Telphone;
        }

        public void setTelphone(String Telphone) {
            this.Telphone = Telphone;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public String getVerificationCode() {
            return VerificationCode;
        }

        public void setVerificationCode(String VerificationCode) {
            this.VerificationCode = VerificationCode;
        }

        public String getVirtualNo() {
            return VirtualNo;
        }

        public void setVirtualNo(String VirtualNo) {
            this.VirtualNo = VirtualNo;
        }

        public String getWeibo() {
            return Weibo;
        }

        public void setWeibo(String Weibo) {
            this.Weibo = Weibo;
        }

        public String getWeixin() {
            return Weixin;
        }

        public void setWeixin(String Weixin) {
            this.Weixin = Weixin;
        }
    }
}
