/*
 * Public entry points that route requests into the shared SdkCore instance.
 */
package com.torritro.mobile.plat.plugin.sdk;

import android.content.Context;

import com.torritro.mobile.plat.plugin.ResultFactory;
import com.torritro.mobile.plat.plugin.SdkCore;
import com.torritro.mobile.plat.plugin.interfaces.OnInitCallBack;
import com.torritro.mobile.plat.plugin.util.PlatformUtils;

public class HftSdk {

	private static final String tag = "MPlatSdk";
	/**
	 * 应用接入获取授权令牌
	 * @param context
	 * @param callback
	 */
	public static void init(Context context, OnInitCallBack callback) {
		// Without the platform app installed, no request is made and the callback gets failure
		// code 11.
		if (PlatformUtils.isPlatformExist(context)) {
			// An access-token request carries no data.
			invoke(context, SdkCore.AUTH_ACCESS_TOKEN,null,callback);
		}else
			callback.onResult(ResultFactory
				.createFailed(ResultFactory.CODE_FAILED_NOT_INSTALL));
	}
	
	
	
	/**
	 * 统一调用入口
	 * @param context
	 * @param optTypeStr 各种类型，具体请查阅文档
	 * @param data 请求所需的数据
	 * @param callback
	 */
	public static void invoke(Context context,String optTypeStr, String data,OnInitCallBack callback){
		SdkCore.get().init(context, optTypeStr,data, callback);
	}

}
