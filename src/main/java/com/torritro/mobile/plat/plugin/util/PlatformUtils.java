/*
 * Reports whether the platform app is installed by asking PackageManager for its application info;
 * a missing package throws NameNotFoundException, which maps to false.
 */
package com.torritro.mobile.plat.plugin.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class PlatformUtils {
	public static final String PACKAGE_PLATFORM = "com.torritro.mobile.hft";
	
	/**
	 * 检查平台是否安装
	 * @param context
	 * @return
	 */
	public static boolean isPlatformExist(Context context) {
		try {
			context.getPackageManager().getApplicationInfo(PACKAGE_PLATFORM,
					0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}

	}
}
