package com.galnelio.assets.personalcenter.bankCard.bean;

import com.galnelio.assets.bean.NoResultBean;

/**
 * 添加银行卡的返回：只有 status、code、msg。
 */
public class BankAddBean extends NoResultBean {
}
