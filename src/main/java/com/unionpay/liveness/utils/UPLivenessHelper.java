/*
 * Starts a liveness check in two steps: a server init call, then the launch of LivenessActivity
 * with what that call returned. startLivenessDetection validates the mode, shows a dialog and has
 * a UPBizEngine send the transaction number. The engine answers through notifyResponse, which
 * dismisses the dialog and sends status 0 to the response parser and any other status to
 * doErrHappended. Success and failure alike end in startUPLiveness, which packs the mode-derived
 * motion sequence, the session data and an error code and message into the launch intent.
 */
package com.unionpay.liveness.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.unionpay.liveness.data.response.InitData;
import com.unionpay.liveness.data.response.InitResponse;
import com.unionpay.liveness.ui.LivenessActivity;
import com.unionpay.liveness.ui.UPDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * Shared through with(). The most recent Context passed in is kept by the instance.
 */
public class UPLivenessHelper implements com.unionpay.liveness.utils.UPBizEngine.NetworkCallback {

	private Context mContext = null;
	private UPDialog mUPDailog = null;
	private UPBizEngine mBizEngine = null;
	/**
	 * Mode and tn are stored when the request is sent and read again in the callback, so they must
	 * be set before init is called.
	 */
	private String mCurrentMode = null;
	private String mCurrentTn = null;
	/**
	 * Starts as a default bar. Only the three-argument start replaces it, and the replacement
	 * stays on the shared instance for later two-argument starts.
	 */
	private UPCustomBarData mData = new UPCustomBarData();

	private static String[] mSequence = { "NOD", "MOUTH", "YAW" };
	private static UPLivenessHelper sInstance = null;

	public static final String MODE_EASY = "easy";
	public static final String MODE_NORMAL = "normal";
	public static final String MODE_HARD = "hard";
	public static final String MODE_HELL = "hell";

	public UPLivenessHelper(Context context) {
		this.mContext = context;
		UPLogUtil.d("upbiodetect_tag", "-- new liveness helper --");
		mUPDailog = new UPDialog(mContext);
	}

	/**
	 * Returns the actions as a space-separated list, with a space after every entry. normal, hard
	 * and hell add one, two or three distinct entries from mSequence to BLINK and then shuffle the
	 * list, so hard might give "NOD BLINK YAW ". Any other mode, matched case-sensitively, gives
	 * "wrong", which callers treat as a rejected mode.
	 */
	private static String generateMotionSequence(String strategy) {

		StringBuilder sequence = new StringBuilder();

		if (strategy.equals(MODE_EASY)) {
			return "BLINK ";
		}

		int complexity = 0;
		if (strategy.equals(MODE_NORMAL)) {

			complexity = 1;

		} else if (strategy.equals(MODE_HARD)) {

			complexity = 2;

		} else if (strategy.equals(MODE_HELL)) {

			complexity = 3;

		} else {
			return "wrong";
		}

		final int[] indexes = randomArray(0, mSequence.length - 1, complexity);

		final List<String> lists = new ArrayList<String>();
		lists.add("BLINK");
		for (int i = 0; i < indexes.length; ++i) {
			lists.add(mSequence[indexes[i]]);
		}

		Collections.shuffle(lists);

		for (Object action : lists) {

			sequence.append(action.toString() + " ");
		}

		return sequence.toString();

	}

	private static String getOutType(String mode) {

		if (mode.equals(MODE_EASY)) {
			return "singleImg";
		}

		return "multiImg";
	}

	private void parserResponseMesage(String body) {
		UPLogUtil.d("upbiodetect_tag", "parserResponseMesage() +++ helper");

		if (body == null || body.length() == 0) {

			startUPLiveness(mContext, mCurrentMode, mCurrentTn, "", "", false,
					"999", "解密失败");

			UPLogUtil.d("upbiodetect_tag", " ERROR_MSG_FORMAT");
			return;
		}
		InitResponse response = new InitResponse();

		try {
			Gson gson = new Gson();
			// If parsing throws, response keeps the empty InitResponse built above and goes on to
			// the resp check.
			response = gson.fromJson(body, InitResponse.class);
		} catch (JsonSyntaxException e) {
			UPLogUtil.d("upbiodetect_tag", "JsonSyntaxException");
		} catch (Exception e) {
			UPLogUtil.d("upbiodetect_tag", "exception=" + e.toString());
		}

		// Any resp other than "00" forwards the server's own code and message to the activity.
		if (!"00".equals(response.getResp())) {

			startUPLiveness(mContext, mCurrentMode, mCurrentTn, "", "", false,
					response.getResp(), response.getMsg());
			return;

		}
		InitData initData = new InitData();
		initData = response.getParams();

		String session = initData.getSecret();
		String sid = initData.getSid();

		// The activity is launched as initialised only when setSession accepts the secret.
		if (UPBizEngine.setSession(session)) {
			startUPLiveness(mContext, mCurrentMode, mCurrentTn, session, sid,
					true, "", "");
		} else {
			startUPLiveness(mContext, mCurrentMode, mCurrentTn, "", "", false,
					"999", "解密失败");
		}
		UPLogUtil.d("upbiodetect_tag", "parserResponseMesage() --- helper");
	}

	// Picks n distinct values from [min, max]; null if that is not possible.
	public static int[] randomArray(int min, int max, int n) {
		// Partial shuffle: each round picks a live slot below len, takes its value, then copies
		// the last live value into that slot. The post-decrement uses the old len for the modulus
		// and the new one for the last slot. For 0..2 with n 2, picking slot 1 takes 1 and leaves
		// [0, 2]; picking slot 0 then takes 0, giving [1, 0].
		int len = max - min + 1;

		if (max < min || n > len) {
			return null;
		}

		int[] source = new int[len];
		for (int i = min; i < min + len; i++) {
			source[i - min] = i;
		}

		int[] result = new int[n];
		Random rd = new Random();
		int index = 0;
		for (int i = 0; i < result.length; i++) {
			index = Math.abs(rd.nextInt() % len--);
			result[i] = source[index];
			source[index] = source[len];
		}
		return result;
	}

	/**
	 * context must be an Activity because it is cast for the launch, and the result returns with
	 * request code 100. Every failure path passes an empty session and sid with is_init false.
	 */
	private void startUPLiveness(Context activity, String mode, String mTn,
			String mSession, String mSid, boolean mIsInit, String mInitCode,
			String mInitMsg) {
		activity.getPackageName();
		Bundle bundle = new Bundle();

		UPLogUtil.d("TAG", generateMotionSequence(mode));
		bundle.putString("com.sensetime.liveness.motionSequence",
				generateMotionSequence(mode)
		);
		bundle.putString("outType", getOutType(mode));
		bundle.putBoolean("soundNotice", true);
		bundle.putString("complexity", MODE_NORMAL);
		// 上送init收到的关键参数
		bundle.putString("biz_t", mTn);
		bundle.putString("biz_s", mSession);
		bundle.putString("biz_si", mSid);
		bundle.putBoolean("is_init", mIsInit);
		bundle.putString("init_e_c", mInitCode);
		bundle.putString("init_e_d", mInitMsg);

		if (mData != null) {
			bundle.putSerializable("bar_custom", mData);
		}

		// The init engine is destroyed here on every outcome, so a later start always creates a
		// fresh one.
		if (mBizEngine != null) {
			UPLogUtil.d("upbiodetect_tag", "release helper mem");
			mBizEngine.destory();
		}

		Intent intent = new Intent();
		intent.setClass(activity, LivenessActivity.class);
		intent.putExtras(bundle);

		((Activity) activity).startActivityForResult(intent, 100);
	}

	/**
	 * When the Context changes, a new UPDialog is built from it as well, so the dialog always
	 * belongs to the current Context.
	 */
	public static final synchronized UPLivenessHelper with(Context context) {
		if (sInstance == null) {
			sInstance = new UPLivenessHelper(context);
		} else if (sInstance.mContext != context) {
			sInstance.mContext = context;
			sInstance.mUPDailog = new UPDialog(context);
		}
		return sInstance;
	}

	/**
	 * Type 8 maps to code "8", a session-key time-out; every other type is reported as "999"
	 * network error.
	 */
	public void doErrHappended(int type) {
		String code = "999";
		String error = "network error";
		switch (type) {

		case 8:
			code = "8";
			error = "session key time out";
			break;

		default:
			break;
		}

		startUPLiveness(mContext, mCurrentMode, mCurrentTn, "", "", false,
				code, error);

	}

	@Override
	public void notifyResponse(int status, String responseMsg) {

		mUPDailog.dismiss();

		if (status == 0) {

			parserResponseMesage(responseMsg);

		} else {

			doErrHappended(status);
		}

	}

	/**
	 * Returns false without contacting the server if the context is missing, mode or tn is empty,
	 * or the mode is not one of the four constants. true means only that init was sent; the result
	 * arrives later through notifyResponse.
	 */
	public boolean startLivenessDetection(String mode, String tn) {

		if (mContext == null || TextUtils.isEmpty(mode) || TextUtils.isEmpty(tn)) {
			return false;
		}

		String mMotionSequence = generateMotionSequence(mode);
		if ("wrong".equals(mMotionSequence)){
			return false;
		}
		mUPDailog.show();
		mBizEngine = new UPBizEngine(mContext);

		mCurrentTn = tn;
		mCurrentMode = mode;

		mBizEngine.setCallback(this);
		mBizEngine.setUrl();
		mBizEngine.init(mCurrentTn);

		return true;
	}

	/**
	 * Same flow as the two-argument form, but it also stores data as the bar for the activity. A
	 * null data leaves bar_custom out of the bundle.
	 */
	public boolean startLivenessDetection(String mode, String tn,
			UPCustomBarData data) {

		if (mContext == null || TextUtils.isEmpty(mode)
				|| TextUtils.isEmpty(tn)) {
			return false;
		}
		String mMotionSequence = generateMotionSequence(mode);
		if ("wrong".equals(mMotionSequence)){
			return false;
		}
		mUPDailog.show();
		mBizEngine = new UPBizEngine(mContext);

		mCurrentTn = tn;
		mCurrentMode = mode;

		mData = data;

		mBizEngine.setCallback(this);
		mBizEngine.setUrl();
		mBizEngine.init(mCurrentTn);

		return true;
	}

}
