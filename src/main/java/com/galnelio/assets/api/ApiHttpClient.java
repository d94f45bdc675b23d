/*
 * Holds the API address template, the login token and the RSA public key, and wraps each backend
 * endpoint as a one-line GET or POST through OkhttpsHelper. init must run first: it keeps the
 * Application for reading the key from assets, opens the preferences file and loads any saved
 * token into memory, and setToken, clearToken and the key methods use what it stores. The token
 * lives in a static field mirrored to preferences, so getToken reads memory only. Endpoint methods
 * differ only in path, parameters or JSON body, and the boolean flag passed on.
 */
package com.galnelio.assets.api;

import android.app.Application;
import android.content.SharedPreferences;

import com.galnelio.assets.util.jiami.Base64;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;

/**
 * 接口地址、登录 token 与各业务接口的请求封装
 */
public class ApiHttpClient {

    /**
     * 接口地址模板，%s 为 "模块/方法"。测试地址（UserAccountHelper.getTestIp，SettingApiActivity 设置）会替换它。
     */
    public static String BASE_URL = "https://app.rental.example:5443/api/%s";

    /** 公钥文件（assets） */
    private static final String RSA_PUBLIC_KEY_FILE = "zulin_rsa_public_key.pem";
    /**
     * API_SETTING is the preferences file name and TOKEN the key inside it, so the token survives
     * restarts until clearToken removes it.
     */
    private static final String API_SETTING = "HEFEI_FANGCHAN_API";
    private static final String TOKEN = API_SETTING + "_TOKEN";

    /**
     * All four fields are static and shared by every caller; application and sp stay null until
     * init, and publicKey stays null until getPublicKey first succeeds.
     */
    private static Application application;
    private static SharedPreferences sp;
    private static String token;
    private static PublicKey publicKey;

    public static void init(Application app) {
        application = app;
        sp = app.getSharedPreferences(API_SETTING, 0);
        // A saved token is loaded here, so a user who logged in before is still logged in after a
        // restart; with none saved the field is null.
        token = sp.getString(TOKEN, null);
    }

    /**
     * 完整接口地址
     */
    public static String getAbsoluteBaseUrl(String partUrl) {
        // String.format puts partUrl where %s sits in BASE_URL, e.g. "Home/GetNewNotice" ends the
        // address with /api/Home/GetNewNotice; BASE_URL is read at call time, so a changed test
        // address applies to the next request.
        return String.format(BASE_URL, partUrl);
    }

    /**
     * 完整接口地址（维修资金查询 AccountSearch/*，与其他接口同一地址）
     */
    public static String getAbsoluteUrl(String partUrl) {
        // Same formatting as getAbsoluteBaseUrl, so both give the same result for the same
        // partUrl.
        return String.format(BASE_URL, partUrl);
    }

    /**
     * 登录 token，未登录为 null
     */
    public static String getToken() {
        return token;
    }

    public static void setToken(String t) {
        token = t;
        // The memory copy changes at once while apply() writes the file in the background, so
        // getToken sees the new value immediately; sp must have been set by init.
        sp.edit().putString(TOKEN, t).apply();
    }

    public static void clearToken() {
        token = null;
        sp.edit().remove(TOKEN).apply();
    }

    /**
     * 用本地公钥（assets/zulin_rsa_public_key.pem）RSA 加密后 Base64 编码，失败返回 null
     */
    public static String getLocalRSAPublicKey(String str) {
        try {
            // The string is UTF-8 encoded, encrypted with the cached public key and Base64
            // encoded; any failure, including a null str or a missing key file, is printed and
            // turned into null.
            return Base64.encode(RSAUtils.encryptData(str.getBytes("UTF-8"), getPublicKey()));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 本地公钥本身（X.509 编码的 Base64），失败返回 null
     */
    public static String getRSAPublicKey() {
        try {
            // Failures, such as an unreadable key file, are printed and return null.
            return Base64.encode(getPublicKey().getEncoded());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static PublicKey getPublicKey() throws Exception {
        // Loaded once from assets and reused; a failed load leaves the field null, so the next
        // call tries again.
        if (publicKey == null) {
            publicKey = RSAUtils.loadPublicKey(application.getAssets().open(RSA_PUBLIC_KEY_FILE));
        }
        return publicKey;
    }

    /*----------------------------- 首页 / 系统 -----------------------------*/

    /**
     * 首页弹窗广告图
     */
    public static void getHomePageImgList(Object tag, StringCallback callback) {
        // Calls with no query parameters pass a fresh empty map rather than null.
        OkhttpsHelper.get("Home/GetHomePageImgList", new HashMap<>(), tag, false, callback);
    }

    /**
     * 首页通知公告（分页）
     */
    public static void getNewNotice(Map<String, String> params, Object tag, StringCallback callback) {
        OkhttpsHelper.get("Home/GetNewNotice", params, tag, false, callback);
    }

    /**
     * 检查版本更新
     */
    public static void checkUpdateVersion(Object tag, StringCallback callback) {
        OkhttpsHelper.get("SysGlobal/CheckUpdateVersion", new HashMap<>(), tag, false, callback);
    }

    /**
     * 校验 APP 签名（md5str）
     */
    public static void getAppSignatureVerification(Object tag, Map<String, String> params, StringCallback callback) {
        OkhttpsHelper.get("SysGlobal/AppSignatureVerification", params, tag, false, callback);
    }

    /**
     * 字典数据
     */
    public static void getParams(Object tag, StringCallback callback) {
        OkhttpsHelper.get("SysGlobal/GetParams", new HashMap<>(), tag, false, callback);
    }

    /**
     * 按条件获取字典数据
     */
    public static void getParams(Object tag, Map<String, String> params, StringCallback callback) {
        OkhttpsHelper.get("SysGlobal/GetParams", params, tag, false, callback);
    }

    /**
     * 区域、街道、小区列表
     */
    public static void getAreaStreetItemList(Object tag, Map<String, String> params, StringCallback callback) {
        OkhttpsHelper.get("SysGlobal/GetAreaStreetItemList", params, tag, false, callback);
    }

    /**
     * 租赁企业列表
     */
    public static void getCompanyList(Object tag, Map<String, String> params, StringCallback callback) {
        OkhttpsHelper.get("Company/GetCompanyList", params, tag, false, callback);
    }

    /*----------------------------- 用户 -----------------------------*/

    /**
     * 当前用户信息（证件号、手机号为 RSA 加密）
     */
    public static void getUserInfo(Object tag, StringCallback callback) {
        // The boolean passed to OkhttpsHelper is true for the member, risk, house and payment
        // calls and false for the home, system dictionary, company and login-authorization calls.
        OkhttpsHelper.get("Member/GetUserInfo", new HashMap<>(), tag, true, callback);
    }

    /**
     * 支付宝授权登录
     */
    public static void postAliLoginAuth(String json, Object tag, StringCallback callback) {
        // POST calls send the given json string as the request body.
        OkhttpsHelper.post("AliPayOpenApi/AliLoginAuth", json, tag, false, callback);
    }

    /**
     * 个人消息列表
     */
    public static void getPersonMessage(Object tag, String json, StringCallback callback) {
        OkhttpsHelper.post("Member/GetPersonMessage", json, tag, true, callback);
    }

    /**
     * 标记消息已读
     */
    public static void updateMessageState(Object tag, String json, StringCallback callback) {
        OkhttpsHelper.post("Member/UpdateMessageState", json, tag, true, callback);
    }

    /**
     * 删除消息
     */
    public static void deletePersonMessage(Object tag, String json, StringCallback callback) {
        OkhttpsHelper.post("Member/DeletePersonMessage", json, tag, true, callback);
    }

    /**
     * 银行卡列表
     */
    public static void getBankCardList(Object tag, StringCallback callback) {
        OkhttpsHelper.get("Member/GetBankCardList", new HashMap<>(), tag, true, callback);
    }

    /**
     * 是否需要风险验证
     */
    public static void isRiskVerificationRequired(Object tag, StringCallback callback) {
        OkhttpsHelper.get("SysGlobal/IsRiskVerificationRequired", new HashMap<>(), tag, true, callback);
    }

    /**
     * 风险验证已通过
     */
    public static void postRiskVerificationPassed(Object tag, StringCallback callback) {
        // This POST has no body: null is passed where other POSTs pass json.
        OkhttpsHelper.post("SysGlobal/RiskVerificationPassed", null, tag, true, callback);
    }

    /**
     * 注销账号
     */
    public static void CancelUser(Object tag, String json, StringCallback callback) {
        OkhttpsHelper.post("Member/CancelUser", json, tag, true, callback);
    }

    /**
     * 注销账号提示
     */
    public static void GetCancelUserTips(Object tag, StringCallback callback) {
        OkhttpsHelper.get("Member/GetCancelUserTips", new HashMap<>(), tag, true, callback);
    }

    /**
     * 立即注销账号
     */
    public static void CancelUserImmediate(Object tag, String json, StringCallback callback) {
        OkhttpsHelper.post("Member/CancelUserImmediate", json, tag, true, callback);
    }

    /**
     * 立即注销账号提示
     */
    public static void GetCancelUserImmediateTips(Object tag, StringCallback callback) {
        OkhttpsHelper.get("Member/GetCancelUserImmediateTips", new HashMap<>(), tag, true, callback);
    }

    /*----------------------------- 房源 / 支付 -----------------------------*/

    /**
     * 发布房源详情
     */
    public static void getHouseDetail(long releaseId, Object tag, StringCallback callback) {
        Map<String, String> params = new HashMap<>();
        // Numbers are sent as decimal text, e.g. releaseId 42 becomes "42".
        params.put("releaseId", releaseId + "");
        OkhttpsHelper.get("LeaseHouse/ReleseHouseDetail", params, tag, true, callback);
    }

    /**
     * 预约/看房前校验用户
     */
    public static void checkUser(int houseType, long targetId, Object tag, StringCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("houseType", houseType + "");
        params.put("targetId", targetId + "");
        OkhttpsHelper.get("LeaseSubScribe/CheckUser", params, tag, true, callback);
    }

    /**
     * 银联 C2B 支付结果
     */
    public static void getC2BPayResult(Map<String, String> params, Object tag, StringCallback callback) {
        OkhttpsHelper.get("UnionC2BPay/GetC2BPayResult", params, tag, true, callback);
    }
}
