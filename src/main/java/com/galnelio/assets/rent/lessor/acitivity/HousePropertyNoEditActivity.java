/*
 * Shows a screen where the user enters a property certificate number for a house. On start it
 * reads a release id and a house id from the launch extras and loads the release detail from the
 * server. Five identity fields in the response are RSA-decrypted, and the property number, name
 * and card number are filled into the views. Submitting sends the house id and the entered number
 * to a check endpoint. On success the activity finishes with RESULT_OK. A single progress dialog
 * field is shared by loading and submitting, and it also serves to block a second submit while a
 * request is showing it.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.rent.house.bean.HouseDetailResult;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.security.interfaces.RSAPrivateKey;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class HousePropertyNoEditActivity extends BaseActivity {

    /**
     * These views are assigned by HousePropertyNoEditActivity_ViewBinding and are null after it
     * unbinds.
     */
    @BindView(R.id.et_property_no)
    EditText etPropertyNo;
    @BindView(R.id.tv_property_name)
    TextView tvPropertyName;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;

    /**
     * ReleaseId selects the detail to load and HouseId is sent with the check; both are -1 when
     * the launch bundle lacks them.
     */
    private long ReleaseId,HouseId;
    private HouseDetailResult detailResult;
    /**
     * This stays null until a load succeeds, and onClick refuses to submit while it is null.
     */
    private HouseDetailResult.ReleaseDetail releaseDetail;
    /**
     * This is replaced on each load or submit; only the most recent dialog is dismissed by the
     * callbacks.
     */
    private CustomProgressDialog customProgressDialog;

    /**
     * Callers are expected to put the long extras "ReleaseId" and "HouseId" into the bundle, which
     * initData reads.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent=new Intent(context,HousePropertyNoEditActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.house_property_no_edit_activity;
    }

    @Override
    public String setTitleBar() {
        return "录入产权证号";
    }

    @Override
    public void initData() {
        // When there are no extras, an empty bundle is used, so both reads fall back to -1 instead
        // of failing.
        Bundle bundle=getIntent().getExtras()==null?new Bundle():getIntent().getExtras();
        ReleaseId=bundle.getLong("ReleaseId",-1);
        HouseId=bundle.getLong("HouseId",-1);
        // The ids must be read before this call, because the query uses ReleaseId.
        houseDetailQuery();
    }

    @Override
    public void initView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A reload happens only for request code 3 with result code 0 whose extras carry
        // result=true; any other return leaves the shown data unchanged.
        if(requestCode==3&&resultCode==0){
            if(data!=null&&data.getExtras()!=null){
                boolean isHouseMsgModify=data.getExtras().getBoolean("result",false);
                if(isHouseMsgModify){
                    houseDetailQuery();
                }
            }
        }
    }

    /**
     * 加载房源信息
     */
    private void houseDetailQuery() {
        ApiHttpClient.getHouseDetail(ReleaseId, HousePropertyNoEditActivity.this, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // The dialog is shown before the request is sent, and onAfter dismisses it whether
                // the request succeeded or failed.
                customProgressDialog=new CustomProgressDialog(HousePropertyNoEditActivity.this,R.style.loading_dialog);
                customProgressDialog.setMessage("正在加载详情...");
                customProgressDialog.show();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if(customProgressDialog!=null&&customProgressDialog.isShowing()){
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                ToastUtils.showShort(HousePropertyNoEditActivity.this,"网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int i) {
                TLog.show("房屋详情："+s);
                // The whole reply is parsed into detailResult, and the view is filled only when
                // status is true and both data levels are present.
                detailResult=new Gson().fromJson(s,HouseDetailResult.class);
                if(detailResult.isStatus()&&detailResult.getData()!=null&&detailResult.getData().getReleaseDetail()!=null){
                    releaseDetail=detailResult.getData().getReleaseDetail();
                    // The private key is built from RSAUtils.KEY_STR on every load and is used for
                    // all five fields below.
                    RSAPrivateKey privateKey =com.github.gzuliyujiang.rsautils.RSAUtils.generatePrivateKey(RSAUtils.KEY_STR);
                    try {
                        // Each value is Base64-decoded, RSA-decrypted and read as UTF-8, and the
                        // result overwrites the matching field on releaseDetail.
                        releaseDetail.setReleaseUserName(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(releaseDetail.getIntegrationInformation().getReleaseUserName(),privateKey),"UTF-8"));
                        releaseDetail.setReleaseUserMobile(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(releaseDetail.getIntegrationInformation().getReleaseUserMobile(),privateKey),"UTF-8"));
                        releaseDetail.setHolder(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(releaseDetail.getIntegrationInformation().getHolder(),privateKey),"UTF-8"));
                        releaseDetail.setHolderCardNo(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(releaseDetail.getIntegrationInformation().getHolderCardNo(),privateKey),"UTF-8"));
                        releaseDetail.setReleaseUserCardNo(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(releaseDetail.getIntegrationInformation().getReleaseUserCardNo(),privateKey),"UTF-8"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    etPropertyNo.setText(releaseDetail.getPropertyNo());
                    tvPropertyName.setText(releaseDetail.getReleaseUserName());
                    tvCardNo.setText(releaseDetail.getReleaseUserCardNo());
                    // This moves the cursor to the end of the loaded number so that the user can
                    // append to it.
                    etPropertyNo.setSelection(etPropertyNo.getText().toString().length());
                }else {
                    // A failed status reports the server's code and message through the base
                    // activity instead of filling the view.
                    errorMsgShow(detailResult.getCode()+"",detailResult.getMsg(),3);
                }
            }
        });
    }

    @OnClick({R.id.button_submit})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.button_submit:
                // The guards run in order: an empty number, then no loaded detail, then a dialog
                // already showing. Each one stops the submit before any request is made.
                if(StringUtil.isEmpty(etPropertyNo)){
                    ToastUtils.showShort(HousePropertyNoEditActivity.this,"产权证号不能为空");
                    return;
                }
                if(releaseDetail==null){
                    ToastUtils.showShort(HousePropertyNoEditActivity.this,"数据获取失败!");
                    return;
                }
                // A showing dialog means a load or check is still running, so the tap is ignored
                // silently.
                if(customProgressDialog!=null&&customProgressDialog.isShowing()){
                    return;
                }
                // The dialog is shown here rather than in an onBefore callback, so the guard above
                // already sees it on a second quick tap.
                customProgressDialog=new CustomProgressDialog(HousePropertyNoEditActivity.this,R.style.loading_dialog);
                customProgressDialog.setMessage("正在核验产权证号，请稍后...");
                customProgressDialog.show();
                editPropertyNo(HouseId,etPropertyNo.getText().toString());
                break;
        }
    }

    /**
     * 核验产权证号
     */
    private void editPropertyNo(long houseId, String propertyNo) {
        Map<String,String> params=new HashMap<>();
        // The id is sent as its decimal string, so -1 is sent when the bundle had no HouseId.
        params.put("houseId",houseId+"");
        params.put("propertyNo",propertyNo);
        OkhttpsHelper.get("LeaseContract/CheckProperty", params, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if(customProgressDialog!=null&&customProgressDialog.isShowing()){
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(HousePropertyNoEditActivity.this,"网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("产权证号编辑："+response);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create ();
                Type type = new TypeToken<ResultBean<Object>>() {}.getType();
                // The reply is read as ResultBean<Object>; only its status, code and message are
                // used.
                ResultBean nullBean = gson.fromJson(response, type);
                if(nullBean.isStatus()){
                    ToastUtils.showShort(HousePropertyNoEditActivity.this,"核验成功");
                    // The caller receives RESULT_OK only on a successful check; a failed check
                    // keeps the screen open.
                    setResult(Activity.RESULT_OK);
                    finish();
                }else {
                    errorMsgShow(nullBean.getCode()+"",nullBean.getMsg(),3);
                }
            }
        });
    }
}
