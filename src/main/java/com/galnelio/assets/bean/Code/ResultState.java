/*
 * Integer result states, compared as ints, unlike the string codes in ResponseCode, though both
 * define success as 200.
 */
package com.galnelio.assets.bean.Code;

public class ResultState {

    public static final int TOKEN_NOEXIST = 1;//Token不存在

    public static final int TOKEN_ERROR = 2;//Token失效，请重新登录

    public static final int NODATA = 3;//没有数据

    public static final int SUCCESS_CODE = 200;//结果成功

    public static final int RESULT_RRROR = 205;//结果错误
}
