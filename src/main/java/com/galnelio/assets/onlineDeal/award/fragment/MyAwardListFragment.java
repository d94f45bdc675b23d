/*
 * Lists the awards a user can claim and routes each row's buttons to a dialog or another screen,
 * depending on the row's state. initData first queries CheckRewardSwitch. Only when that reply's
 * data value is exactly "false" does requestData fetch the page from GetRewardListPhaseTwo; any
 * other value shows a blocking dialog whose confirm button finishes the host activity. The list
 * callback parses with getType, rolls mCurrentPage back on failure and decides whether more pages
 * can load. Returning from AwardApplyActivity with RESULT_OK triggers a refresh.
 */
package com.galnelio.assets.onlineDeal.award.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseRecyclerViewFragment;
import com.galnelio.assets.bean.base.PageBean;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.onlineDeal.award.activity.AwardApplyActivity;
import com.galnelio.assets.onlineDeal.award.adapter.MyAwardListAdapter;
import com.galnelio.assets.onlineDeal.award.bean.AwardBean;
import com.galnelio.assets.onlineDeal.award.bean.CheckRewardBean;
import com.galnelio.assets.rent.contract.activity.ContractWebViewActivity;
import com.galnelio.assets.util.apiUtil.GetVersion;
import com.galnelio.assets.util.dialog.MessageDialog;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 功能描述：奖补申领
 */
public class MyAwardListFragment extends BaseRecyclerViewFragment<AwardBean> implements MyAwardListAdapter.OnApplyClickListener {
    /**
     * Request code shared by both launches of AwardApplyActivity, so onActivityResult can
     * recognise either one and refresh.
     */
    private static final int APPLY_AWARD_REQUESE_CODE = 40001;
    private CustomProgressDialog customProgressDialog;

    /**
     * Factory that attaches the caller's bundle as the fragment arguments.
     */
    public static Fragment instantiate(Bundle mBundle) {
        Fragment fragment = new MyAwardListFragment();
        fragment.setArguments(mBundle);
        return fragment;
    }

    @Override
    protected BaseNoCountRecyclerViewAdapter<AwardBean> getRecyclerAdapter() {
        MyAwardListAdapter myAwardListAdapter = new MyAwardListAdapter(getActivity());
        // Routes the adapter's apply, look and contract taps to the three handlers below.
        myAwardListAdapter.setOnApplyClickListener(this);
        return myAwardListAdapter;
    }

    @Override
    protected Type getType() {
        // Full generic type for Gson; requestData's own callback reuses it through
        // MyAwardListFragment.this.getType().
        return new TypeToken<ResultBean<PageBean<AwardBean>>>() {
        }.getType();
    }

    @Override
    public boolean isShowItemDecoration() {
        // Base decoration is off; initData installs a divider with x20 height and h_area colour
        // instead.
        return false;
    }

    @Override
    protected void initData() {
        super.initData();
        RecycleViewDivider divider = new RecycleViewDivider(getActivity(), 0, (int) getResources().getDimension(R.dimen.x20),
                ContextCompat.getColor(getActivity(), R.color.h_area));
        setItemDecoration(divider);
        // The list is not requested here; getCheck decides whether requestData runs at all.
        getCheck();
    }

    /**
     * Gate check sent with an empty parameter map, using its own callback rather than the base
     * stringCallback.
     */
    private void getCheck() {
        OkhttpsHelper.get("LeaseContractReward/CheckRewardSwitch", new HashMap<String, String>(), this, true,
                new StringCallback() {
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        TLog.show("e：" + e);
                        // refreshLayout is null-checked before use; errors pass 1 here and in
                        // requestData, while a successful list response passes 4.
                        if (refreshLayout != null) {
                            refreshLayout.setRecyclerViewVisibility(1);
                        }
                        ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TLog.show("CheckRewardSwitch：" + response);

                        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

                        ResultBean<CheckRewardBean> resultBean = gson.fromJson(response, new TypeToken<ResultBean<CheckRewardBean>>() {
                        }.getType());

                        // A reply counts as usable only when it parsed, has status true and
                        // carries data; the inner data value is compared as text.
                        if (resultBean != null && resultBean.isStatus() && resultBean.getData() != null) {
                            // Only the exact string "false" loads the list, so "true" or any other
                            // text goes to the blocking dialog.
                            if (resultBean.getData().getData().equals("false")) {
                                requestData();
                            } else {
                                // The dialog cannot be dismissed by touching outside and has no
                                // cancel button, so confirming, which finishes the activity, is
                                // the only way out.
                                new MessageDialog(getActivity())
                                        .setMessage(resultBean.getData().getMsg())
                                        .setCanOutSide(false)
                                        .setCancelDisplay(false)
                                        .setTitle("提示")
                                        .setGravity(Gravity.CENTER)
                                        .setButtonText("确认")
                                        .setOnSureClickListener(arg -> {
                                            getActivity().finish();
                                        })
                                        .builder().show();
                            }

                        } else if (resultBean == null) {
                            // An unparsable reply is reported with code "-1" and a generic
                            // load-failure message.
                            errorMsgShow("-1", "加载失败", 3);
                        } else {
                            // A server-side failure passes the server's own code and message
                            // through.
                            errorMsgShow(resultBean.getCode() + "", resultBean.getMsg(), 3);
                        }
                    }
                });
    }

    @Override
    protected void requestData() {
        super.requestData();
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(mCurrentPage));
        params.put("rows", String.valueOf(StaticUtil.indexShowPages));
        // appVersion is the letter A followed by the installed version, e.g. version 2.3.1 is sent
        // as "A2.3.1".
        params.put("appVersion", "A"+ GetVersion.getVersion(getActivity()));
        // A dedicated callback replaces the base stringCallback because an empty first page needs
        // its own notice.
        OkhttpsHelper.get("LeaseContractReward/GetRewardListPhaseTwo", params, this,
                true, new StringCallback() {
                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        TLog.show("e：" + e);
                        // A failed load-more request undoes the page increment so the next attempt
                        // asks for the same page; page 1 is never decremented.
                        if (mCurrentPage > 1) mCurrentPage--;
                        if (refreshLayout != null) {
                            refreshLayout.setRecyclerViewVisibility(1);
                        }
                        ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        TLog.show("列表数据：" + response);

                        Gson gson = new GsonBuilder().disableHtmlEscaping().create();

                        ResultBean<PageBean<AwardBean>> resultBeen = gson.fromJson(response, MyAwardListFragment.this.getType());

                        // Success requires a parsed reply with status true and non-null data,
                        // mirroring the check in getCheck.
                        if (resultBeen != null && resultBeen.isStatus() && resultBeen.getData() != null) {
                            if (refreshLayout != null) {
                                refreshLayout.setRecyclerViewVisibility(4);
                            }
                            // The single & evaluates both operands, so the list size is read on
                            // every page. The notice appears only when page 1 has no items or
                            // rowCount is below 1; page 2 with an empty list falls to the else
                            // branch.
                            if ((mCurrentPage == 1 & (resultBeen.getData().getList().size() < 1 || resultBeen.getData().getRowCount() < 1))) {
                                // Notice that the pilot award policy has expired; confirming only
                                // closes it, and setListData is not called for this response.
                                new MessageDialog(getActivity())
                                        .setMessage("该试点奖补政策已于2021年12月31日到期，自2023年"
                                                + "起不再对上一年租赁合同备案开展奖补，请知悉。")
                                        .setCanOutSide(false)
                                        .setTitle("温馨提示")
                                        .setGravity(Gravity.CENTER)
                                        .setButtonText("确认")
                                        .setOnSureClickListener(arg -> {

                                        })
                                        .builder().show();
                            } else {
                                // Example: with a page size of 10, a rowCount of 7 disables
                                // load-more, while 10 or more keeps it enabled.
                                if (resultBeen.getData().getRowCount() < StaticUtil.indexShowPages) {
                                    setCanLoadMore(false);
                                } else {
                                    setCanLoadMore(true);
                                }
                                setListData(resultBeen);
                            }

                        } else if (resultBeen == null) {
                            // Same page rollback as in onError, for a reply that could not be
                            // parsed.
                            if (mCurrentPage > 1) mCurrentPage--;
                            errorMsgShow("-1", "加载失败", 3);
                        } else {
                            // Same rollback for a reply the server marked as failed.
                            if (mCurrentPage > 1) mCurrentPage--;
                            errorMsgShow(resultBeen.getCode() + "", resultBeen.getMsg(), 3);
                        }
                    }
                });
        initAdapter();
    }

    @Override
    public void onApplyClick(View view, int position) {
        // Branch order matters: a closed row always shows its closeMsg first. Status text is then
        // compared exactly, and only a row matching none of the listed statuses reaches the apply
        // screen.
        if (adapter.getList().get(position).getIsClose()) {
            new MessageDialog(getActivity())
                    .setMessage(adapter.getList().get(position).getCloseMsg())
                    .setCanOutSide(false)
                    .setTitle("提示")
                    .setGravity(Gravity.CENTER)
                    .setButtonText("确认")
                    .setOnSureClickListener(arg -> {

                    })
                    .builder().show();
        } else if (adapter.getList().get(position).getStatue().equals("待审核")) {
            // A row pending review gets a fixed message that it cannot be resubmitted.
            new MessageDialog(getActivity())
                    .setMessage("您的奖补正在审核中\n不可重新提交申请")
                    .setCanOutSide(false)
                    .setTitle("提示")
                    .setGravity(Gravity.CENTER)
                    .setButtonText("确认")
                    .setOnSureClickListener(arg -> {

                    })
                    .builder().show();
        } else if (adapter.getList().get(position).getStatue().equals("审核通过")) {
            // Approved, rejected and reviewed rows behave the same way: each shows the row's own
            // showMsg.
            new MessageDialog(getActivity())
                    .setMessage(adapter.getList().get(position).getShowMsg())
                    .setCanOutSide(false)
                    .setTitle("提示")
                    .setGravity(Gravity.CENTER)
                    .setButtonText("确认")
                    .setOnSureClickListener(arg -> {

                    })
                    .builder().show();
        } else if (adapter.getList().get(position).getStatue().equals("审核不通过")) {
            new MessageDialog(getActivity())
                    .setMessage(adapter.getList().get(position).getShowMsg())
                    .setCanOutSide(false)
                    .setTitle("提示")
                    .setGravity(Gravity.CENTER)
                    .setButtonText("确认")
                    .setOnSureClickListener(arg -> {

                    })
                    .builder().show();
        } else if (adapter.getList().get(position).getStatue().equals("已审核")) {
            new MessageDialog(getActivity())
                    .setMessage(adapter.getList().get(position).getShowMsg())
                    .setCanOutSide(false)
                    .setTitle("提示")
                    .setGravity(Gravity.CENTER)
                    .setButtonText("确认")
                    .setOnSureClickListener(arg -> {

                    })
                    .builder().show();
        } else {
            // The whole row goes under "itemData", so the cast needs AwardBean rows to be
            // Serializable. Launching for a result lets onActivityResult refresh after a
            // successful apply.
            Bundle bundle = new Bundle();
            bundle.putSerializable("itemData", (Serializable) adapter.getList().get(position));
            Intent intent = new Intent(getActivity(), AwardApplyActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, APPLY_AWARD_REQUESE_CODE);
        }
    }

    @Override
    public void onLookClick(View view, int position) {
        // The audit-result flag equal to 1 takes priority over status and shows approvalComments.
        if (adapter.getList().get(position).getIsShowAuditResultsBtn() == 1) {
            new MessageDialog(getActivity())
                    .setMessage(adapter.getList().get(position).getApprovalComments())
                    .setCanOutSide(false)
                    .setTitle("审核结果")
                    .setButtonText("确认")
                    .setOnSureClickListener(arg -> {

                    })
                    .builder().show();
        } else if (adapter.getList().get(position).getStatue().equals("退回")) {
            // A returned row's dialog button reads "reapply" and opens the same apply screen as
            // onApplyClick's last branch, with the same request code.
            new MessageDialog(getActivity())
                    .setMessage(adapter.getList().get(position).getShowMsg())
                    .setCanOutSide(false)
                    .setTitle("提示")
                    .setButtonText("重新申请")
                    .setOnSureClickListener(arg -> {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("itemData", (Serializable) adapter.getList().get(position));
                        Intent intent = new Intent(getActivity(), AwardApplyActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, APPLY_AWARD_REQUESE_CODE);
                    })
                    .builder().show();
        } else {
            // Any other row just shows its showMsg.
            new MessageDialog(getActivity())
                    .setMessage(adapter.getList().get(position).getShowMsg())
                    .setCanOutSide(false)
                    .setTitle("提示")
                    .setGravity(Gravity.CENTER)
                    .setButtonText("确认")
                    .setOnSureClickListener(arg -> {

                    })
                    .builder().show();
        }
    }

    @Override
    public void onContractClick(View view, int position) {
        // This handler alone checks a null list or an out-of-range position before indexing.
        if (adapter.getList() == null || position >= adapter.getList().size()) {
            return;
        }
        // Only rows of type 1 open the contract view; all others show a toast saying filing forms
        // cannot be viewed in the app.
        if (adapter.getList().get(position).getType() != 1) {
            ToastUtils.showShort(getActivity(), "备案单暂时app不支持查看");
            return;
        }
        Intent intent = new Intent(getActivity(), ContractWebViewActivity.class);
        // The contract view is given the row id as contractId, an empty houseJson and contractFlag
        // 0.
        intent.putExtra("contractId", adapter.getList().get(position).getId());
        intent.putExtra("houseJson", "");
        intent.putExtra("contractFlag", 0);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list refreshes only when the apply screen finishes with RESULT_OK; a cancelled apply
        // leaves the list unchanged.
        if (requestCode == APPLY_AWARD_REQUESE_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                onRefresh();
            }
        }
    }
}
