/*
 * Collects feedback text and an optional contact, posts both as JSON, and closes the page on
 * success. initView prefills the contact for a logged-in user and wires up the submit button.
 * submit validates the input and shows a progress dialog, and the callback reports the result and
 * dismisses the dialog.
 */
package com.galnelio.assets.rent.user.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.NoResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 意见反馈：填写反馈内容和联系方式后提交到后台（SysGlobal/FeedBack）。未登录也可提交；
 * 已登录时联系方式预填账号手机号，并带上 token。
 */
public class FeedBackActivity extends BaseActivity {

    private EditText etContent;
    private EditText etContact;
    /**
     * Replaced by a new dialog on each submit; onAfter dismisses whichever one is current.
     */
    private CustomProgressDialog customProgressDialog;

    public static void show(Context context) {
        context.startActivity(new Intent(context, FeedBackActivity.class));
    }

    @Override
    public int initLayout() {
        return R.layout.feed_back_activity;
    }

    @Override
    public String setTitleBar() {
        return "意见反馈";
    }

    @Override
    public void initView() {
        etContent = findViewById(R.id.et_content);
        etContact = findViewById(R.id.et_contact);
        Button buttonSubmit = findViewById(R.id.button_submit);
        // Both checks guard the getUser() call; the prefilled number stays editable.
        if (UserAccountHelper.isLogin() && UserAccountHelper.getUser() != null) {
            etContact.setText(UserAccountHelper.getUser().getTelphone());
        }
        buttonSubmit.setOnClickListener(v -> submit());
    }

    @Override
    public void initData() {

    }

    private void submit() {
        String content = etContent.getText().toString().trim();
        // Only the content is required; input made only of spaces is trimmed to empty and rejected
        // here.
        if (StringUtil.isEmpty(content)) {
            ToastUtils.showShort(this, "请输入反馈内容");
            return;
        }
        Map<String, String> body = new HashMap<>();
        body.put("Content", content);
        // Contact is sent even when blank, as an empty string.
        body.put("Contact", etContact.getText().toString().trim());

        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        customProgressDialog.setMessage("正在提交，请稍后...");
        customProgressDialog.show();
        // The body is the two-entry map as JSON, e.g. {"Content":"slow","Contact":""}; the fourth
        // argument is the current login state.
        OkhttpsHelper.post("SysGlobal/FeedBack", new Gson().toJson(body), this, UserAccountHelper.isLogin(), new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(FeedBackActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                // An empty response makes fromJson return null, which falls through to the generic
                // failure text below.
                NoResultBean result = new Gson().fromJson(response, NoResultBean.class);
                if (result != null && result.isStatus()) {
                    ToastUtils.showShort(FeedBackActivity.this, "感谢您的反馈！");
                    finish();
                } else {
                    // A parsed reply with status false shows the server's own message.
                    ToastUtils.showShort(FeedBackActivity.this, result == null ? "提交失败，请稍后再试！" : result.getMsg());
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }
}
