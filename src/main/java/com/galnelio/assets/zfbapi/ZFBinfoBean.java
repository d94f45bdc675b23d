package com.galnelio.assets.zfbapi;

import com.galnelio.assets.bean.user.login.BindLoginBean;

/**
 * Alipay login result: a BindLoginBean whose data holds the Alipay user id when the account is not
 * bound to a phone yet.
 */
public class ZFBinfoBean extends BindLoginBean {

    private String data;

    public String getData() {
        return data;
    }
}
