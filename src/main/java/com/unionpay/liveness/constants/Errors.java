package com.unionpay.liveness.constants;

/**
 * 错误码常量
 * 
 */
public final class Errors {
    /* 成功 */
    public static final int SUCCESS = 0;

    /* 网络错误 */
    public static final int ERROR_NETWORK = 1;

    /* 消息格式化错误 */
    public static final int ERROR_MSG_FORMAT = 2;

    /* 交易失败 */
    public static final int ERROR_TRANSACTION = 3;

    /* 时间错误 */
    public static final int ERROR_LOCALE_TIME = 4;

    /* 参数错误 */
    public static final int ERROR_LOCALE_PARAM = 5;

    /* 环境异常(root) */
    public static final int ERROR_LOCALE_ROOTED = 6;

    /* 参数验签错误 */
    public static final int ERROR_SIG_INVALID = 7;

    /* 会话超时 */
    public static final int ERROR_SESSION_TIMEOUT = 8;

    /* sdcard不存在 */
    public static final int ERROR_EXTERNAL_STORAGE_NOTFOUND = 9;

    /* 秘钥验证错误 */
    public static final int ERROR_KEY_VERIFY_FAILED = 16;

    /* 订单超时 */
    public static final int ERROR_ORDER_TIMEOUT = 17;

    /* 验证失败 */
    public static final int ERROR_VERIFY_FAILED = 18;

    /* 查询失败 */
    public static final int ERROR_QUERY_FAILED = 19;

    /* 委托失败 */
    public static final int ERROR_ENTRUST_FAILED = 20;

    /* SD卡存储空间不足 */
    public static final int ERROR_EXTERNAL_STORAGE_INVALID_SPACE = 21;

    /*----------错误码(仅Selimit)-------------*/
    /* 成功 */
    public static final int SUCCESS_SELIMIT = 0x1000;

    /* 未安装成功 */
    public static final int ERROR_SELIMIT_NONE = 0x1001;

    /* TSM版本过低 */
    public static final int ERROR_SELIMIT_TSM_VERSION = 0x1002;

    /* 闪付版本过低 */
    public static final int ERROR_SELIMIT_SPAY_VERSION = 0x1003;

    /* 设备不支持 */
    public static final int ERROR_SELIMIT_NOT_SUPPORT = 0x1004;
    
    /* 未准备 */
    public static final int ERROR_SELIMIT_NOT_READY = 0x1005;
    
}
