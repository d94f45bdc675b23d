/*
 * Lists a house's maintenance-fund project records and lets the user vote for or against a project
 * after a WeChat face check. initView wires the list adapter and empty layout, then initData reads
 * the extras and calls requestData to fill the list. A vote button stores the choice in isAgree
 * and projectId, and openWechatAuthorize registers a random UniqueId with the server and opens a
 * WeChat mini program. When the activity resumes, getWeChatAuthorize asks the server for that
 * UniqueId's result. Only a result status of 1 leads to postZMVoteResult, which sends the stored
 * vote, reloads the list and opens the result screen.
 */
package com.galnelio.assets.houseFunds.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.bean.base.ResultListBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.empty.EmptyLayout;
import com.galnelio.assets.custom.recyclerview.FullyLinearLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.hffc.main.bean.AuthorizeBean;
import com.galnelio.assets.houseFunds.adapter.AssetsResVoteAdapter;
import com.galnelio.assets.houseFunds.bean.AssetsResHistoryBean;
import com.galnelio.assets.rent.user.activity.LoginActivity;
import com.galnelio.assets.util.apiUtil.ApkUtils;
import com.galnelio.assets.util.apiUtil.OtherUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.jiami.Base64;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Request;

public class AssetsResVoteActivity extends BaseActivity
        implements EmptyLayout.OnEmptyLayoutClickListener, AssetsResVoteAdapter.OnBottomOptionClickListener {

    @BindView(R.id.queryResPro_RecyclerView)
    RecyclerView queryResProRecyclerView;
    @BindView(R.id.relativeLayout)
    RelativeLayout relativeLayout;
    @BindView(R.id.mEmptyLayout)
    EmptyLayout mEmptyLayout;
    /**
     * Holds the rows shown in the list; onAgree, onDisAgree and onLookResult index into its list
     * by the tapped position, so that position must fall within the current list.
     */
    private AssetsResVoteAdapter assetsProAdapter;
    /**
     * Intent extras, never null once initData has run; its itemId decides both the title and the
     * houseId that requestData sends.
     */
    private Bundle bundle;
    /**
     * One progress dialog shared by the face-check, authorize and vote requests; onAgree and
     * onDisAgree treat a showing dialog as a request already in progress and ignore the tap.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Set only when the user confirms the jump to WeChat; onResume reads and clears it, so the
     * result query runs once for each confirmed jump.
     */
    private Boolean isWeChatAuthorize = false;
    /**
     * A UUID string with its hyphens removed, so the 36-character UUID becomes 32 hex characters;
     * it links the record posted by openWechatAuthorize to the later query in getWeChatAuthorize.
     */
    private String uniqueCode;
    /**
     * Captured at tap time and read later by postZMVoteResult, after the user has returned from
     * WeChat.
     */
    private long projectId;
    /**
     * 1 for agree and 0 for disagree, set by onAgree and onDisAgree respectively.
     */
    private int isAgree;

    /**
     * 人脸认证结果查询
     */
    private void getWeChatAuthorize() {
        Map<String, String> hashMap = new HashMap<>();
        // Sends the code generated by the latest openWechatAuthorize call, so the query matches
        // the record created for this vote attempt.
        hashMap.put("uniqueId", uniqueCode);
        OkhttpsHelper.get("Member/GetWechatAuthorize", hashMap, this, true, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Creates the dialog lazily, because this query can run from onResume.
                if (customProgressDialog == null) {
                    customProgressDialog = new CustomProgressDialog(AssetsResVoteActivity.this, R.style.loading_dialog);
                }
                customProgressDialog.setMessage("正在查询人脸认证结果，请稍后...");
                customProgressDialog.show();
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(AssetsResVoteActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                ResultBean<AuthorizeBean> resultBean = gson.fromJson(response,
                        new TypeToken<ResultBean<AuthorizeBean>>() {
                        }.getType());
                // Two separate checks: isStatus reports whether the request itself succeeded, and
                // getResultStatus must equal 1 for the face check to count as passed; any other
                // value is reported as a failure.
                if (resultBean.isStatus()) {
                    if (resultBean.getData().getResultStatus() == 1) {
                        ToastUtils.showShort(AssetsResVoteActivity.this, "人脸实名认证成功！");
                        //正在加载框处理及请求数据
                        if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                            customProgressDialog = new CustomProgressDialog(AssetsResVoteActivity.this, R.style.loading_dialog);
                            customProgressDialog.setMessage("正在表决，请稍后...");
                            customProgressDialog.show();
                        }
                        postZMVoteResult();
                    } else {
                        ToastUtils.showShort(AssetsResVoteActivity.this, "人脸实名认证失败！");
                    }
                } else {
                    // When the server sends no message, a default text is shown instead.
                    errorMsgShow(String.valueOf(resultBean.getCode()),
                            TextUtils.isEmpty(resultBean.getMsg()) ? "查询人脸认证结果失败，请稍后再试！" : resultBean.getMsg(), 3);
                }

            }
        });
    }

    /**
     * 点击授权操作并显示弹窗
     */
    private void openWechatAuthorize() {
        //登录状态、身份证号、名字获取
        if (!UserAccountHelper.isLogin()) {
            dismissProgressDialog();
            DialogHelper.getConfirmDialog(this, "您还没有登录，请前往登录", (dialog, which) -> {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivityForResult(intent, 202);
            });
            return;
        }
        String cardNo = UserAccountHelper.getUser().getCardNo();
        String userName = UserAccountHelper.getUser().getUserName();
        // Both the ID card number and the name go into the authorize record, so either one being
        // empty stops the flow and hides the spinner.
        if (StringUtil.isEmpty(cardNo) || StringUtil.isEmpty(userName)) {
            dismissProgressDialog();
            ToastUtils.showShort(this, "未完成个人信息填写，请至（我的-认证管理-个人信息）完善个人信息");
            return;
        }
        //对身份证号和名字用RSA进行加密
        try {
            //获取公钥(用于加密)
            PublicKey publicKey = RSAUtils.loadPublicKey(getAssets().open("zulin_rsa_public_key.pem"));
            //加密
            byte[] bytes_1 = RSAUtils.encryptData(cardNo.getBytes(), publicKey);
            byte[] bytes_2 = RSAUtils.encryptData(userName.getBytes(), publicKey);
            cardNo = Base64.encode(bytes_1);
            userName = Base64.encode(bytes_2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //获得唯一随机码
        uniqueCode = UUID.randomUUID().toString().replaceAll("-", "");
        Map<String, Object> map = new HashMap<>();
        map.put("CardNo", cardNo);
        map.put("UserName", userName);
        // The record starts with ResultStatus 0; getWeChatAuthorize goes on to vote only when it
        // later reads 1.
        map.put("ResultStatus", 0);
        map.put("UniqueId", uniqueCode);
        // 添加微信授权记录
        OkhttpsHelper.post("Member/addWechatAuthorize", new Gson().toJson(map), this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                dismissProgressDialog();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // A cancelled call shows no toast; only other failures are reported.
                if (!call.isCanceled()) {
                    ToastUtils.showShort(AssetsResVoteActivity.this, "网络状态不佳，请稍后再试！");
                }
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show(response);
                try {
                    Gson gson = OtherUtil.getIntGson();
                    ResultBean<AuthorizeBean> resultBean = gson.fromJson(response,
                            new TypeToken<ResultBean<AuthorizeBean>>() {
                            }.getType());
                    if (resultBean.isStatus()) {
                        DialogHelper.getConfirmDialog(AssetsResVoteActivity.this,
                                "即将跳转至“合肥住房”微信小程序，是否继续？", (dialog, which) -> {
                                    // The flag is set inside the confirm handler, just before the
                                    // mini program opens, so returning from WeChat triggers the
                                    // query in onResume; if the user declines the dialog, the flag
                                    // stays false and nothing is queried.
                                    isWeChatAuthorize = true;
                                    IWXAPI api = WXAPIFactory.createWXAPI(AssetsResVoteActivity.this, "YOUR_WECHAT_APP_ID");
                                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                    req.userName = "YOUR_MINI_PROGRAM_ID";
                                    // The mini program receives the UniqueId through the query
                                    // string of the page path.
                                    req.path = "commercialhouse/pages/jump?UniqueId=" + uniqueCode;
                                    req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
                                    api.sendReq(req);
                                });
                    } else {
                        errorMsgShow(String.valueOf(resultBean.getCode()),
                                TextUtils.isEmpty(resultBean.getMsg()) ? "操作失败，请稍后再试！" : resultBean.getMsg(), 3);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    private void dismissProgressDialog() {
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            customProgressDialog.dismiss();
        }
    }

    /**
     * 表决操作
     */
    private void postZMVoteResult() {
        HashMap<String, String> paramsOthers = new HashMap<>();
        // Both values are sent as decimal strings; for example, projectId 15 with isAgree 0 gives
        // "15" and "0".
        paramsOthers.put("projectId", projectId + "");
        paramsOthers.put("isAgree", isAgree + "");
        OkhttpsHelper.get("HouseFund/VoteMaintainProject", paramsOthers, AssetsResVoteActivity.this,
                true, new StringCallback() {
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        if (customProgressDialog != null && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showShort(AssetsResVoteActivity.this, "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TLog.show("表决详情：" + response);
                        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                        ResultBean<Object> resultBean = gson.fromJson(response,
                                new TypeToken<ResultBean<Object>>() {
                                }.getType());
                        if (resultBean.isStatus()) {
                            ToastUtils.showShort(AssetsResVoteActivity.this, "表决成功");
                            // Reloads the list so it reflects the new vote, then opens the result
                            // screen for the same project; the local bundle here shadows the
                            // field, which keeps its itemId for requestData.
                            requestData();
                            Bundle bundle = new Bundle();
                            bundle.putLong("projectId", projectId);
                            AssetsResVoteResultActivity.show(AssetsResVoteActivity.this, bundle);
                        } else {
                            errorMsgShow(String.valueOf(resultBean.getCode()),
                                    TextUtils.isEmpty(resultBean.getMsg()) ? "操作失败，请稍后再试！" : resultBean.getMsg(), 3);
                        }
                    }
                });
    }

    private void requestData() {
        Map<String, String> paramsOthers = new HashMap<>();
        // With no itemId extra, getLong returns the default -1 and houseId is sent as an empty
        // string; itemId 42 is sent as "42". A stored value of -1 is treated the same as a missing
        // one.
        paramsOthers.put("houseId", bundle.getLong("itemId", -1) != -1 ? bundle.getLong("itemId", -1) + "" : "");
        OkhttpsHelper.get("HouseFund/GetMaintainProjectLog", paramsOthers, AssetsResVoteActivity.this,
                true, new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // mEmptyLayout is checked in every callback before use, because these
                        // callbacks run whenever the response arrives.
                        if (mEmptyLayout != null) {
                            // Empty-layout states used here are 2 before the request, 1 on a
                            // network or server failure, 3 when the list is null or empty, and 4
                            // when rows arrive.
                            mEmptyLayout.setErrorType(2);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        TLog.show("e:" + e);
                        if (mEmptyLayout != null) {
                            mEmptyLayout.setErrorType(1);
                        }
                        ToastUtils.showShort(AssetsResVoteActivity.this, "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TLog.show("维修记录：" + response);
                        Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                        ResultListBean<AssetsResHistoryBean> assetsBeanResultListBean = gson.fromJson(response,
                                new TypeToken<ResultListBean<AssetsResHistoryBean>>() {
                                }.getType());
                        if (assetsBeanResultListBean.isStatus()) {
                            if (assetsBeanResultListBean.getData() != null && assetsBeanResultListBean.getData().size() > 0) {
                                if (mEmptyLayout != null) {
                                    mEmptyLayout.setErrorType(4);
                                }
                                // Replaces the adapter's whole list, and notifyDataSetChanged
                                // redraws every row.
                                assetsProAdapter.setList(assetsBeanResultListBean.getData());
                                assetsProAdapter.notifyDataSetChanged();
                            } else {
                                if (mEmptyLayout != null) {
                                    mEmptyLayout.setErrorType(3);
                                }
                            }
                        } else {
                            if (mEmptyLayout != null) {
                                mEmptyLayout.setErrorType(1);
                            }
                            errorMsgShow(assetsBeanResultListBean.getCode() + "", assetsBeanResultListBean.getMsg(), 3);
                        }
                    }
                });
    }

    /**
     * Starts the screen with the caller's extras; an itemId entry limits the records to one house.
     */
    public static void show(Context mContext, Bundle bundle) {
        Intent intent = new Intent(mContext, AssetsResVoteActivity.class);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.assets_res_vote_activity;
    }

    @Override
    public String setTitleBar() {
        return "维修资金";
    }

    @Override
    public void initData() {
        // Falls back to an empty Bundle so the later getLong calls always have a bundle to read;
        // the title depends on whether itemId is present.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        if (bundle.getLong("itemId", -1) != -1) {
            textTitle.setText("维修记录");
        } else {
            textTitle.setText("维修公示");
        }
        requestData();
    }

    @Override
    public void initView() {
        // Shows state 2 until the callbacks in requestData change it; the click listener lets the
        // user retry through onEmptyLayoutClick.
        mEmptyLayout.setErrorType(2);
        mEmptyLayout.setOnEmptyLayoutClickListener(this);
        assetsProAdapter = new AssetsResVoteAdapter(this);
        queryResProRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this));
        queryResProRecyclerView.setAdapter(assetsProAdapter);
        queryResProRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, 1, ContextCompat.getColor(this, R.color.h_line_color_new)));
        assetsProAdapter.setOnBottomOptionClick(this);
    }

    @Override
    public void onAgree(int pos, View v) {
        // WeChat must be installed because the face check runs inside its mini program.
        if (!ApkUtils.isWeiXinInstalled(this)) {
            ToastUtils.showShort(this, "您的手机未安装微信，请先安装微信");
            return;
        }
        // The vote state is set only inside this guard, so a tap ignored while the dialog is
        // showing cannot overwrite the projectId or isAgree of the request already in progress.
        if (customProgressDialog == null || !customProgressDialog.isShowing()) {
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
            customProgressDialog.setMessage("正在调起人脸识别，请稍后...");
            customProgressDialog.show();
            isAgree = 1;
            projectId = assetsProAdapter.getList().get(pos).getProjectId();
            openWechatAuthorize();
        }

    }

    /**
     * Same flow as onAgree, except that it records isAgree as 0.
     */
    @Override
    public void onDisAgree(int pos, View v) {
        if (!ApkUtils.isWeiXinInstalled(this)) {
            ToastUtils.showShort(this, "您的手机未安装微信，请先安装微信");
            return;
        }
        if (customProgressDialog == null || !customProgressDialog.isShowing()) {
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
            customProgressDialog.setMessage("正在调起人脸识别，请稍后...");
            customProgressDialog.show();
            isAgree = 0;
            projectId = assetsProAdapter.getList().get(pos).getProjectId();
            openWechatAuthorize();
        }

    }

    @Override
    public void onEmptyLayoutClick(View v) {
        requestData();
    }

    @Override
    public void onLookResult(int pos, View v) {
        Bundle bundle = new Bundle();
        bundle.putLong("projectId", assetsProAdapter.getList().get(pos).getProjectId());
        AssetsResVoteResultActivity.show(this, bundle);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume but acts only after a confirmed jump to WeChat; clearing the flag
        // means later resumes, such as a return from LoginActivity, do not query again.
        if (isWeChatAuthorize) {
            //查询人脸认证结果
            getWeChatAuthorize();
            isWeChatAuthorize = false;
        }
    }
}
