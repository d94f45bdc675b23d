/*
 * Lists the user's bank cards and lets the user add a card, set a default payment or receiving
 * card, or unbind a card. getCard fetches the list when data is initialised and again after any
 * activity result. decodeData parses the reply into rowses, the list shared with BankListAdapter,
 * and switches between the list and the empty layout. Tapping an item opens a BankListDialog,
 * which calls back onClick(View, int, String) with an action type. Each action asks for
 * confirmation and shows customProgressDialog before its request. On success it clears rowses and
 * calls getCard again, while errorMsg turns server codes 201 to 203 into login prompts.
 */
package com.galnelio.assets.personalcenter.bankCard;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.bean.NoResultBean;
import com.galnelio.assets.custom.dialog.BankListDialog;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.empty.EmptyLayout;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.personalcenter.bankCard.bean.BankListBean;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class BankCardActivity extends BaseActivity implements View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener, BankListDialog.OnItemClickListener {

    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BankListAdapter bankListAdapter;
    private List<BankListBean.Rows> rowses;
    private BankListBean bankListBean;

    private CustomProgressDialog customProgressDialog;
    private ProgressDialog proDialog;

    /**
     * bankColor, bankString and bankImg each hold twelve resource ids and are handed together to
     * BankListAdapter.
     */
    private Integer[] bankColor = {R.color.bank_jt, R.color.bank_hs, R.color.bank_zs, R.color.bank_js, R.color.bank_pf,
            R.color.bank_yz, R.color.bank_gd, R.color.bank_ms, R.color.bank_zg, R.color.bank_ny,
            R.color.bank_gs, R.color.bank_color};
    private Integer[] bankString = {R.string.bank_jt, R.string.bank_hs, R.string.bank_zs, R.string.bank_js, R.string.bank_pf,
            R.string.bank_yz, R.string.bank_gd, R.string.bank_ms, R.string.bank_zg, R.string.bank_ny,
            R.string.bank_gs, R.string.bank_yl};
    private Integer[] bankImg = {R.mipmap.icon_jt, R.mipmap.icon_hs, R.mipmap.icon_zs, R.mipmap.icon_js, R.mipmap.icon_pf,
            R.mipmap.icon_yz, R.mipmap.icon_gd, R.mipmap.icon_ms, R.mipmap.icon_zh, R.mipmap.icon_ny,
            R.mipmap.icon_gs, R.mipmap.icon_yl};

    public static void show(Context context) {
        Intent intent = new Intent(context, BankCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initLayout() {
        return R.layout.bankcard;
    }

    @Override
    public String setTitleBar() {
        return "银行卡";
    }

    @Override
    public void initData() {
        getCard();
    }

    @Override
    public void initView() {
        // The title bar's setting icon becomes the add-card button, and @OnClick routes its clicks
        // to onClick(View).
        ivLogoSetting.setVisibility(View.VISIBLE);
        ivLogoSetting.setImageResource(R.mipmap.icon_add);
        emptyLayout.setErrorType(2);
        MyLayoutManager layoutManager = new MyLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter keeps this same list instance, so later code only clears and refills it and
        // then notifies the adapter; it is never reassigned.
        rowses = new ArrayList<>();
        bankListAdapter = new BankListAdapter(BankCardActivity.this, rowses, bankColor, bankString, bankImg);
        bankListAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(bankListAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is refetched on every returning result, whatever the request or result code,
        // for example after coming back from the add-card screen.
        getCard();
    }

    @OnClick({R.id.iv_logo_setting})
    public void onClick(View view) {
        if (view.getId() == R.id.iv_logo_setting) {
            AppHelper.showBankCardAddActivity(this);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // The item's two default-marker images are passed to the dialog along with the tapped
        // card's id.
        ImageView default_zf = (ImageView) view.findViewById(R.id.default_zf);
        ImageView default_sk = (ImageView) view.findViewById(R.id.default_sk);
        // The position indexes rowses, the list the adapter shows, which decodeData refills only
        // after a successful fetch.
        BankListDialog dialog = new BankListDialog(this, recyclerView, rowses.get(position).getCardId(), default_zf, default_sk);
        dialog.create();
        dialog.setOnItemClickListener(this);
    }

    /**
     * Type 1 and type 2 differ only in the "type" value sent to the server. Type 3 goes through
     * unBindBankCard, which builds its own parameters. Any other type does nothing.
     */
    @Override
    public void onClick(View v, int type, final String bankCardId) {
        Map<String, String> params = new HashMap<>();
        params.put("cardId", bankCardId);
        switch (type) {
            case 1:
                params.put("type", "1");
                showSureDialog("确定设置此卡为默认支付卡吗？", params);
                break;
            case 2:
                params.put("type", "2");
                showSureDialog("确定设置此卡为默认收款卡吗？", params);
                break;
            case 3:
                DialogHelper.getConfirmDialog(this, "确定解绑此银行卡吗？", (dialog, which) -> {
                    customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
                    customProgressDialog.setMessage("正在操作，请稍后...");
                    customProgressDialog.show();
                    unBindBankCard(bankCardId);
                });
                break;
        }
    }

    /**
     * 获取银行卡列表
     */
    private void getCard() {
        // A network error marks the empty layout with error type 1 and shows a toast; any reply
        // goes to decodeData.
        ApiHttpClient.getBankCardList(this, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                emptyLayout.setErrorType(1);
                ToastUtils.showShort(BankCardActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int id) {
                decodeData(s);
            }
        });
    }

    private void decodeData(String dataJson) {
        TLog.show("绑卡：" + dataJson);
        // If either bound view is null, the reply is dropped without touching the list.
        if (emptyLayout == null || recyclerView == null) {
            return;
        }
        try {
            Gson gson = new Gson();
            bankListBean = gson.fromJson(dataJson, BankListBean.class);
            // A false status leaves the current list in place and hands the server's code and
            // message to errorMsg.
            if (bankListBean.isStatus()) {
                rowses.clear();
                // If the data or rows are null, an exception is thrown here and caught below, so
                // the screen shows error type 1.
                rowses.addAll(bankListBean.getData().getRows());
                bankListAdapter.notifyDataSetChanged();

                // A successful but empty reply hides the list and shows the empty layout with type
                // 3.
                if (rowses.isEmpty()) {
                    recyclerView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setErrorType(3);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
            } else {
                emptyLayout.setErrorType(1);
                String code = bankListBean.getCode();
                errorMsg(code, bankListBean.getMsg());
            }
        } catch (Exception e) {
            // Any parse failure or missing field ends here.
            e.printStackTrace();
            emptyLayout.setErrorType(1);
        }
    }

    private void errorMsg(String code, String msg) {
        // Switching on a null String would throw, so null becomes "" and falls to the default
        // branch, which shows msg.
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
                ToastUtils.showMessageDialog(this, msg);
                break;
        }
    }

    private void showLoginDialog(String mMessage) {
        DialogHelper.getConfirmDialog(this, mMessage, (dialog, which) -> AppHelper.showLoginActivity(BankCardActivity.this));
    }

    /**
     * 设置收付卡
     */
    private void showSureDialog(String message, final Map<String, String> parameter) {
        // The progress dialog is created before the request starts, so the request's onAfter can
        // find it and dismiss it.
        DialogHelper.getConfirmDialog(this, message, (dialog, which) -> {
            //                        弹出加载框
            customProgressDialog = new CustomProgressDialog(BankCardActivity.this, R.style.loading_dialog);
            customProgressDialog.setMessage("正在更改设置，请稍后...");
            customProgressDialog.show();
            //调用接口
            setDefaultBank(parameter);
        });
    }

    private void setDefaultBank(Map<String, String> parameter) {
        // onAfter runs once the call finishes, after either onResponse or onError, so the dialog
        // is dismissed on both paths.
        OkhttpsHelper.get("Member/SetBankCardDefault", parameter, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                //                    关闭加载框
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(BankCardActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int id) {
                Gson gson = new Gson();
                // This local is a NoResultBean and shadows the bankListBean field, which stays
                // unchanged.
                NoResultBean bankListBean = gson.fromJson(s, NoResultBean.class);
                if (bankListBean.isStatus()) {
                    // Clearing the list before calling getCard leaves it empty on screen until the
                    // fresh list arrives.
                    if (rowses != null) {
                        rowses.clear();
                        bankListAdapter.notifyDataSetChanged();
                    }
                    ToastUtils.showShort(BankCardActivity.this, "设置成功");
                    //刷新界面
                    getCard();
                } else {
                    String code = bankListBean.getCode();
                    errorMsg(code, bankListBean.getMsg());
                }
            }
        });
    }

    /**
     * 解绑银行卡
     */
    private void unBindBankCard(String bankCardId) {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("cardId", bankCardId);
        // Follows the same pattern as setDefaultBank: dismiss the dialog in onAfter, then on
        // success clear the list, show a toast and refetch, otherwise send the code to errorMsg.
        OkhttpsHelper.get("Member/RemoveUserBankCard", parameter, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("e:" + e);
                ToastUtils.showShort(BankCardActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int id) {
                TLog.show("解绑此银行卡:" + s);
                NoResultBean noResultBean = new Gson().fromJson(s, NoResultBean.class);
                if (noResultBean.isStatus()) {
                    if (rowses != null) {
                        rowses.clear();
                        bankListAdapter.notifyDataSetChanged();
                    }
                    ToastUtils.showShort(BankCardActivity.this, "解绑成功");
                    //刷新界面
                    getCard();
                } else {
                    String code = noResultBean.getCode();
                    errorMsg(code, noResultBean.getMsg());
                }
            }
        });
    }

}
