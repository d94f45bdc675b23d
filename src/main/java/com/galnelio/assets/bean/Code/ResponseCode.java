/*
 * Status codes are held as strings, so callers compare them with equals against a string code, not
 * as ints.
 */
package com.galnelio.assets.bean.Code;

public class ResponseCode {

    public static final String SUCCESS = "200";//成功

    public static final String LOGIN_PAST = "201";//此帐号在另一台设备上登录

    public static final String UNLOGIN = "202";//未登录

    public static final String TOKEN_ERROR = "203";//Token失效，请重新登录

    public static final String TOKEN_NULL = "204";//Token为空
}
