/*
 * Models a response envelope made of a code, a message, a status flag and data. The data wraps a
 * result that holds the payee's card number and name plus a list of the payer's cards. Reaching a
 * card means walking getData().getResult().getPayerCardList(), and any step returns null if that
 * field was never set. Card, Result and Data are non-static inner classes, so creating one
 * directly needs an enclosing PayCardListBean instance, written as outer.new Card().
 */
package com.galnelio.assets.personalcenter.rentPay.bean;

import java.util.List;

public class PayCardListBean {

    private String code;
    private Data data;
    private String msg;
    /**
     * status is a primitive boolean, so it reads false when never set, while code, msg and data
     * read null.
     */
    private boolean status;

    public String getCode() {
        return code;
    }

    public Data getData() {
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

    public void setData(Data data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     * One payer bank card. The three Is flags are boxed Integers, so they can be null, and nothing
     * here checks their values.
     */
    public class Card {
        private String AddTime;
        private String BankCardNo;
        private String BankName;
        private Integer CardId;
        private String CardType;
        private Integer IsDefaultBePayee;
        private Integer IsDefaultBePayer;
        private Integer IsEnable;

        public String getAddTime() {
            return AddTime;
        }

        public String getBankCardNo() {
            return BankCardNo;
        }

        public String getBankName() {
            return BankName;
        }

        public Integer getCardId() {
            return CardId;
        }

        public String getCardType() {
            return CardType;
        }

        public Integer getIsDefaultBePayee() {
            return IsDefaultBePayee;
        }

        public Integer getIsDefaultBePayer() {
            return IsDefaultBePayer;
        }

        public Integer getIsEnable() {
            return IsEnable;
        }

        public void setAddTime(String addTime) {
            AddTime = addTime;
        }

        public void setBankCardNo(String bankCardNo) {
            BankCardNo = bankCardNo;
        }

        public void setBankName(String bankName) {
            BankName = bankName;
        }

        public void setCardId(Integer cardId) {
            CardId = cardId;
        }

        public void setCardType(String cardType) {
            CardType = cardType;
        }

        public void setIsDefaultBePayee(Integer isDefaultBePayee) {
            IsDefaultBePayee = isDefaultBePayee;
        }

        public void setIsDefaultBePayer(Integer isDefaultBePayer) {
            IsDefaultBePayer = isDefaultBePayer;
        }

        public void setIsEnable(Integer isEnable) {
            IsEnable = isEnable;
        }
    }

    /**
     * Payee details together with the cards the payer can choose from.
     */
    public class Result {
        private String PayeeBankCardNo;
        private String PayeeName;
        /**
         * May be null or empty. Callers must check before indexing into it.
         */
        private List<Card> PayerCardList;

        public String getPayeeBankCardNo() {
            return PayeeBankCardNo;
        }

        public String getPayeeName() {
            return PayeeName;
        }

        public List<Card> getPayerCardList() {
            return PayerCardList;
        }

        public void setPayeeBankCardNo(String payeeBankCardNo) {
            PayeeBankCardNo = payeeBankCardNo;
        }

        public void setPayeeName(String payeeName) {
            PayeeName = payeeName;
        }

        public void setPayerCardList(List<Card> payerCardList) {
            PayerCardList = payerCardList;
        }

    }

    /**
     * Wrapper that sits between the envelope and the result.
     */
    public class Data {
        /**
         * result is public, so it can be read or replaced directly, bypassing the accessors below.
         */
        public Result result;

        public Result getResult() {
            return result;
        }

        public void setResult(Result result) {
            this.result = result;
        }

    }
}
