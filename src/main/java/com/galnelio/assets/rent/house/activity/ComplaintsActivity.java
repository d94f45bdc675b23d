/*
 * Lets a logged-in user file a complaint: initView copies the current user's name and phone into
 * locked fields, initData turns each complaintsStyle entry into a tappable TextView in the
 * wrapping layout, and taps toggle that text in and out of complaintsStyleList. Submit checks
 * login, at least one type and a non-empty description, then packs the ReleaseId from the
 * launching Bundle, ListFormat.getListContents of the chosen types and the description into a
 * ReleaseComplain, turns it into JSON and asks for confirmation. Only after confirmation is a
 * progress dialog shown and the JSON posted to SysGlobal/ComplainRelease; a true status closes the
 * screen.
 */
package com.galnelio.assets.rent.house.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.NoResultBean;
import com.galnelio.assets.custom.customLayout.AutoNextLineLinearlayout;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.rent.house.bean.ReleaseComplain;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Handles clicks itself: the submit button reaches onClick through the view binding, and each
 * complaint-type TextView gets this as its listener in initData.
 */
public class ComplaintsActivity extends BaseActivity implements View.OnClickListener {
    //投诉风格集合
    @BindView(R.id.complaintsStyleLayout)
    AutoNextLineLinearlayout complaintsStyleLayout;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.telPhone)
    EditText telPhone;
    @BindView(R.id.complaintsDescribe)
    EditText complaintsDescribe;
    @BindView(R.id.submitComplaints)
    Button submitComplaints;
    //投诉风格列表
    private String[] complaintsStyle = {"房源已交易", "虚假（如房源价格等虚假）",
                                        "涉黄违法", "诈骗（如提前收取各类费用等）",
                                        "中介冒充个人", "电话虚假（如空号、无人接听）"};
    //投诉信息
    private List<String> complaintsStyleList = new ArrayList<>();
    /**
     * Set in initView from the launching Intent's extras; submit reads the int under ReleaseId,
     * and Bundle.getInt yields 0 when that key is absent.
     */
    private Bundle bundle;
    /**
     * Null until the first confirmation and replaced on each one, hence the null check before
     * dismissing it.
     */
    private CustomProgressDialog customProgressDialog;

    /**
     * Copies the caller's Bundle into the Intent extras; it should hold an int under ReleaseId,
     * since submit reads that key.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ComplaintsActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        // Every inflated TextView shares the id R.id.complaintsText, which is why onClick tells
        // the chosen type by the view's text rather than by id.
        for (String aComplaintsStyle : complaintsStyle) {
            /**这里使用LayoutInflater解析layout，绑定许多数据*/
            View view = LayoutInflater.from(this).inflate(R.layout.complaints_textview, null);
            TextView complaintsText = (TextView) view.findViewById(R.id.complaintsText);
            complaintsText.setText(aComplaintsStyle);
            complaintsText.setOnClickListener(this);
            complaintsStyleLayout.addView(view);/**新添一个TextView到自定义的AutoNextLineLinearlayout控件里*/
        }
    }

    @Override
    public void initView() {
        /**获取投诉房源的ID*/
        bundle = getIntent().getExtras();
        /**投诉人的信息*/
        name.setText(UserAccountHelper.getUser() == null ? "" : UserAccountHelper.getUser().getUserName());
        // The null test keeps a missing user from causing a NullPointerException and leaves the
        // field empty instead.
        telPhone.setText(UserAccountHelper.getUser() == null ? "" : UserAccountHelper.getUser().getTelphone());
        /**不可被修改*/
        name.setEnabled(false);
        telPhone.setEnabled(false);
    }

    @OnClick(R.id.submitComplaints)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.complaintsText://点击投诉格式输入投诉信息
                final TextView tv = (TextView) v;//获取当前TextView对象
                // Selection state lives on the view, so each label is in the list at most once;
                // for example, tapping one type twice adds its text and then removes it, leaving
                // the list as before.
                if (tv.isSelected()) {/**代表当前TextView被选中*/
                    complaintsStyleList.remove(tv.getText().toString());/**把当前String从List中删除*/
                    tv.setTextColor(getResources().getColor(R.color.btn_textcolor_unselected));/**设置为未选择颜色*/
                    tv.setSelected(false);
                } else {
                    complaintsStyleList.add(tv.getText().toString());/**把当前String添加到List中*/
                    tv.setTextColor(getResources().getColor(R.color.white));/**设置被选中的颜色*/
                    tv.setSelected(true);
                }
                break;
            case R.id.submitComplaints://提交投诉信息
                /**检查是否登录*/
                if (!UserAccountHelper.isLogin()) {
                    showLoginDialog("您还没有登录或者登录已过期，前往登录？");
                    return;
                }
                /**检查信息不为空*/
                if (complaintsStyleList.isEmpty() || complaintsStyleList.size() == 0) {
                    ToastUtils.showShort(this, "请至少选择一条投诉类型");
                    return;
                }
                /**检查输入框是否输入信息*/
                if (complaintsDescribe.getText().toString() == null || complaintsDescribe.getText().toString().equals("")) {
                    // Reached only for an exactly empty description; a description of spaces alone
                    // skips this branch and is sent.
                    ToastUtils.showShort(this, "您还没有输入任何投诉内容");
                    return;
                }
                /**调用Bean对象进行Json格式化*/
                ReleaseComplain releaseComplain = new ReleaseComplain(bundle.getInt("ReleaseId"), 2, ListFormat.getListContents(complaintsStyleList), complaintsDescribe.getText().toString());
                Gson gson = new Gson();
                /**确定提交投诉信息吗？*/
                showSureDialog("确定提交投诉信息吗？", gson.toJson(releaseComplain));
                break;
        }
    }

    /**
     * 投诉Bean提交至后台的方法
     */
    private void postMessage(String message) {
        OkhttpsHelper.post("SysGlobal/ComplainRelease", message, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(ComplaintsActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                NoResultBean noResultBean = new Gson().fromJson(response, NoResultBean.class);
                if (noResultBean.isStatus()) {
                    ToastUtils.showShort(ComplaintsActivity.this, "投诉信息提交成功！");
                    // Only a true status closes the screen, so after a failure the user's
                    // selections and text remain for another try.
                    finish();
                } else {
                    ToastUtils.showShort(ComplaintsActivity.this, noResultBean.getMsg());
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // onAfter runs once the request ends, so the progress dialog closes after both a
                // response and an error.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });

    }

    /**
     * 提示登录的方法
     */
    private void showLoginDialog(String Text) {
        // The positive button opens the login screen; the complaint stays unsent, so submit must
        // be tapped again after logging in.
        DialogHelper.getConfirmDialog(this, Text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppHelper.showLoginActivity(ComplaintsActivity.this);
            }
        });
    }

    @Override
    public int initLayout() {
        return R.layout.complaints;
    }

    @Override
    public String setTitleBar() {
        return "投诉意见";
    }

    /**
     * 提示提交信息的方法
     */
    private void showSureDialog(String Text, final String postText) {
        DialogHelper.getConfirmDialog(this, Text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customProgressDialog = new CustomProgressDialog(ComplaintsActivity.this, R.style.loading_dialog);
                customProgressDialog.setMessage("正在提交投诉内容，请稍后...");
                customProgressDialog.show();
                postMessage(postText);
            }
        });
    }

}
