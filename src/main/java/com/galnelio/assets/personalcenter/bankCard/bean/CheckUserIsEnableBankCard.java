/*
 * Models a card-list reply that holds total and rows at the top level, with no status, code or
 * message around them. RowsBean is a static nested class, so it can be created without an outer
 * instance, unlike the inner classes of the other beans.
 */
package com.galnelio.assets.personalcenter.bankCard.bean;

import java.util.List;

public class CheckUserIsEnableBankCard {

    /**
     * A primitive int: an absent value reads as 0, the same as an empty list.
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal()  {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }


    public static class RowsBean {

        private String AddTime;
        private String BankCardNo;
        private String BankName;
        private int CardId;
        /**
         * Declared as Object, so callers must check the runtime type before using it.
         */
        private Object CardType;
        /**
         * These flags are ints, so unlike BankListBean.Rows they cannot be null and default to 0.
         */
        private int IsDefaultBePayee;
        private int IsDefaultBePayer;
        private int IsEnable;
        /**
         * Kept next to BankCardNo as a separate string; this class never derives one from the
         * other.
         */
        private String TrueBankCardNo;

        public String getAddTime() {
            return AddTime;
        }

        public void setAddTime(String AddTime) {
            this.AddTime = AddTime;
        }

        public String getBankCardNo() {
            return BankCardNo;
        }

        public void setBankCardNo(String BankCardNo) {
            this.BankCardNo = BankCardNo;
        }

        public String getBankName() {
            return BankName;
        }

        public void setBankName(String BankName) {
            this.BankName = BankName;
        }

        public int getCardId() {
            return CardId;
        }

        public void setCardId(int CardId) {
            this.CardId = CardId;
        }

        public Object getCardType() {
            return CardType;
        }

        public void setCardType(Object CardType) {
            this.CardType = CardType;
        }

        public int getIsDefaultBePayee() {
            return IsDefaultBePayee;
        }

        public void setIsDefaultBePayee(int IsDefaultBePayee) {
            this.IsDefaultBePayee = IsDefaultBePayee;
        }

        public int getIsDefaultBePayer() {
            return IsDefaultBePayer;
        }

        public void setIsDefaultBePayer(int IsDefaultBePayer) {
            this.IsDefaultBePayer = IsDefaultBePayer;
        }

        public int getIsEnable() {
            return IsEnable;
        }

        public void setIsEnable(int IsEnable) {
            this.IsEnable = IsEnable;
        }

        public String getTrueBankCardNo() {
            return TrueBankCardNo;
        }

        public void setTrueBankCardNo(String TrueBankCardNo) {
            this.TrueBankCardNo = TrueBankCardNo;
        }
    }
}
