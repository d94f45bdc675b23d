/*
 * Models the bank-card list reply: status, code, message, and a Data payload holding a total count
 * and the card rows. BankListAdapter renders each Rows item from its card number, bank name and
 * two default flags. Data and Rows are non-static inner classes, so they need an outer
 * BankListBean instance to be created.
 */
package com.galnelio.assets.personalcenter.bankCard.bean;

import java.util.List;

public class BankListBean {

    private Data data;
    private String msg;
    private String code;
    private boolean status;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public class Data {

        /**
         * An Integer, so it can be null when no count is given; nothing here checks it against
         * rows.size().
         */
        private Integer total;
        private List<Rows> rows;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public List<Rows> getRows() {
            return rows;
        }

        public void setRows(List<Rows> rows) {
            this.rows = rows;
        }
    }

    public class Rows {

        private String AddTime;
        private String BankCardNo;
        private String BankName;
        private String CardId;
        private String CardType;
        /**
         * IsDefault and IsEnable are kept as text, unlike the two Integer flags below.
         */
        private String IsDefault;
        /**
         * Boxed Integers: BankListAdapter compares them with 1, which unboxes them, so a row needs
         * both values set before it is shown.
         */
        private Integer IsDefaultBePayee;
        private Integer IsDefaultBePayer;
        private String IsEnable;

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String addTime) {
            // Assigns without this because the parameter name differs from the field only in case.
            AddTime = addTime;
        }

        public String getBankCardNo() {
            return BankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            BankCardNo = bankCardNo;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public String getCardId() {
            return CardId;
        }

        public void setCardId(String cardId) {
            CardId = cardId;
        }

        public String getCardType() {
            return CardType;
        }

        public void setCardType(String cardType) {
            CardType = cardType;
        }

        public String getIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(String isDefault) {
            IsDefault = isDefault;
        }

        public Integer getIsDefaultBePayee() {
            return IsDefaultBePayee;
        }

        public void setIsDefaultBePayee(Integer isDefaultBePayee) {
            IsDefaultBePayee = isDefaultBePayee;
        }

        public Integer getIsDefaultBePayer() {
            return IsDefaultBePayer;
        }

        public void setIsDefaultBePayer(Integer isDefaultBePayer) {
            IsDefaultBePayer = isDefaultBePayer;
        }

        public String getIsEnable() {
            return IsEnable;
        }

        public void setIsEnable(String isEnable) {
            IsEnable = isEnable;
        }
    }
}
