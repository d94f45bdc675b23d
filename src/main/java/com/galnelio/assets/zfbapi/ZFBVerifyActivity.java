/*
 * Receives the deep-link Intent that brings the user back from Alipay certification and passes the
 * outcome to the calling screen. Both the first launch and a later Intent delivered through
 * onNewIntent go to queryCertifyResult. It reads the queryResult URL parameter, sets result code
 * 101 with a boolean extra, and finishes. An Intent without data leaves the activity open.
 */
package com.galnelio.assets.zfbapi;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galnelio.assets.R;

public class ZFBVerifyActivity extends AppCompatActivity {
    private boolean waitForResult = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_main);
        queryCertifyResult(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        queryCertifyResult(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (waitForResult) {
            waitForResult = false;
        }
    }

    protected void queryCertifyResult(Intent intent) {
        if (intent == null) {
            return;
        }
        // 从支付宝返回时，url会带queryResult参数
        Uri data = intent.getData();
        if (data == null) {
            return;
        }
        String queryResult = data.getQueryParameter("queryResult");
        Intent data1 = new Intent();
        Bundle bundle = new Bundle();
        // Only the exact string "true" counts as success; a missing parameter or any other value
        // reports false.
        if ("true".equals(queryResult)) {
            // 支付宝认证结果为"成功"
            bundle.putBoolean("queryResult", true);
        } else {
            // 支付宝认证结果不为"成功"，为失败或中途退出
            bundle.putBoolean("queryResult", false);
        }
        data1.putExtras(bundle);
        setResult(101, data1);
        finish();
    }
}
