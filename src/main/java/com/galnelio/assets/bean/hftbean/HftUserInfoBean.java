/*
 * Wraps a single accountVo value, which stays null until setAccountVo is called.
 */
package com.galnelio.assets.bean.hftbean;

public class HftUserInfoBean {

    private AccountVoBean accountVo;

    public AccountVoBean getAccountVo() {
        return accountVo;
    }

    public void setAccountVo(AccountVoBean accountVo) {
        this.accountVo = accountVo;
    }
}
