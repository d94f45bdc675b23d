/*
 * Builds the header map sent with requests: an appKey, the caller's timestamp and a sign made from
 * signStr, plus phoneInfo in every variant except setTitleMap. The variants differ in where the
 * appKey comes from, whether phoneInfo and an ImageType entry are added, and whether the entries
 * are logged through TLog. Any exception is printed and swallowed, so the map is still returned
 * with whatever keys were put before the failure.
 */
package com.galnelio.assets.util.format;

import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.util.jiami.MD5Util;
import com.galnelio.assets.util.log.TLog;

import java.util.HashMap;
import java.util.Map;

/**
 * 为MAP基本请求添加参数的封装内容
 */

public class MapUtils {
    /**
     * Takes appKey from the local key lookup and logs every entry once the map is complete.
     */
    public static Map<String, String> setRentReqTitleMap(String timeStamp, String signStr) {
        Map<String, String> mContent = new HashMap<String, String>();
        try {
            String appKey = ApiHttpClient.getLocalRSAPublicKey("YOUR_APP_KEY");
            mContent.put("appKey", appKey);

            String phoneInfo = UserAccountHelper.getPhoneInfo();
            mContent.put("phoneInfo", phoneInfo);

            mContent.put("timestamp", timeStamp);

            // The input is upper-cased before MD5 and the digest is upper-cased after, so inputs
            // differing only in letter case give the same sign.
            String sign = MD5Util.md5Encode(signStr.toUpperCase()).toUpperCase();
            mContent.put("sign", sign);

            // HashMap iteration order is unspecified, so the logged entries can appear in any
            // order.
            for (Map.Entry<String, String> entry : mContent.entrySet()) {
                TLog.show(entry.getKey() + ": " + entry.getValue());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mContent;

    }

    /**
     * The only variant that takes appKey from getRSAPublicKey() and does not log its entries.
     */
    public static Map<String, String> setReqTitleMap(String timeStamp, String signStr) {
        Map<String, String> mContent = new HashMap<String, String>();
        try {
            String appKey = ApiHttpClient.getRSAPublicKey();
            mContent.put("appKey", appKey);

            String phoneInfo = UserAccountHelper.getPhoneInfo();
            mContent.put("phoneInfo", phoneInfo);

            mContent.put("timestamp", timeStamp);

            String sign = MD5Util.md5Encode(signStr.toUpperCase()).toUpperCase();
            mContent.put("sign", sign);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mContent;

    }

    /**
     * The same as the local-key variant but without phoneInfo.
     */
    public static Map<String, String> setTitleMap(String timeStamp, String signStr) {
        Map<String, String> mContent = new HashMap<String, String>();
        try {
            String appKey = ApiHttpClient.getLocalRSAPublicKey("YOUR_APP_KEY");
            mContent.put("appKey", appKey);

            mContent.put("timestamp", timeStamp);

            String sign = MD5Util.md5Encode(signStr.toUpperCase()).toUpperCase();
            mContent.put("sign", sign);

            for (Map.Entry<String, String> entry : mContent.entrySet()) {
                TLog.show(entry.getKey() + ": " + entry.getValue());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mContent;

    }

    /**
     * Here the parameter named sign is the raw string; it is hashed the same way before being
     * stored. The extra key is spelled "ImageType" with a capital I, unlike the other keys.
     */
    public static Map<String, String> setRentReqTitleMap(String timeStamp, String sign, String imageType) {
        Map<String, String> mContent = new HashMap<String, String>();
        try {
            String appKey = ApiHttpClient.getLocalRSAPublicKey("YOUR_APP_KEY");
            mContent.put("appKey", appKey);

            String phoneInfo = UserAccountHelper.getPhoneInfo();
            mContent.put("phoneInfo", phoneInfo);

            mContent.put("timestamp", timeStamp);

            mContent.put("ImageType", imageType);

            mContent.put("sign", MD5Util.md5Encode(sign.toUpperCase()).toUpperCase());

            for (Map.Entry<String, String> entry : mContent.entrySet()) {
                TLog.show(entry.getKey() + ": " + entry.getValue());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return mContent;
    }

}
