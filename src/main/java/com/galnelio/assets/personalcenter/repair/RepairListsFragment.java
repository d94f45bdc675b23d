/*
 * Shows the user's repair requests in a paged list and lets the user cancel one. Loading runs
 * through the base class: initData calls requestData, which posts the current page as JSON, and
 * getType tells the base class how to parse the paged reply. Cancelling starts with the adapter's
 * cancel click. It then shows a confirm dialog, a progress dialog and a GET request. Success
 * reloads the list, and the progress dialog closes after either outcome.
 */
package com.galnelio.assets.personalcenter.repair;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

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
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 我的维修的列表界面
 */
public class RepairListsFragment extends BaseRecyclerViewFragment<RepairListBean> implements RepairListAdapter.OnCancelClickListener {
    private CustomProgressDialog customProgressDialog;

    /**
     * Creates the fragment with the given arguments bundle attached.
     */
    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new RepairListsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public boolean isShowItemDecoration() {
        // Rows are drawn without item dividers.
        return false;
    }

    @Override
    protected BaseNoCountRecyclerViewAdapter<RepairListBean> getRecyclerAdapter() {
        RepairListAdapter repairListsAdapter = new RepairListAdapter(getActivity());
        // Registers the fragment so cancel clicks come back to onCancelClick.
        repairListsAdapter.setOnCancelClickListener(this);
        return repairListsAdapter;
    }

    @Override
    protected void initData() {
        super.initData();
        requestData();
    }

    @Override
    protected Type getType() {
        return new TypeToken<ResultBean<PageBean<RepairListBean>>>() {
        }.getType();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // mCurrentPage and the shared page size become the request body's pageIndex and pageSize.
        RepairListBean repairListBean = new RepairListBean(mCurrentPage, StaticUtil.indexShowPages);
        OkhttpsHelper.post("LeaseSubScribe/RepairDetail", new Gson().toJson(repairListBean), this, true, stringCallback);
    }

    @Override
    public void onCancelClick(View v, int position) {
        //有之前的position反推出上次的bean
        showConfirmDialog(adapter.getList().get(position).getSeqId());
    }

    private void showConfirmDialog(final long seqId) {
        DialogHelper.getConfirmDialog(getActivity(), "确定取消维修申请吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Stores a new progress dialog in the field each time, so onAfter dismisses the
                // one just shown.
                customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                customProgressDialog.setMessage("正在取消，请稍后...");
                customProgressDialog.show();
                cancelRepairApply(seqId);
            }
        });
    }

    private void cancelRepairApply(long seqId) {
        Map<String, String> map = new HashMap<>();
        // Sends the id as a query parameter in its decimal string form.
        map.put("seqId", String.valueOf(seqId));
        OkhttpsHelper.get("LeaseSubScribe/RepairCancel", map, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("取消维修申请：" + response);
                ResultBean<Object> resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response,
                        new TypeToken<ResultBean<Object>>() {
                        }.getType());
                if (resultBean.isStatus()) {
                    ToastUtils.showShort(getActivity(), resultBean.getMsg());
                    // Reloads the list so it reflects the cancellation.
                    onRefresh();
                } else {
                    // The numeric code is turned into a string for the error display.
                    errorMsgShowNoLayout(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // onAfter runs after either onError or onResponse, so the dialog closes whatever
                // the outcome.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }
}
