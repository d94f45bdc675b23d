/*
 * Holds shared constants for activity request and result codes, tab indexes, push message keys,
 * broadcast actions and notification channels, plus a few mutable static fields used as app-wide
 * state. The int and literal String constants are compile-time constants, but the two broadcast
 * action strings are computed from MyApplication.getInstance() when the class initializes. That
 * instance must exist before any non-constant member is first read.
 */
package com.galnelio.assets.api;

/**
 * 功能：具体页面回传数据Code
 **/
public class StaticUtil {

    /**登录成功标志*/
    public static final int LOGIN_OK=0;

    /**账户错误或Token过期*/
    public static final int REQUEST_ERROR_LOGIN = 3;

    /**权限申请请求码 */
    public static final int BASEACTIVITY_PERMISSION_REQUEST_CODE = 0;
    /**
     * Fragment permission requests use 3000 while activity ones use 0, so results from the two
     * hosts carry different codes.
     */
    public static final int BASEFRAGMENT_PERMISSION_REQUEST_CODE = 3000;

    /**根是合肥房产*/
    public static final String ROOTFILEPATH = "hefeifangchan";

    /**
     * 相机
     */
    public static final int CAMERA_REQUEST_CODE = 6;
    /**
     * 打开相机
     */
    public static final int PHOTO_REQUEST_CAMERA = 3;
    /**
     * 剪切图片
     */
    public static final int CROP_PHOTO = 2;
    /**
     * 调用系统相册
     */
    public static final int CHOOSE_PICTURE = 5;
    /**
     * 发布出租启动系统相册Code
     */
    public final static int REQUEST_CODE = 4;
    public final static int MODIFY_TEL_REQUEST_CODE = 8;

    /**
     * Codes share small ints across groups, e.g. 3 is both REQUEST_ERROR_LOGIN and
     * PHOTO_REQUEST_CAMERA, so a code only has meaning together with the screen that checks it.
     */
    public static final int REQUEST_LOGIN_EXIT = 7;

    /**
     * 发布出租启动扫码返回Code
     */
    public final static int REQUEST_CODE_QR_CODE = 100;

    /**
     * 修改调用系统页面Code
     */
    public final static int MODIFY_TEL_RESULT_CODE = 9;

    /**我的出租多页签布局显示页码*/
    public static final int MYHOUSE_MODIFY = 0;
    public static final int MYHOUSE_RELASE = 1;
    public static final int MYRELASEHOUSE_CONTRACT = 2;

    /**加载图片默认一页显示的数量*/
    public static int indexShowPages = 15;
    /**初始默认加载第一页*/
    public static int mCurrentPage = 1;


    /**锁屏离开前台|后台*/
    public final static int LOCKVIEW_ISOPEN = 1003;

    /**加载广告页面Code*/
    public final static int REQUEST_CODE_ADVERTISING = 50001;

    /**推送相关*/
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";

    /**
     * These flags, like indexShowPages, mCurrentPage and PAY_MODE, are plain mutable statics
     * shared across the process without synchronization, so a change made by one screen is seen by
     * all others.
     */
    public static boolean isDownLoadApk = false;
    public static boolean hasNewAppVersion = false;
    public static boolean isSuccessRequestUpdate = false;

    /** 收到的推送消息广播*/
    public static final String MESSAGE_RECEIVED_ACTION = MyApplication.getInstance().getPackageName() +
            ".MESSAGE_RECEIVED_ACTION";
    /**
     * Built like MESSAGE_RECEIVED_ACTION by prefixing the package name, so reading it triggers
     * class initialization and needs MyApplication to be ready.
     */
    public static final String MESSAGE_INFO = MyApplication.getInstance().getPackageName() +".MESSAGE_INFO";
    public static final String KEY_NOTIFICATIONID = "notifactionId";

    /** 收到的推送消息接藏标悉 */
    public static final String notifyChannelId = "com.galnelio.assets.notifyMessage";
    /** 收到的推送消息频道名字 */
    public static final String notifyChannelName = "推送消息";
    /** 请求授权悬浮窗消息接藏标悉 */
    public static final String floatChannelId = "com.galnelio.assets.float";
    /** 请求授权悬浮窗消息频道名字 */
    public static final String floatChannelName = "合肥住房";
    /** 版本更新消息接藏标悉 */
    public static final String updateVerisonChannelId = "com.galnelio.assets.updateVersionApp";
    /** 版本更新消息频道名字 */
    public static final String updateVerisonChannelName = "版本更新";
    /** 版本更新 消息通知id */
    public static final int updateVersionId = 201;
    /** 请求授权悬浮窗 消息通知id */
    public static final int floatServiceId = 202;

    public static final int U_SHARE_CODE = 123;

    /**
     * Defaults to "01" but is not final, so code can change it at run time.
     */
    public static String PAY_MODE="01";

}
