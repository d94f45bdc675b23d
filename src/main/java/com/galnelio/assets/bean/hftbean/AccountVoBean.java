package com.galnelio.assets.bean.hftbean;

/**
 * Declares no fields, like PersonalVoBean: HftUserInfoBean only holds it.
 */
public class AccountVoBean {
}
