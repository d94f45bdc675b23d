/*
 * Carries the three values of a payment request (contract id, card id and amount). The constructor
 * sets all three together, and the setters can change them afterwards.
 */
package com.galnelio.assets.personalcenter.rentPay.bean;

public class PayOrder {
    /**
     * The amount is held as a String, and its format is not checked here.
     */
    private String amount;
    private String cardId;
    private Integer contractId;

    public PayOrder(Integer contractId, String cardId, String amount) {
        this.contractId = contractId;
        this.cardId = cardId;
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public String getCardId() {
        return cardId;
    }

    public Integer getContractId() {
        return contractId;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }
}
