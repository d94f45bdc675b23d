// Stand-in for the Alipay identity-verification SDK callback (com.alipay.mobile.android.verify.sdk):
// receives the verification answer as a map of strings.
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface ICallback {
    void onResponse(Map<String, String> response);
}
