/*
 * Stores and reads the app's per-user state in Android SharedPreferences. This covers the login
 * flag and user profile JSON, the saved account, consent and first-run flags, notification and
 * lock settings, refresh times, cached messages, popup data, permission records and search
 * history. init must run first: it keeps the Application and opens the preference file that most
 * static methods reach through sp, and methods that call sp.edit() fail with a
 * NullPointerException before that. Lists and beans go through SharedPreferencesHelper with Gson
 * type tokens under per-kind names, while the lock settings open their own preference files from a
 * caller's Context. It also reads the device MAC and CPU details and shows a dialog that leads to
 * certification.
 */
package com.galnelio.assets.api;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.bean.InformBean;
import com.galnelio.assets.bean.PermissionRecordsBean;
import com.galnelio.assets.bean.user.NewBulletBoxInfo;
import com.galnelio.assets.bean.user.login.UserInfo;
import com.galnelio.assets.custom.dialog.ConfirmDialog;
import com.galnelio.assets.custom.swiperefreshlayout.bean.RefreshDateBean;
import com.galnelio.assets.personalcenter.certificationManager.CertificationManagerActivity;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.TLog;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.Reader;
import java.net.NetworkInterface;
import java.security.interfaces.RSAPrivateKey;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 用戶帳戶信息幫助類
 */
public class UserAccountHelper {

    /**
     * Set by init; building it also stores the Application in the static field below.
     */
    public static UserAccountHelper userAccountHelper;
    /**
     * Context passed to every SharedPreferencesHelper call; it stays null until init constructs
     * the instance.
     */
    public static Application application;
    /**
     * Serves as both the preference file name and the prefix of every key below, so changing it
     * makes all earlier saved values unreachable under the new names.
     */
    public static final String APPNAME = "HEFEI_FANGCHAN";
    /**
     * Opened once in init and shared by all static accessors; it is null before init runs.
     */
    private static SharedPreferences sp;
    private static final String USER_ACCOUNT = APPNAME + "USER_ACCOUNT"; //软件帐号密码
    private static final String USER_PASSWORD = APPNAME + "USER_PASSWORD";
    private static final String USER_INFO = APPNAME + "_USER_INFO";     //用户全部信息
    private static final String USER_STATE = APPNAME + "_USER_STATE";   //用户是否登录
    private static final String TEST_IP = APPNAME + "test_ip";             //测试ip
    private static final String BULLET_BOX = APPNAME + "bullet_box";             //弹窗
    /**
     * Public, and used as the storage name handed to SharedPreferencesHelper for the cached
     * message list.
     */
    public static final String NEWS_MESSAGE = APPNAME + "new_message";             //消息集合 可能存在几个大类
    private static final String REFRESH_MESSAGE = APPNAME + "refresh_message";             //刷新时间
    private static final String App_Version_Code = APPNAME + "app_version_code";           //app版本号
    private static final String NOTIFICATIONS_ISOPEN = APPNAME + "_NOTIFICATIONS_ISOPEN";     //是否打开通知
    private static final String LOCK_DOUBLIE = APPNAME + "_LOCK_DOUBLIE";                     //是否开启双击加锁
    private static final String LOCK_DOUBLIE_OPEN = APPNAME + "_LOCK_DOUBLIE_OPEN";              //双击是否打开
    private static final String AGREE_WITH_THE_PRIVACY_POLICY = APPNAME + "_AGREE_WITH_THE_PRIVACY_POLICY";              //同意隐私协议
    private static final String AGREE_WITH_THE_PRIVACY_INSTRUCTIONS = APPNAME + "_AGREE_WITH_THE_PRIVACY_INSTRUCTIONS";              //同意隐私政策说明
    private static final String IS_ACCESS_TO_LOCATE_INT = APPNAME + "IS_ACCESS_TO_LOCATE_INT";                //是否拥有定位权限
    /**
     * The version marker is part of the key, so renaming it makes isFirstRun fall back to its
     * default of true even on devices that saved false under the old name.
     */
    private static final String APP_IS_FIRST_RUN = APPNAME + "_APP_IS_FIRST_RUN_Version2_1_0";                //标记是否第一次打开软件
    private static final String LOCK_VIEW = APPNAME + "_LOCK_VIEW";                                     //锁定视图
    private static final String LOCK_VIEW_STR = APPNAME + "_LOCK_VIEW_STR";                              //锁定视图内容
    private static final String Permission_Records = APPNAME + "Permission_Records";                    //持有权证记录
    private static final String SEARCH_RECORD = APPNAME + "search_record";                    //搜素记录


    /**
     * Call once with the Application before any other method; mode 0 is Context.MODE_PRIVATE, so
     * the file is readable only by this app.
     */
    public static void init(Application applicationContext) {
        userAccountHelper = new UserAccountHelper(applicationContext);
        sp = applicationContext.getSharedPreferences(APPNAME, 0);
    }

    public UserAccountHelper(Application application) {
        UserAccountHelper.application = application;
    }

    /**
     * 是否第一次使用
     */
    public static boolean isFirstRun() {
        // Before init this reports a first run instead of failing, and a key that was never saved
        // also reads as true.
        if (sp == null) return true;
        return sp.getBoolean(APP_IS_FIRST_RUN, true);
    }

    public static void setNotFirstRun() {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(APP_IS_FIRST_RUN, false);
        // apply writes asynchronously to disk, but the in-memory value is visible to the next read
        // at once.
        editor.apply();
    }

    /**
     * 保存，版本号
     */
    public static void saveVersionCode(int user_mo) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(App_Version_Code, user_mo);
        editor.apply();
    }

    /**
     * 获取，版本号
     */
    public static int getVersionCode() {
        // Returns 0 when no version has been saved yet.
        return sp.getInt(App_Version_Code, 0);
    }


    /**
     * 是否同意隐私协议
     */
    public static boolean isPrivacyPolicy() {
        // Before init this reports true, but once sp exists the default is false until
        // setPrivacyPolicy stores true.
        if (sp == null) return true;
        return sp.getBoolean(AGREE_WITH_THE_PRIVACY_POLICY, false);
    }

    /**
     * 同意隐私协议
     */
    public static void setPrivacyPolicy() {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(AGREE_WITH_THE_PRIVACY_POLICY, true);
        editor.apply();
    }

    /**
     * 是否同意隐私政策说明
     */
    public static boolean isPrivacyInstructions() {
        // Same pattern as isPrivacyPolicy: true without sp, otherwise false until
        // setPrivacyInstructions runs.
        if (sp == null) return true;
        return sp.getBoolean(AGREE_WITH_THE_PRIVACY_INSTRUCTIONS, false);
    }

    /**
     * 同意隐私政策说明
     */
    public static void setPrivacyInstructions() {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(AGREE_WITH_THE_PRIVACY_INSTRUCTIONS, true);
        editor.apply();
    }

    /**
     * 保存是否有权限
     */
    public static void setIsAccessToLocate(int isAccessToLocate) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(IS_ACCESS_TO_LOCATE_INT, isAccessToLocate);
        editor.apply();
    }

    /**
     * 是否可以访问定位信息
     */
    public static int isAccessToLocate() {
        // Returns 0 both before init and when nothing was saved; any other value is whatever a
        // caller last passed to setIsAccessToLocate.
        return sp == null ? 0 : sp.getInt(IS_ACCESS_TO_LOCATE_INT, 0);
    }

    /**
     * 设置消息通知是否打开
     */
    public static void setNotifications(boolean b) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(NOTIFICATIONS_ISOPEN, b);
        editor.apply();
    }

    /**
     * 是否打开消息通知
     */
    public static boolean getNotifications() {
        // Defaults to false when setNotifications has never run.
        return sp.getBoolean(NOTIFICATIONS_ISOPEN, false);
    }


    /**
     * 保存消息列表
     */
    public static void setNews(List<InformBean> obj) {
        // The anonymous TypeToken keeps the generic element type, so Gson can rebuild InformBean
        // items on read; each call replaces the whole stored list.
        new SharedPreferencesHelper(application, NEWS_MESSAGE).putObject(application, obj, new TypeToken<List<InformBean>>() {
        }.getType());
    }

    /**
     * 获取消息列表
     */
    public static List<InformBean> getNews() {
        List<InformBean> list = new SharedPreferencesHelper(application, NEWS_MESSAGE)
                .getObject(application, new TypeToken<List<InformBean>>() {
                }.getType());
        // Returns an empty list instead of null, so callers can iterate without a null check.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 保存弹窗信息
     */
    public static void setBulletBoxInfo(NewBulletBoxInfo obj) {
        new SharedPreferencesHelper(application, BULLET_BOX).putObject(application, obj, new TypeToken<NewBulletBoxInfo>() {
        }.getType());
    }

    /**
     * 获取弹窗信息
     */
    public static NewBulletBoxInfo getBulletBoxInfo() {
        NewBulletBoxInfo bulletBoxInfo = new SharedPreferencesHelper(application, BULLET_BOX)
                .getObject(application, new TypeToken<NewBulletBoxInfo>() {
                }.getType());
        // Falls back to a new empty bean when nothing is stored or parsing yields null.
        return bulletBoxInfo == null ? new NewBulletBoxInfo() : bulletBoxInfo;
    }

    /**
     * 保存刷新时间
     */
    public static void setDate(RefreshDateBean obj) {
        // Upserts one record by tag in the stored list. Example: with [A, B] stored, a bean tagged
        // B replaces index 1, and a bean tagged C is appended to give [A, B, C].
        SharedPreferencesHelper preferencesHelper = new SharedPreferencesHelper(application, REFRESH_MESSAGE);
        List<RefreshDateBean> list = preferencesHelper.getObject(application, new TypeToken<List<RefreshDateBean>>() {
        }.getType());
        //空，直接新建
        int i = getRefreshDateBean(list, obj.getTag());
        // -1 covers a missing list, an empty list or a null tag; all three start a new list that
        // holds only obj.
        if (i == -1) {
            list = new ArrayList<>();
            list.add(obj);
        } else if (i == -2) {//不存在就add
            list.add(obj);
        } else {//存在就set
            list.set(i, obj);
        }
        preferencesHelper.putObject(application, list, new TypeToken<List<RefreshDateBean>>() {
        }.getType());
    }


    /**
     * 获取最近更新的提示文字
     */
    public static String getDate(String tag) {
        // Builds the "last updated" label for a tag from the time saved by setDate; date stays
        // null when no record matches.
        String date = null;
        try {
            List<RefreshDateBean> list = new SharedPreferencesHelper(application, REFRESH_MESSAGE)
                    .getObject(application, new TypeToken<List<RefreshDateBean>>() {
                    }.getType());
            int i = getRefreshDateBean(list, tag);
            // Only a real index, 0 or above, reads a stored time; both sentinel values leave date
            // null.
            if (i != -1 && i != -2) {
                date = list.get(i).getTime();
            }

            chineseDateTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
            // The current time is formatted by DateUtil and then parsed back with the same pattern
            // used for the stored time, so both dates are compared as values parsed from text.
            String str = DateUtil.getDateTimeFormat(new Date(Calendar.getInstance().getTimeInMillis()));

            if (date == null) {
                return "最近更新：刚刚";
            } else {
                //上次刷新
                Date dateA = DateUtil.getDateByFormat(date, "yyyy-MM-dd HH:mm:ss");
                //当前时间
                Date dateB = DateUtil.getDateByFormat(str, "yyyy-MM-dd HH:mm:ss");
                //0、今天xx   1、昨天xx   2、前天xx   其余、x天前
                int day = DateUtil.getGapCount(dateA, dateB);
                switch (day) {
                    case 0:
                        str = DateUtil.getTimeHourFormat(dateA);
                        return "最近更新：" + str;
                    case 1:
                        str = DateUtil.getTimeHourFormat(dateA);
                        return "最近更新：昨天" + str;
                    case 2:
                        str = DateUtil.getTimeHourFormat(dateA);
                        return "最近更新：前天" + str;
                    default:
                        return "最近更新：" + day + "天前";
                }
            }
        } catch (Exception e) {
            // Any failure in lookup, parsing or the gap count gives the same "just now" label as a
            // missing record.
            e.printStackTrace();
            return "最近更新：刚刚";
        }
    }


    /**
     * The trailing a appends an AM/PM marker; the pattern uses the default locale.
     */
    static SimpleDateFormat chineseDateTimeFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss a");

    /**
     * hh is the 12-hour clock, so the a marker is what separates morning from afternoon.
     */
    static SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("hh:mm a");

    /**
     * 获取Mac地址
     */
    public static String getMac() {
        // Tries three sources in order. First it reads the wlan0 address through a cat process; if
        // that gives nothing, it reads the eth0 address file; if that throws, it falls back to
        // getAndroid7MAC.
        String macSerial = "";
        String str = "";
        Process pp = null;
        LineNumberReader input = null;
        try {
            pp = Runtime.getRuntime().exec(
                    "cat /sys/class/net/wlan0/address ");
            InputStreamReader ir = new InputStreamReader(pp.getInputStream());
            input = new LineNumberReader(ir);

            // Takes the first line the process prints, trimmed, and stops. If the output is empty,
            // readLine returns null at once and macSerial stays "".
            for (; null != str; ) {
                str = input.readLine();
                if (str != null) {
                    macSerial = str.trim();// 去空格
                    break;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException ignored) {
                }
            }
            if (pp != null) {
                pp.destroy();
            }
        }
        if (macSerial == null || "".equals(macSerial)) {
            try {
                // 17 characters is six two-digit hex groups plus five colons (6×2+5). A shorter
                // file makes substring throw, which sends control to getAndroid7MAC.
                return loadFileAsString("/sys/class/net/eth0/address")
                        .toUpperCase().substring(0, 17);
            } catch (Exception e) {
                e.printStackTrace();
                return getAndroid7MAC();
            }

        }
        return macSerial;
    }

    public static String loadFileAsString(String fileName) throws Exception {
        // Reads the whole file into memory before closing the reader.
        FileReader reader = new FileReader(fileName);
        String text = loadReaderAsString(reader);
        reader.close();
        return text;
    }

    /**
     * Appends 4096-character chunks until read returns -1 at end of stream; a read of 0 characters
     * appends nothing and the loop goes on.
     */
    public static String loadReaderAsString(Reader reader) throws Exception {
        StringBuilder builder = new StringBuilder();
        char[] buffer = new char[4096];
        int readLength = reader.read(buffer);
        while (readLength >= 0) {
            builder.append(buffer, 0, readLength);
            readLength = reader.read(buffer);
        }
        return builder.toString();
    }


    /**
     * 获取CPU
     */
    public static String[] getCpuInfo() {
        // Parses the first two lines of /proc/cpuinfo by splitting on whitespace. Example:
        // "Processor : ARMv7 rev 1" splits into [Processor, :, ARMv7, rev, 1], so tokens from
        // index 2 give "ARMv7 rev 1 " with a trailing space, and the second line's third token
        // becomes the frequency.
        String str1 = "/proc/cpuinfo";
        String str2 = "";
        // Both slots start empty; on an IOException the array comes back with whatever was filled
        // before the failure.
        String[] cpuInfo = {"", ""}; // 1-cpu型号 //2-cpu頻率
        String[] arrayOfString;
        try {
            FileReader fr = new FileReader(str1);
            BufferedReader localBufferedReader = new BufferedReader(fr, 8192);
            str2 = localBufferedReader.readLine();// 获取CPU信息
            arrayOfString = str2.split("\\s+");
            for (int i = 2; i < arrayOfString.length; i++) {
                cpuInfo[0] = cpuInfo[0] + arrayOfString[i] + " ";// 获取CPU型号
            }
            str2 = localBufferedReader.readLine();// 获取CPU频率
            arrayOfString = str2.split("\\s+");
            cpuInfo[1] += arrayOfString[2];
            localBufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return cpuInfo;
    }


    /**
     * 7.0以上获取mac
     */
    public static String getAndroid7MAC() {
        // Looks for an interface named wlan0, ignoring case. Each byte is formatted as two
        // upper-case hex digits plus a colon, and the last colon is dropped, so bytes 0x0A and
        // 0xFF give "0A:FF".
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                if (!nif.getName().equalsIgnoreCase("wlan0")) continue;

                byte[] macBytes = nif.getHardwareAddress();
                // A wlan0 with no hardware address returns an empty string, not the fixed fallback
                // below.
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    res1.append(String.format("%02X:", b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
        }
        // Reached when no wlan0 interface exists or enumeration throws.
        return "02:00:00:00:00:00";
    }


    public static String getMacAddress() {
        return "";
    }

    /**
     * 获取手机信息
     */
    public static String getPhoneInfo() {
        return "";
    }


    /**
     * 用户是否登录
     */
    public static boolean isLogin() {
        // All three must hold: the stored login flag, a profile that parses to a user, and a
        // non-null token from ApiHttpClient. Without sp the result is false.
        return (sp != null)
                && (sp.getBoolean(USER_STATE, false) && getUser() != null && ApiHttpClient.getToken() != null);
    }


    /**
     * 获取用户ID
     */
    public static long getUserId() {
        // Returns -1 when no user is stored; every getUser call parses the stored JSON again.
        return getUser() == null ? -1 : getUser().getSeqId();
    }


    /**
     * 清理应用数据
     */
    public static void exit() {
        // Drops the profile and clears the login flag in one edit, then clears the HTTP token; the
        // saved account and test address stay in place.
        sp.edit().remove(USER_INFO).putBoolean(USER_STATE, false).apply();
        ApiHttpClient.clearToken();
    }

    /**
     * 保存测试地址
     */
    public static void saveTestIp(String ip) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(TEST_IP, ip);
        editor.apply();
    }
    /**
     * 保存帐号
     */
    public static void savePhone(String account, String password) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(USER_ACCOUNT, account);
        editor.putString(USER_PASSWORD, password);
        editor.apply();
    }
    /**
     * Overwrites only the account and leaves any stored password as it was.
     */
    public static void savePhone(String account) {
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(USER_ACCOUNT, account);
        editor.apply();
    }

    /**
     * 获取用户信息
     */
    public static String getUserInfo() {
        return sp.getString(USER_INFO, null);
    }

    /**
     * 获取用户信息
     */
    public static UserInfo.Person getUser() {
        // Gson returns null for a null JSON string, so a missing profile gives null, not an
        // exception.
        UserInfo userInfo = new Gson().fromJson(sp.getString(USER_INFO, null), UserInfo.class);
        return userInfo == null ? null : userInfo.getData();
    }

    /**
     * 获取用户登录密码
     */
    public static String getPassword(String userName, String passWord) {
        return sp.getString(USER_PASSWORD, null);
    }


    /**
     * 获取用户登录账号
     */
    public static String getAccount() {
        return sp.getString(USER_ACCOUNT, null);
    }

    /**
     * 获取测试地址
     */
    public static String getTestIp() {
        return sp.getString(TEST_IP, null);
    }

    /**
     * 保存登录信息
     */
    public static void saveLoginState(String data, boolean isLogin) {
        // Parses the login response and decrypts the Base64 RSA card number and phone with a
        // private key built from RSAUtils.KEY_STR. It writes the plain values back into the bean,
        // copies the card number into cardNo, then saves the JSON and the flag.
        try {
            UserInfo userInfo = new Gson().fromJson(data, UserInfo.class);
            RSAPrivateKey privateKey = com.github.gzuliyujiang.rsautils.RSAUtils.generatePrivateKey(RSAUtils.KEY_STR);
            String persoId = new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(userInfo.getData().getAuUserCardNo(), privateKey), "UTF-8");
            userInfo.getData().setAuUserCardNo(persoId);

            String telphoneRSA = new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(userInfo.getData().getTelphone(), privateKey), "UTF-8");
            userInfo.getData().setTelphone(telphoneRSA);
            userInfo.getData().setCardNo(userInfo.getData().getAuUserCardNo());
            // The write comes last, so malformed JSON, missing data or a failed decryption throws
            // before the editor runs, and the earlier stored profile and flag stay as they were.
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(USER_INFO, new Gson().toJson(userInfo));
            editor.putBoolean(USER_STATE, isLogin);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void showCertificationDialog(Context mContext, String msg, Bundle bundle) {
        ConfirmDialog dialog = new ConfirmDialog(mContext);
        // The confirm button opens CertificationManagerActivity with the caller's bundle, or with
        // an empty one when it is null.
        dialog.setMessage(msg)
                .setSureText("去认证")
                .setOnSureClickListener(v ->
                        CertificationManagerActivity.show(mContext, bundle == null ? new Bundle() : bundle));
        dialog.builder().show();
    }

    /**
     * 保存前审核信息
     */
    public static void savePermissionRecords(PermissionRecordsBean permissionRecordsBean) {
        SharedPreferences.Editor editor = sp.edit();
        // Gson writes a null bean as the text "null", which getPermissionRecords reads back as
        // null.
        editor.putString(Permission_Records, new Gson().toJson(permissionRecordsBean));
        TLog.show("savePermissionRecords：" + permissionRecordsBean);
        editor.apply();
    }

    /**
     * 获取前审核信息
     */
    public static PermissionRecordsBean getPermissionRecords() {
        PermissionRecordsBean record = new Gson().fromJson(sp.getString(Permission_Records, null), PermissionRecordsBean.class);
        TLog.show("getPermissionRecords：" + record);
        return record == null ? null : record;
    }

    /**
     * 判断是否有浏览权限
     */
    public static boolean getPermission() {
        return (getUser() != null) && (getUser().isHasHouseingPermission());
    }

    /**
     * 是否已经实名认证
     */
    public static boolean getIsCertification() {
        // True if allAuth, faceAuth or bankCardAuth equals 1, or if authStatus is 1 or 0. Each
        // field is null-checked before unboxing, so authStatus 0 with every other field null still
        // counts as certified.
        return getUser() != null &&
                (getUser().getAllAuth() != null && getUser().getAllAuth() == 1
                        || getUser().getFaceAuth() != null && getUser().getFaceAuth() == 1
                        || getUser().getBankCardAuth() != null && getUser().getBankCardAuth() == 1
                        || getUser().getAuthStatus() != null && getUser().getAuthStatus() == 1
                        || getUser().getAuthStatus() != null && getUser().getAuthStatus() == 0);

    }

    /**
     * 是否已经银行卡认证
     */
    public static boolean isBankCardAuth() {
        // Requires a login as well, and treats a null bankCardAuth as 0, meaning not verified.
        return isLogin() && getUser() != null && (getUser().getBankCardAuth() == null ? 0 : getUser().getBankCardAuth()) == 1;

    }


    /**
     * 保存锁定视图内容
     */
    public static void setLockView(Context context, String obj) {
        // Uses a separate preference file reached through the given Context, so it works without
        // init; this local sp hides the static field.
        SharedPreferences sp = context.getSharedPreferences(LOCK_VIEW, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(LOCK_VIEW_STR, obj);
        editor.apply();
    }

    /**
     * 获取锁定视图内容
     */
    public static String getLockView(Context context) {
        SharedPreferences sp = context.getSharedPreferences(LOCK_VIEW, 0);
        return sp.getString(LOCK_VIEW_STR, null);
    }

    /**
     * 查找对应tag的刷新记录位置，-1 列表为空，-2 不存在
     */
    private static int getRefreshDateBean(List<RefreshDateBean> refreshDateBeans, String condition) {
        // Returns -1 for a missing list, an empty list or a null condition, and -2 when no tag
        // matches. The loop never breaks, so the position found is taken from the last bean whose
        // tag matches.
        if (refreshDateBeans == null || refreshDateBeans.size() == 0 || condition == null)
            return -1;
        int i = -2;
        for (RefreshDateBean bean : refreshDateBeans) {
            if (bean.getTag().equals(condition)) {
                i = refreshDateBeans.indexOf(bean);
            }
        }
        return i;
    }


    /**
     * 设置是否开启双击加锁
     */
    public static void setLockDouble(Context context, boolean b) {
        // Stored in its own preference file through the caller's Context, apart from the main file
        // opened by init.
        SharedPreferences sp = context.getSharedPreferences(LOCK_DOUBLIE, 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(LOCK_DOUBLIE_OPEN, b);
        editor.apply();
    }

    /**
     * 获取是否开启双击加锁
     */
    public static boolean getLockDouble(Context context) {
        SharedPreferences sp = context.getSharedPreferences(LOCK_DOUBLIE, 0);
        // Defaults to false, so double-tap locking is off until it is turned on.
        return sp.getBoolean(LOCK_DOUBLIE_OPEN, false);
    }

    /**
     * 清除锁定视图
     */
    public static void clearLockView(Context context) {
        SharedPreferences sp = context.getSharedPreferences(LOCK_VIEW, 0);
        SharedPreferences.Editor spe = sp.edit();
        // clear empties the whole LOCK_VIEW file, which holds only the lock view text.
        spe.clear();
        spe.apply();
    }

    /**
     * 添加搜索记录
     */
    public static void addSearchRecord(String title) {

        // Loads the stored history, or starts an empty one, and appends the title at the end only
        // if it is not already there, so the oldest entry comes first and there are no duplicates.
        SharedPreferencesHelper preferencesHelper = new SharedPreferencesHelper(application, SEARCH_RECORD);
        List<String> list = preferencesHelper.getObject(application, new TypeToken<List<String>>() {
        }.getType());
        //空，直接新建
        if (list == null) {
            list = new ArrayList<>();
        }

        if (!list.contains(title)) {
            list.add(title);
        }

        preferencesHelper.putObject(application, list, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * 清空搜索记录
     */
    public static void clearRecord() {

        // Saves an empty list instead of removing the entry, so getSearchRecordList returns an
        // empty list either way.
        SharedPreferencesHelper preferencesHelper = new SharedPreferencesHelper(application, SEARCH_RECORD);
        List<String> list = preferencesHelper.getObject(application, new TypeToken<List<String>>() {
        }.getType());
        //空，直接新建
        if (list == null) {
            list = new ArrayList<>();
        } else {
            list.clear();
        }

        preferencesHelper.putObject(application, list, new TypeToken<List<String>>() {
        }.getType());
    }


    /**
     * 获取搜素记录
     */
    public static List<String> getSearchRecordList() {
        List<String> list = new SharedPreferencesHelper(application, SEARCH_RECORD)
                .getObject(application, new TypeToken<List<String>>() {
                }.getType());
        // An empty mutable list stands in for missing history, so callers never get null.
        return list == null ? new ArrayList<>() : list;
    }
}
