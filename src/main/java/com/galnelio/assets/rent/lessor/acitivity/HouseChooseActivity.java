/*
 * Lists the houses registered to the logged-in user, decrypts each card number, and sends the user
 * on to house verification or direct house entry. initData either starts the login screen or shows
 * a progress dialog and calls getData. getData fetches LeaseHouse/SearchMyRegInfoV3 and hands the
 * JSON to decodeData, which fills the shared datas list and installs a new adapter. Item clicks
 * and the add icon both go through showSureDialog. From there the user reaches
 * AppHelper.showHouseCheckActivity, either directly or through the reason dialog and onSubmit.
 * decodeData relies on gson and datas, which are created in initView.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedToPropertyTypeDialog;
import com.galnelio.assets.custom.empty.EmptyLayout;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.rent.lessor.adapter.HouseChooseAdapter;
import com.galnelio.assets.rent.lessor.bean.HouseChooseBean;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.rent.user.activity.LoginActivity;
import com.galnelio.assets.util.apiUtil.StringUtil;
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

public class HouseChooseActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener, SingleSelectedToPropertyTypeDialog.OnSubmitClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;

    /**
     * Built anew on every successful load, wrapping the whole datas list.
     */
    private HouseChooseAdapter houseChooseAdapter;
    /**
     * Never cleared, so each successful decodeData appends its items to whatever an earlier load
     * left here.
     */
    private List<HouseChooseBean.Data> datas;
    private HouseChooseBean houseChooseBean;
    private Gson gson;
    /**
     * Created only in initData's logged-in branch or in onActivityResult, so it can still be null
     * when getData's callbacks run.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Request code shared by initData and showLoginDialog; onActivityResult checks it before
     * reloading.
     */
    private static final int LOGIN_FLAG = 0;
    private SingleSelectedToPropertyTypeDialog singleSelectedDialog;
    /**
     * The registration reasons offered by the dialog that the add icon opens, with ids 1 to 6.
     */
    private List<RentParamsBean.Detail> propertyList;


    @Override
    public int initLayout() {
        return R.layout.house_choose;
    }

    @Override
    public String setTitleBar() {
        return "房源选择";
    }

    @Override
    public void initData() {
        // Without a login, nothing is loaded here. Loading resumes only through
        // onActivityResult; the reason list is built either way.
        if (!UserAccountHelper.isLogin()) {
            ToastUtils.showShort(this, "您还没有登录或登录已过期，请重新登录！");
            startActivityForResult(new Intent(this, LoginActivity.class), LOGIN_FLAG);
        } else {
            customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
            customProgressDialog.setMessage("数据加载中，请稍后...");
            customProgressDialog.show();
            getData();
        }

        // Filled outside the login branch, so the reason dialog has its entries even when the
        // first load was skipped for login.
        propertyList = new ArrayList();
        propertyList.add(new RentParamsBean().new Detail(1, "拆迁安置房源登记"));
        propertyList.add(new RentParamsBean().new Detail(2, "产权信息登记有误"));
        propertyList.add(new RentParamsBean().new Detail(3, "集资房登记"));
        propertyList.add(new RentParamsBean().new Detail(4, "商品房交易"));
        propertyList.add(new RentParamsBean().new Detail(5, "特殊证件购房"));
        propertyList.add(new RentParamsBean().new Detail(6, "其他"));
    }

    @Override
    public void initView() {
        ivLogoSetting.setImageResource(R.mipmap.icon_add);
        ivLogoSetting.setVisibility(View.VISIBLE);

        MyLayoutManager layoutManager = new MyLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // datas and gson are created here, and decodeData uses both when a response arrives.
        datas = new ArrayList<>();
        gson = new Gson();
    }

    private void getData() {
        // allRegInfo is sent as the string "false", since the parameter map holds only strings.
        Map<String, String> params = new HashMap<>();
        params.put("allRegInfo", "false");
        OkhttpsHelper.get("LeaseHouse/SearchMyRegInfoV3", params, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // onAfter runs after both onError and onResponse, so the progress dialog is
                // dismissed whichever way the request ends.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(HouseChooseActivity.this, "网络状态不佳，请稍后再试！");
                emptyLayout.setVisibility(View.VISIBLE);
                // Error type 1 is used both for network failures and for a response whose status
                // is false.
                emptyLayout.setErrorType(1);
                recyclerView.setVisibility(View.GONE);
            }

            @Override
            public void onResponse(String response, int id) {
                decodeData(response);
            }
        });

    }

    /**
     * Parses the response and, on success, replaces each item's card number with its RSA-decrypted
     * text before the items are shown. Otherwise it shows the error layout and maps the response
     * code to a login prompt or a toast.
     */
    public void decodeData(String response) {
        TLog.show(response);

        houseChooseBean = gson.fromJson(response, HouseChooseBean.class);
        if (houseChooseBean.isStatus()) {
            List<HouseChooseBean.Data> temp = new ArrayList<>();
            for (HouseChooseBean.Data data : houseChooseBean.getData()) {
                // A private key is rebuilt from RSAUtils.KEY_STR for every item in the list.
                RSAPrivateKey privateKey = com.github.gzuliyujiang.rsautils.RSAUtils.generatePrivateKey(RSAUtils.KEY_STR);
                try {
                    // The card number is Base64-decoded, decrypted and read as UTF-8. If any step
                    // throws, the stack trace is printed and the item keeps the card number as
                    // received, so it is still added to the list.
                    data.setCardNo(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(data.getCardNo(), privateKey), "UTF-8"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                temp.add(data);
            }
            datas.addAll(temp);

            houseChooseAdapter = new HouseChooseAdapter(this, datas);
            houseChooseAdapter.setOnItemClickListener(this);
            recyclerView.setAdapter(houseChooseAdapter);

            // Error type 3 marks an empty result. The server message is shown as a dialog only
            // when it is non-empty and differs from the plain success text.
            if (datas.isEmpty() || datas.size() == 0) {
                emptyLayout.setVisibility(View.VISIBLE);
                emptyLayout.setErrorType(3);
                recyclerView.setVisibility(View.GONE);
                if (StringUtil.isNotEmpty(houseChooseBean.getMsg()) && !houseChooseBean.getMsg().equals("操作成功")) {
                    ToastUtils.showMessageDialog(this, houseChooseBean.getMsg());
                }
            } else {
                emptyLayout.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            emptyLayout.setVisibility(View.VISIBLE);
            emptyLayout.setErrorType(1);
            recyclerView.setVisibility(View.GONE);

            // A null code is mapped to an empty string because a switch on a null String throws.
            // Codes 201, 202 and 203 each open the login prompt with their own text, and any other
            // code shows the server message as a toast.
            switch (houseChooseBean.getCode() == null ? "" : houseChooseBean.getCode()) {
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
                    ToastUtils.showShort(this, houseChooseBean.getMsg());

            }
        }
    }

    /**
     * Confirming starts the login screen with LOGIN_FLAG, so its result comes back through
     * onActivityResult.
     */
    private void showLoginDialog(String msg) {
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            startActivityForResult(new Intent(HouseChooseActivity.this, LoginActivity.class), LOGIN_FLAG);
        };
        DialogHelper.getConfirmDialog(this, msg, listener);
    }

    /**
     * Type 1 (the add icon) opens the reason dialog, and the bundle is not used. Any other Type,
     * such as 0 from an item click, puts Type 0 into the bundle, opens the house check screen and
     * finishes this activity.
     */
    private void showSureDialog(String msg, Bundle bundle, int Type) {
        DialogInterface.OnClickListener listener = (dialog, which) -> {
            if (Type == 1) {
                singleSelectedDialog = new SingleSelectedToPropertyTypeDialog(HouseChooseActivity.this, propertyList, null, "请选择登记原因进行登记", false, false);
                singleSelectedDialog.create().show();
                singleSelectedDialog.setOnSubmitClickListener(HouseChooseActivity.this);
            } else {
                bundle.putInt("Type", 0);
                AppHelper.showHouseCheckActivity(this, bundle);
                finish();
            }
        };

        DialogHelper.getConfirmDialog(this, msg, listener);
    }

    public static void show(Context mContext) {
        mContext.startActivity(new Intent(mContext, HouseChooseActivity.class));
    }

    /**
     * Reloads only when the login request comes back with RESULT_CANCELED and a non-null Intent.
     * Any other result leaves the screen empty.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LOGIN_FLAG && resultCode == Activity.RESULT_CANCELED) {
            if (data != null) {
                customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                customProgressDialog.setMessage("数据加载中，请稍后...");
                customProgressDialog.show();
                getData();
            }
        }
    }

    /**
     * ButterKnife binds this to the add icon, the only id the switch handles.
     */
    @OnClick({R.id.iv_logo_setting})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_logo_setting:
                showSureDialog("确定直接录入房源信息吗？", new Bundle(), 1);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Items with isVRegInfo 2 only show their message and cannot go on to verification.
        if (datas.get(position).getIsVRegInfo() == 2) {
            DialogHelper.getMessageDialog(this, datas.get(position).getShowMsg());
        } else {
            Bundle bundle = new Bundle();
            // The house fields and Verification=true travel in the bundle; showSureDialog adds
            // Type 0 before opening the check screen.
            bundle.putString("RealNo", datas.get(position).getRealNo());
            bundle.putString("BuildNo", datas.get(position).getBuildNo());
            bundle.putString("HouseNo", datas.get(position).getHouseNo());
            bundle.putString("BuildArea", datas.get(position).getBuildArea());
            bundle.putInt("PropertyType", datas.get(position).getPropertyType());
            bundle.putBoolean("Verification", true);
            showSureDialog("前往核验房源？", bundle, 0);
        }
    }

    @Override
    public void onSubmit(View v, String startDate, String endDate, Integer pid) {
        Bundle bundle = new Bundle();
        bundle.putInt("Type", pid);
        AppHelper.showHouseCheckActivity(this, bundle);
    }

}
