/*
 * Loads the rental listings tied to a check code and shows them in a RecyclerView, falling back to
 * an empty or error view. initView prepares the layout, divider, backing list and Gson; initData
 * reads CheckCode and getData posts it. The response goes through decodeData, which fills datas,
 * installs the adapter and switches visibility between the list and EmptyLayout. For certain
 * status codes it asks the user to log in instead. onItemClick then opens an external URL after
 * confirmation or routes to a detail screen by house type.
 */
package com.galnelio.assets.rent.house.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.empty.EmptyLayout;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.rent.house.adapter.NewHouseRecycleViewAdapter;
import com.galnelio.assets.rent.house.bean.HouseResult;
import com.galnelio.assets.rent.user.activity.LoginActivity;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Description:	房源列表
 */

public class HouseListActivity extends BaseActivity implements BaseRecyclerViewAdapter.OnItemClickListener {

    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Request code passed to startActivityForResult when showLoginDialog opens the login screen.
     */
    private static final int LOGIN_FLAG = 0x000;
    private CustomProgressDialog customProgressDialog;
    private NewHouseRecycleViewAdapter adapter;
    /**
     * Sent as checkCode in the request body; stays null when the activity is started without
     * extras.
     */
    private String CheckCode;

    /**
     * Accumulates rows across responses, because decodeData appends to it rather than replacing
     * it.
     */
    private List<HouseResult.Rows> datas;
    private Gson gson;
    private HouseResult resultBean;

    @Override
    public int initLayout() {
        return R.layout.house_choose;
    }


    @Override
    public void initView() {

        MyLayoutManager layoutManager = new MyLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        //添加分割线
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1,
                ContextCompat.getColor(this, R.color.h_line_color)));
        // decodeData relies on both datas and gson having been created here before any response
        // arrives.
        datas = new ArrayList<>();
        gson = new Gson();
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() !=null){
            CheckCode = getIntent().getExtras().getString("CheckCode");
        }
        getData();


    }

    /**
     * 获取信息
     */
    private void getData() {
        // The body is a JSON object with a single checkCode field, e.g. {"checkCode":"A1"} when
        // CheckCode is A1.
        Map<String, Object> contentMap = new HashMap<>();
        contentMap.put("checkCode", CheckCode);
        String content = new Gson().toJson(contentMap);
        OkhttpsHelper.post("LeaseHouse/ListingAndReleaseList", content, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                // Transport failures show the error state (type 1) in EmptyLayout and hide the
                // list.
                ToastUtils.showShort(HouseListActivity.this, "网络状态不佳，请稍后再试！");
                emptyLayout.setVisibility(View.VISIBLE);
                emptyLayout.setErrorType(1);// 网络错误
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                decodeData(response);


            }
        });
    }

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, HouseListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 解析数据
     */
    public void decodeData(String response) {

        TLog.show(response);
        // resultBean always holds the most recently parsed response.
        resultBean = gson.fromJson(response, HouseResult.class);
        if (resultBean.isStatus()) {//获取消息成功
            // Because addAll appends, a second successful response would show the earlier rows
            // plus the new ones. A new adapter is built over the same list each time.
            datas.addAll(resultBean.getData().getList());
            adapter = new NewHouseRecycleViewAdapter(HouseListActivity.this, datas, 1);
            adapter.setOnItemClickListener(HouseListActivity.this);
            recyclerView.setAdapter(adapter);
            // An empty success shows type 3 (no data). It also shows the server message in a
            // dialog unless the message is blank or the generic 操作成功 text.
            if (datas.isEmpty() || datas.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                emptyLayout.setErrorType(3);// 无数据
                recyclerView.setVisibility(View.GONE);
                if (StringUtil.isNotEmpty(resultBean.getMsg()) && !resultBean.getMsg().equals("操作成功"))
                    ToastUtils.showMessageDialog(this, resultBean.getMsg());
            } else {
                emptyLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setErrorType(1);// 网络错误
            recyclerView.setVisibility(View.GONE);
            // A null code becomes an empty string because a switch on a null String throws; the
            // empty string falls through to default.
            String code = resultBean.getCode() == null ? "" : resultBean.getCode();
            // Codes 201, 202 and 203 each prompt for login with a matching message; any other code
            // only toasts the server message.
            switch (code) {
                case "201"://登录已过期
                    showLoginDialog("登录已过期，请重新登录");
                    break;
                case "202"://未登录，
                    showLoginDialog("您还没有登录，请前往登录");
                    break;
                case "203"://登录信息异常，
                    showLoginDialog("登录信息异常，请重新登录");
                    break;
                default:
                    ToastUtils.showShort(HouseListActivity.this, resultBean.getMsg());
                    break;
            }
        }


    }

    /**
     * 去登录
     *
     * @param msg
     */
    private void showLoginDialog(String msg) {
        // Confirming the dialog opens LoginActivity for a result under LOGIN_FLAG.
        DialogHelper.getConfirmDialog(HouseListActivity.this, msg, (dialog, which) -> {
            startActivityForResult(new Intent(HouseListActivity.this, LoginActivity.class), LOGIN_FLAG);
        });
    }

    @Override
    public String setTitleBar() {
        return "房源";
    }


    @Override
    public void onItemClick(View view, int position) {
        if (datas !=null){
            // Ignores positions beyond the current list size.
            if (position< datas.size()){
                // platformType 2 marks a listing on an outside site. After the user confirms, the
                // URL must contain "http", so both http and https links open in an ACTION_VIEW
                // intent, while a value without that substring only shows a toast.
                if (datas.get(position).getPlatformType() ==2){
                    DialogHelper.getConfirmDialog(this, "您即将离开本站，打开第三方网站，是否继续？", (dialog, which) -> {
                        if (!datas.get(position).getUrl().contains("http")){
                            ToastUtils.showShort(this, "第三方网址错误！");
                            return;
                        }
                        Uri uri = Uri.parse(datas.get(position).getUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                        startActivity(intent);
                    });
                } else {
                    Bundle bundle = new Bundle();
                    // houseType 1 goes to the apartment detail under the key itemId; every other
                    // type goes to the house detail under releaseId. Both pass the release id of
                    // the row at the same position in the adapter's list.
                    if (datas.get(position).getHouseType() ==1) {
                        bundle.putLong("itemId", adapter.getList().get(position).getReleaseId());
                        AppHelper.showApartmentsDetailActivity(this, bundle);
                    } else {
                        bundle.putLong("releaseId", adapter.getList().get(position).getReleaseId());
                        AppHelper.showHouseDetailActivity(this, bundle);
                    }
                }
            }
        }
    }
}
