/*
 * Shows one tab of the user's lease contracts as a paged, pull-to-refresh list and runs
 * per-contract actions against the LeaseContract endpoints. The tab number given to newInstance
 * picks the server-side type filter in onCreate. initData, onRefresh and onLoadNext all lead to
 * ContractQuery, and showDetail decrypts each returned row and appends it to the list that
 * ContractAdapter displays. Adapter callbacks open confirmation or selection dialogs that then
 * send GET requests, and each request's onAfter dismisses the shared customProgressDialog. A
 * successful cancel or record call, or a positive result from the appraise screens, resets page to
 * 1, clears the list and reloads.
 */
package com.galnelio.assets.personalcenter.contract;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseFragment;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.MultiSelectBaseDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.custom.empty.EmptyLayout;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.galnelio.assets.personalcenter.appraise.AppraiseDetailActivity;
import com.galnelio.assets.personalcenter.appraise.leaseCompany.CompanyAppraiseActivity;
import com.galnelio.assets.rent.contract.activity.ContractWebViewActivity;
import com.galnelio.assets.rent.contract.activity.RenewContractActivity;
import com.galnelio.assets.rent.contract.bean.ContractListBean;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.BulletFrameDialog;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.dialog.MessageDialog;
import com.galnelio.assets.util.jiami.MD5Util;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.interfaces.RSAPrivateKey;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class ContractPageFragment extends BaseFragment implements AdapterView.OnItemClickListener, MultiSelectBaseDialog.OnMultiClickListener, SwipeRecyclerView.OnSwipeRecyclerViewListener, ContractAdapter.OnItemClickListener, ContractAdapter.ForTheRecordListener, ContractAdapter.MyHouseModifyListener {
    /**
     * Bundle key under which newInstance stores the tab number that onCreate reads back into
     * mPage.
     */
    public static final String ARG_PAGE = "ARG_PAGE";

    SwipeRecyclerView refreshLayout;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;



    /**
     * Rows shown by ContractAdapter, which holds this same list reference. showDetail appends each
     * page to it, and every reload path clears it first so rows are not shown twice.
     */
    private List<ContractListBean.Rows> list;
    private ContractAdapter contractAdapter;
    /**
     * 1-based page requested by ContractQuery. onLoadNext increments it and a failed request
     * decrements it when above 1, so a failed load of page 3 leaves page at 2 for the next
     * attempt.
     */
    private int page = 1;
    private int limit = 10;
    private int mPage;

    private View view;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;

    /**
     * Contract filter sent as the "type" parameter. It stays null when the tab number is not 1, 2
     * or 3, and string concatenation then sends the text "null".
     */
    private Integer type;

    /**
     * Contract picked in onItemClick and read later by logOutGet, after the user has chosen a
     * reason in the dialog.
     */
    private int contractId;

    /**
     * Cancellation reasons for the contract last clicked. It is rebuilt on every item click, and
     * logOutGet indexes it with the position chosen in the dialog.
     */
    private List<RentParamsBean.Detail> LeaseModeArrayList = new ArrayList<>();
    /**
     * Progress dialog shared by all requests. Each action replaces it, and a request's onAfter
     * dismisses whichever instance the field holds at that moment.
     */
    private CustomProgressDialog customProgressDialog;

    private SingleSelectedDialog singleSelectedDialog;

    /**
     * Two choices, contract preview (id 1) and record certificate preview (id 2), added in
     * initView and offered by the chooser in myHouseModify case 4.
     */
    private List<RentParamsBean.Detail> cardTypeArrayList = new ArrayList<>();

    /**
     * Wraps the tab number in the arguments so it is still there when the system recreates the
     * fragment.
     */
    public static ContractPageFragment newInstance(int page) {
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        ContractPageFragment fragment = new ContractPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relies on the arguments set by newInstance. Tab 1 maps to type 2, tab 2 to type 0 and
        // tab 3 to type 1.
        mPage = getArguments().getInt(ARG_PAGE);
        switch (mPage) {
            case 1:
                type = 2;
                break;
            case 2:
                type = 0;
                break;
            case 3:
                type = 1;
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_page;
    }

    @Override
    protected void initData() {
        // Loads whatever page the field holds, so callers set page before calling it: 1 for
        // reloads, one more for the next page.
        ContractQuery();
    }
    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        view = rootView;
        initView();
        RentParamsBean rentParamsBean = new RentParamsBean();
        RentParamsBean.Detail detail1 = rentParamsBean.new Detail(1, "合同预览");
        RentParamsBean.Detail detail2 = rentParamsBean.new Detail(2, "备案证书预览");
        cardTypeArrayList.add(detail1);
        cardTypeArrayList.add(detail2);
    }

    private void initView() {
        // Starts with a new empty list and puts the swipe view in state 2 (loading) until the
        // first response arrives.
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshDateTag(getClass().getSimpleName());
        list = new ArrayList<>();
        recyclerView = refreshLayout.getRecyclerView();
        refreshLayout.setOnSwipeRecyclerViewListener(this);
        refreshLayout.setRecyclerViewVisibility(2);//加载中
        MyLayoutManager layoutManager = new MyLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void onRefresh() {
        // Clears the rows before page 1 is requested again, so the old rows disappear while the
        // reload runs. The check covers a refresh that comes before the first response has created
        // the adapter.
        if (list != null && contractAdapter != null) {
            list.clear();
            contractAdapter.notifyDataSetChanged();
        }
        page = 1;
        initData();
    }

    @Override
    public void onLoadNext() {
        // showDetail appends results, so moving from page 1 to page 2 with limit 10 asks for rows
        // 11 to 20 and adds them below the rows already shown.
        page++;
        initData();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onItemClick(View itemView, int position) {
        // Builds three reasons: ids 1 and 4, then one with id 5 whose label depends on whether the
        // clicked contract's user is the lessor.
        LeaseModeArrayList.clear();
        RentParamsBean rentParamsBean = new RentParamsBean();
        RentParamsBean.Detail detail1 = rentParamsBean.new Detail(1, "正常注销");
        RentParamsBean.Detail detail4 = rentParamsBean.new Detail(4, "合同信息错误重新签订合同");
        RentParamsBean.Detail detail6 = rentParamsBean.new Detail(5, "承租人违约");
        RentParamsBean.Detail detail7 = rentParamsBean.new Detail(5, "我不租了(没有住过)");
        LeaseModeArrayList.add(detail1);
        LeaseModeArrayList.add(detail4);
        // A value of 1 adds the lessee-breach reason. Any other value adds the reason for a tenant
        // who never moved in.
        if (list.get(position).getIsLessor() == 1){//出租方可选承租人违约
            LeaseModeArrayList.add(detail6);
        }else {
            LeaseModeArrayList.add(detail7);
        }
        // Stored so that onMultiClick, which only receives a dialog position, can still tell
        // logOutGet which contract to cancel.
        contractId=list.get(position).getSeqId();
        MultiSelectBaseDialog dialog = new MultiSelectBaseDialog(getActivity(), LeaseModeArrayList);
        dialog.setOnItemClickListener(this);
        dialog.show();
    }

    @Override
    public void onItemLongClick(View itemView, int position) {

    }


    @Override
    public void forRecord(View v, int position) {
        // Shows the progress dialog, then delegates to the private overload, which Java selects by
        // its single int parameter.
        customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
        customProgressDialog.setMessage("正在进行备案，请稍后...");
        customProgressDialog.show();
        forRecord(position);
    }

    private void forRecord(int position) {
        Map<String, String> params = new HashMap<>();
        params.put("contractId", "" + list.get(position).getSeqId());
        // The response goes to decodeData, the same handler that cancellation uses, so a success
        // also shows a message and reloads page 1.
        OkhttpsHelper.get("LeaseContract/RecordContract", params, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing())
                    customProgressDialog.dismiss();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                decodeData(response);
            }
        });
    }

    //获取个人合同列表
    private void ContractQuery() {
        // Sends limit, page and type. A successful response is parsed by showDetail and appended
        // to list.
        Map<String, String> params = new HashMap<>();
        params.put("limit", "" + limit);
        params.put("page", "" + page);
        params.put("type", "" + type);
        OkhttpsHelper.get("LeaseContract/GetPersonContractList", params, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // On a network error the view goes to state 1 and page is rolled back, so the next
                // load-more asks for the same page again.
                TLog.show("e:"+e);
                if (refreshLayout != null)
                    refreshLayout.setRecyclerViewVisibility(1);
                if (page > 1) {
                    page--;
                }
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                // Parse errors in showDetail are caught here. Both swipe indicators are stopped so
                // the list does not keep spinning.
                try {
                    TLog.show("合同详情：:" + response);
                    showDetail(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (refreshLayout != null) {
                        refreshLayout.onLoadFinish();
                        refreshLayout.onRefreshFinish();
                        refreshLayout.setRecyclerViewVisibility(1);
                    }
                    ToastUtils.showShort(getActivity(), "数据加载异常，请稍后再试！");
                }
            }
        });
    }

    //退租
    private void contractRentBack(int position) {
        Map<String, String> params = new HashMap<>();
        params.put("contractId", "" + list.get(position).getSeqId());
        OkhttpsHelper.get("LeaseContract/ContractRentBack", params, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing())
                    customProgressDialog.dismiss();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("退租：" + response);
                // On success only the server message is shown. Unlike decodeData, this path does
                // not reload the list.
                ContractRentBean bean = new Gson().fromJson(response, ContractRentBean.class);
                if (bean.isStatus()) {
                    ToastUtils.showShort(getActivity(), bean.getData().getMsg());
                } else {
                    errorMsg(bean.getCode() + "", bean.getMsg());
                    refreshLayout.setRecyclerViewVisibility(4);
                }
            }
        });
    }


    //创建临时核验编码
    private void createTempCheckCode(int position) {
        Map<String, String> params = new HashMap<>();
        params.put("contractId", "" + list.get(position).getSeqId());
        OkhttpsHelper.get("LeaseContract/CreateTempCheckCode", params, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing())
                    customProgressDialog.dismiss();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("临时核验码：" + response);
                TempCheckCodeBean bean = new Gson().fromJson(response, TempCheckCodeBean.class);
                if (bean.isStatus()) {
                    BulletFrameDialog bulletFrameDialog = new BulletFrameDialog(getActivity());
                    // Reads the check code, time and status from the nested resultMsg data and
                    // passes them to BulletFrameDialog.
                    bulletFrameDialog.setContent(bean.getData().getResultMsg().getData().getCheckCode(), bean.getData().getResultMsg().getData().getTime(), bean.getData().getResultMsg().getData().isStatus()).builder().show();
                } else {
                    errorMsg(bean.getCode() + "", bean.getMsg());
                    refreshLayout.setRecyclerViewVisibility(4);
                }
            }
        });
    }

    /**
     * Stops the load-more and refresh indicators first, whatever the status, and then either
     * appends the rows or reports the error through errorMsg.
     */
    private void showDetail(String jsonStr) {
        ContractListBean bean = new Gson().fromJson(jsonStr, ContractListBean.class);
        refreshLayout.onLoadFinish();
        refreshLayout.onRefreshFinish();
        if (bean.isStatus()) {
            // For each row, four identity and phone fields go through decryptFieldOrKeep with a
            // key built from RSAUtils.KEY_STR. If one of them throws, the fields after it keep
            // their received values, and the row is still added.
            for (int i = 0; i < bean.getData().getRows().size(); i++) {
                ContractListBean.Rows beans = bean.getData().getRows().get(i);

                //解密证件号与手机号
                RSAPrivateKey privateKey = com.github.gzuliyujiang.rsautils.RSAUtils.generatePrivateKey(RSAUtils.KEY_STR);
                try {
                    beans.setLessorCardNo(RSAUtils.decryptFieldOrKeep(beans.getLessorCardNo(), privateKey));
                    beans.setLessorMobile(RSAUtils.decryptFieldOrKeep(beans.getLessorMobile(), privateKey));
                    beans.setLesseeCardNo(RSAUtils.decryptFieldOrKeep(beans.getLesseeCardNo(), privateKey));
                    beans.setLesseeMobile(RSAUtils.decryptFieldOrKeep(beans.getLesseeMobile(), privateKey));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                list.add(beans);
            }
            // The adapter is created on the first successful page and shares the list reference,
            // so later pages only need notifyDataSetChanged.
            if (contractAdapter == null) {
                contractAdapter = new ContractAdapter(getActivity(), list);
                recyclerView.setAdapter(contractAdapter);
            } else {
                contractAdapter.notifyDataSetChanged();
            }

            // State 3 is used only when no rows exist at all after appending. An empty later page
            // still shows state 4 while earlier rows remain.
            if (list.isEmpty()) {
                refreshLayout.setRecyclerViewVisibility(3);
            } else {
                refreshLayout.setRecyclerViewVisibility(4);
            }
        } else {
            refreshLayout.setRecyclerViewVisibility(1);
            errorMsg(bean.getCode(), bean.getMsg());
        }

        // Listeners are set after every response. The first time they bind the new adapter, and
        // later calls set the same listeners again.
        if (contractAdapter != null) {
            contractAdapter.setForTheRecordListener(this);
            contractAdapter.setOnItemClickListener(this);
            contractAdapter.setMyHouseModifyListener(this);
        }

    }

    @Override
    public void onMultiClick(View view, int position) {
        // The position given here is an index into LeaseModeArrayList from the reason dialog, not
        // a list row.
        customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
        customProgressDialog.setMessage("正在注销合同，请稍后...");
        customProgressDialog.show();
        logOutGet(position);
    }

    //注销合同
    private void logOutGet(int position) {
        Map<String, String> params = new HashMap<>();
        params.put("contractId", "" + contractId);
        // Example: a lessor picks the third entry, so position 2 sends cancelType 5, with
        // contractId taken from the last onItemClick.
        params.put("cancelType", "" + LeaseModeArrayList.get(position).getId());
        OkhttpsHelper.get("LeaseContract/CancelContractNew", params, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing())
                    customProgressDialog.dismiss();
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                decodeData(response);
            }
        });
    }

    /**
     * Handles both record and cancel responses. On success its message dialog button sets state 2,
     * clears the rows and reloads page 1. On failure it reports the error and sets state 4.
     */
    public void decodeData(String response) {
        ContractRentBean bean = new Gson().fromJson(response, ContractRentBean.class);
        if (bean.isStatus()) {
            DialogHelper.getMessageDialog(getActivity(), bean.getData().getMsg(), (dialogInterface, i) -> {
                refreshLayout.setRecyclerViewVisibility(2);//加载中
                if (list != null) {
                    list.clear();
                    contractAdapter.notifyDataSetChanged();
                }
                page = 1;
                initData();

            });
        } else {
            errorMsg(bean.getCode() + "", bean.getMsg());
            refreshLayout.setRecyclerViewVisibility(4);

        }
    }

    /**
     * A null code becomes empty because switching on a null String throws. Callers that build the
     * code with string concatenation pass the text "null", which falls to the default case.
     */
    private void errorMsg(String code, String msg) {
        if (code == null) {
            code = "";
        }
        switch (code) {
            // Codes 201, 202 and 203 are session problems and lead to the login prompt. Any other
            // code shows msg in a message dialog.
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

    private void showLoginDialog(String msg) {
        // Confirming opens the login screen. No reload is triggered from here.
        DialogHelper.getConfirmDialog(getActivity(), msg, (dialog, which) -> AppHelper.showLoginActivity(getActivity()));
    }

    @Override
    public void myHouseModify(View view, int position, int type) {
        // The parameter type hides the field type, so this switch uses the adapter's action code:
        // 0 temporary code, 1 rent back, 2 renew, 3 certificate, 4 view contract, 5 suspension
        // reason. Other codes do nothing.
        switch (type) {
            case 0://生成临时核验编码
                DialogHelper.getConfirmDialog(getActivity(), "确定生成临时核验码吗？", (dialogInterface, i) -> {
                    customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                    customProgressDialog.setMessage("正在生成临时核验，请稍后...");
                    customProgressDialog.show();
                    createTempCheckCode(position);
                });
                break;
            case 1://退租
                // The rent-back request runs only after confirmation. The dialog text says the
                // contract ends three days later.
                DialogHelper.getConfirmDialog(getActivity(), "确定退租吗？（确认后该合同将于三天后自动退租）", (dialogInterface, i) -> {
                    customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                    customProgressDialog.setMessage("正在退租，请稍后...");
                    customProgressDialog.show();
                    contractRentBack(position);
                });
                break;
            case 2:
                DialogHelper.getConfirmDialog(getActivity(), "确定续签吗？", (dialogInterface, i) -> {
                    // RenewContractActivity receives the seqId as a string under "contractId".
                    Bundle bundle = new Bundle();
                    bundle.putString("contractId", "" + list.get(position).getSeqId());
                    RenewContractActivity.show(getActivity(), bundle);
                });
                break;
            case 3:
                // The certificate page URL carries the record number, a timestamp and a signature:
                // the 16-character lowercase MD5 of the record number, the timestamp and a fixed
                // suffix, joined in that order. Case 4 builds it the same way.
                String timestamp = DateUtil.getTimestamp();
                String pre = MD5Util.MD5_16bit_lower(list.get(position).getRecordNo() + timestamp + "2SSRJ");
                AppHelper.showWebViewForBAActivity(getActivity(), "https://www.hfzfzlw.com/newsmanage/recordcertificateinquiry?bazsh=" + list.get(position).getRecordNo() + "&sjc=" + timestamp + "&ly=2&qm=" + pre, "备案证书", list.get(position).getRecordNo());
                break;
            case 4:
                if (cardTypeArrayList == null) {
                    return;
                }
                TLog.show("暂停原因："+list.get(position).getSignFlowId());
                // A non-empty signFlowId sends the user, after confirmation, to a mini program
                // page through the Tencent open SDK. Otherwise the record state decides what
                // opens.
                if (StringUtil.isNotEmpty(list.get(position).getSignFlowId())) {

                    DialogHelper.getConfirmDialog(getActivity(),
                            "即将跳转至“合肥住房”微信小程序，是否继续？",
                            (dialogInterface, i1) -> {
                                IWXAPI api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID");
                                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                                req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
                                req.path = "houserent/pages/LeaseContract/LeaseContract";  //拉起小程序页面的路径
                                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 正式版
                                api.sendReq(req);
                            }
                    );
                } else {
                    // A filed contract with a record number gets the two-option chooser. Tag 1
                    // opens the contract preview, and any other tag opens the signed certificate
                    // page as in case 3.
                    if (list.get(position).getRecordState().equals("已备案") && StringUtil.isNotEmpty(list.get(position).getRecordNo())) {
                        singleSelectedDialog = new SingleSelectedDialog(getActivity(), cardTypeArrayList, (callBackString, tag) -> {
                            if (Integer.parseInt(tag) == 1) {
                                Intent intent = new Intent(getActivity(), ContractWebViewActivity.class);
                                intent.putExtra("contractId", "" + list.get(position).getSeqId());
                                intent.putExtra("houseJson", "");
                                intent.putExtra("StatusCode", list.get(position).getStatusCode());
                                intent.putExtra("contractFlag", 0);
                                startActivity(intent);
                            } else {
                                String timestamp1 = DateUtil.getTimestamp();
                                String pre1 = MD5Util.MD5_16bit_lower(list.get(position).getRecordNo() + timestamp1 + "2SSRJ");
                                AppHelper.showWebViewForBAActivity(getActivity(), "https://www.hfzfzlw.com/newsmanage/recordcertificateinquiry?bazsh=" + list.get(position).getRecordNo() + "&sjc=" + timestamp1 + "&ly=2&qm=" + pre1, "备案证书", list.get(position).getRecordNo());
                            }
                        });
                        singleSelectedDialog.create().show();
                    } else {
                        // Any other contract opens the contract preview directly, with the same
                        // extras as the chooser's first option.
                        Intent intent = new Intent(getActivity(), ContractWebViewActivity.class);
                        intent.putExtra("contractId", "" + list.get(position).getSeqId());
                        intent.putExtra("houseJson", "");
                        intent.putExtra("StatusCode", list.get(position).getStatusCode());
                        intent.putExtra("contractFlag", 0);
                        startActivity(intent);
                    }
                }
                break;
            case 5:
                ViewFilingSuspensionReason(list.get(position).getSeqId()+"");
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one appraiseContract uses. The list reloads from page 1 only when
        // the returned "result" extra is true.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            if (data.getExtras() != null && data.getExtras().getBoolean("result", false)) {
                refreshLayout.setRecyclerViewVisibility(2);//加载中
                if (list != null) {
                    list.clear();
                    contractAdapter.notifyDataSetChanged();
                }
                page = 1;
                initData();
            }
        }
    }

    @Override
    public void appraiseContract(View view, int position) {
        // Contract type 1 opens the company appraisal and also passes the contract number. A null
        // or any other type opens the individual appraisal.
        if (list.get(position).getContractType() != null && list.get(position).getContractType() == 1) {
            Intent intent = new Intent(getActivity(), CompanyAppraiseActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("ContractNo", list.get(position).getContractNo());
            bundle.putString("contractId", "" + list.get(position).getSeqId());
            intent.putExtras(bundle);
            startActivityForResult(intent, 0);
        } else {
            Intent intent = new Intent(getActivity(), AppraiseDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("contractId", "" + list.get(position).getSeqId());
            intent.putExtras(bundle);
            startActivityForResult(intent, 0);
        }
    }

    //备案暂停原因
    public void ViewFilingSuspensionReason(String contractId) {
        // Unlike the other actions, this request shows its progress dialog in onBefore rather than
        // before the call.
        Map<String, String> params = new HashMap<>();
        params.put("contractId", contractId);
        OkhttpsHelper.get("LeaseContract/ViewFilingSuspensionReason", params, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing())
                    customProgressDialog.dismiss();
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // An existing dialog instance is reused, even one already dismissed, and given a
                // new message. A new one is created only when the field is still null.
                if (customProgressDialog == null) {
                    customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                }
                customProgressDialog.setMessage("正在加载，请稍后...");
                customProgressDialog.show();

            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("暂停原因：" + response);
                ResultBean bean = new Gson().fromJson(response, ResultBean.class);
                // Shows the returned data when it is non-empty, otherwise the status message. The
                // dialog cannot be closed by touching outside it, and its button only closes it.
                if (bean.isStatus()) {

                    new MessageDialog(getActivity())
                            .setMessage(StringUtil.isNotEmpty(bean.getData())?(String) bean.getData():bean.getMsg())
                            .setCanOutSide(false)
                            .setTitle("暂停原因")
                            .setButtonText("确认")
                            .setOnSureClickListener(dialog -> {
                            })
                            .builder()
                            .show();



                } else {
                    // A failure only reports the error. The list state is left unchanged.
                    errorMsg(bean.getCode() + "", bean.getMsg());
                }
            }
        });
    }
}
