package com.galnelio.assets.onlineDeal.award.bean;

/**
 * Inner answer of LeaseContractReward/CheckRewardSwitch. data is the text "false" when claiming is
 * open; otherwise msg says why it is closed.
 */
public class CheckRewardBean {

    private String data;
    private String msg;

    public String getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }
}
