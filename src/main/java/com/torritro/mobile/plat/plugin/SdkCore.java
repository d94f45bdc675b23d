/*
 * Performs one platform request per init call. It binds to the platform app's plugin service,
 * sends a JSON request through PluginService.invoke, reports the reply and then unbinds. Every
 * result, including failures built by ResultFactory, reaches the caller only through
 * OnInitCallBack.onResult.
 */
package com.torritro.mobile.plat.plugin;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.torritro.ict.hft.PluginService;
import com.torritro.mobile.plat.plugin.interfaces.OnInitCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkCore {
	
	
	private static final String tag = "SdkCore";
	private OnInitCallBack mCallback;
	private Context mContext;
	private String mOptTypeStr;  //请求的方法
	private String dataStr;  //外部传入请求数据
	private static SdkCore systemCore = null;

	private static PluginService pluginService;
	public static final String AUTH_ACCESS_TOKEN ="access_token";
	private static final String SECURITY_KEY = "YOUR_SECURITY_KEY"; // 安全码


	/**
	 * Lazily creates the shared instance; onServiceDisconnected resets it to null, so the next
	 * get() builds a fresh one.
	 */
	public static SdkCore get() {
		if (systemCore == null) {
			systemCore = new SdkCore();
		}
		return systemCore;
	}

	private ServiceConnection conn;
	public synchronized void init(Context context, String optTypeStr,String dataStr, OnInitCallBack back) {
		this.mCallback = back;
		this.mContext = context;
		this.mOptTypeStr = optTypeStr;
		this.dataStr = dataStr;
		final OnInitCallBack callback = back;
		final Context ctx = context;
		final String optType = optTypeStr;
		final String data = dataStr;
		
		// Setting both the action and the package makes this an explicit intent aimed at the
		// platform app's service.
		Intent in = new Intent("com.torritro.mobile.hft.service.plugin");
        in.setPackage("com.torritro.mobile.hft");
        
        conn = new ServiceConnection() {
			@Override
			public void onServiceDisconnected(ComponentName name) {
				systemCore = null;
			}
			
			@Override
			public void onServiceConnected(ComponentName name, IBinder binder) {
				pluginService = PluginService.Stub.asInterface(binder);
				try {
					JSONObject jo = new JSONObject();
					jo.put("SECURITY_KEY", SdkCore.SECURITY_KEY);
					// The request carries the caller's package name next to the key and data; with
					// null data, as from HftSdk.init, put removes the key, so no data field is
					// sent.
					jo.put("package", ctx.getPackageName());
					jo.put("data", data);
					String jsonString = jo.toString();
					
					String result = pluginService.invoke(optType,jsonString);    
					// A null or empty reply is reported as failure code 2.
					if (TextUtils.isEmpty(result)) {
						result = ResultFactory.createFailed(ResultFactory.CODE_FAILED_NO_DATA);
					}
					callback.onResult(result);
				} catch (RemoteException e) {
					callback.onResult(ResultFactory.createFailed(ResultFactory.CODE_FAILED_REMOTE));
				} catch (JSONException e) {
					e.printStackTrace();
					callback.onResult(ResultFactory.createFailed(ResultFactory.CODE_FAILED_REMOTE));
				} finally {
					// Unbinding in finally ends the binding after every outcome, so each further
					// request needs a new init.
					ctx.unbindService(this);
				}
			}
		};
       
		context.startService(in);
        // If binding cannot start, onServiceConnected never runs, so failure code 3 is reported
        // here instead.
        if (!context.bindService(in, conn, Context.BIND_AUTO_CREATE)) {
        	back.onResult(ResultFactory.createFailed(ResultFactory.CODE_FAILED_REMOTE));
        }
       

	}
	
}
