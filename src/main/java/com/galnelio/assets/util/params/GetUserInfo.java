/*
 * Checks the signed-in user's state with the server and reports it as four flags. check sends no
 * request when there is no token. Otherwise the response is parsed, two personal fields are
 * decrypted with an RSA private key, a success is saved as the login state, and the server code is
 * mapped onto the flags.
 */
package com.galnelio.assets.util.params;

import android.content.Context;

import com.google.gson.Gson;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.bean.user.login.UserInfo;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.interfaces.RSAPrivateKey;

import okhttp3.Call;

public class GetUserInfo {

    private UserInfo userInfo;
    /**
     * Set by check before any request, since both response paths call it.
     */
    private CallBack callBack;
    private Context context;

    public interface CallBack {
        void getData(boolean isLogin, boolean isRealName, boolean isOk, boolean isFace);
    }

    public GetUserInfo(Context context) {
        this.context = context;
    }

    private void get() {
        try {
            requestParams();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decryption runs before the status check. If it throws, the remaining fields keep the values
     * they already had.
     */
    private void getUserMsg(String s) {
        userInfo = new Gson().fromJson(s, UserInfo.class);

        /*----------------------解密------------------------------------*/
        RSAPrivateKey privateKey = com.github.gzuliyujiang.rsautils.RSAUtils.generatePrivateKey(RSAUtils.KEY_STR);
        try {
            userInfo.getData().setAuUserCardNo(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(userInfo.getData().getAuUserCardNo(), privateKey), "UTF-8"));
            userInfo.getData().setTelphone(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(userInfo.getData().getTelphone(), privateKey), "UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        /*----------------------解密------------------------------------*/

        if (userInfo.isStatus()) {
            // Stores the raw response text, not the decrypted bean. faceAuth counts only when it
            // equals 1, and a null faceAuth gives false.
            UserAccountHelper.saveLoginState(s, true);
            callBack.getData(true, true, true, Integer.valueOf(1).equals(userInfo.getData().getFaceAuth()));
        } else {
            // Code 201 or 203 reports logged in but not real-name, and 202 the reverse. Any other
            // code clears both, with isOk still true. A null code throws here, and the caller's
            // catch reports all four flags as false.
            switch (userInfo.getCode()) {
                case "201":
                case "203":
                    callBack.getData(true, false, true, false);
                    break;
                case "202":
                    callBack.getData(false, true, true, false);
                    break;
                default:
                    callBack.getData(false, false, true, false);
                    break;
            }
        }
    }

    private void requestParams() {
        ApiHttpClient.getUserInfo(this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // Network errors also show a short toast using the context passed to the
                // constructor.
                callBack.getData(false, false, false, false);
                ToastUtils.showShort(context, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int id) {
                // Parse errors report every flag, including isOk, as false.
                try {
                    getUserMsg(s);
                } catch (Exception e) {
                    e.printStackTrace();
                    callBack.getData(false, false, false, false);
                }
            }
        });
    }

    /**
     * 查询用户登录状态
     */
    public void check(CallBack callback) {
        this.callBack = callback;
        // Without a token the callback runs at once, before check returns. With a token, the
        // result arrives later from the response handler.
        if (ApiHttpClient.getToken() == null) {
            //用户未登录
            callback.getData(false, false, false, false);
        } else {
            get();
        }
    }
}
