/*
 * Runs the lease contract renewal screen: it loads parameter lists, fetches the existing
 * contract's renewal data, decrypts its sensitive fields and prefills the form. initData seeds the
 * payment methods and calls getParams_2. On success that calls init, which stores the parameters
 * and then calls requestData, and showDetail parses the response. showDetail reads
 * data.getCardType(), so the parameters must be stored before the contract arrives. The next-step
 * button validates the form in a fixed order, copies it into leaseContractDta and, after a confirm
 * dialog, sends it as JSON to the preview screen; co-tenant rows are edited on a child screen
 * whose result updates addPeopleList.
 */
package com.galnelio.assets.rent.contract.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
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
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.bean.base.ResultBean;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.dialog.DeleteDialog;
import com.galnelio.assets.custom.dialog.PickTimeViewDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.rent.contract.adapter.AddPeopleAdapter;
import com.galnelio.assets.rent.contract.bean.LeaseContract;
import com.galnelio.assets.rent.house.bean.HouseDetailResult;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.galnelio.assets.util.jiami.RSAUtils;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.GetParams;
import com.galnelio.assets.util.params.ParamsDataBaseOperate;
import com.galnelio.assets.util.params.ParamsSQLiteDataHelper;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.interfaces.RSAPrivateKey;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * The activity is its own listener for button clicks, card-type list clicks, co-tenant row clicks
 * and long clicks, and text changes of monthlyRent, so each callback below is routed here by the
 * widget that registered it.
 */
public class RenewContractActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener, BaseRecyclerViewAdapter.OnItemClickListener, BaseRecyclerViewAdapter.OnItemLongClickListener, TextWatcher {
    @BindView(R.id.cardType)
    TextView cardType;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.cardNum)
    EditText cardNum;
    @BindView(R.id.phoneNum)
    EditText phoneNum;
    @BindView(R.id.stDate)
    TextView stDate;
    @BindView(R.id.enDate)
    TextView enDate;
    @BindView(R.id.inDate)
    TextView inDate;
    @BindView(R.id.payMethodCycle)
    TextView payMethodCycle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.addPeople)
    TextView addPeople;
    @BindView(R.id.nextStepBtn)
    Button nextStepBtn;
    @BindView(R.id.rentAmount)
    EditText rentAmount;
    @BindView(R.id.cashDate)
    TextView cashDate;
    @BindView(R.id.foregiftAmount)
    EditText foregiftAmount;
    @BindView(R.id.HouseCertificateShareName)
    EditText HouseCertificateShareName;
    @BindView(R.id.monthly_rent)
    EditText monthlyRent;
    @BindView(R.id.ll_HouseCertificateShareName)
    LinearLayout LLHouseCertificateShareName;

    private SingleSelectedDialog singleSelectedDialog;//单选dialog
    /**
     * Filled in initData with two entries, id 1 for bank transfer and id 0 for cash payment.
     */
    private List<RentParamsBean.Detail> payMethodArrayList = new ArrayList<>();


    private DeleteDialog deleteDialog;//长按删除dialog
    /**
     * Card type names decoded from the parameter response in init; it stays null until the
     * parameters load, and the card type click returns early while it is null.
     */
    private String[] strings;
    private View dialogView;
    private Dialog customDialog;
    private AddPeopleAdapter addPeopleAdapter;
    /**
     * Replaced in showDetail by the contract's co-tenant list; the AddPeopleAdapter is built over
     * this list, so rows added or replaced here appear after notifyDataSetChanged.
     */
    private List<LeaseContract.Data> addPeopleList;
    private ParamsSQLiteDataHelper sqLiteDataHelper;
    private ParamsDataBaseOperate dataBaseOperate;
    /**
     * Request codes passed to startActivityForResult so onActivityResult can tell the co-tenant
     * editor's result from the contract preview's result.
     */
    private static final int ADD_PEOPLE = 0;
    private static final int CREAT_CONTRACT = 5;
    private Integer id;
    private Long HouseId;
    private Long RoomId;
    private Long ReleaseId;
    private HouseDetailResult.ReleaseDetail releaseDetail;
    private HouseDetailResult result;//房源信息
    /**
     * Stays null until showDetail parses a successful response; the next-step button refuses to
     * continue while it is null.
     */
    private LeaseContract leaseContractDta;
    private CustomProgressDialog customProgressDialog;
    private RentParamsBean.Result data;
    /**
     * A name passes only if it is entirely Han characters in the range U+4E00 to U+9FA5, or
     * lowercase Latin words separated by single spaces with at most one trailing space; "li ming"
     * matches, while "Li Ming" (uppercase) or a mix of both scripts does not.
     */
    Pattern p = Pattern.compile("^([\\u4e00-\\u9fa5]+|[a-z]+(\\s[a-z]+)*\\s?)$");
    /**
     * Id of the lessee's card type, taken from the server record in showDetail or from the chosen
     * label on next step; it is set to 0 when the parameter request fails.
     */
    private Integer idNum;
    private String cardTypeString;
    DecimalFormat df = new DecimalFormat("#.00");

    /**
     * The progress dialog opened here stays up on success and is dismissed by requestData's
     * callbacks; only the failure path dismisses it directly.
     */
    private void getParams_2() {

        customProgressDialog = new CustomProgressDialog(this, R.style.loading_dialog);
        customProgressDialog.setMessage("正在加载，请稍后...");
        customProgressDialog.show();
        //参数获取
        new GetParams().post(this, (msg, status, code, result) -> {
            if (!status) {
                idNum = 0;
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(this, "参数请求失败");
            } else {
                init(result);
            }
        });

    }

    /**
     * Passes contractFlag 1 and the whole contract as JSON; the CREAT_CONTRACT request code lets
     * onActivityResult close this screen once the preview reports success.
     */
    private void getResult() {
        Intent intent = new Intent(this, RenewContractWebViewActivity.class);
        intent.putExtra("contractFlag", 1);
        String houseJson = new Gson().toJson(leaseContractDta);
        intent.putExtra("houseJson", houseJson);
        startActivityForResult(intent, CREAT_CONTRACT);
    }

    /**
     * The parameters are stored before the contract request is made, because showDetail matches
     * the contract's card type against data.getCardType().
     */
    private void init(RentParamsBean.Result data) {
        this.data = data;
        requestData();
        strings = ListFormat.decodeName(data.getCardType());
    }

    //续约数据回显接口
    private void requestData() {

        Map<String, String> params = new HashMap<>();
        params.put("contractid", getIntent().getExtras().getString("contractId"));
        OkhttpsHelper.get("LeaseContract/GetContractRenewal", params, this, true, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                ToastUtils.showShort(RenewContractActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {

                if (customProgressDialog != null && customProgressDialog.isShowing()) {
                    customProgressDialog.dismiss();
                }
                // Any exception thrown while parsing or prefilling in showDetail becomes a single
                // parse-error toast, so a partly filled form can remain on screen.
                try {
                    showDetail(response);
                } catch (Exception e) {
                    ToastUtils.showShort(RenewContractActivity.this, "数据解析错误！");
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!StringUtil.isNotEmpty(s.toString())) {
            return;
        }

    }


    /**
     * The payment method list is filled before the parameter request starts, so it is ready
     * whatever the network outcome.
     */
    @Override
    public void initData() {
        //付款方式信息
        RentParamsBean rentParamsBean = new RentParamsBean();
        RentParamsBean.Detail detail = rentParamsBean.new Detail(1, "银行转账");
        RentParamsBean.Detail detail1 = rentParamsBean.new Detail(0, "现金支付");
        payMethodArrayList.add(detail);
        payMethodArrayList.add(detail1);
        getParams_2();

    }

    @Override
    public String setTitleBar() {
        return "合同续约";
    }

    @Override
    public int initLayout() {
        return R.layout.renew_contract;
    }

    @Override
    public void initView() {
        //初始化一些控件

        addPeopleList = new ArrayList<>();

        // Limits the card number to digits and the uppercase letters shown, which leave out I, O,
        // S, V and Z; lowercase letters are rejected.
        cardNum.setKeyListener(DigitsKeyListener.getInstance("0123456789ABCDEFGHJKLMNPQRTUWXY"));
        sqLiteDataHelper = ParamsSQLiteDataHelper.getInstance(this);
        dataBaseOperate = new ParamsDataBaseOperate(sqLiteDataHelper.getWritableDatabase());

        // Vertical scrolling is turned off for the co-tenant list, so it does not scroll on its
        // own inside the page.
        MyLayoutManager manager = new MyLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL));

        monthlyRent.addTextChangedListener(this);

    }

    /**
     * Static launcher; the bundle is copied into the intent unchanged and must include the
     * "contractId" that requestData reads.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RenewContractActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Each date picker writes its result directly into the TextView it was given, so the
     * validation below reads the chosen dates back from those views.
     */
    @Override
    @OnClick({R.id.cardType, R.id.stDate, R.id.enDate, R.id.inDate, R.id.payMethodCycle, R.id.cashDate, R.id.nextStepBtn})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.cardType:
                if (strings == null) {
                    return;
                }
                showCustomRadioGroupDialog();
                break;

            case R.id.stDate:
                new PickTimeViewDialog(this, stDate).create();
                break;
            case R.id.enDate:
                new PickTimeViewDialog(this, enDate).create();
                break;
            case R.id.inDate:
                new PickTimeViewDialog(this, inDate).create();
                break;
            // The pay cycle dialog draws its options from the loaded parameters and writes the
            // chosen one into payMethodCycle, so it cannot open before init has run.
            case R.id.payMethodCycle:
                if (data == null) {
                    ToastUtils.showShort(this, "参数请求失败");
                    return;
                }
                singleSelectedDialog = new SingleSelectedDialog(this, data.getRentPayCycle(), payMethodCycle);
                singleSelectedDialog.create().show();
                break;
            case R.id.cashDate:
                new PickTimeViewDialog(this, cashDate).create();
                break;

            case R.id.nextStepBtn:

                if (data == null || leaseContractDta == null) {
                    ToastUtils.showShort(RenewContractActivity.this, "网络状态不佳，请稍后再试！");
                    return;
                }
                // Maps the label now shown back to its id; if two entries share a name the last
                // one wins, and if none matches, idNum keeps the value set in showDetail.
                for (RentParamsBean.Detail card : data.getCardType()) {
                    if (card.getName().equals(cardType.getText().toString())) {
                        idNum = card.getId();
                        cardTypeString = card.getName();
                    }
                }
                if (name.getText().toString() == null || name.getText().toString().equals("")) {
                    ToastUtils.showShort(RenewContractActivity.this, "请输入姓名");
                    return;
                }

                Matcher mat = p.matcher(name.getText().toString());
                if (!mat.matches()) {
                    ToastUtils.showShort(RenewContractActivity.this, "您输入的姓名不规范");
                    return;
                }

                // Checks run in this order and the first failure shows its toast and stops, so the
                // user fixes one field at a time.
                if (!ConstantUtils.isMobile(phoneNum.getText().toString().trim())) {
                    ToastUtils.showShort(RenewContractActivity.this, "请输入正确的手机号码");
                    return;
                } else if (stDate.getText().toString() == null || stDate.getText().toString().equals("")) {
                    ToastUtils.showShort(RenewContractActivity.this, "您还没没有输入起始日期");
                    return;
                } else if (enDate.getText().toString() == null || enDate.getText().toString().equals("")) {
                    ToastUtils.showShort(RenewContractActivity.this, "您还没没有输入截止日期");
                    return;
                } else if (stDate.getText().toString().equals(enDate.getText().toString())) {
                    ToastUtils.showShort(RenewContractActivity.this, "租赁起始日期和结束日期不能为同一天");
                    return;
                } else if (stDate.getText().toString().compareTo(enDate.getText().toString()) > 0) {
                    ToastUtils.showShort(RenewContractActivity.this, "租赁结束日期不能早于起始日期");
                    return;
                } else if (inDate.getText().toString() == null || inDate.getText().toString().equals("")) {
                    ToastUtils.showShort(RenewContractActivity.this, "您还没没有输入出租人交付日期");
                    return;
                } else if (rentAmount.getText().toString() == null || rentAmount.getText().toString().equals("")) {
                    ToastUtils.showShort(RenewContractActivity.this, "你还没有输入合同总租金");
                    return;
                } else if (monthlyRent.getText().toString() == null || monthlyRent.getText().toString().equals("")) {
                    ToastUtils.showShort(RenewContractActivity.this, "你还没有输入月租金金额");
                    return;
                }else if (Double.parseDouble(monthlyRent.getText().toString()) > 100000) {
                    ToastUtils.showShort(RenewContractActivity.this, "你输入的月租金金额不合理");
                    return;
                }else if (cashDate.getText().toString() == null || cashDate.getText().toString().equals("")) {
                    ToastUtils.showShort(RenewContractActivity.this, "你还没有选择押金支付时间");
                    return;
                } else if (foregiftAmount.getText().toString() == null || foregiftAmount.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(RenewContractActivity.this, "你还没有填写押金金额");
                    return;
                } else if (payMethodCycle.getText().toString() == null || payMethodCycle.getText().toString().equals("")) {
                    ToastUtils.showShort(RenewContractActivity.this, "你还没有填写支付周期");
                    return;
                } else {

                    // Copies the validated form over the fetched contract; fields not on the form,
                    // such as the lessor's details, keep their server values.
                    leaseContractDta.setLesseeName(name.getText().toString());
                    // The card type id is written only when one was found, so the contract keeps
                    // its server value otherwise.
                    if (idNum != null) {
                        leaseContractDta.setLesseeCardType(idNum);
                    }
                    leaseContractDta.setLesseeCardNo(cardNum.getText().toString().trim());
                    leaseContractDta.setLesseeMobile(phoneNum.getText().toString().trim());
                    leaseContractDta.setLeaseDateStart(stDate.getText().toString());
                    leaseContractDta.setLeaseDateEnd(enDate.getText().toString());
                    leaseContractDta.setHouseDeliverDate(inDate.getText().toString());
                    leaseContractDta.setMonthlyRent(Double.parseDouble(monthlyRent.getText().toString()));
                    leaseContractDta.setRentAmount(Double.parseDouble(rentAmount.getText().toString()));
                    leaseContractDta.setRentPayCycle(payMethodCycle.getText().toString());
                    leaseContractDta.setForegiftLastPayDate(cashDate.getText().toString());
                    leaseContractDta.setForegiftAmount(Double.parseDouble(foregiftAmount.getText().toString()));
                    leaseContractDta.setDataSource(2);
                    showMessageDialog();
                    break;

                }
        }
    }

    /**
     * Only the positive button of the confirm dialog leads to getResult; cancelling leaves the
     * filled contract in memory for another try.
     */
    private void showMessageDialog() {
        DialogHelper.getConfirmDialog(this, "确定预览合同？", (DialogInterface dialog, int which) -> {
            getResult();
        });
    }

    /**
     * Trims and parses as an int; " 3 " gives true, while "0", "1.5" and non-numeric text give
     * false. The caller checks for emptiness first, since null text would throw.
     */
    private static boolean isNonZeroNumber(String text) {
        try {
            return Integer.parseInt(text.trim()) != 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    //证件类型选择
    private void showCustomRadioGroupDialog() {
        // The card type sheet is rebuilt on each tap from strings, and a tapped row is handled by
        // onItemClick(AdapterView, ...).
        customDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        ListView listView = new ListView(this);
        listView.setBackgroundColor(getResources().getColor(R.color.white));
        listView.setOnItemClickListener(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, strings));
        customDialog.setContentView(listView);

        Window dialogWindow = customDialog.getWindow();
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        double width = getWindowManager().getDefaultDisplay().getWidth();
        // The sheet is sized to 80% of the display width, so on a 1080-pixel-wide display it is
        // 864 pixels wide.
        lp.width = (int) (width * 0.8);
        dialogWindow.setGravity(Gravity.CENTER);
        customDialog.show();
    }

    //合同续约详情
    private void showDetail(String response) {
        ResultBean<LeaseContract> resultBean = new GsonBuilder()
                .disableHtmlEscaping()
                .create()
                .fromJson(response, new TypeToken<ResultBean<LeaseContract>>() {
                }.getType());

        // When the status is false, only the server's message is shown and the form stays empty.
        if (resultBean.isStatus()) {
            leaseContractDta = resultBean.getData();

            //数据做RSA解密
            RSAPrivateKey privateKey = com.github.gzuliyujiang.rsautils.RSAUtils.generatePrivateKey(RSAUtils.KEY_STR);
            // All eight encrypted fields are decrypted with one private key inside one try, so an
            // exception stops the remaining fields and leaves them in their encrypted form,
            // although prefilling continues afterwards.
            try {
                //房东证件号码
                leaseContractDta.setLessorCardNo(RSAUtils.decryptField(leaseContractDta.getLessorCardNo(), privateKey));
                //房东电话
                leaseContractDta.setLessorMobile(RSAUtils.decryptField(leaseContractDta.getLessorMobile(), privateKey));

                //租客证件号码
                leaseContractDta.setLesseeCardNo(RSAUtils.decryptField(leaseContractDta.getLesseeCardNo(), privateKey));
                //租客电话
                leaseContractDta.setLesseeMobile(RSAUtils.decryptField(leaseContractDta.getLesseeMobile(), privateKey));

                //租客代理人证件号码
                leaseContractDta.setLesseeOperatorCardNo(RSAUtils.decryptField(leaseContractDta.getLesseeOperatorCardNo(), privateKey));
                //租客代理人电话
                leaseContractDta.setLesseeOperatorMobile(RSAUtils.decryptField(leaseContractDta.getLesseeOperatorMobile(), privateKey));

                //房东代理人证件号码
                leaseContractDta.setLessorOperatorCardNo(RSAUtils.decryptField(leaseContractDta.getLessorOperatorCardNo(), privateKey));
                //房东代理人电话
                leaseContractDta.setLessorOperatorMobile(RSAUtils.decryptField(leaseContractDta.getLessorOperatorMobile(), privateKey));

            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort(RenewContractActivity.this, "数据解析错误！");
            }


            // The co-owner name row is hidden when the value is empty or just "/".
            if (StringUtil.isEmpty(leaseContractDta.getHouseCertificateShareName()) || leaseContractDta.getHouseCertificateShareName().trim().equals("/")) {
                LLHouseCertificateShareName.setVisibility(View.GONE);
            } else {
                HouseCertificateShareName.setText(leaseContractDta.getHouseCertificateShareName());
            }
            //承租方姓名
            name.setText(leaseContractDta.getLesseeName());
            //证件类型
            for (RentParamsBean.Detail card : data.getCardType()) {
                if (card.getId() == leaseContractDta.getLesseeCardType()) {
                    idNum = card.getId();
                    cardTypeString = card.getName();
                }
            }
            // The end date is not prefilled here, so the renewal requires the user to pick a new
            // end date.
            cardType.setText(cardTypeString);
            //证件号码
            cardNum.setText(leaseContractDta.getLesseeCardNo());
            //手机号码
            phoneNum.setText(leaseContractDta.getLesseeMobile());
            //合同起始日期
            stDate.setText(leaseContractDta.getLeaseDateStart());
            //出租人交付日期
            inDate.setText(leaseContractDta.getHouseDeliverDate());
            //合同总租金
            rentAmount.setText("" + NumberUtil.decimalFormatInteger(leaseContractDta.getRentAmount() + ""));
            //月租金金额
            if (StringUtil.isNotEmpty(leaseContractDta.getMonthlyRent())) {
                monthlyRent.setText("" + NumberUtil.decimalFormatInteger(leaseContractDta.getMonthlyRent() + ""));
            }

            //付款周期
            payMethodCycle.setText(leaseContractDta.getRentPayCycle());

            //押金最后支付日期
            cashDate.setText(leaseContractDta.getForegiftLastPayDate());

            //押金付款金额
            if (!StringUtil.isEmpty(leaseContractDta.getRentPayRemark()) && !leaseContractDta.getRentPayRemark().trim().equals("/") && isNonZeroNumber(leaseContractDta.getRentPayRemark()))
                foregiftAmount.setText("" + NumberUtil.decimalFormatInteger(leaseContractDta.getForegiftAmount() + ""));


            // The adapter is built once, on the first successful response; listeners are set again
            // after each load, which is harmless because the same activity is registered each
            // time.
            addPeopleList = leaseContractDta.getCotenants();
            if (addPeopleAdapter == null) {
                addPeopleAdapter = new AddPeopleAdapter(this, addPeopleList);
                recyclerView.setAdapter(addPeopleAdapter);

            } else {
                addPeopleAdapter.notifyDataSetChanged();
            }
            addPeopleAdapter.setOnItemClickListener(this);
            addPeopleAdapter.setOnItemLongClickListener(this);


        } else {
            ToastUtils.showShort(RenewContractActivity.this, resultBean.getMsg());
        }
    }


    /**
     * Closes the card type sheet, shows the chosen name and switches the card number input to
     * match it.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        if (customDialog.isShowing())
            customDialog.dismiss();
        TextView item = (TextView) view;
        cardType.setText(item.getText().toString());
        // For the resident identity card only digits and X are accepted; any other type switches
        // the field to plain text input.
        if (item.getText().toString().equals("居民身份证")) {
            cardNum.setKeyListener(DigitsKeyListener.getInstance("0123456789X"));
        } else
            cardNum.setInputType(InputType.TYPE_CLASS_TEXT);
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onItemLongClick(View view, int position) {
        // The delete dialog receives the adapter and row position, so the row is removed through
        // the adapter rather than here.
        deleteDialog = new DeleteDialog(this, addPeopleAdapter, position);

        deleteDialog.create();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Sends the tapped co-tenant and its position, which the editor returns so
        // onActivityResult can replace that row.
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", addPeopleList.get(position));
        bundle.putInt("position", position);
        Intent intent = new Intent(this, AddRentPeopleActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, ADD_PEOPLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ADD_PEOPLE) {

            if (resultCode == RESULT_OK) {
                if (data != null) {
                    LeaseContract leaseContract = new LeaseContract();
                    LeaseContract.Data dta = leaseContract.new Data();
                    Bundle peopleBundle = data.getExtras();
                    dta.setName(peopleBundle.getString("name"));
                    dta.setCardNo(peopleBundle.getString("cardNum"));
                    dta.setMobile(peopleBundle.getString("phoneNum"));
                    dta.setCardType(peopleBundle.getInt("CardType"));
                    dta.setCardTypeString(peopleBundle.getString("cardTypeString"));
                    // A position of -1 marks a new co-tenant, which is appended; any other
                    // position replaces that row with a freshly built entry holding only the five
                    // fields read from the bundle.
                    if (peopleBundle.getInt("position") != -1) {
                        addPeopleList.set(peopleBundle.getInt("position"), dta);
                        addPeopleAdapter.notifyDataSetChanged();
                    } else {
                        addPeopleList.add(dta);
                        // The adapter may still be missing when no contract has loaded yet, so the
                        // first added co-tenant creates it.
                        if (addPeopleAdapter == null) {
                            addPeopleAdapter = new AddPeopleAdapter(this, addPeopleList);

                            recyclerView.setAdapter(addPeopleAdapter);

                        } else {
                            addPeopleAdapter.notifyDataSetChanged();
                        }
                    }
                    addPeopleAdapter.setOnItemClickListener(this);
                    addPeopleAdapter.setOnItemLongClickListener(this);

                }
            }
        } else if (requestCode == CREAT_CONTRACT) {

            // Only an explicit true "result" from the preview closes this screen; the result code
            // is not checked.
            if (data != null) {
                if (data.getBooleanExtra("result", false))
                    this.finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the soft keyboard each time the screen resumes; any failure is logged and ignored
        // so resuming is never interrupted.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
