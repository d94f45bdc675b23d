/*
 * Lists the bills of one lease contract and opens the payment screen for the chosen bill. initData
 * reads ContractId from the intent extras, falling back to -1, and requestData fetches
 * UnionC2BPay/ContractRentList with it. updateView then fills the adapter and switches between the
 * list and the empty layout. Tapping a bill whose status index is 1 only shows a toast. Otherwise
 * the outstanding amount and the bill's SeqId go into the shared bundle and
 * RentPayDetailShowActivity starts for a result, and a RESULT_OK return reloads the list.
 */
package com.galnelio.assets.personalcenter.rentPay.leasingCompany;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.bean.base.ResultListBean;
import com.galnelio.assets.custom.empty.EmptyLayout;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.personalcenter.rentPay.RentPayDetailShowActivity;
import com.galnelio.assets.personalcenter.rentPay.bean.LeaseCompanyBillBean;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 合同账单
 */
public class LeaseCompanyBillListActivity extends BaseActivity implements EmptyLayout.OnEmptyLayoutClickListener, BaseNoCountRecyclerViewAdapter.OnItemClickListener {
    /**
     * Request code for the payment screen. onActivityResult reloads the list only under this code
     * with RESULT_OK.
     */
    private static final int PAY_REQUEST_CODE = 30001;
    @BindView(R.id.mEmptyLayout)
    EmptyLayout mEmptyLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private LeaseCompanyBillAdapter leaseCompanyBillAdapter;
    /**
     * The launching intent's extras, reused across taps. Each tap overwrites orderId and payMoney
     * in it and passes the whole bundle on, ContractId included.
     */
    private Bundle bundle;
    private int ContractId;

    /**
     * The bundle should carry an int ContractId, because initData falls back to -1 without it.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, LeaseCompanyBillListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onItemClick(View v, int position) {
        //如果本期账单已结清，就不能进行支付了
        if(leaseCompanyBillAdapter.getList().get(position).getStatus()!=null&&leaseCompanyBillAdapter.getList().get(position).getStatus().getIndex()==1){
            ToastUtils.showShort(LeaseCompanyBillListActivity.this,"该期已结清，无法继续支付！");
        }else{
            // For example, MustPrice "1200.00" and RealPrice "200.00" give 1000.0, which
            // NumberUtil.decimalFormat then formats. A parse failure yields null and the toast
            // below.
            String payMoney = getShouldPayMoney(leaseCompanyBillAdapter.getList().get(position).getMustPrice(),leaseCompanyBillAdapter.getList().get(position).getRealPrice());
            if(payMoney==null){
                ToastUtils.showShort(LeaseCompanyBillListActivity.this,"账单金额异常，无法支付！");
                return;
            }
            bundle.putLong("orderId",leaseCompanyBillAdapter.getList().get(position).getSeqId());
            bundle.putString("payMoney",payMoney);
            Intent intent = new Intent(this,RentPayDetailShowActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, PAY_REQUEST_CODE);
        }
    }

    /**
     * 计算当前账单应该支付多少钱  （即应付额-实际支付金额）
     * @param payMoney 应付额度
     * @param actualPayMoney 实际支付额度
     */
    private String  getShouldPayMoney(String payMoney, String actualPayMoney) {
        try {
            if(payMoney==null){
                return "0.00";
            }
            Double shouldPayMoney = Double.parseDouble(payMoney);
            Double actualPay = StringUtil.isEmpty(actualPayMoney) ? 0.00 : Double.parseDouble(actualPayMoney);
            return NumberUtil.decimalFormat(String.valueOf(shouldPayMoney - actualPay));
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onEmptyLayoutClick(View v) {
        // 2 is the state set while loading, here before retrying. This class uses 1 on failure, 2
        // while loading, 3 for no rows and 4 to show the list.
        setEmptyLayoutState(2);
        requestData();
    }

    @Override
    public int initLayout() {
        return R.layout.empty_recycler_view;
    }

    @Override
    public void initData() {
        // Falls back to an empty bundle so the puts in onItemClick always have a bundle to write
        // to.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        ContractId = bundle.getInt("ContractId", -1);
        requestData();
    }

    private void requestData() {
        Map<String, String> map = new HashMap();
        // The id is sent as a string, and it is "-1" when the intent carried no ContractId.
        map.put("contractId", "" + ContractId);
        OkhttpsHelper.get("UnionC2BPay/ContractRentList", map, this, true, new StringCallback() {

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                setEmptyLayoutState(2);
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                setEmptyLayoutState(1);
                ToastUtils.showShort(LeaseCompanyBillListActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("合同账单：" + response);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                // The TypeToken keeps the LeaseCompanyBillBean element type through erasure, so
                // the list holds beans rather than maps.
                ResultListBean<LeaseCompanyBillBean> resultBean = gson.fromJson(response, new TypeToken<ResultListBean<LeaseCompanyBillBean>>() {
                }.getType());
                if (resultBean.isStatus()) {
                    // Every successful load shows a toast, using the server message or a default
                    // text when that is empty.
                    ToastUtils.showShort(LeaseCompanyBillListActivity.this, StringUtil.isEmpty(resultBean.getMsg()) ? "操作成功" : resultBean.getMsg());
                    updateView(resultBean.getData());
                } else {
                    setEmptyLayoutState(1);
                    // The code is turned into a string before being handed to errorMsgShow
                    // together with the message and 3.
                    errorMsgShow(String.valueOf(resultBean.getCode()), resultBean.getMsg(), 3);
                }
            }
        });
    }

    /**
     * Only 4 hides the empty layout and shows the list. Every other value shows the empty layout.
     * The value is passed to setErrorType in all cases.
     */
    private void setEmptyLayoutState(int errorType) {
        if (errorType == 4) {
            mEmptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

        } else {
            mEmptyLayout.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
        mEmptyLayout.setErrorType(errorType);
    }

    private void updateView(List<LeaseCompanyBillBean> leaseCompanyBillBean) {
        // Clearing before addAll replaces the rows instead of appending, so a reload after payment
        // does not duplicate bills.
        leaseCompanyBillAdapter.getList().clear();
        leaseCompanyBillAdapter.addAll(leaseCompanyBillBean);
        leaseCompanyBillAdapter.notifyDataSetChanged();
        if (leaseCompanyBillAdapter.getList() != null && leaseCompanyBillAdapter.getList().size() != 0) {
            setEmptyLayoutState(4);
        } else {
            setEmptyLayoutState(3);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // This class starts no activity under request code 3. A result under it reloads only
            // when resultCode is 0, which is RESULT_CANCELED, and the extras hold result set to
            // true.
            case 3:

                if (resultCode == 0) {
                    if (data != null && data.getExtras() != null) {
                        boolean isRefresh = data.getExtras().getBoolean("result", false);
                        if (isRefresh) {
                            requestData();
                        }
                    }

                }
                break;
            case PAY_REQUEST_CODE:
                // Only RESULT_OK reloads, so backing out of the payment screen leaves the list as
                // it is.
                if (resultCode == RESULT_OK) {
                    requestData();
                }
                break;
        }
    }

    @Override
    public void initView() {
        // The adapter created here is used by updateView and onItemClick, so it must exist before
        // a response arrives or a row is tapped.
        leaseCompanyBillAdapter = new LeaseCompanyBillAdapter(this);
        mRecyclerView.setLayoutManager(new MyLayoutManager(this));
        mRecyclerView.setAdapter(leaseCompanyBillAdapter);
        // Adds dividers sized by the x20 dimension, in the default background colour, between
        // rows.
        mRecyclerView.addItemDecoration(new RecycleViewDivider
                (this, 0, (int) getResources().getDimension(R.dimen.x20),
                        ContextCompat.getColor(this, R.color.default_background)));
        leaseCompanyBillAdapter.setOnItemClickListener(this);

    }

    @Override
    public String setTitleBar() {
        return "合同账单";
    }
}
