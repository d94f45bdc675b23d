/*
 * Shows one tab of a paged order list and lets the user pay an order from it. getOrderList fetches
 * one page filtered by a status that onCreate derives from the tab index, and decodeOrderList
 * appends the rows to a list shared with OrderAdapter. The adapter calls payfor, which takes one
 * of two routes. Pay way 1 fetches a tn, launches the UnionPay control and confirms the result in
 * onActivityResult and getC2BPayResult. Other orders go postOrder → getCardList →
 * PaySubmitBtnDialog → onClick → requestPay → decodeData → PayInputCodeDialog → onPayClick. The
 * page counter, row list and one progress dialog are shared by all these requests.
 */
package com.galnelio.assets.personalcenter.order;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.StaticUtil;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.bean.NoResultBean;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.PayInputCodeDialog;
import com.galnelio.assets.custom.dialog.PaySubmitBtnDialog;
import com.galnelio.assets.custom.empty.EmptyLayout;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.galnelio.assets.personalcenter.order.bean.OrderListBean;
import com.galnelio.assets.personalcenter.rentPay.bean.CodeResult;
import com.galnelio.assets.personalcenter.rentPay.bean.LeaseCompanyTnBean;
import com.galnelio.assets.personalcenter.rentPay.bean.PayCardListBean;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.unionpay.UPPayAssistEx;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class OrderPageFragment extends BaseFragment implements AdapterView.OnItemClickListener, PayInputCodeDialog.OnPayClickListener, SwipeRecyclerView.OnSwipeRecyclerViewListener, OrderAdapter.OrderPayListener, PaySubmitBtnDialog.OnClickListener {
    /**
     * Bundle key under which newInstance stores the tab index that onCreate reads back.
     */
    public static final String ARG_PAGE = "ARG_PAGE";
    private int mCurrentView;
    /**
     * Tab index taken from the arguments; onCreate turns it into the status filter.
     */
    private int mPage;
    private View view;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R.id.refreshLayout)
    SwipeRecyclerView refreshLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    private OrderAdapter orderAdapter;
    private PayCardListBean payCardListBean;
    /**
     * Rows from every page loaded so far. It is created in initView, and the same instance is
     * handed to OrderAdapter, so clearing or adding rows and then notifying the adapter updates
     * the screen.
     */
    private List<OrderListBean.Rows> list;
    /**
     * Single loading dialog shared by all requests; each onAfter dismisses whichever instance is
     * currently showing.
     */
    private CustomProgressDialog customProgressDialog;
    /**
     * Card to pay with. getCardList sets it to the default payer card, and onClick replaces it
     * with the card chosen in the submit dialog.
     */
    private String cardId;
    /**
     * Result of the last tn request. getC2BPayResult reads it after the payment control returns,
     * and it is cleared once payment is confirmed.
     */
    private LeaseCompanyTnBean leaseCompanyTnBean;
    /**
     * Last decoded list response; payfor checks it before paying.
     */
    private OrderListBean orderListBean;
    /**
     * 1-based page sent to the server. onLoadNext increments it, refreshes reset it to 1, and
     * failures step it back so the same page is asked for again. Example: a load-more from 2 to 3
     * that fails leaves it at 2, so the next load-more requests 3 again.
     */
    private int page = 1;
    private int rows = 15;
    /**
     * Server status filter; tab 0 sends an empty string.
     */
    private String status = "";


    /**
     * Stores the tab index in the fragment arguments so it survives re-creation; onCreate reads it
     * back.
     */
    public static OrderPageFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        OrderPageFragment fragment = new OrderPageFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on creation through newInstance, because otherwise there are no arguments to
        // read.
        mPage = getArguments().getInt(ARG_PAGE);
        // Tab 0 maps to "", 1 to "0" and 2 to "1". Any other index keeps the field's default empty
        // string.
        switch (mPage) {
            case 0:
                status = "";
                break;
            case 1:
                status = "0";
                break;
            case 2:
                status = "1";
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        this.view = view;
        // Must run before getOrderList because it creates the list and recyclerView that
        // decodeOrderList uses, and it shows the dialog that getOrderList's onAfter dismisses.
        initView();
        getOrderList();
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        try {
            // Missing extras or a missing pay_result throw here and end in the catch below with a
            // generic error toast.
            String msg = data.getExtras().getString("pay_result");
            if (msg.equalsIgnoreCase("success")) {
                getC2BPayResult();
            } else if (msg.equalsIgnoreCase("fail")) {
                ToastUtils.showShort(getActivity(), "支付失败！");
            } else if (msg.equalsIgnoreCase("cancel")) {
                ToastUtils.showShort(getActivity(), "你已取消了本次订单的支付！ ");
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort(getActivity(), "数据加载异常，请稍后再试！");
        }
    }


    /**
     * Parses the payment detail response and picks the card flagged as default payer, then opens
     * the submit dialog with the formatted amount and this as listener. If several cards are
     * flagged, the last one wins; if none is, cardId keeps its previous value.
     */
    private void getCardList(String equals, String payMoney, String orderId) {
        payCardListBean = new Gson().fromJson(equals, PayCardListBean.class);
        if (payCardListBean.isStatus()) {
            for (PayCardListBean.Card card : payCardListBean
                    .getData()
                    .getResult()
                    .getPayerCardList()) {
                if (card.getIsDefaultBePayer() == 1) {
                    cardId = card.getCardId() + "";
                }
            }
            // The dialog reports the user's choice back through onClick.
            PaySubmitBtnDialog submitBtnDialog = new PaySubmitBtnDialog(getActivity(), NumberUtil.decimalFormat(payMoney), payCardListBean.getData().getResult(), cardId, orderId);
            submitBtnDialog.create();
            submitBtnDialog.setOnClickListener(this);
        } else {
            errorMsg(payCardListBean.getCode(), payCardListBean.getMsg());
        }
    }

    /**
     * Requests the current page with page, rows and status, and hands the response to
     * decodeOrderList. On a network error it rolls the page back and switches the layout to state
     * 1.
     */
    private void getOrderList() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("rows", rows + "");
        map.put("status", status);
        OkhttpsHelper.get("LeaseContract/GetPersonOrderList", map, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (page > 1) {
                    page--;
                }
                if (refreshLayout != null) {
                    refreshLayout.setRecyclerViewVisibility(1);
                }
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("订单列表：" + response);
                decodeOrderList(response);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                // Closes the dialog shown by initView for the first load.
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });

    }

    /**
     * Asks the server to send a payment SMS for the order and card. onClick calls it after showing
     * the progress dialog that onAfter here closes.
     */
    public void requestPay(String orderId, String cardId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("cardId", cardId);
        OkhttpsHelper.get("Payment/SendOrderPaymentSms", map, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }


            @Override
            public void onResponse(final String response, int id) {
                // Waits one second after the response before decodeData opens the code-entry
                // dialog.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        decodeData(response);
                    }
                }, 1000);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * On success opens PayInputCodeDialog with the returned data and registers this, so the
     * outcome arrives in onPayClick. Otherwise the error code goes through errorMsg.
     */
    private void decodeData(String equals) {
        CodeResult codeResult = new Gson().fromJson(equals, CodeResult.class);
        if (codeResult.isStatus()) {
            PayInputCodeDialog inputCodeDialog = new PayInputCodeDialog(getActivity(), codeResult.getData());
            inputCodeDialog.create();
            inputCodeDialog.setOnClickListener(this);
        } else {
            errorMsg(codeResult.getCode(),codeResult.getMsg());
        }
    }


    /**
     * 获取银联C2B的交易流水号Tn用于拉取支付控件
     */
    private void getPayC2BTn(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        // Passes a 30000L timeout argument, the only request in this class that does so.
        OkhttpsHelper.get("UnionC2BPay/GetOrderToAppTn", map, this, true, 30000L, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                TLog.show("e:" + e);
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Reuses a dialog that is already showing, otherwise creates a new one; the
                // message is then set on it either way.
                if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                    customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                }
                customProgressDialog.setMessage("正在加载...");
                customProgressDialog.show();
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("订单获取tn：" + response);
                GsonBuilder gsonb = new GsonBuilder();
                Gson gson = gsonb.disableHtmlEscaping().create();
                // The TypeToken keeps the generic type, so getData returns a LeaseCompanyTnBean.
                ResultBean<LeaseCompanyTnBean> rt = gson.fromJson(response, new TypeToken<ResultBean<LeaseCompanyTnBean>>() {
                }.getType());
                if (rt.isStatus()) {
                    // Assigned before the null check, so a null result also replaces an older tn
                    // and a later getC2BPayResult reports failure instead of querying a stale
                    // order.
                    leaseCompanyTnBean = rt.getData();
                    if (rt.getData() == null) {
                        ToastUtils.showShort(getActivity(), "数据获取失败，请稍后再试！");
                    } else {
                        // Starts the UnionPay control with the tn; its result comes back through
                        // onActivityResult.
                        UPPayAssistEx.startPay(getActivity(), null, null, rt.getData().getTn(), StaticUtil.PAY_MODE);
                    }
                } else {
                    errorMsgShow(String.valueOf(rt.getCode()),rt.getMsg(),3);
                }
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onPayClick(boolean isSuccess, String message, Long orderId) {
        if (isSuccess) {
            getMessageDialog("交易订单已提交，正在获取交易结果...");
        } else {
            if (message == null || message.equals("")) {
                ToastUtils.showShort(getActivity(), "订单支付失败");
            } else {
                ToastUtils.showShort(getActivity(), message);
            }
        }
    }

    @Override
    public void onClick(boolean result, String cardId, String orderId) {
        this.cardId = cardId;
        customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
        customProgressDialog.setMessage("正在提交支付信息，请稍后...");
        customProgressDialog.show();
        requestPay(orderId, cardId);
    }

    private void getMessageDialog(String msg) {
        // When the button is pressed, waits 3000 ms, resets to page 1, clears the rows and reloads
        // the list.
        DialogHelper.getMessageDialog(getActivity(), msg, false, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        if (list != null) {
                            list.clear();
                            orderAdapter.notifyDataSetChanged();
                        }
                        getOrderList();
                    }
                }, 3000);
            }
        });
    }

    @Override
    public void onRefresh() {
        page = 1;
        if (list != null) {
            list.clear();
            // the adapter is only created once a list response succeeded
            if (orderAdapter != null) {
                orderAdapter.notifyDataSetChanged();
            }
        }
        getOrderList();
    }

    @Override
    public void onLoadNext() {
        // Advances the page before the request; the failure paths in getOrderList and
        // decodeOrderList step it back.
        page++;
        getOrderList();
    }

    /**
     * Ends both the refresh and the load-more indicators, then branches on status. Success appends
     * the rows, creates the adapter on the first success and registers this as its pay listener.
     * Failure rolls the page back, sets state 1, and turns login codes 201 to 203 into a login
     * prompt.
     */
    private void decodeOrderList(String equals) {
        orderListBean = new Gson().fromJson(equals, OrderListBean.class);
        refreshLayout.onRefreshFinish();
        refreshLayout.onLoadFinish();
        if (orderListBean.isStatus()) {
            // Appends rather than replaces, so pages accumulate until a refresh clears the list.
            list.addAll(orderListBean.getData().getRows());
            if (orderAdapter == null) {
                orderAdapter = new OrderAdapter(getActivity(), list);
                recyclerView.setAdapter(orderAdapter);
            } else {
                orderAdapter.notifyDataSetChanged();
            }
            if(orderAdapter!=null){
                orderAdapter.setOrderPayListener(this);
            }
            if (list == null || list.isEmpty()) {
                refreshLayout.setRecyclerViewVisibility(3);
            } else {
                refreshLayout.setRecyclerViewVisibility(4);
            }
        } else {
            if (page > 1) {
                page--;
            }
            refreshLayout.setRecyclerViewVisibility(1);
            // A null code becomes "" because a switch on a null String throws
            // NullPointerException; "" then falls to the default branch.
            String code = orderListBean.getCode() == null ? "" : orderListBean.getCode();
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
                    ToastUtils.showMessageDialog(getActivity(),orderListBean.getMsg());
                    break;
            }
        }
    }

    private void showLoginDialog(String msg) {
        // Confirming the dialog opens the login screen through AppHelper.
        DialogHelper.getConfirmDialog(getActivity(), msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppHelper.showLoginActivity(getActivity());
            }
        });
    }


    private void initView() {
        // Takes the RecyclerView from refreshLayout and registers this for refresh and load-more.
        // It also creates the empty row list, sets state 2 and shows the loading dialog for the
        // first request.
        recyclerView = refreshLayout.getRecyclerView();
        refreshLayout.setRefreshDateTag(getClass().getSimpleName());
        refreshLayout.setOnSwipeRecyclerViewListener(this);
        MyLayoutManager manager = new MyLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        list = new ArrayList<>();
        refreshLayout.setRecyclerViewVisibility(2);
        customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
        customProgressDialog.setMessage("正在加载订单信息，请稍后...");
        customProgressDialog.show();
    }

    @Override
    public void payfor(View view, int position) {
        if (orderListBean != null) {
            if (orderListBean.getData() != null) {
                if (orderListBean.getData().getRows() != null) {
                    if (list.get(position).getPayWay() == 1) {
                        getPayC2BTn(list.get(position).getOrderId() + "");
                    } else {
                        postOrder(list.get(position).getOrderId() + "", list.get(position).getOrderAmount());
                    }
                    return;
                }
            }
        }
        ToastUtils.showMessageDialog(getActivity(),"支付信息异常，请稍后再试....");
    }


    /**
     * Fetches the payment detail for the order and amount. The final parameters are captured so
     * the response can pass the same orderId and amount on to getCardList.
     */
    private void postOrder(final String orderId, final String payMoney) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("amount", payMoney);
        OkhttpsHelper.get("Payment/GetOrderPaymentDetail", map, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                    customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                }
                customProgressDialog.setMessage("正在加载...");
                customProgressDialog.show();
            }

            @Override
            public void onResponse(final String response, int id) {
                getCardList(response, payMoney, orderId);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * 查看交易结果
     *
     * @param orderId
     */
    private void getPayResult(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        OkhttpsHelper.get("Payment/GetOrderStatus", map, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }


            @Override
            public void onResponse(String response, int id) {
                setPayResult(response);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }
        });
    }

    private void getC2BPayResult() {
        // Without a stored tn result the merchant id and order number are unknown, so the user is
        // told to refresh the list instead.
        if (leaseCompanyTnBean == null) {
            ToastUtils.showShort(getActivity(), "支付结果获取失败，可刷新订单列表查看");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("merId", leaseCompanyTnBean.getLeaseCompanyMerId());
        map.put("orderNo", leaseCompanyTnBean.getOrderNo());
        map.put("orderId", leaseCompanyTnBean.getPkid() + "");
        // Confirms the payment with the server using the merchant id, order number and pkid stored
        // from the tn request.
        ApiHttpClient.getC2BPayResult(map, this, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                    customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                }
                customProgressDialog.setMessage("正在查询支付结果...");
                customProgressDialog.show();
            }

            @Override
            public void onAfter(int id) {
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
                TLog.show("支付查询结果：" + response);
                GsonBuilder gsonb = new GsonBuilder();
                Gson gson = gsonb.disableHtmlEscaping().create();
                ResultBean<Object> rt = gson.fromJson(response, new TypeToken<ResultBean<Object>>() {
                }.getType());
                if (rt.isStatus()) {
                    // Cleared after confirmation, so a later success callback without a new tn
                    // hits the null guard above.
                    leaseCompanyTnBean = null;
                    ToastUtils.showShort(getActivity(), "支付成功");
                    onRefresh();
                } else {
                    errorMsgShow(String.valueOf(rt.getCode()),rt.getMsg(),3);
                }
            }
        });
    }


    /**
     * When the status is true, reloads the list from page 1; otherwise the error code goes through
     * errorMsg.
     */
    private void setPayResult(String equals) {
        NoResultBean noResultBean = new Gson().fromJson(equals, NoResultBean.class);
        if (noResultBean.isStatus()) {
            page = 1;
            if (list != null) {
                list.clear();
                orderAdapter.notifyDataSetChanged();
            }
            getOrderList();
        } else {
            errorMsg(noResultBean.getCode(),noResultBean.getMsg());
        }
    }

    /**
     * Uses the same code mapping as decodeOrderList. 201, 202 and 203 open a login prompt; any
     * other code shows msg. A null code becomes "" so the switch does not throw.
     */
    private void errorMsg(String code, String msg) {
        code = code == null ? "" : code;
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
                ToastUtils.showMessageDialog(getActivity(), msg);
                break;
        }
    }


}
