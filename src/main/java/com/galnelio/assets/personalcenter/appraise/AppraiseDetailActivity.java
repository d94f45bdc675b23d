/*
 * Lets the user rate each party of one lease contract and submits all ratings in a single request.
 * initView opens a loading dialog, and initData reads the contractId extra and fetches the parties
 * to rate. The reply fills the list through AppraiseDetailAdapter together with the six reason
 * labels. On submit, each visible row must have a star mark and at least one chosen reason; the
 * rows become ContractAppraiseBean objects and, after a confirm dialog, are posted as one JSON
 * array. A successful post returns RESULT_OK with result set to true and closes the screen, while
 * failures get the same login prompt or toast handling as the list screen.
 */
package com.galnelio.assets.personalcenter.appraise;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.NoResultBean;
import com.galnelio.assets.custom.customLayout.AutoNextLineLinearlayout;
import com.galnelio.assets.custom.customLayout.StarBar;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class AppraiseDetailActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.submitAppraise)
    Button submitAppraise;
    private String contractId;
    /**
     * Handed to AppraiseDetailAdapter as the reason options; inside the submit loop the local
     * TextView named appraiseStyle hides this field.
     */
    private String[] appraiseStyle = new String[]{"专业水平高","交付时间准","效果明显","数据分析准确","能力待提高","工期延误"};
    /**
     * Kept after loading because submit pairs row i with getData().get(i) to fill the ratee
     * fields.
     */
    private AppraiseListBean appraiseListBean;
    private AppraiseDetailAdapter appraiseDetailAdapter;
    /**
     * Shared by the load and submit requests; showSureDialog replaces it with a new instance
     * before posting, and each request's onAfter dismisses whichever one is current.
     */
    private CustomProgressDialog customProgressDialog;

    @Override
    public void initData() {
        // A missing contractId key yields an empty string, which is still sent as the request
        // parameter.
        contractId = this.getIntent().getExtras().getString("contractId","");
        getAppraisePeople();
    }

    @Override
    public void initView() {
        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        customProgressDialog.setMessage("数据加载中，请稍后...");
        // Closed by onAfter of the load request rather than here.
        customProgressDialog.show();
        MyLayoutManager layoutManager = new MyLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
    }

    @OnClick({R.id.submitAppraise})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submitAppraise:
                List<ContractAppraiseBean> appraiseBeans = new ArrayList<>();
                // Walks the RecyclerView's attached children, so child i is taken to show data
                // item i; the ratee fields below are read from that same index.
                for (int i = 0; i < recyclerView.getChildCount(); i++) {
                    View view = recyclerView.getChildAt(i);
                    StarBar starBar = (StarBar) view.findViewById(R.id.starBar);
                    AutoNextLineLinearlayout appraiseLayout = (AutoNextLineLinearlayout) view.findViewById(R.id.appraiseLayout);
                    TextView appraiseContext = (TextView) view.findViewById(R.id.appraiseContext);
                    TextView appraiseStyle = (TextView) view.findViewById(R.id.appraiseStyle);
                    // The label view's tag text is used in the validation messages.
                    String appraiseType = appraiseStyle.getTag().toString();
                    // A mark of 0 means no stars were chosen; the first such row stops the submit
                    // with a toast, and nothing is sent.
                    if (starBar.getStarMark() == 0) {
                        ToastUtils.showShort(this, appraiseType + "的评价等级不能为空");
                        return;
                    }
                    // The reasons layout carries the chosen reason strings as its tag; a null or
                    // empty tag stops the submit the same way.
                    List<String> contentsList = (List<String>) appraiseLayout.getTag();
                    if (contentsList == null || contentsList.isEmpty()) {
                        ToastUtils.showShort(this, "只要选择一个对" + appraiseType + "的评价理由");
                        return;
                    }
                    // The star mark is cast to int before it becomes text, so any fractional part
                    // is dropped, and the chosen reasons pass through ListFormat.getListContents.
                    ContractAppraiseBean contractAppraiseBean = new ContractAppraiseBean(contractId, (int) starBar.getStarMark() + "", ListFormat.getListContents(contentsList), appraiseContext.getText().toString().trim()
                            , appraiseListBean.getData().get(i).getRateeName(), appraiseListBean.getData().get(i).getEvaluateType(), appraiseListBean.getData().get(i).getRateeCardNo(), appraiseListBean.getData().get(i).getRateeCardType());
                    appraiseBeans.add(contractAppraiseBean);
                }
                Gson gson = new Gson();
                String beanJosn = gson.toJson(appraiseBeans);
                // Nothing is posted until the user confirms; the JSON is carried into the dialog's
                // click handler.
                showSureDialog("提交评价后将无法更改，确定提交评价吗？", beanJosn);
                break;
        }
    }

    @Override
    public int initLayout() {
        return R.layout.appraise_detail;
    }

    @Override
    public String setTitleBar() {
        return "评价";
    }

    private void getAppraisePeople() {
        Map<String, String> params = new HashMap<>();
        params.put("contractId", contractId);
        // On success the reply goes to getAppraiseList; on failure only a toast appears, and the
        // list stays empty.
        OkhttpsHelper.get("LeaseContract/LoadEvaluateObject", params, this, true, new StringCallback() {

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(AppraiseDetailActivity.this, "网络状态不佳，请稍后再试！");

            }

            @Override
            public void onResponse(String response, int id) {
                getAppraiseList(response);
            }
        });

    }

    /**
     * A true status builds a new adapter each time; otherwise the code and message go to errorMsg.
     */
    private void getAppraiseList(String response) {
        Gson gson = new Gson();
        appraiseListBean = gson.fromJson(response, AppraiseListBean.class);
        if (appraiseListBean.isStatus()) {
            appraiseDetailAdapter = new AppraiseDetailAdapter(this, appraiseListBean.getData(), appraiseStyle);
            recyclerView.setAdapter(appraiseDetailAdapter);
        } else {
            errorMsg(appraiseListBean.getCode(), appraiseListBean.getMsg());
        }
    }

    private void postAppraise(String beanJson) {
        // Posts the JSON array of ContractAppraiseBean objects as the request body.
        OkhttpsHelper.post("LeaseContract/StartContractEvaluate", beanJson, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(AppraiseDetailActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new Gson();
                NoResultBean noResultBean = gson.fromJson(response, NoResultBean.class);
                // Only a true status ends the screen; a false one leaves it open after the error
                // handling.
                if (noResultBean.isStatus()) {
                    setResult(true);
                } else {
                    errorMsg(noResultBean.getCode(), noResultBean.getMsg());
                }
            }
        });
    }

    private void errorMsg(String code, String msg) {
        // A switch on a null String throws NullPointerException, so a null code becomes empty and
        // falls to the default toast.
        if (code == null) {
            code = "";
        }
        switch (code) {
            case "201":
                showLoginDialog("登录已过期，请重新登录");
                break;
            case "202":
                showLoginDialog("您还没有登录，请前往登录");
                break;
            case "203":
                showLoginDialog("登录信息异常，请重新登录");
                break;
            default:
                ToastUtils.showShort(AppraiseDetailActivity.this, msg);
                break;
        }
    }

    private void showLoginDialog(String tipMsg) {
        DialogHelper.getConfirmDialog(this, tipMsg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppHelper.showLoginActivity(AppraiseDetailActivity.this);
            }
        });
    }

    private void showSureDialog(String tipMsg, final String json) {
        DialogHelper.getConfirmDialog(this, tipMsg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customProgressDialog = new CustomProgressDialog(AppraiseDetailActivity.this, R.style.loading_dialog);
                customProgressDialog.setMessage("正在提交评价内容，请稍后...");
                customProgressDialog.show();
                postAppraise(json);
            }
        });
    }

    /**
     * Puts result set to true on the launching intent and returns it with RESULT_OK before
     * finishing; this private overload calls Activity.setResult(int, Intent).
     */
    private void setResult(boolean isSuccess) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", isSuccess);
        setResult(RESULT_OK, this.getIntent().putExtras(bundle));
        finish();
    }

    /**
     * Starts the screen with the given extras, which must hold contractId for the load request.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AppraiseDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
}
