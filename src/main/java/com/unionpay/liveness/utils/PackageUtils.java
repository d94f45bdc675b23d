/*
 * Looks up a package with its signatures and reduces the first signature to an uppercase SHA-1 hex
 * string. Both methods log failures and return a fallback value, null or an empty string, instead
 * of throwing to the caller.
 */
package com.unionpay.liveness.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * 应用包信息：init 请求上送的应用签名（appSign）
 */
public final class PackageUtils {

    /**
     * 带签名的包信息；包不存在时返回 null
     */
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            UPLogUtil.e("upbiodetect_tag", "package not found: " + packageName);
            return null;
        }
    }

    /**
     * 第一个签名的 SHA-1 摘要（十六进制大写）；没有签名时返回空串
     */
    public static String getHashString(PackageInfo info) {
        // A package that getPackageInfo could not find arrives here as null and yields the empty
        // string.
        if (info == null || info.signatures == null || info.signatures.length == 0) {
            return "";
        }
        Signature signature = info.signatures[0];
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(signature.toByteArray());
            // SHA-1 gives 20 bytes, so the result is 40 hex characters, upper-cased after the
            // lowercase encoding.
            return CommUtils.bytesToHexString(digest).toUpperCase();
        } catch (Exception e) {
            UPLogUtil.e("upbiodetect_tag", e.toString());
            return "";
        }
    }
}
