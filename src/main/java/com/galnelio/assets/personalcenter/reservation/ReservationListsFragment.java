/*
 * Shows a paged list of reservations and lets each row open its listing, start a lease contract or
 * cancel the reservation. requestData posts the page number and StaticUtil.indexShowPages as JSON,
 * and getType gives the Gson type for the paged reply. Row buttons reach this class through the
 * adapter's listener. A contract tap checks certification, shows a progress dialog and runs check;
 * a cancel tap asks for confirmation, then runs cancelReservation. Both requests share the
 * customProgressDialog field, which each callback's onAfter dismisses, and a successful cancel
 * calls onRefresh to reload the list.
 */
package com.galnelio.assets.personalcenter.reservation;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseRecyclerViewFragment;
import com.galnelio.assets.bean.ReservationBean;
import com.galnelio.assets.bean.base.PageBean;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ReservationListsFragment extends BaseRecyclerViewFragment<ReservationBean> implements ReservationListAdapter.OnBottomOptionClickListener {

    /**
     * Progress dialog shared by the contract check and the cancel request; it is replaced for each
     * new request and dismissed in that request's onAfter.
     */
    private CustomProgressDialog customProgressDialog;

    @Override
    public boolean isShowItemDecoration() {
        return false;
    }

    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new ReservationListsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseNoCountRecyclerViewAdapter<ReservationBean> getRecyclerAdapter() {
        // Registers this fragment as the adapter's listener so row button taps arrive at
        // onContractClick and onCancelClick.
        ReservationListAdapter reservationListAdapter = new ReservationListAdapter(getActivity());
        reservationListAdapter.setOnCancelClickListener(this);
        return reservationListAdapter;
    }

    @Override
    protected Type getType() {

        // The anonymous TypeToken subclass keeps the full generic type, ResultBean wrapping a
        // PageBean of ReservationBean, which a plain Class object would lose to erasure.
        return new TypeToken<ResultBean<PageBean<ReservationBean>>>() {
        }.getType();
    }

    @Override
    public void onItemClick(View view, int position) {
        super.onItemClick(view, position);
        // House listings send releaseId to the detail screen and apartments send itemId; a null id
        // is sent as -1, and any other houseType opens nothing.
        Bundle bundle = new Bundle();
        //houseType 0为房源，1为公寓
        if (adapter.getList() != null && adapter.getList().get(position).getHouseType() == 0) {
            bundle.putLong("releaseId", adapter.getList().get(position).getReleaseId() != null ? adapter.getList().get(position).getReleaseId() : -1);
            AppHelper.showHouseDetailActivity(getActivity(), bundle);
        } else if (adapter.getList() != null && adapter.getList().get(position).getHouseType() == 1) {
            bundle.putLong("itemId", adapter.getList().get(position).getItemId() != null ? adapter.getList().get(position).getItemId() : -1);
            AppHelper.showApartmentsDetailActivity(getActivity(), bundle);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Fetches the page held in mCurrentPage once base initialisation is done.
        requestData();
    }

    @Override
    protected void requestData() {
        super.requestData();
        Gson gson = new Gson();
        // The request body is a ReservationBean carrying only the paging values mCurrentPage and
        // StaticUtil.indexShowPages.
        ReservationBean reservationBean = new ReservationBean(mCurrentPage, StaticUtil.indexShowPages);
        String terminalPage = gson.toJson(reservationBean);
        // The reply is handled by the inherited stringCallback, not by a callback in this class.
        OkhttpsHelper.post("LeaseSubScribe/ReserveHouseDetail", terminalPage, this, true, stringCallback);
    }

    @Override
    public void onContractClick(View v, final int position) {
        // Uncertified users get the certification dialog, and no request is made.
        if (!UserAccountHelper.getIsCertification()) {
            UserAccountHelper.showCertificationDialog(getActivity(), "请先进行银行卡或人脸识别认证", null);
            return;
        }

        // A tap is ignored while an earlier dialog is still showing. check runs only after the new
        // dialog is shown, so its onAfter finds a dialog to dismiss.
        if (customProgressDialog == null || !customProgressDialog.isShowing()) {
            customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
            customProgressDialog.setMessage("正在加载...");
            customProgressDialog.show();
            check(position);
        }
    }

    @Override
    public void onCancelClick(View v, final int position) {
        // Only the row's seqId is passed on, so the confirmation and the request use that id
        // rather than the list position.
        showCancelConfirmDialog(adapter.getList().get(position).getSeqId());
    }

    private void showCancelConfirmDialog(final long seqId) {
        // The progress dialog is created only after the user confirms; declining sends nothing and
        // leaves customProgressDialog as it was.
        DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                customProgressDialog.setMessage("正在操作，请稍后...");
                customProgressDialog.show();
                cancelReservation(seqId);
            }
        };
        DialogHelper.getConfirmDialog(getActivity(), "是否确定取消此房源的预定？", onClickListener);
    }

    private void cancelReservation(long seqId) {
        Map<String, String> params = new HashMap<>();
        // The reservation to cancel is identified only by seqId, sent as a string parameter.
        params.put("seqId", String.valueOf(seqId));

        OkhttpsHelper.get("LeaseSubScribe/AbolishReserveHouse", params, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                // onAfter runs after either onError or onResponse, so the dialog is dismissed on
                // both paths.
                super.onAfter(id);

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

                // The data payload is read as Object because only status, code and msg are used.
                Type type = new TypeToken<ResultBean<Object>>() {
                }.getType();

                ResultBean resultBean = gson.fromJson(response, type);

                if (resultBean.isStatus()) {
                    String meg = "";
                    // An empty server message falls back to a fixed success text.
                    if (StringUtil.isEmpty(resultBean.getMsg())) {
                        meg = "操作成功";
                    } else {
                        meg = resultBean.getMsg();
                    }
                    ToastUtils.showShort(getActivity(), meg);
                    // Reloads the list so the cancelled reservation's new state is shown.
                    onRefresh();

                } else {
                    // On failure, the server code and message go to the inherited
                    // errorMsgShowNoLayout.
                    errorMsgShowNoLayout(String.valueOf(resultBean.getCode()), resultBean.getMsg(), 3);
                }
            }
        });
    }

    private void check(final int position) {

        // targetId follows the same rule as onItemClick: releaseId for houseType 0, itemId for 1,
        // and -1 when the id is null or the type is neither. For example, houseType 1 with itemId
        // 42 gives targetId 42.
        long targetId;
        if (adapter.getList() != null && adapter.getList().get(position).getHouseType() == 0) {
            targetId = adapter.getList().get(position).getReleaseId() != null ? adapter.getList().get(position).getReleaseId() : -1;
        } else if (adapter.getList() != null && adapter.getList().get(position).getHouseType() == 1) {
            targetId = adapter.getList().get(position).getItemId() != null ? adapter.getList().get(position).getItemId() : -1;
        } else {
            targetId = -1;
        }
        // checkUser receives the row's houseType and targetId, and the dialog shown by
        // onContractClick is dismissed in onAfter whatever the outcome.
        ApiHttpClient.checkUser(adapter.getList().get(position).getHouseType(), targetId, this, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null) {
                    if (customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("检查用户身份：" + response);
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();

                Type type = new TypeToken<ResultBean<Object>>() {
                }.getType();

                ResultBean resultBean = gson.fromJson(response, type);
                if (resultBean.isStatus()) {
                    // The contract screen's houseType is remapped from the row's value: 0 becomes
                    // 1, and any other value takes the apartment branch and becomes 2. House
                    // listings pass the row's houseId as HouseId along with releaseId. Apartments
                    // pass itemId as HouseId and the row's houseId as roomId.
                    Bundle bundle = new Bundle();
                    //跳转租房合同
                    //houseType 1为房源，2为公寓
                    if (adapter.getList().get(position).getHouseType() == 0) {
                        bundle.putInt("houseType", 1);
                        bundle.putLong("HouseId", adapter.getList().get(position).getHouseId());
                        bundle.putLong("releaseId", adapter.getList().get(position).getReleaseId());
                    } else {
                        bundle.putInt("houseType", 2);
                        bundle.putLong("HouseId", adapter.getList().get(position).getItemId());
                        bundle.putLong("roomId", adapter.getList().get(position).getHouseId());
                    }
                    // The rent amount is passed on as the row's string value.
                    bundle.putString("leaseMoney", adapter.getList().get(position).getRentMoney());
                    AppHelper.showLeaseCompanyContractActivity(getActivity(), bundle);
                } else {
                    errorMsgShowNoLayout(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }
            }
        });
    }
}
