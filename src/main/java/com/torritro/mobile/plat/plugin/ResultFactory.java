/*
 * Builds the JSON strings returned to callers: ret 0 with a data object on success, or ret 1 with
 * an error code and description on failure.
 */
package com.torritro.mobile.plat.plugin;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultFactory {

	public static final int CODE_FAILED_NO_DATA = 2; // 没有获取到数据
	public static final int CODE_FAILED_REMOTE = 3; // 平台服务启动失败
	public static final int CODE_FAILED_NOT_INSTALL = 11; // 平台没有安装

	public static String createFailed(int code) {
		// {"ret": 1, "msg": "Failed", "error":{"code": 2, "desc":"没有从平台获取到数据，请联系平台开发人员"}}
		JSONObject jo = new JSONObject();
		try {
			jo.put("ret", 1);
			jo.put("msg", "Failed");
			JSONObject error = new JSONObject();
			error.put("code", code);
			// Codes other than the three constants keep this default text; for example,
			// createFailed(5) yields error {"code":5,"desc":"The request is invalid"}.
			String msg = "The request is invalid";
			switch (code) {
			case CODE_FAILED_NO_DATA:
				msg = "没有从平台获取到数据，请联系平台开发人员";
				break;
			case CODE_FAILED_REMOTE:
				msg = "平台服务启动失败";
				break;
			case CODE_FAILED_NOT_INSTALL:
				msg = "平台没有安装，请先安装APP平台";
				break;
			default:
				break;
			}
			error.put("desc", msg);
			jo.put("error", error);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return jo.toString();

	}

	public static String createSuccess(String data) {
		JSONObject jo = new JSONObject();
		try {
			jo.put("ret", 0);
			jo.put("msg", "ok");
			// The data string must parse as a JSON object; anything else, such as a JSON array,
			// lands in the catch and becomes failure code 2.
			jo.put("data", new JSONObject(data));
		} catch (JSONException e) {
			e.printStackTrace();
			return createFailed(CODE_FAILED_NO_DATA);
		}
		return jo.toString();
	}

}
