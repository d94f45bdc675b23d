/*
 * Lists the signed-in user's property-right records in a swipe-refresh list and opens a detail
 * screen when a row is tapped. initView builds the list and the backing datas list, and initData
 * starts the first request. getData passes the response to decodeData, which decrypts each
 * record's ID number, appends the records to datas and attaches a new adapter. Status codes 201,
 * 202 and 203 lead to a login prompt. When login returns data, the fragment shows the loading
 * state and requests again.
 */
package com.galnelio.assets.personalcenter.myhouse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.bean.base.ResultListBean;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.galnelio.assets.personalcenter.myhouse.adapter.RealEstateAdapter;
import com.galnelio.assets.personalcenter.myhouse.bean.OnlineTradRealInfo;
import com.galnelio.assets.rent.user.activity.LoginActivity;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.interfaces.RSAPrivateKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 我的房源fragment
 * 页面Fragment
 */

public class MyRealEstateFragment extends BaseFragment implements SwipeRecyclerView.OnSwipeRecyclerViewListener, BaseRecyclerViewAdapter.OnItemClickListener {


    private static final int LOGIN_FLAG = 0x00;
    SwipeRecyclerView refreshLayout;
    RecyclerView recyclerView;
    private RealEstateAdapter houseChooseAdapter;

    private View contentView;

    /**
     * Shared by decodeData, onItemClick and onRefresh. It is created in initView, which must
     * therefore run before any response arrives.
     */
    private List<OnlineTradRealInfo> datas;

    private List<String> menus = new ArrayList<>();


    public MyRealEstateFragment() {

    }


    /**
     * 加载数据
     */
    private void getData() {

        Map<String, String> params = new HashMap<>();
        // No query parameters are sent. On a network error the list switches to visibility state
        // 1, the same state decodeData uses when the reply's status is false.
        OkhttpsHelper.get("LeaseHouse/SearchMyRegInfoV2", params, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("e:" + e);
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
                refreshLayout.setRecyclerViewVisibility(1);

            }

            @Override
            public void onResponse(String response, int id) {
                // Any exception from parsing or from the UI updates in decodeData is caught here
                // and reported with a parse-failure toast. The list state is left unchanged in
                // that case.
                try {
                    decodeData(response);

                } catch (Exception e) {
                    ToastUtils.showShort(getActivity(), "数据解析失败，请稍后再试！");
                    e.printStackTrace();
                }
            }
        });
    }


    public static MyRealEstateFragment newInstance() {
        return new MyRealEstateFragment();
    }



    private void showLoginDialog(String message) {
        // The confirm action opens LoginActivity for a result under LOGIN_FLAG, so
        // onActivityResult can reload afterwards.
        DialogHelper.getConfirmDialog(getActivity(), message, (dialog, which) -> {
            startActivityForResult(new Intent(getActivity(), LoginActivity.class), LOGIN_FLAG);
        });
    }


    public void decodeData(String stringResponse) throws Exception {

        TLog.show("产权信息：" + stringResponse);
        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

        // The TypeToken keeps the generic element type, so getData() yields OnlineTradRealInfo
        // objects rather than untyped maps.
        ResultListBean<OnlineTradRealInfo> resultData = gson.fromJson(stringResponse, new TypeToken<ResultListBean<OnlineTradRealInfo>>() {
        }.getType());

        if (resultData.isStatus()) {

            List<OnlineTradRealInfo> data = new ArrayList();


            // If getData() returns null, this loop throws, and the exception reaches the catch in
            // getData's callback.
            for (OnlineTradRealInfo houseRegist : resultData.getData()) {

                RSAPrivateKey privateKey = com.github.gzuliyujiang.rsautils.RSAUtils.generatePrivateKey(RSAUtils.KEY_STR);


                // A decryption failure affects only one record. The stack trace is printed and the
                // record keeps its ID number as received, but it is still added to the list.
                try {
                    // The ID number arrives as Base64 text of RSA-encrypted bytes. After
                    // decryption with the private key, the bytes are read as UTF-8.
                    String decryptOrderStr = new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(houseRegist.getIdNo(), privateKey), "UTF-8");
                    houseRegist.setIdNo(decryptOrderStr);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                data.add(houseRegist);
            }

            // Appends rather than replaces. onRefresh empties datas before its request so that a
            // refresh shows only the new reply.
            datas.addAll(data);


            // A fresh adapter over the same datas list is attached on every successful reply.
            houseChooseAdapter = new RealEstateAdapter(getActivity(), datas);
            houseChooseAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(houseChooseAdapter);

            // An empty list switches to state 3 and a non-empty one to state 4. initView and the
            // post-login reload set state 2 before loading.
            if (datas.isEmpty() || datas.size() == 0) {
                refreshLayout.setRecyclerViewVisibility(3);
            } else {
                refreshLayout.setRecyclerViewVisibility(4);
            }

        } else {
            refreshLayout.setRecyclerViewVisibility(1);
            // The code is turned into text by concatenation, so a numeric code of 201 matches the
            // case "201". Any other code shows the reply's message as a toast.
            switch (resultData.getCode() + "") {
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
                    ToastUtils.show(getActivity(), resultData.getMsg());
                    break;
            }
        }
    }

    @Override
    protected void initData() {

        menus.add("查看详情");

        getData();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        refreshLayout = view.findViewById(R.id.recyclerView);
        refreshLayout.setRefreshDateTag(this.getClass().getSimpleName());
        recyclerView = refreshLayout.getRecyclerView();
        refreshLayout.setOnSwipeRecyclerViewListener(this);
        MyLayoutManager myLayoutManager = new MyLayoutManager(getActivity());
        recyclerView.setLayoutManager(myLayoutManager);
        datas = new ArrayList<>();
        refreshLayout.setRecyclerViewVisibility(2);
        // Loading more is turned off, so every row comes from getData's single request.
        refreshLayout.setCanLoadMore(false);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_real_estate_fragment_page;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the login screen finishes with result code 0 and returns a non-null
        // Intent.
        if (requestCode == LOGIN_FLAG && resultCode == 0x00) {
            if (data == null)
                return;
            //设置为加载状态
            refreshLayout.setRecyclerViewVisibility(2);
            getData();
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Guards against an empty list. The position is used as given, so it must fall within
        // datas.
        if (datas != null && datas.size() > 0) {

            Bundle bundle = new Bundle();
            bundle.putSerializable("data", datas.get(position));
            AppHelper.showMyRealEstateDetailActivity(getActivity(), bundle);

        }

    }

    @Override
    public void onLoadNext() {
        // With loading more turned off, this only switches the list to state 4 and requests
        // nothing.
        refreshLayout.setRecyclerViewVisibility(4);
    }

    @Override
    public void onRefresh() {
        // Clearing before getData stops a refresh from duplicating rows, since decodeData appends
        // to datas.
        if (datas != null)
            datas.clear();
        getData();
    }
}
