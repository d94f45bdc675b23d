/*
 * Models a user-profile reply: an int code, a status flag, a message, and a DataBean with the
 * user's details and verification states. Unlike the bank-card beans, code is an int here, so it
 * compares as a number rather than text. DataBean is a static nested class with plain accessors.
 * Any int field left unset reads 0 and any boolean reads false, so a zero cannot be told apart
 * from a missing value.
 */
package com.galnelio.assets.personalcenter.bankCard.bean;

public class PersonDataBean {

    private int code;
    private boolean status;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * SeqId and VirtualNo are numeric ids held as ints; a value outside the int range cannot
         * be stored here.
         */
        private int SeqId;
        private String Telphone;
        /**
         * FaceAuth, IdentityAuth, BankCardAuth, AuthStatus and AllAuth are separate int states.
         * This class keeps no link between them, so AllAuth is not computed from the others.
         */
        private int FaceAuth;
        private String UserName;
        private int IdentityAuth;
        private int BankCardAuth;
        private int AuthStatus;
        private int AllAuth;
        private int VirtualNo;
        /**
         * Boolean getters use the is prefix, so this one is isHasHouseingPermission and keeps the
         * field's spelling.
         */
        private boolean HasHouseingPermission;
        /**
         * A String separate from the boolean above; the two are not kept in step here.
         */
        private String HousingAuthority;
        /**
         * Kept as text; no date parsing happens in this class.
         */
        private String LoginTime;
        /**
         * Typed Object, like VerificationCode below, so any value type is accepted and callers
         * must check the type before casting.
         */
        private Object AuthNotPassReason;
        /**
         * Its getter is isEnableAuth, the is prefix joined to the field name.
         */
        private boolean EnableAuth;
        /**
         * AuUserCardNo and CardNo are separate strings, and nothing checks that they match.
         */
        private String AuUserCardNo;
        private String CardNo;
        private int DataSource;
        private Object VerificationCode;
        /**
         * An int here, while BankListBean.Rows holds CardType as a String and
         * CheckUserIsEnableBankCard holds it as an Object.
         */
        private int CardType;

        public int getSeqId() {
            return SeqId;
        }

        public void setSeqId(int SeqId) {
            this.SeqId = SeqId;
        }

        public String getTelphone() {
            return Telphone;
        }

        public void setTelphone(String Telphone) {
            this.Telphone = Telphone;
        }

        public int getFaceAuth() {
            return FaceAuth;
        }

        public void setFaceAuth(int FaceAuth) {
            this.FaceAuth = FaceAuth;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }

        public int getIdentityAuth() {
            return IdentityAuth;
        }

        public void setIdentityAuth(int IdentityAuth) {
            this.IdentityAuth = IdentityAuth;
        }

        public int getBankCardAuth() {
            return BankCardAuth;
        }

        public void setBankCardAuth(int BankCardAuth) {
            this.BankCardAuth = BankCardAuth;
        }

        public int getAuthStatus() {
            return AuthStatus;
        }

        public void setAuthStatus(int AuthStatus) {
            this.AuthStatus = AuthStatus;
        }

        public int getAllAuth() {
            return AllAuth;
        }

        public void setAllAuth(int AllAuth) {
            this.AllAuth = AllAuth;
        }

        public int getVirtualNo() {
            return VirtualNo;
        }

        public void setVirtualNo(int VirtualNo) {
            this.VirtualNo = VirtualNo;
        }

        public boolean isHasHouseingPermission() {
            return HasHouseingPermission;
        }

        public void setHasHouseingPermission(boolean HasHouseingPermission) {
            this.HasHouseingPermission = HasHouseingPermission;
        }

        public String getHousingAuthority() {
            return HousingAuthority;
        }

        public void setHousingAuthority(String HousingAuthority) {
            this.HousingAuthority = HousingAuthority;
        }

        public String getLoginTime() {
            return LoginTime;
        }

        public void setLoginTime(String LoginTime) {
            this.LoginTime = LoginTime;
        }

        public Object getAuthNotPassReason() {
            return AuthNotPassReason;
        }

        public void setAuthNotPassReason(Object AuthNotPassReason) {
            this.AuthNotPassReason = AuthNotPassReason;
        }

        public boolean isEnableAuth() {
            return EnableAuth;
        }

        public void setEnableAuth(boolean EnableAuth) {
            this.EnableAuth = EnableAuth;
        }

        public String getAuUserCardNo() {
            return AuUserCardNo;
        }

        public void setAuUserCardNo(String AuUserCardNo) {
            this.AuUserCardNo = AuUserCardNo;
        }

        public String getCardNo() {
            return CardNo;
        }

        public void setCardNo(String CardNo) {
            this.CardNo = CardNo;
        }

        public int getDataSource() {
            return DataSource;
        }

        public void setDataSource(int DataSource) {
            this.DataSource = DataSource;
        }

        public Object getVerificationCode() {
            return VerificationCode;
        }

        public void setVerificationCode(Object VerificationCode) {
            this.VerificationCode = VerificationCode;
        }

        public int getCardType() {
            return CardType;
        }

        public void setCardType(int CardType) {
            this.CardType = CardType;
        }
    }
}
