/*
 * Lists the user's house-viewing appointments page by page and lets the user open or cancel one.
 * BaseRecyclerViewFragment drives loading and paging: requestData posts the current page and page
 * size, and responses are parsed with the type from getType. Tapping a row opens a detail screen
 * chosen by the entry's house type. Tapping cancel asks for confirmation, shows a progress dialog,
 * sends the cancel request and refreshes the list on success. The progress dialog is kept in a
 * field so the request callback can close it.
 */
package com.galnelio.assets.personalcenter.appointment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseRecyclerViewFragment;
import com.galnelio.assets.bean.base.PageBean;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class AppointmentListsFragment extends BaseRecyclerViewFragment<AppointmentResultBean> implements AppointmentListAdapter.OnCancelClickListener {
    /**
     * Created anew for each confirmed cancel and dismissed when that request finishes, whatever
     * its outcome.
     */
    private CustomProgressDialog customProgressDialog;

    public AppointmentListsFragment() {
    }

    /**
     * The bundle is attached as fragment arguments, which Android keeps when the fragment is
     * recreated.
     */
    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new AppointmentListsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseNoCountRecyclerViewAdapter<AppointmentResultBean> getRecyclerAdapter() {
        // Registers this fragment for cancel taps, so positions arrive as indexes into the adapter
        // list.
        AppointmentListAdapter adapter = new AppointmentListAdapter(getActivity());
        adapter.setOnCancelClickListener(this);
        return adapter;
    }

    @Override
    protected Type getType() {
        // Tells the base class how to parse a response: a ResultBean wrapping a PageBean of
        // appointment entries.
        return new TypeToken<ResultBean<PageBean<AppointmentResultBean>>>() {
        }.getType();
    }

    @Override
    public boolean isShowItemDecoration() {
        return false;
    }

    @Override
    protected void initData() {
        super.initData();
        requestData();
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        Bundle bundle = new Bundle();
        // House type 0 opens the house detail keyed by releaseId, and type 1 opens the apartment
        // detail keyed by itemId. A null id is sent as -1, and any other type opens nothing.
        if (adapter.getList() != null && adapter.getList().get(position).getHouseType() == 0) {
            bundle.putLong("releaseId", adapter.getList().get(position).getReleaseId() == null ? -1L : adapter.getList().get(position).getReleaseId());
            AppHelper.showHouseDetailActivity(getActivity(), bundle);
        } else if (adapter.getList() != null && adapter.getList().get(position).getHouseType() == 1) {
            bundle.putLong("itemId", adapter.getList().get(position).getItemId() == null ? -1L : adapter.getList().get(position).getItemId());
            AppHelper.showApartmentsDetailActivity(getActivity(), bundle);
        }
    }

    @Override
    protected void requestData() {
        super.requestData();
        // The body carries only the paging values. For page 1 with a page size of 10 it is
        // {"PageIndex":1,"PageSize":10}, because Gson leaves out null fields.
        String content = new Gson().toJson(new AppointmentResultBean(mCurrentPage, StaticUtil.indexShowPages));
        OkhttpsHelper.post("LeaseSubScribe/SelectSubScribeHouse", content, this, true, stringCallback);
    }

    @Override
    public void onCancelClick(View v, int position) {
        // The entry's sequence id names the appointment to cancel on the server.
        showCancelConfirmDialog(adapter.getList().get(position).getSeqId());
    }

    private void showCancelConfirmDialog(final long seqId) {
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The progress dialog appears only after the user confirms, just before the
                // request goes out.
                customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                customProgressDialog.setMessage("正在操作，请稍后...");
                customProgressDialog.show();
                cancelAppointment(seqId);
            }
        };
        DialogHelper.getConfirmDialog(getActivity(), "是否确定取消预约看房？", onClickListener);
    }

    private void cancelAppointment(long seqId) {
        Map<String, String> map = new HashMap<>();
        map.put("seqId", String.valueOf(seqId));
        OkhttpsHelper.get("LeaseSubScribe/AbolishSubScribeHouse", map, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // onAfter runs after both success and error, so the dialog closes either way.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                ResultBean resultBean = gson.fromJson(response, new TypeToken<ResultBean<Object>>() {
                }.getType());
                // On success the server message is shown, or a default text when it is empty, and
                // then onRefresh is called. On failure the code and message go to the inherited
                // error display.
                if (resultBean.isStatus()) {
                    ToastUtils.showShort(getActivity(), StringUtil.isNotEmpty(resultBean.getMsg()) ? resultBean.getMsg() : "操作成功");
                    onRefresh();
                } else {
                    errorMsgShowNoLayout(String.valueOf(resultBean.getCode()), resultBean.getMsg(), 3);
                }
            }
        });
    }

}
