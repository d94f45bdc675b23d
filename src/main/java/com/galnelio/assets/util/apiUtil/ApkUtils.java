/*
 * Reads package details through PackageManager: whether WeChat is installed, the version name of
 * an APK file on disk, and an MD5 digest of an installed package's signing certificate. Lookup
 * failures are logged and turned into empty strings rather than thrown.
 */
package com.galnelio.assets.util.apiUtil;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.galnelio.assets.util.jiami.MD5Util;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zmxy.android.phone.logger.Logger;

public class ApkUtils {
    public static boolean isWeiXinInstalled(Context activity) {
        return WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", false).isWXAppInstalled();
    }
    /**
     * Returns an empty string when the file at absPath cannot be parsed as a package.
     */
    public static String apkInfo(String absPath, Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo pkgInfo = pm.getPackageArchiveInfo(absPath, PackageManager.GET_ACTIVITIES);

        String versionName = "";
        if (pkgInfo != null) {
            ApplicationInfo appInfo = pkgInfo.applicationInfo;
            // Pointing both source paths at the archive lets the label and icon be loaded from a
            // file that is not installed.
            appInfo.sourceDir = absPath;
            appInfo.publicSourceDir = absPath;
            String appName = pm.getApplicationLabel(appInfo).toString();// 得到应用名
            String packageName = appInfo.packageName; // 得到包名
            versionName = pkgInfo.versionName;
            /* icon1和icon2其实是一样的 */
            Drawable icon1 = pm.getApplicationIcon(appInfo);
            Drawable icon2 = appInfo.loadIcon(pm);

            String pkgInfoStr = String.format("PackageName:%s, Vesion: %s, AppName: %s",
                    packageName, versionName, appName);

            String.format("PkgInfo: %s", pkgInfoStr);
        }
        return versionName;
    }
    /**
     * Returns an empty string for an empty package name, an unknown package, or any failure while
     * hashing.
     */
    public static String getApkSignMd5(Context context, String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            Logger.e("获取签名失败，包名为空");
            return "";
        }
        final PackageManager pm = context.getPackageManager();
        final int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(pkgName, flags);
            if (packageInfo == null) {
                Logger.e("信息为 null, 包名 = " + pkgName);
                return "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e("包名没有找到...");
            return "";
        }


        final Signature[] signatures = packageInfo.signatures;

        // An empty signature array makes signatures[0] throw, which the Throwable catch turns into
        // an empty string; only the first signer is hashed.
        try {
            {
                // 对签名内容本身取MD5，而非对象的默认字符串
                return MD5Util.md5Encode(signatures[0].toCharsString());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return "";
    }

}
