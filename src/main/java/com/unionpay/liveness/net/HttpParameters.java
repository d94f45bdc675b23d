/*
 * Describes one HTTP request: the method, URL, headers and body bytes, plus the body's string form
 * and a query suffix. setCmd builds that suffix from the command, the package id and a CRC-64 of a
 * message. getUrlStr then appends the suffix to the base URL, so setCmd must run before the URL is
 * read if the suffix is to appear.
 */
package com.unionpay.liveness.net;

import android.content.Context;
import android.text.TextUtils;

import com.unionpay.liveness.utils.CommUtils;

import java.util.HashMap;

/**
 * 网络请求参数
 * 
 */
public final class HttpParameters {
    /* HTTP GET请求 */
    public static final int GET = 0;

    /* HTTP POST请求 */
    public static final int POST = 1;

    /* 命令prefix */
    private String cmdPrefix;

    /* 待加密请求参数 */
    private String encPostData;

    /* HTTP方法 */
    private int httpMethod;

    /* 请求头 */
    private HashMap<String, String> headers;

    /* 请求参数 */
    private byte[] postData;

    /* 请求URL */
    private String urlStr;

    /**
     * This shorter constructor always sets the method to POST.
     */
    public HttpParameters(String urlStr, byte[] postData, HashMap<String, String> headers) {
        this.httpMethod = HttpParameters.POST;

        this.urlStr = urlStr;
        this.headers = headers;
        this.postData = postData;
    }

    /* 构造参数 */
    public HttpParameters(int httpMethod, String urlStr, HashMap<String, String> headers,
            byte[] postData) {
        this.httpMethod = httpMethod;

        this.urlStr = urlStr;
        this.headers = headers;
        this.postData = postData;
    }

    /* 获取请求参数加密后的数据 */
    public String getEncPostData() {
        return encPostData;
    }

    /* 获取请求头 */
    public HashMap<String, String> getHeaders() {
        return headers;
    }

    /* 获取请求方法 */
    public int getHttpMethod() {
        return httpMethod;
    }

    /* 获取请求参数 */
    public byte[] getPostData() {
        return postData;
    }

    public String getUrlStr() {
        // Before any setCmd call the prefix is null and the bare URL is returned. Once set, the
        // prefix starts with '?', so the base URL is expected to carry no query of its own.
        if (!TextUtils.isEmpty(cmdPrefix)) {
            return urlStr + cmdPrefix;
        }
        return urlStr;
    }

    /* 设置命令 */
    public void setCmd(Context context, String cmd, String securityMessage) {
        String cmdid = CommUtils.getCmdid(cmd);
        String sdkv = "0";
        String pid = CommUtils.getPackageId(context);
        String crc64Hex = CommUtils.crc64Hex(securityMessage);
        // The result has the form ?cmdid&0,pid&crc, with the SDK version part fixed at "0".
        cmdPrefix = "?" + cmdid + "&" + sdkv + "," + pid + "&" + crc64Hex;
    }

    /* 设置请求头 */
    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    /* 设置请求参数 */
    public void setPostData(String postData) {
        // A null argument is ignored and leaves the earlier postData and encPostData in place.
        // Otherwise both are replaced, and the bytes use the platform default charset.
        if (postData != null) {
            this.encPostData = postData;
            this.postData = postData.getBytes();
        }
    }

    /* 设置请求URL */
    public void setUrl(String urlStr) {
        this.urlStr = urlStr;
    }
}
