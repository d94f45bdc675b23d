/*
 * An Android form screen that collects a property's details and its list of owners for an online
 * contract, checks the property with a server, and then opens the contract-terms screen. initData
 * reads three serialized objects from the launch Bundle, builds the choice lists and prefills
 * fields from the registry record in "data". initView must already have created the owner-list
 * adapter by then, because updateView writes into it. Pressing next step checks every owner row
 * and form field and fills the shared OnlineContractBean before checkHouse calls the server. On
 * success the same Bundle, now holding the filled bean, starts EntryContractMessageActivity for a
 * result, and a successful result there closes this screen with result true.
 */
package com.galnelio.assets.onlineDeal.deal.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.custom.popupwindow.SelectPopupWindow;
import com.galnelio.assets.custom.recyclerview.FullyLinearLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.enumbean.HouseTypeEnum;
import com.galnelio.assets.enumbean.PledgeEnum;
import com.galnelio.assets.onlineDeal.deal.adapter.EntryHouseMessageAdapter;
import com.galnelio.assets.onlineDeal.deal.bean.OnlineContractBean;
import com.galnelio.assets.personalcenter.myhouse.bean.OnlineTradRealInfo;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class EntryHouseMessageActivity extends BaseActivity {

    @BindView(R.id.et_property_no)
    EditText etPropertyNo;
    @BindView(R.id.tv_pledge)
    TextView tvPledge;
    @BindView(R.id.et_item_name)
    EditText etItemName;
    @BindView(R.id.tv_struct)
    TextView tvStruct;
    @BindView(R.id.tv_house_use)
    TextView tvHouseUse;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_street)
    TextView tvStreet;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_build_no)
    EditText etBuildNo;
    @BindView(R.id.et_house_no)
    EditText etHouseNo;
    @BindView(R.id.et_total_floor)
    EditText etTotalFloor;
    @BindView(R.id.et_local_floor)
    EditText etLocalFloor;
    @BindView(R.id.et_build_size)
    EditText etBuildSize;
    @BindView(R.id.tv_house_model)
    TextView tvHouseModel;
    @BindView(R.id.next_step)
    Button nextStep;

    /**
     * Request code that onActivityResult matches to recognise the answer coming back from the
     * contract-terms screen.
     */
    private static final int ENTRY_CONTRACT_MESSAGE_REQUESE_CODE = 40002;
    /**
     * Holds the launch extras. The same Bundle is extended with the filled contract bean and
     * passed on, so the next screen also receives paramData and data.
     */
    private Bundle bundle;
    /**
     * Created on the first district or street click and reused on every later click.
     */
    private SelectPopupWindow mPopupWindowArea = null;
    private RentParamsBean.Result paramData;
    private List<RentParamsBean.Detail> houseUseList;
    private List<RentParamsBean.Detail> houseModelList;
    private List<RentParamsBean.Detail> houseStructureList;
    private SingleSelectedDialog houseUseDialog;
    private SingleSelectedDialog houseStructureDialog;
    private List<RentParamsBean.Detail> pledgeList;
    private OnlineContractBean onlineContractBean;
    private OnlineTradRealInfo onlineTradRealInfo;
    private EntryHouseMessageAdapter entryHouseMessageAdapter;
    /**
     * District names, indexed the same way as the first dimension of placedetail.
     */
    private String[] place;
    /**
     * Street names per district: placedetail[i] lists the streets of place[i].
     */
    private String[][] placedetail;
    private CustomProgressDialog customProgressDialog;

    /**
     * Receives the two indexes picked in the popup and writes district and street together. For
     * example, (1, 2) shows place[1] and placedetail[1][2].
     */
    private SelectPopupWindow.SelectCategory selectCategory = new SelectPopupWindow.SelectCategory() {
        @Override
        public void selectCategory(Integer parentSelectposition, Integer childrenSelectposition) {
            tvArea.setText(place[parentSelectposition]);
            tvStreet.setText(placedetail[parentSelectposition][childrenSelectposition]);
        }
    };


    @Override
    public int initLayout() {
        return R.layout.entry_house_activity;
    }


    /**
     * Starts this screen with the caller's Bundle. Next step only proceeds if that Bundle carries
     * paramData, contractData and data.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, EntryHouseMessageActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public String setTitleBar() {
        return "信息录入";
    }

    /**
     * Prefills from the registry record. Fields whose value is empty stay editable, and filled
     * ones are locked by the two helpers below.
     */
    private void updateView() {

        if (onlineTradRealInfo == null) return;

        setEditTextMessage(etBuildNo, onlineTradRealInfo.getBuildNo());
        setEditTextMessage(etBuildSize, onlineTradRealInfo.getBuildArea());
        setEditTextMessage(etTotalFloor, onlineTradRealInfo.getFloors());
        setEditTextMessage(etLocalFloor, onlineTradRealInfo.getFloorOn());
        setEditTextMessage(etPropertyNo, onlineTradRealInfo.getCertNo());
        setEditTextMessage(etHouseNo, onlineTradRealInfo.getPart());
        setEditTextMessage(etItemName, onlineTradRealInfo.getProjectName());

        setTextViewMessage(tvHouseUse, onlineTradRealInfo.getDesignusage());
        setTextViewMessage(tvStruct, onlineTradRealInfo.getStructure());
        setTextViewMessage(tvArea, onlineTradRealInfo.getDistrict());
        setTextViewMessage(tvStreet, onlineTradRealInfo.getStreet());

        // The owner list is replaced by one row holding the registry owner's name and ID number.
        // Its card type is null, so the user must choose one before the row check in next step
        // passes.
        List<OnlineContractBean.PublicDto> mList = new ArrayList<>();

        mList.add(new OnlineContractBean().new PublicDto(onlineTradRealInfo.getRightPeopleName(),
                null, onlineTradRealInfo.getIdNo()));
        entryHouseMessageAdapter.setList(mList);
        entryHouseMessageAdapter.notifyDataSetChanged();

    }

    /**
     * Sends the property number, the first owner's card number and the district as query values. A
     * progress dialog is shown in onBefore and dismissed in onAfter.
     */
    public void checkHouse(String PropertyNo, String PropertyNoCardNo, String area) {

        Map<String, String> map = new HashMap<>();
        map.put("buyerNo", PropertyNo);
        map.put("buyerCardNo", PropertyNoCardNo);
        map.put("area", area);

        OkhttpsHelper.get("Transaction/CheckHouse", map, this, true, new StringCallback() {
            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
            }

            @Override
            public void onBefore(Request request, int id) {
                super.onBefore(request, id);
                // A new dialog is created only when none is showing, so repeated requests do not
                // stack dialogs.
                if (customProgressDialog == null || !customProgressDialog.isShowing()) {
                    customProgressDialog = new CustomProgressDialog(EntryHouseMessageActivity.this,
                            R.style.loading_dialog);
                    customProgressDialog.setMessage("正在验证产权信息...");
                    customProgressDialog.show();
                }
            }

            @Override
            public void onError(Call call, Exception e, int i) {
                // A network failure only shows a toast. The user can press next step again, which
                // rebuilds the bean and repeats the request.
                ToastUtils.showShort(EntryHouseMessageActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String s, int i) {

                TLog.show("查询房屋是否存在：" + s);

                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                // Only status, code and message are read, so the payload is parsed as a plain
                // Object.
                ResultBean resultBean = gson.fromJson(s, new TypeToken<ResultBean<Object>>() {
                }.getType());

                if (resultBean.isStatus()) {

                    // Overwrites the "contractData" entry that initData read, so the next screen
                    // gets the bean with buyer, co-owners and house filled in.
                    bundle.putSerializable("contractData", onlineContractBean);
                    Intent intent = new Intent(EntryHouseMessageActivity.this, EntryContractMessageActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, ENTRY_CONTRACT_MESSAGE_REQUESE_CODE);
                } else {
                    // A refused check shows the server's code and message through the base-class
                    // helper and stays on this screen.
                    errorMsgShow("" + resultBean.getCode(), resultBean.getMsg(), 3);
                }

            }
        });
    }

    @Override
    public void initData() {

        // Falls back to an empty Bundle, so every getSerializable below returns null. Next step
        // then stops at its missing-parameters toast instead of failing.
        bundle = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();

        paramData = (RentParamsBean.Result) bundle.getSerializable("paramData");
        onlineContractBean = (OnlineContractBean) bundle.getSerializable("contractData");
        onlineTradRealInfo = (OnlineTradRealInfo) bundle.getSerializable("data");
        houseModelList = HouseTypeEnum.toList();
        pledgeList = PledgeEnum.toList();

        // Without paramData, place, placedetail and both server lists stay null. The area, street,
        // structure and use click handlers return early for that reason.
        if (paramData != null) {
            place = ListFormat.decodeName(paramData.getArea());
            placedetail = ListFormat.getArea(paramData.getArea(), paramData.getStreet());
            houseUseList = paramData.getHouseUse();
            houseStructureList = paramData.getHouseStruct();
        }

        // Uses entryHouseMessageAdapter, which only initView creates.
        updateView();

    }

    @Override
    public void initView() {

        // The title-bar button appends an empty owner row through the adapter.
        buttonForward.setText("添加产权人");
        buttonForward.setTextColor(ContextCompat.getColor(this, R.color.themeColor));
        buttonForward.setVisibility(View.VISIBLE);
        buttonForward.setOnClickListener(v -> {
            if (entryHouseMessageAdapter != null) {
                entryHouseMessageAdapter.addCount();
            }
        });

        entryHouseMessageAdapter = new EntryHouseMessageAdapter(this);
        mRecyclerView.setAdapter(entryHouseMessageAdapter);
        // canScrollVertically returns false, so the owner list never scrolls on its own.
        mRecyclerView.setLayoutManager(new FullyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        mRecyclerView.addItemDecoration(new RecycleViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 1,
                ContextCompat.getColor(this, R.color.h_line_color)));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result from the contract screen carrying result=true closes this screen. Any
        // other result leaves the form open for another attempt.
        if (requestCode == ENTRY_CONTRACT_MESSAGE_REQUESE_CODE && resultCode == RESULT_OK) {
            if (data != null && data.getExtras() != null) {
                boolean isSuccess = data.getExtras().getBoolean("result", false);

                if (isSuccess) {
                    // Reports success to whoever started this screen, using this screen's own
                    // intent as the result data.
                    setResult(RESULT_OK, getIntent().putExtra("result", true));
                    // The button is disabled and greyed before finish, so it cannot start a second
                    // submission.
                    nextStep.setEnabled(false);
                    nextStep.setTextColor(ContextCompat.getColor(this, R.color.h_line_color));
                    nextStep.setBackgroundColor(ContextCompat.getColor(this, R.color.nv_bg_color));
                    finish();

                }
            }
        }

    }

    @OnClick({R.id.next_step, R.id.tv_pledge, R.id.tv_struct, R.id.tv_house_use, R.id.tv_area, R.id.tv_street, R.id.tv_house_model})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pledge:
                // Pledge and house-model choices come from enums, so these two dialogs open even
                // without paramData.
                SingleSelectedDialog singleSelectedDialog1 = new SingleSelectedDialog(this, pledgeList, tvPledge);
                singleSelectedDialog1.create().show();
                break;
            case R.id.tv_struct:
                if (paramData == null) return;

                // A fresh dialog is built on every click, bound to the TextView that receives the
                // choice.
                houseStructureDialog = new SingleSelectedDialog(this, houseStructureList, tvStruct);
                houseStructureDialog.create().show();
                break;
            case R.id.tv_house_model:
                SingleSelectedDialog singleSelectedDialog = new SingleSelectedDialog(this, houseModelList, tvHouseModel);
                singleSelectedDialog.create().show();
                break;
            case R.id.tv_area:
            case R.id.tv_street:
                // The district/street popup needs both arrays. Both stay null when paramData was
                // missing.
                if (place == null || placedetail == null) return;

                if (mPopupWindowArea == null) {
                    mPopupWindowArea = new SelectPopupWindow(place, placedetail, this, selectCategory);
                }
                // Both the district and the street field open the same popup, anchored below the
                // title text.
                mPopupWindowArea.showAsDropDown(textTitle);
                break;
            case R.id.tv_house_use:
                if (paramData == null) return;

                houseUseDialog = new SingleSelectedDialog(this, houseUseList, tvHouseUse);
                houseUseDialog.create().show();
                break;
            case R.id.next_step:
                // All three launch objects are needed: the contract bean is filled, paramData
                // backs the choices, and the registry record supplies region and register number.
                if (onlineContractBean == null || paramData == null || onlineTradRealInfo == null) {
                    ToastUtils.showShort(this, "参数为空");
                    return;
                }

                List<OnlineContractBean.PublicDto> pubList = new ArrayList<>();
                List<String> cardNoGroup = new ArrayList<>();
                String BuyerCardNo = null;
                // Row 0 becomes the buyer and every other row a co-owner. Each row needs name,
                // card type and card number, and no card number may appear twice. For example,
                // rows with card numbers X, Y, X stop at the third row with the duplicate message.
                for (int i = 0; i < entryHouseMessageAdapter.getList().size(); i++) {
                    OnlineContractBean.PublicDto publicDto = entryHouseMessageAdapter.getList().get(i);
                    if (StringUtil.isEmpty(publicDto.getPublicName()) ||
                            StringUtil.isEmpty(publicDto.getPublicCardType()) ||
                            StringUtil.isEmpty(publicDto.getPublicCardNo())) {
                        ToastUtils.showShort(this, "还有必填项未填写");
                        return;
                    }
                    // Only the first row's phone number is checked and used.
                    if (i == 0 && !ConstantUtils.isMobile(publicDto.getPublicPhone())) {
                        ToastUtils.showShort(this, "请输入正确的手机号码");
                        return;
                    }
                    // cardNoGroup holds the card numbers of rows already accepted, so a repeat is
                    // found against every earlier row.
                    if (cardNoGroup.contains(publicDto.getPublicCardNo())) {
                        ToastUtils.showShort(this, "请勿输入相同的证件号码");
                        return;
                    }
                    cardNoGroup.add(publicDto.getPublicCardNo());
                    // If the adapter list is empty the loop never runs. BuyerCardNo then stays
                    // null and the bean keeps whatever buyer it already had.
                    if (i == 0) {
                        BuyerCardNo = publicDto.getPublicCardNo();
                        OnlineContractBean.BuyerDto buyerDto = new OnlineContractBean().new BuyerDto(publicDto.getPublicName(),
                                publicDto.getPublicCardType(), publicDto.getPublicCardNo(), publicDto.getPublicPhone());
                        // The buyer is set on the bean before the house fields are checked. A
                        // later failure leaves it set, and the next press overwrites it.
                        onlineContractBean.setBuyerDto(buyerDto);
                    } else {
                        pubList.add(new OnlineContractBean().new PublicDto(publicDto.getPublicName(),
                                publicDto.getPublicCardType(), publicDto.getPublicCardNo()));
                    }
                }
                // Replaces the whole co-owner list on each press, so rows removed since the last
                // press do not linger.
                onlineContractBean.setPublicDtos(pubList);

                // Each check below stops at the first empty field and shows that field's
                // message. The order of the checks decides which message appears first.
                if (StringUtil.isEmpty(etPropertyNo.getText().toString())) {
                    ToastUtils.showShort(this, "产权证号未填写");
                    return;
                }

                if (StringUtil.isEmpty(tvPledge.getText().toString())) {
                    ToastUtils.showShort(this, "请选择抵押情况");
                    return;
                }

                if (StringUtil.isEmpty(etItemName.getText().toString())) {
                    ToastUtils.showShort(this, "项目名称未填写");
                    return;
                }

                if (StringUtil.isEmpty(tvStruct.getText().toString())) {
                    ToastUtils.showShort(this, "房屋结构未填写");
                    return;
                }

                if (StringUtil.isEmpty(tvHouseUse.getText().toString())) {
                    ToastUtils.showShort(this, "房屋用途未填写");
                    return;
                }

                if (StringUtil.isEmpty(tvArea.getText().toString())) {
                    ToastUtils.showShort(this, "请选择区域");
                    return;
                }

                if (StringUtil.isEmpty(tvStreet.getText().toString())) {
                    ToastUtils.showShort(this, "请选择街道");
                    return;
                }

                if (StringUtil.isEmpty(etBuildNo.getText().toString())) {
                    ToastUtils.showShort(this, "楼幢号未填写");
                    return;
                }

                if (StringUtil.isEmpty(etHouseNo.getText().toString())) {
                    ToastUtils.showShort(this, "房号未填写");
                    return;
                }

                if (StringUtil.isEmpty(etTotalFloor.getText().toString())) {
                    ToastUtils.showShort(this, "总层数未填写");
                    return;
                }

                if (StringUtil.isEmpty(etLocalFloor.getText().toString())) {
                    ToastUtils.showShort(this, "所在层未填写");
                    return;
                }

                if (StringUtil.isEmpty(etBuildSize.getText().toString())) {
                    ToastUtils.showShort(this, "建筑面积未填写");
                    return;
                }

                if (StringUtil.isEmpty(tvHouseModel.getText().toString())) {
                    ToastUtils.showShort(this, "类型未选择");
                    return;
                }

                // Built only after every field check has passed. Each value is the text shown on
                // screen.
                OnlineContractBean.HouseDto houseDto = new OnlineContractBean().new HouseDto();

                houseDto.setBuyerNo(etPropertyNo.getText().toString());
                houseDto.setMortgageInfo(tvPledge.getText().toString());
                houseDto.setItemName(etItemName.getText().toString());
                houseDto.setHouseUse(tvHouseUse.getText().toString());
                houseDto.setStruct(tvStruct.getText().toString());
                houseDto.setArea(tvArea.getText().toString());
                houseDto.setBuildNo(etBuildNo.getText().toString());
                houseDto.setHouseNo(etHouseNo.getText().toString());
                // The building size must parse as a double. "12.5" is accepted, while "12,5" or
                // "12.5㎡" throws and shows the format message.
                try {
                    houseDto.setBuiltUpArea(Double.parseDouble(etBuildSize.getText().toString()));
                } catch (NumberFormatException e) {
                    ToastUtils.showShort(this, "建筑面积格式不正确");
                    return;
                }
                houseDto.setLocation(etLocalFloor.getText().toString());
                houseDto.setSumLayers(etTotalFloor.getText().toString());
                houseDto.setJacketed(tvHouseModel.getText().toString());
                // Region and register number come from the registry record, not from the form. The
                // street picked on screen is not copied into the house data.
                houseDto.setRegion(onlineTradRealInfo.getStreet());
                houseDto.setRegisterNo("" + onlineTradRealInfo.getId());

                onlineContractBean.setHouseDto(houseDto);

                // The server check uses the property number, the buyer's card number from row 0
                // and the district text. Navigation happens only in its success callback.
                checkHouse(etPropertyNo.getText().toString(), BuyerCardNo,
                        tvArea.getText().toString());

                break;
        }
    }

    /**
     * An empty value leaves the field untouched and editable. Otherwise the value is written and
     * the field is locked.
     */
    public void setEditTextMessage(EditText editText, String s) {
        if (StringUtil.isEmpty(s)) return;

        editText.setText(s);
        editText.setEnabled(false);
    }

    /**
     * Like setEditTextMessage, an empty value leaves the selector usable. Otherwise the text is
     * written and the click listener is removed, so a prefilled selector can no longer open its
     * choice dialog or popup.
     */
    public void setTextViewMessage(TextView textView, String s) {
        if (StringUtil.isEmpty(s)) return;

        textView.setText(s);
        textView.setEnabled(false);
        textView.setClickable(false);
        textView.setOnClickListener(null);
    }
}
