/*
 * Lists the user's house-deal contracts fetched from "Transaction/ContractList" and handles the
 * bottom-menu actions that HouseDealListAdapter reports for each row: view, modify, delete,
 * confirm and download or print. View and modify both reload the contract by id, decrypt the
 * buyer's card number and phone, and then either open the contract web view or fetch parameters
 * and open the entry form. Delete and confirm ask first, then POST the row's pkid and reload the
 * list on success. Download sends a printing request built from either a QR payload in the
 * fragment arguments or a scanned code that returns through onActivityResult. All requests share
 * the one customProgressDialog field, which is shown before a request and dismissed by its
 * callbacks.
 */
package com.galnelio.assets.onlineDeal.deal.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseNoCountRecyclerViewFragment;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.bean.base.ResultListBean;
import com.galnelio.assets.custom.dialog.ConfirmDialog;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.onlineDeal.deal.activity.EntryContractMessageActivity;
import com.galnelio.assets.onlineDeal.deal.activity.OnlineDealContractWebViewActivity;
import com.galnelio.assets.onlineDeal.deal.adapter.HouseDealListAdapter;
import com.galnelio.assets.onlineDeal.deal.bean.DownloadContractQRCodeBean;
import com.galnelio.assets.onlineDeal.deal.bean.OnlineContractBean;
import com.galnelio.assets.onlineDeal.deal.bean.OnlineDealContractBean;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.QRCodeUtil;
import com.galnelio.assets.util.apiUtil.OtherUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.jiami.Base64;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.GetParams;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.reflect.Type;
import java.security.interfaces.RSAPrivateKey;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONObject;

public class HouseDealListFragment extends BaseNoCountRecyclerViewFragment<OnlineDealContractBean> implements HouseDealListAdapter.OnBottomOptionMenuClickListener {

    /**
     * Request code for the contract web view opened by the view action; onActivityResult has no
     * branch for it, so returning from that screen changes nothing.
     */
    private static final int POST_CONTRACT_MESSAGE_REQUEST_CODE = 40004;
    /**
     * Request code for the modify form; a RESULT_OK under this code reloads the list.
     */
    private static final int CONTRACT_MODIFY_REQUEST_CODE = 40005;
    /**
     * Fragment arguments, or an empty Bundle when there are none; onDownload reads "qrCode" and
     * "qrCodeData" from it.
     */
    private Bundle bundle;
    /**
     * Contract number of the row whose download was tapped last; a scan result is only acted on
     * when this has been set.
     */
    private String clickContractNo = null;
    /**
     * Set once a printing request succeeds, after which onDownload ignores any "qrCodeData"
     * argument and starts a scan instead.
     */
    private boolean intentPrintContractSuccess = false;

    /**
     * One loading dialog shared by every request; each action creates or reuses it and the
     * matching callback dismisses it.
     */
    private CustomProgressDialog customProgressDialog;

    public HouseDealListFragment() {
        super();
    }

    /**
     * Creates the fragment with the given arguments attached, which initData later reads.
     */
    public static Fragment instantiate(Bundle bundle) {
        Fragment fragment = new HouseDealListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseNoCountRecyclerViewAdapter<OnlineDealContractBean> getRecyclerAdapter() {
        HouseDealListAdapter adapter = new HouseDealListAdapter(getActivity());
        // The fragment registers itself so that the row menu calls come back to the on... handlers
        // below.
        adapter.setOnBottomOptionMenuClickListener(this);
        return adapter;
    }

    @Override
    public boolean isShowItemDecoration() {
        return false;
    }

    @Override
    protected Type getType() {
        // Tells the base class to parse the list response as a ResultListBean of
        // OnlineDealContractBean.
        return new TypeToken<ResultListBean<OnlineDealContractBean>>() {
        }.getType();
    }

    @Override
    protected void initData() {
        super.initData();
        // Falls back to an empty Bundle so later getBoolean and getString calls always have an
        // object to read.
        bundle = getArguments() == null ? new Bundle() : getArguments();
        // The whole list comes from one request, so paging is switched off before the first load.
        setCanLoadMore(false);
        requestData();
    }

    @Override
    public void onLoadNext() {
        // Hides the list whenever the base class asks for the next page, which should not happen
        // while paging is off.
        refreshLayout.setRecyclerViewVisibility(View.INVISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // QR code scan result
            case 100:
                if (resultCode == Activity.RESULT_OK) {

                    if (data == null || data.getExtras() == null) {
                        return;
                    }

                    // Rejects a scan without a "result" extra, and also one that arrives before
                    // any download tap has set clickContractNo.
                    if (data.getExtras().getString("result", null) == null || clickContractNo == null) {
                        ToastUtils.showShort(getActivity(), "数据解析错误");
                        return;
                    }

                    String result = null;
                    try {
                        // The scan text is Base64-decoded into UTF-8 JSON, which is expected to
                        // hold "type" and "data"; invalid Base64, invalid JSON or a "data" of the
                        // wrong kind all fall into the catch and show a failure toast.
                        result = new String(Base64.decode(data.getExtras().getString("result", null)), "utf-8");
                        TLog.show("二维码解析结果为：" + result);
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.has("type")) {
                            switch (jsonObject.getString("type")) {
                                // Type "1" treats "data" as a long release id and opens that
                                // house's detail screen, marked as reached by QR code.
                                case "1":
                                    // This local Bundle hides the field of the same name, so the
                                    // fragment arguments stay unchanged.
                                    Bundle bundle = new Bundle();
                                    bundle.putLong("releaseId", jsonObject.getLong("data"));
                                    bundle.putBoolean("qrCode", true);
                                    AppHelper.showHouseDetailActivity(getActivity(), bundle);
                                    break;
                                case "2":
                                    // Type "2" treats "data" as a printing id and sends it with
                                    // the contract number saved by onDownload.
                                    showQRCodePrintDialog(jsonObject.getString("data"), clickContractNo);
                                    break;
                                default:
                                    Toast.makeText(getActivity(), "解析失败", Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        } else {
                            Toast.makeText(getActivity(), "解析失败", Toast.LENGTH_SHORT).show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        Toast.makeText(getActivity(), "解析失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            // back from the camera permission request
            case 6:
                if (resultCode == Activity.RESULT_CANCELED) {
                    QRCodeUtil.getInstance().decode(this);
                }
                break;
            case CONTRACT_MODIFY_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    onRefresh();
                }
                break;
        }
    }

    /**
     * Camera permission that onDownload checks before starting the QR scanner.
     */
    static String[] PERMISSIONS_CAMERA = {Manifest.permission.CAMERA};

    @Override
    public void onLookView(View v, int position) {
        // Flag 0 means the fresh details go to the read-only contract web view.
        getContractDetail(0, adapter.getList().get(position).getPkid(), adapter.getList().get(position).getContractNo());//获取最新合同详情
    }

    /**
     * Reloads one contract by id and then sends it on by flag: 0 opens the web view, anything else
     * fetches form parameters for editing. There is no onAfter here, so every exit path dismisses
     * the loading dialog itself, except the edit path, which leaves it open for getParams to
     * close.
     */
    private void getContractDetail(int flag, final long contractId, final String contractNo) {
        //查询合同详情更新合同信息详情
        Map<String, String> params = new HashMap<>();
        params.put("otiId", contractId + "");
        OkhttpsHelper.get("Transaction/LoadContractInfoById", params, this, true, new StringCallback() {
            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // Reuses a dialog that is already showing rather than stacking a second one.
                if (null == customProgressDialog || !customProgressDialog.isShowing()) {
                    customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                    customProgressDialog.setMessage("正在加载，请稍后...");
                    customProgressDialog.show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                if (null != customProgressDialog && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("查询合同详情：" + response);
                ResultBean<OnlineContractBean> resultBean = OtherUtil.getIntGson()
                        .fromJson(response, new TypeToken<ResultBean<OnlineContractBean>>() {
                        }.getType());
                if (resultBean.isStatus()) {

                    RSAPrivateKey privateKey = com.github.gzuliyujiang.rsautils.RSAUtils.generatePrivateKey(RSAUtils.KEY_STR);
                    try {
                        // Replaces the encrypted card number and phone on the bean with their
                        // plain text so the next screen receives readable values; any exception
                        // here, including a missing data or buyer object, closes the dialog and
                        // stops.
                        resultBean.getData().getBuyerDto().setBuyerCardNo(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(resultBean.getData().getBuyerDto().getBuyerCardNo(), privateKey), "UTF-8"));
                        resultBean.getData().getBuyerDto().setBuyerPhone(new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(resultBean.getData().getBuyerDto().getBuyerPhone(), privateKey), "UTF-8"));
                    } catch (
                            Exception e) {
                        e.printStackTrace();
                        if (null != customProgressDialog && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                        ToastUtils.showShort(getActivity(), "数据解析错误");
                        return;
                    }


                    Bundle bundle = new Bundle();
                    // Only the view path closes the dialog here, because the edit path still has a
                    // parameters request to make.
                    if (0 == flag) {
                        if (null != customProgressDialog && customProgressDialog.isShowing()) {
                            customProgressDialog.dismiss();
                        }
                        bundle.putInt("flag", 0);
                        bundle.putSerializable("contractData", resultBean.getData());
                        Intent intent = new Intent(getActivity(), OnlineDealContractWebViewActivity.class);
                        intent.putExtras(bundle);
                        startActivityForResult(intent, POST_CONTRACT_MESSAGE_REQUEST_CODE);
                    } else {
                        getParams(resultBean.getData(), contractNo);
                    }

                } else {
                    if (null != customProgressDialog && customProgressDialog.isShowing()) {
                        customProgressDialog.dismiss();
                    }
                    // Passes the server's code, as a string, and its message to the base class
                    // error display.
                    errorMsgShowNoLayout(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }
            }
        });
    }


    /**
     * 获取合同修改参数
     */
    public void getParams(OnlineContractBean onlineContractBean, String contractNo) {
        // Copies captured by the callback below.
        final OnlineContractBean onlineContractBean1 = onlineContractBean;
        final String no = contractNo;
        // The callback receives a status flag and the parameter data, and closes the dialog left
        // open by getContractDetail before it acts on them.
        new GetParams().post(getActivity(), (msg, status, code, data) -> {
            if (null != customProgressDialog && customProgressDialog.isShowing()) {
                customProgressDialog.dismiss();
            }
            if (!status) {
                ToastUtils.showShort(getActivity(), "参数获取失败");
            } else {
                startModifyIntent(data, onlineContractBean1, no);
            }
        });
    }

    private void startModifyIntent(RentParamsBean.Result results, OnlineContractBean onlineContractBean, final String contractNo) {
        // Guards against missing contract data, because the next line writes into the contract
        // object.
        if (null == onlineContractBean || null == onlineContractBean.getContractDto()) {
            ToastUtils.showShort(getActivity(), "参数为空");
            return;
        }
        // Writes the row's contract number into the reloaded contract before it is passed to the
        // form.
        onlineContractBean.getContractDto().setConNo(contractNo);
        Bundle bundle = new Bundle();
        // The entry form is opened with flag 2, together with the parameter data and the decrypted
        // contract.
        bundle.putInt("flag", 2);
        bundle.putSerializable("paramData", results);
        bundle.putSerializable("contractData", onlineContractBean);
        Intent intent = new Intent(getActivity(), EntryContractMessageActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, CONTRACT_MODIFY_REQUEST_CODE);
    }

    @Override
    public void onDelete(View v, int position) {
        // The pkid is a number, so Gson writes it as a bare JSON number; for example, pkid 123
        // becomes the body "123".
        showDeleteConfirmDialog(new Gson().toJson(adapter.getList().get(position).getPkid()));
    }

    @Override
    public void onModify(View v, int position) {
        // Flag 1 sends the fresh details through getParams to the edit form.
        getContractDetail(1, adapter.getList().get(position).getPkid(), adapter.getList().get(position).getContractNo());//获取最新合同详情
    }

    @Override
    public void onLogout(View v, int position) {
        return;
    }

    @Override
    public void onBuyerSureClick(View v, int position) {
        // Confirming needs a logged-in user who is also certified; otherwise the certification
        // prompt appears and nothing is sent.
        if (UserAccountHelper.isLogin() && UserAccountHelper.getIsCertification()) {
            showConfirmDialog(new Gson().toJson(adapter.getList().get(position).getPkid()));
        } else {
            UserAccountHelper.showCertificationDialog(getActivity(), "请先进行银行卡或人脸识别认证", null);
        }
    }

    @Override
    public void onDownload(View v, int position) {
        clickContractNo = adapter.getList().get(position).getContractNo();
        // The QR payload from the arguments is used only when "qrCode" is true, "qrCodeData" is
        // present and no print has succeeded yet; in every other case a scan is started.
        if (bundle.getBoolean("qrCode", false) && !intentPrintContractSuccess && bundle.getString("qrCodeData", null) != null) {
            showQRCodePrintDialog(bundle.getString("qrCodeData", null), clickContractNo);
        } else {
            // When checkPermission returns true, a request under code 6 is made and the scan waits
            // for onActivityResult.
            if (this.checkPermission(PERMISSIONS_CAMERA)) {
                requestPermission(6, getActivity(),
                        PERMISSIONS_CAMERA);
                return;
            }
            QRCodeUtil.getInstance().decode(this);
        }
    }

    /**
     * Sends the confirm request; the dialog shown by showConfirmDialog is closed in onAfter, so it
     * goes away after both success and error.
     */
    private void postContract(String postJson) {
        OkhttpsHelper.post("Transaction/HolderBySure", postJson, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (null != customProgressDialog && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("合同确认：" + response);
                // Parsed as a raw ResultBean because only the status, code and message are read.
                ResultBean resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response,
                        new TypeToken<ResultBean<Object>>() {
                        }.getType());
                if (resultBean.isStatus()) {
                    // Reloads the list so the row shows its new state.
                    onRefresh();
                    ToastUtils.showShort(getActivity(), "确认成功");
                } else {
                    errorMsgShowNoLayout(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }
            }
        });
    }

    /**
     * Same flow as postContract, but against the delete endpoint, and the list is reloaded when
     * the contract is removed.
     */
    private void deleteContract(String postJson) {
        OkhttpsHelper.post("Transaction/DelContractInfo", postJson, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (null != customProgressDialog && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("合同删除：" + response);
                ResultBean resultBean = new GsonBuilder().disableHtmlEscaping().create().fromJson(response,
                        new TypeToken<ResultBean<Object>>() {
                        }.getType());
                if (resultBean.isStatus()) {
                    onRefresh();
                    ToastUtils.showShort(getActivity(), "删除成功");
                } else {
                    errorMsgShowNoLayout(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }
            }
        });
    }

    /**
     * The request is sent only after the user accepts the dialog; the loading dialog field is
     * replaced with a fresh one each time.
     */
    private void showConfirmDialog(String postJson) {
        DialogHelper.getConfirmDialog(getActivity(), "合同生成后将不能修改！确认生成合同吗？", (dialog, which) -> {
            customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
            customProgressDialog.setMessage("正在生成合同，请稍后...");
            customProgressDialog.show();
            postContract(postJson);
        });
    }


    /**
     * Delete version of showConfirmDialog, with its own warning text and loading message.
     */
    private void showDeleteConfirmDialog(String postJson) {
        DialogHelper.getConfirmDialog(getActivity(), "合同删除后将无法恢复！确定删除合同吗？", (dialog, which) -> {
            customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
            customProgressDialog.setMessage("正在删除，请稍后...");
            customProgressDialog.show();
            deleteContract(postJson);
        });
    }

    @Override
    protected void requestData() {
        super.requestData();
        Map<String, String> map = new HashMap<>();
        // The list request takes no parameters; its response is handled by the base class
        // stringCallback, using getType.
        OkhttpsHelper.get("Transaction/ContractList", map, this, true, stringCallback);
    }

    /**
     * Sends the printing id and contract number together as one DownloadContractQRCodeBean to
     * start printing.
     */
    private void showQRCodePrintDialog(String PrintingId, String Contractno) {
        OkhttpsHelper.post("ContractPrinting/AddContractPrinting", new Gson().toJson(new DownloadContractQRCodeBean(PrintingId, Contractno)), this, true, new StringCallback() {

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (null != customProgressDialog && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // A dialog that is already showing is kept, so onAfter closes whichever dialog is
                // current.
                if (null == customProgressDialog || !customProgressDialog.isShowing()) {
                    customProgressDialog = new CustomProgressDialog(getActivity(), R.style.loading_dialog);
                    customProgressDialog.setMessage("正在打印合同,请稍后...");
                    customProgressDialog.show();
                }
            }


            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(getActivity(), "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                TLog.show("扫码：" + response);
                ResultBean resultBean = OtherUtil.getIntGson().fromJson(response, new TypeToken<ResultBean<Object>>() {
                }.getType());
                if (resultBean.isStatus()) {
                    // Recorded so later downloads stop reusing the argument's QR payload.
                    intentPrintContractSuccess = true;
                    new ConfirmDialog(getActivity())
                            .setMessage(StringUtil.isNotEmpty(resultBean.getMsg()) ? resultBean.getMsg() : "扫描成功，正在打印")
                            .setCanOutSide(false).builder().show();

                } else {
                    errorMsgShowNoLayout(resultBean.getCode() + "", resultBean.getMsg(), 3);
                }
            }
        });
    }

}
