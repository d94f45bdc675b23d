/*
 * Shows the result of a vote for one project: title, content, date and an optional signature image
 * sent by the server as Base64. initData reads a projectId from the launching intent's extras,
 * opens a loading dialog and calls requestData. The callback's onResponse parses the reply and
 * fills the views through updateView, and its onAfter hook closes the dialog through
 * dismissDialog. The static show method builds the intent from a Bundle, and the four view fields
 * are filled by the generated ViewBinding class.
 */
package com.galnelio.assets.houseFunds.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.houseFunds.bean.AssetsResVoteResultBean;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;

import okhttp3.Call;

public class AssetsResVoteResultActivity extends BaseActivity {

    @BindView(R.id.tv_vote_title)
    TextView tvVoteTitle;
    @BindView(R.id.tv_vote_content)
    TextView tvVoteContent;
    @BindView(R.id.image_vote_name)
    ImageView imageVoteName;
    @BindView(R.id.tv_vote_date)
    TextView tvVoteDate;

    private Bundle bundle;
    private long projectId;
    private CustomProgressDialog customProgressDialog;

    /**
     * Decodes with default Base64 flags and then as image bytes; Base64.decode throws
     * IllegalArgumentException on malformed input, and decodeByteArray returns null for bytes that
     * are not an image, which leaves the ImageView empty.
     */
    public static Bitmap base64ToBitmap(String picStrInMsg) {
        byte[] decode = Base64.decode(picStrInMsg, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decode, 0, decode.length);
    }

    /**
     * The id is sent as a string query parameter, so a missing extra still sends "-1" rather than
     * skipping the request.
     */
    private void requestData(long projectId) {

        HashMap<String, String> params = new HashMap<>();
        params.put("projectId", "" + projectId);

        OkhttpsHelper.get("HouseFund/GetMaintainVoteResult", params, AssetsResVoteResultActivity.this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(AssetsResVoteResultActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("表决详情：" + response);
                // The TypeToken keeps the generic type, so getData() comes back as an
                // AssetsResVoteResultBean rather than a map; HTML escaping is off so characters
                // such as < and & in the text stay as sent.
                ResultBean<AssetsResVoteResultBean> resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response, new TypeToken<ResultBean<AssetsResVoteResultBean>>() {
                }.getType());
                if (resultBean.isStatus()) {
                    updateView(resultBean.getData());
                } else {
                    // A failed status passes the server code and message on, substituting a
                    // generic failure text when the message is null or empty.
                    errorMsgShow(String.valueOf(resultBean.getCode()), TextUtils.isEmpty(resultBean.getMsg()) ? "操作失败，请稍后再试！" : resultBean.getMsg(), 3);
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // This hook closes the dialog opened in initData for both the error and the
                // response paths.
                dismissDialog();
            }
        });

    }

    /**
     * The caller's bundle should hold a long under "projectId"; initData reads it with -1 as the
     * default.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AssetsResVoteResultActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
    }

    private void updateView(AssetsResVoteResultBean data) {

        // A null payload leaves every view as the layout inflated it.
        if (data == null) return;

        tvVoteTitle.setText(data.getTitle());
        tvVoteContent.setText(data.getContent());
        tvVoteDate.setText(data.getTime());
        // The image is only replaced when the signature string is non-empty, so an absent
        // signature keeps the layout's default image.
        if (!StringUtil.isEmpty(data.getSignImg())) {
            imageVoteName.setImageBitmap(base64ToBitmap(data.getSignImg()));
        }
    }

    @Override
    public void initData() {

        // Falling back to an empty Bundle lets getLong below return its -1 default instead of
        // failing on null extras.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();

        // Only one request runs at a time: if the dialog is already showing, initData returns
        // before sending anything.
        if (customProgressDialog == null || !customProgressDialog.isShowing()) {
            customProgressDialog = new CustomProgressDialog(AssetsResVoteResultActivity.this, R.style.loading_dialog);
            customProgressDialog.setMessage("正在表决，请稍后...");
            customProgressDialog.show();
        } else {
            return;
        }
        projectId = bundle.getLong("projectId", -1);
        requestData(projectId);
    }

    /**
     * 关闭加载框
     */
    private void dismissDialog() {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
    }

    @Override
    public int initLayout() {
        return R.layout.assets_res_vote_result_activity;
    }

    @Override
    public String setTitleBar() {
        return "表决详情";
    }
}
