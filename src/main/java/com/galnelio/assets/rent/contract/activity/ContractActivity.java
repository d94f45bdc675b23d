/*
 * Collects the tenant, term, rent and clause details of a lease contract, joins them with the
 * published house's detail fetched from the server, and opens a web preview of the resulting JSON.
 * Parameter lists (card types, pay cycles) come from GetParams, and the house detail comes from a
 * GET request whose sensitive fields are RSA-decrypted in showDetail. Clause sub-screens, the
 * co-tenant editor and the preview are started for a result, and onActivityResult stores what they
 * return in fields. Pressing next validates the form in a fixed order, asks for confirmation, and
 * only then does getResult read all of that state into a LeaseContract.
 */
package com.galnelio.assets.rent.contract.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.custom.dialog.DeleteDialog;
import com.galnelio.assets.custom.dialog.PickTimeViewDialog;
import com.galnelio.assets.custom.dialog.RadioGroupSelectedDialog;
import com.galnelio.assets.custom.dialog.SingleSelectedDialog;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.rent.contract.adapter.AddPeopleAdapter;
import com.galnelio.assets.rent.contract.bean.LeaseContract;
import com.galnelio.assets.rent.house.bean.HouseDetailResult;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.apiUtil.DateUtil;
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
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * Acts as the click listener for bound views, for the card-type ListView in its dialog, and for
 * the co-tenant RecyclerView's tap and long press, so there are two onItemClick overloads with
 * different roles.
 */
public class ContractActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, BaseRecyclerViewAdapter.OnItemClickListener, BaseRecyclerViewAdapter.OnItemLongClickListener {

    @BindView(R.id.contractRemove)
    TextView contractRemove;
    @BindView(R.id.breakContract)
    TextView breakContract;
    @BindView(R.id.restitution)
    TextView restitution;
    @BindView(R.id.confictDeail)
    TextView confictDeail;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.cardType)
    TextView cardType;
    @BindView(R.id.cardNum)
    EditText cardNum;
    @BindView(R.id.phoneNum)
    EditText phoneNum;
    //租赁起始时间
    @BindView(R.id.stDate)
    TextView stDate;
    @BindView(R.id.isSublet)
    TextView isSublet;
    @BindView(R.id.enDate)
    TextView enDate;
    @BindView(R.id.isMaintenance)
    TextView isMaintenance;
    @BindView(R.id.inDate)
    TextView inDate;
    @BindView(R.id.rentAmount)
    EditText rentAmount;
    @BindView(R.id.payMethodCycle)
    TextView payMethodCycle;
    @BindView(R.id.rentContents)
    TextView rentContents;
    @BindView(R.id.payMethod)
    TextView payMethod;
    @BindView(R.id.payDate)
    EditText payDate;
    //押金支付时间
    @BindView(R.id.cashDate)
    TextView cashDate;
    @BindView(R.id.foregiftAmount)
    EditText foregiftAmount;
    @BindView(R.id.LessorSaleHouseTellDay)
    EditText LessorSaleHouseTellDay;
    @BindView(R.id.LesseeSaleHouseRespDay)
    EditText LesseeSaleHouseRespDay;
    @BindView(R.id.HouseCertificateShareName)
    EditText HouseCertificateShareName;
    @BindView(R.id.ContractNumOnePart)
    EditText ContractNumOnePart;
    @BindView(R.id.ContractClauseCustom)
    EditText ContractClauseCustom;
    @BindView(R.id.ContractSignAddress)
    EditText ContractSignAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ContractCopyNumber)
    EditText ContractCopyNumber;
    @BindView(R.id.monthly_rent)
    TextView monthlyRent;

    @BindView(R.id.housing_purposes)
    TextView housingPurposes;
    @BindView(R.id.addPeople)
    TextView addPeople;
    @BindView(R.id.nextStepBtn)
    Button nextStepBtn;


    @BindView(R.id.advanceDay)
    EditText advanceDay;
    /**
     * Yes (1) / No (0) choices shared by the sublet and decorate pickers; the id chosen here ends
     * up in the TextView's tag, which getResult parses.
     */
    private List<RentParamsBean.Detail> surerrayList = new ArrayList<>();
    /**
     * Bank transfer (1) and cash (0); getResult reads the chosen id back through payMethod's tag.
     */
    private List<RentParamsBean.Detail> payMethodArrayList = new ArrayList<>();
    /**
     * House use options with ids 1 to 4: residence, office, business, other.
     */
    private List<RentParamsBean.Detail> housingPurposesArrayList = new ArrayList<>();

    /**
     * Parameter result shared by two requests; whichever callback arrives last replaces it, and
     * nextStepBtn and payMethodCycle refuse to proceed while it is still null.
     */
    private RentParamsBean.Result data;

    /**
     * Card type id for the lessee; set to 0 when the parameter request fails, otherwise found by
     * name match when next is pressed.
     */
    private Integer idNum;
    private String cardTypeString;
    /**
     * Card type display names for the picker dialog; stays null until getParams_2 succeeds, and a
     * tap on cardType does nothing until then.
     */
    private String[] strings;
    /**
     * Items currently shown in rentContents, split on commas, handed to the multi-select dialog as
     * the preselection.
     */
    private List<String> listContents = new ArrayList<>();
    /**
     * Eleven cost items whose position, counted from 1, is the code sent in costBearLessor and
     * costBearLessee; reordering this array changes those codes.
     */
    private String[] includeArray = new String[]{"水费", "电费", "电话费", "电视收视费", "供暖费", "燃气费", "物业管理费", "卫生费", "上网费", "车位费", "室内设施维修费"};
    /**
     * Scratch list refilled from rentContents each time a cost-bearer code list is built.
     */
    private List<String> includeArrayList = new ArrayList<>();

    private ParamsDataBaseOperate dataBaseOperate;
    private ParamsSQLiteDataHelper sqLiteDataHelper;

    private Dialog customDialog;
    private SingleSelectedDialog singleSelectedDialog;
    private DeleteDialog deleteDialog;
    /**
     * Last parsed house-detail response; kept so the status and message can be read after parsing.
     */
    private HouseDetailResult result;
    //房屋详情数据
    private HouseDetailResult.ReleaseDetail releaseDetail;
    /**
     * Optional room name and area from the launch extras; when present they override the
     * whole-house location suffix and area.
     */
    private String RoomName;
    private String RoomArea;
    /**
     * ReleaseId defaults to 0 and RoomId/HouseId to -1 when the extra is missing; getResult treats
     * -1 as "not a room/house contract" and leaves those fields unset.
     */
    private Long ReleaseId;
    private Long RoomId;
    private Long HouseId;
    /**
     * Request code for the preview screen; a returned "result" extra of true closes this activity
     * as well.
     */
    public static final int CREAT_CONTRACT = 5;
    //在界面显示
    private AddPeopleAdapter addPeopleAdapter;
    //记录添加的人员信息
    private List<LeaseContract.Data> addPeopleList;

    private View dialogView;

    /**
     * Request codes that route each sub-screen's result in onActivityResult; ADD_PEOPLE serves
     * both adding and editing a co-tenant.
     */
    private static final int CONTRACTREMOVE = 1;
    private static final int BREAKCONTRACT = 2;
    private static final int CONFICTDEAIL = 3;
    private static final int RESTITUTION = 4;
    private static final int ADD_PEOPLE = 0;
    /**
     * Set to true once the contract-removal, breach or dispute screen returns RESULT_OK.
     */
    private boolean jiechuFlag = false;
    private boolean weiyueFlag = false;
    private boolean zhengyiFlag = false;
    /**
     * Contract-removal terms, passed back to ContractRemoveActivity so it can show what was
     * already entered.
     */
    private String day1, day2, money;
    /**
     * Breach terms from BreakContractActivity; day3/day4 travel under the keys "day1"/"day2" in
     * both directions.
     */
    private String day3, day4, percent1, percent2, percent3, percent4, biaozhun, other;
    /**
     * Repair clause text from RestitutionActivity; getResult decides the house-fix party by
     * searching it for the word lessor.
     */
    private String peichang;
    /**
     * Dispute resolution id and text from ConfictDeailActivity; the id is both re-sent to that
     * screen and written into the contract.
     */
    private Integer id;
    private String text;
    /**
     * Accepts either one or more CJK ideographs or lowercase Latin words separated by single
     * spaces with one optional trailing space, e.g. "li si" passes while "Li Si" or "李 四" fail.
     */
    Pattern p = Pattern.compile("^([\\u4e00-\\u9fa5]+|[a-z]+(\\s[a-z]+)*\\s?)$");
    DecimalFormat df = new DecimalFormat("#.00");

    @Override
    public int initLayout() {
        return R.layout.contract;
    }

    @Override
    public void initData() {
        // Builds the fixed choice lists locally, then starts the parameter and house-detail
        // requests, which complete asynchronously.
        RentParamsBean surer = new RentParamsBean();
        RentParamsBean.Detail yes = surer.new Detail(1, "是");
        RentParamsBean.Detail no = surer.new Detail(0, "否");
        surerrayList.add(yes);
        surerrayList.add(no);
        RentParamsBean method = new RentParamsBean();
        RentParamsBean.Detail banking = method.new Detail(1, "银行转账");
        RentParamsBean.Detail cash = method.new Detail(0, "现金支付");

        payMethodArrayList.add(banking);
        payMethodArrayList.add(cash);


        //房屋用途
        RentParamsBean.Detail detail1 = method.new Detail(1, "居住");
        RentParamsBean.Detail detail2 = method.new Detail(2, "办公");
        RentParamsBean.Detail detail3 = method.new Detail(3, "经营");
        RentParamsBean.Detail detail4 = method.new Detail(4, "其他");
        housingPurposesArrayList.add(detail1);
        housingPurposesArrayList.add(detail2);
        housingPurposesArrayList.add(detail3);
        housingPurposesArrayList.add(detail4);

        getParams_2();
        // Uses ReleaseId, which initView reads from the launch extras.
        requestData();

    }

    @Override
    public void initView() {
        // Created before any result can arrive, so ADD_PEOPLE results and getResult can use the
        // list without a null check on it.
        addPeopleList = new ArrayList<>();

        // Limits the ID number field to digits and uppercase letters except I, O, S, V and Z until
        // a card type is chosen in the picker.
        String cardRegular = "0123456789ABCDEFGHJKLMNPQRTUWXY";
        cardNum.setKeyListener(DigitsKeyListener.getInstance(cardRegular));
        sqLiteDataHelper = ParamsSQLiteDataHelper.getInstance(this);
        // Database handle backing the local parameter copy used when the parameter request fails.
        SQLiteDatabase db = sqLiteDataHelper.getWritableDatabase();
        dataBaseOperate = new ParamsDataBaseOperate(db);
        // Disables the list's own vertical scrolling so the co-tenant rows scroll with the outer
        // page.
        RecyclerView.LayoutManager layoutManager = new MyLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new RecycleViewDivider(this, 0));
        // getExtras() is used unchecked, so callers such as show() must always supply a bundle or
        // this throws.
        ReleaseId = getIntent().getExtras().getLong("ReleaseId", 0);
        RoomId = getIntent().getExtras().getLong("RoomId", -1);
        HouseId = getIntent().getExtras().getLong("HouseId", -1);
        RoomName = getIntent().getExtras().getString("RoomName", null);
        RoomArea = getIntent().getExtras().getString("RoomArea", null);
        postParams();
    }

    /**
     * Fetches parameters and, on failure, falls back to the copy stored in the local database, so
     * data can be non-null even offline.
     */
    private void postParams() {
        GetParams getParams = new GetParams();
        getParams.post(this, (error, requestResult, errorCode, data) -> {
            if (!requestResult) {
                setParams(dataBaseOperate.findAll());
            } else {
                setParams(data);
            }
        });
    }

    private void setParams(RentParamsBean.Result data) {
        this.data = data;
    }

    /**
     * Second parameter request that, unlike postParams, has no database fallback: on failure it
     * zeroes idNum and toasts, on success it also fills the card type names.
     */
    private void getParams_2() {
        GetParams getParams = new GetParams();
        getParams.post(this, (error, requestResult, errorCode, data) -> {
            if (!requestResult) {
                idNum = 0;
                ToastUtils.showShort(ContractActivity.this, "参数请求失败");
            } else {
                init(data);
            }
        });
    }

    @Override
    public String setTitleBar() {
        return "合同签订";
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CREAT_CONTRACT:
                if (data != null && data.getBooleanExtra("result", false)) {
                    finish();
                }
                break;
            case ADD_PEOPLE:
                if (resultCode == RESULT_OK && data != null) {
                    // Rebuilds the co-tenant from the returned extras; a "position" of -1 means a
                    // new person, any other value replaces the entry that was opened for editing.
                    LeaseContract contract = new LeaseContract();
                    LeaseContract.Data peopleInfo = contract.new Data();
                    Bundle bundle = data.getExtras();
                    peopleInfo.setName(bundle.getString("name"));
                    peopleInfo.setCardNo(bundle.getString("cardNum"));
                    peopleInfo.setMobile(bundle.getString("phoneNum"));
                    peopleInfo.setCardType(bundle.getInt("CardType"));
                    peopleInfo.setCardTypeString(bundle.getString("cardTypeString"));
                    if (bundle.getInt("position") != -1) {
                        addPeopleList.set(bundle.getInt("position"), peopleInfo);
                        // Editing is only reachable from an adapter row tap, so the adapter
                        // already exists here.
                        addPeopleAdapter.notifyDataSetChanged();
                    } else {
                        addPeopleList.add(peopleInfo);
                        // The adapter is created lazily on the first added person and afterwards
                        // only notified of changes.
                        if (addPeopleAdapter == null) {
                            addPeopleAdapter = new AddPeopleAdapter(this, addPeopleList);
                            recyclerView.setAdapter(addPeopleAdapter);
                        } else {
                            addPeopleAdapter.notifyDataSetChanged();
                        }
                    }
                    // Listeners are re-attached after every result, covering the case where the
                    // adapter was just created.
                    addPeopleAdapter.setOnItemClickListener(this);
                    addPeopleAdapter.setOnItemLongClickListener(this);
                }
                break;
            case RESTITUTION:
                // Unlike the ADD_PEOPLE branch, data itself is not checked for null before
                // getExtras().
                if (resultCode == RESULT_OK && data.getExtras() != null) {
                    Bundle bundles = data.getExtras();
                    peichang = bundles.getString("text");
                    restitution.setText("已选择");
                }
                break;

            case CONFICTDEAIL:
                if (resultCode == RESULT_OK && data.getExtras() != null) {
                    Bundle bundles = data.getExtras();
                    id = bundles.getInt("id");
                    text = bundles.getString("text");
                    confictDeail.setText("已填写");
                    zhengyiFlag = true;
                }
                break;

            case BREAKCONTRACT:
                if (resultCode == RESULT_OK && data.getExtras() != null) {
                    Bundle bundles = data.getExtras();
                    // The breach screen reuses the keys "day1"/"day2"; they are stored as
                    // day3/day4 so they do not overwrite the removal-screen days.
                    day3 = bundles.getString("day1", null);
                    day4 = bundles.getString("day2", null);
                    percent1 = bundles.getString("percent1", null);
                    percent2 = bundles.getString("percent2", null);
                    percent3 = bundles.getString("percent3", null);
                    percent4 = bundles.getString("percent4", null);
                    biaozhun = bundles.getString("biaozhun", null);
                    other = bundles.getString("other", null);
                    breakContract.setText("已填写");
                    weiyueFlag = true;
                }
                break;


            case CONTRACTREMOVE:
                if (resultCode == RESULT_OK && data.getExtras() != null) {
                    Bundle bundles = data.getExtras();
                    day1 = bundles.getString("day1", null);
                    day2 = bundles.getString("day2", null);
                    money = bundles.getString("money", null);
                    contractRemove.setText("已填写");
                    jiechuFlag = true;
                }
                break;
        }
    }

    /**
     * Called only on a successful getParams_2 response; decodes the card type list into the names
     * shown by the picker.
     */
    private void init(RentParamsBean.Result data) {
        this.data = data;
        strings = ListFormat.decodeName(data.getCardType());
    }

    @Override
    @OnClick({R.id.nextStepBtn, R.id.contractRemove, R.id.breakContract, R.id.confictDeail, R.id.cardType, R.id.payMethodCycle, R.id.stDate,
            R.id.enDate, R.id.isMaintenance, R.id.rentContents, R.id.payMethod, R.id.restitution, R.id.inDate,
            R.id.housing_purposes, R.id.addPeople, R.id.isSublet, R.id.cashDate})
    public void onClick(View v) {
        // Routes every bound view; pickers write their choice into the target TextView, and
        // several also set its tag, which getResult parses as an id.
        Intent intent;
        Bundle bundle;
        switch (v.getId()) {
            case R.id.addPeople:
                intent = new Intent(this, AddRentPeopleActivity.class);
                startActivityForResult(intent, ADD_PEOPLE);
                break;
            case R.id.contractRemove:
                intent = new Intent(this, ContractRemoveActivity.class);
                bundle = new Bundle();
                // Passes the previously entered values back so the sub-screen can prefill them;
                // nulls are passed when nothing was entered yet.
                bundle.putString("day1", day1);
                bundle.putString("day2", day2);
                bundle.putString("money", money);
                intent.putExtras(bundle);
                startActivityForResult(intent, CONTRACTREMOVE);
                break;
            case R.id.breakContract:
                intent = new Intent(this, BreakContractActivity.class);
                bundle = new Bundle();
                bundle.putString("day1", day3);
                bundle.putString("day2", day4);
                bundle.putString("percent1", percent1);
                bundle.putString("percent2", percent2);
                bundle.putString("percent3", percent3);
                bundle.putString("percent4", percent4);
                bundle.putString("biaozhun", biaozhun);
                bundle.putString("other", other);
                intent.putExtras(bundle);
                startActivityForResult(intent, BREAKCONTRACT);
                break;

            case R.id.confictDeail:
                intent = new Intent(this, ConfictDeailActivity.class);
                // The id is only sent once a dispute method was chosen, so the screen can tell a
                // first visit from an edit.
                if (id != null) {
                    intent.putExtra("id", id);
                }
                startActivityForResult(intent, CONFICTDEAIL);
                break;

            case R.id.restitution:
                intent = new Intent(this, RestitutionActivity.class);
                bundle = new Bundle();
                bundle.putString("text", peichang);
                intent.putExtras(bundle);
                startActivityForResult(intent, RESTITUTION);
                break;

            case R.id.cardType:
                if (strings != null) {
                    showCustomRadioGroupDialog();
                } else {
                    return;
                }
                break;

            case R.id.payMethodCycle:
                if (data == null) {
                    ToastUtils.showShort(this, "参数请求失败");
                    return;
                }
                // Pay cycle choices come from the server parameters, so this picker needs data.
                singleSelectedDialog = new SingleSelectedDialog(this, data.getRentPayCycle(), payMethodCycle);
                singleSelectedDialog.create().show();
                break;

            case R.id.stDate:
                PickTimeViewDialog timeDialog = new PickTimeViewDialog(this, stDate);
                timeDialog.create();
                break;


            case R.id.enDate:
                PickTimeViewDialog timeDialogEnd = new PickTimeViewDialog(this, enDate);
                timeDialogEnd.create();
                break;

            case R.id.isSublet:
                singleSelectedDialog = new SingleSelectedDialog(this, surerrayList, isSublet);
                singleSelectedDialog.create().show();
                break;

            case R.id.isMaintenance:
                singleSelectedDialog = new SingleSelectedDialog(this, surerrayList, isMaintenance);
                singleSelectedDialog.create().show();
                break;

            case R.id.rentContents:
                // Splits the current comma-separated selection so the dialog opens with those
                // items checked.
                String text = rentContents.getText().toString();
                String[] array = text.split(",");
                arrayToList(array);

                new RadioGroupSelectedDialog(this, listContents, includeArray, rentContents).create().show();
                break;

            case R.id.payMethod:
                singleSelectedDialog = new SingleSelectedDialog(this, payMethodArrayList, payMethod);
                singleSelectedDialog.create().show();
                break;

            case R.id.cashDate:
                new PickTimeViewDialog(this, cashDate).create();
                break;
            case R.id.inDate:
                new PickTimeViewDialog(this, inDate).create();
                break;

            //选择房屋用途
            case R.id.housing_purposes:
                singleSelectedDialog = new SingleSelectedDialog(this, housingPurposesArrayList, housingPurposes);
                singleSelectedDialog.create().show();
                break;

            case R.id.nextStepBtn:
                // Validation stops at the first failure with a toast; the order below is the order
                // in which the user is told what is missing.
                if (data == null) {
                    ToastUtils.showShort(this, "参数请求失败");
                    return;
                }

                // Maps the displayed card type name to its id; if no name matches, idNum keeps its
                // earlier value (null, or 0 after a failed request).
                for (RentParamsBean.Detail detail : data.getCardType()) {
                    if (detail.getName().equals(cardType.getText().toString())) {
                        idNum = detail.getId();
                        cardTypeString = detail.getName();
                    }
                }

                if (name.getText().toString().equals("") || name.getText().toString() == null) {
                    ToastUtils.showShort(this, "请输入姓名");
                    return;
                }
                Matcher m = p.matcher(name.getText().toString());
                if (!m.matches()) {
                    ToastUtils.showShort(this, "您输入的姓名不规范");
                    return;
                }

                // Uses the trimmed phone text for the check, while getResult sends the untrimmed
                // text.
                if (!ConstantUtils.isMobile(phoneNum.getText().toString().trim())) {
                    ToastUtils.showShort(this, "请输入正确的手机号码");
                    return;
                }


                if (stDate.getText().toString() == null || stDate.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没没有输入起始日期");
                    return;
                }

                if (enDate.getText().toString() == null || enDate.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没没有输入截止日期");
                    return;
                }

                if (stDate.getText().toString().equals(enDate.getText().toString())) {
                    ToastUtils.showShort(this, "租赁起始日期和结束日期不能为同一天");
                    return;
                }

                // Compares the date texts as strings, character by character, after equal dates
                // were already rejected.
                if (stDate.getText().toString().compareTo(enDate.getText().toString()) > 0) {
                    ToastUtils.showShort(this, "租赁结束日期不能早于起始日期");
                    return;
                }

                if (inDate.getText().toString() == null || inDate.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没没有输入出租人交付日期");
                    return;
                }

                if (rentAmount.getText().toString() == null || rentAmount.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "你还没有输合同总租金");
                    return;
                }
                if (monthlyRent.getText().toString() == null || monthlyRent.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "你还没有输入月租金");
                    return;
                }

                // Monthly rent above 100000 is rejected, e.g. 100000 passes and 100000.01 fails.
                if (Double.parseDouble(monthlyRent.getText().toString()) > 100000) {
                    ToastUtils.showShort(this, "你输入的月租金金额不合理");
                    return;
                }


                if (LessorSaleHouseTellDay.getText().toString() == null || LessorSaleHouseTellDay.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "你还没有输入出租人提前告知房屋出售天数");
                    return;
                }
                if (LesseeSaleHouseRespDay.getText().toString() == null || LesseeSaleHouseRespDay.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有输入承租人回复出售房屋信息天数");
                    return;
                }
                if (ContractNumOnePart.getText().toString() == null || ContractNumOnePart.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有输入合同各方持有合同份数");
                    return;
                }
                if (ContractSignAddress.getText().toString() == null || ContractSignAddress.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有输入合同签订地点");
                    return;
                }
                if (ContractCopyNumber.getText().toString() == null || ContractCopyNumber.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有输入合同总分数");
                    return;
                }
                if (payMethodCycle.getText().toString() == null || payMethodCycle.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有填写支付周期");
                    return;
                }

                if (payMethod.getText().toString() == null || payMethod.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "你还没有填写支付方式");
                    return;
                }


                if (cashDate.getText().toString() == null || cashDate.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "你还没有选择押金支付时间");
                    return;
                }

                if (foregiftAmount.getText().toString() == null || foregiftAmount.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(this, "你还没有填写押金金额");
                    return;
                }


                if (housingPurposes.getText().toString() == null || housingPurposes.getText().toString().trim().equals("")) {
                    ToastUtils.showShort(this, "你还选择房屋用途");
                    return;
                }


                // Passing every check only opens a confirmation; the contract is built in
                // getResult after the user confirms.
                showMessageDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the preselection list with the split items; an empty rentContents yields a single
     * empty string.
     */
    private void arrayToList(String[] array) {
        listContents.clear();
        Collections.addAll(listContents, array);
    }

    /**
     * Codes of cost items not in rentContents, i.e. the complement of getCostBearLessor. Example:
     * with "水费,电费" selected it yields "3" through "11".
     */
    private String getCostBearLessee() {
        String text = rentContents.getText().toString();
        String[] array = text.split(",");
        includeArrayToList(array);

        List<String> arrayList = new ArrayList<>();

        for (int i = 0; i < includeArray.length; i++) {
            if (!includeArrayList.contains(includeArray[i])) {
                arrayList.add(i + 1 + "");
            }
        }

        return ListFormat.getListContents(arrayList);
    }

    /**
     * Codes, counted from 1, of each includeArray item that appears in rentContents. Example:
     * "水费,电费" gives "1" and "2"; an empty selection gives no codes because "" matches no item.
     */
    private String getCostBearLessor() {
        String text = rentContents.getText().toString();
        String[] array = text.split(",");
        includeArrayToList(array);

        List<String> arrayList = new ArrayList<>();

        for (int i = 0; i < includeArray.length; i++) {
            if (includeArrayList.contains(includeArray[i])) {
                arrayList.add(i + 1 + "");
            }
        }

        return ListFormat.getListContents(arrayList);
    }

    private void includeArrayToList(String[] array) {
        includeArrayList.clear();
        Collections.addAll(includeArrayList, array);
    }

    /**
     * Requires releaseDetail: while the house detail is missing it toasts, requests it again and
     * returns, so the user must confirm again once it arrives.
     */
    private void getResult() {
        if (releaseDetail == null) {
            ToastUtils.showShort(ContractActivity.this, "网络状态不佳，请稍后再试！");
            requestData();
            return;
        }
        LeaseContract contract = new LeaseContract();

        //数据来源
        int sources = 2;
        // Data source is fixed at 2 for contracts created from this screen.
        contract.setDataSource(sources);

        //承租人姓名
        contract.setLesseeName(name.getText().toString());
        //承租人证件类型
        contract.setLesseeCardType(idNum);
        contract.setLesseeMobile(phoneNum.getText().toString());
        contract.setLesseeCardNo(cardNum.getText().toString());

        // No repair clause leaves the party null; text containing the word for lessor gives 0, any
        // other text gives 1.
        if (peichang == null) {
            contract.setHouseFixParty(null);
        } else if (peichang.contains("出租人")) {
            contract.setHouseFixParty(0);
        } else {
            contract.setHouseFixParty(1);
        }
        String hourseNo = "";
        if (releaseDetail.getItemName() != null) {
            hourseNo += releaseDetail.getItemName();
        }

        if (releaseDetail.getBuildNo() != null) {
            hourseNo += releaseDetail.getBuildNo() + "幢";
        }

        if (releaseDetail.getHouseNo() != null) {
            hourseNo += releaseDetail.getHouseNo();
        }


        // Without a room name the location is the house location followed by an empty string; with
        // one, the room name is appended.
        if (RoomName == null) {
            contract.setHouseLocation(releaseDetail.getHouseLocationNew() + "");
        } else {
            contract.setHouseLocation(releaseDetail.getHouseLocationNew() + RoomName);
        }

        //出租人姓名
        contract.setLessorName(releaseDetail.getReleaseUserName());
        //出租人证件类型
        int LessorCardType = 1;
        // The lessor's card type is fixed at 1 rather than taken from the house detail.
        contract.setLessorCardType(LessorCardType);
        contract.setHouseStructure(releaseDetail.getHouseStructure());
        contract.setLessorMobile(releaseDetail.getReleaseUserMobile());
        contract.setLessorCardNo(releaseDetail.getReleaseUserCardNo());
        contract.setHouseType(releaseDetail.getDoorModel());

        //房屋面积
        if (RoomArea == null) {
            // Both paths use Double.parseDouble, so a non-numeric area string throws here.
            contract.setHouseArea(Double.parseDouble(releaseDetail.getHouseArea()));
        } else {
            contract.setHouseArea(Double.parseDouble(RoomArea));
        }
        //所在层
        contract.setHouseFloorNo(releaseDetail.getHouseFloor());
        //总楼层
        contract.setHouseTotalFloorNo(releaseDetail.getTotalFloor());
        //房屋所有权人
        contract.setHouseOwner(releaseDetail.getHolder());
        //房屋所有权证号码
        contract.setHouseCertificateNo(releaseDetail.getPropertyNo());
        //房屋居住人数
        if (addPeopleList != null) {
            // Counts the co-tenants plus the lessee, e.g. two added people give 3.
            contract.setHousePeopleNumber(addPeopleList.size() + 1);
        }

        //支付周期
        contract.setRentPayCycle(payMethodCycle.getText().toString());
        //房租支付方式
        contract.setRentPayMethod(Integer.parseInt(payMethod.getTag().toString()));
        //押金支付方式
        contract.setForegiftPayMethod(Integer.parseInt(payMethod.getTag().toString()));
        //合同总份数
        contract.setContractCopyNumber(ContractCopyNumber.getText().toString());

        contract.setLeaseDateStart(stDate.getText().toString());
        //支付日期
        contract.setRentPayRemark(payDate.getText().toString());
        contract.setLeaseDateEnd(enDate.getText().toString());

        //押金最后支付时间
        contract.setForegiftLastPayDate(cashDate.getText().toString());
        //合同总租金
        contract.setRentAmount(Double.parseDouble(rentAmount.getText().toString()));
        //押金金额
        contract.setForegiftAmount(Double.parseDouble(foregiftAmount.getText().toString()));

        // Tags are only present after the Yes/No picker was used; an untouched picker sends null.
        if (isSublet.getTag() != null && !isSublet.getTag().toString().equals("")) {
            contract.setHouseCanSublet(Integer.parseInt(isSublet.getTag().toString()));
        } else {
            contract.setHouseCanSublet(null);
        }

        if (isMaintenance.getTag() != null && !isMaintenance.getTag().toString().equals("")) {
            contract.setHouseCanDecorate(Integer.parseInt(isMaintenance.getTag().toString()));
        } else {
            contract.setHouseCanDecorate(null);
        }

        // Optional day counts and amounts: blank text sends null, while blank penalty percentages
        // below send 0.0 and a blank arrears amount leaves that field unset.
        if (!advanceDay.getText().toString().equals("")) {
            contract.setReletAdvanceDay(Integer.parseInt(advanceDay.getText().toString()));
        } else {
            contract.setReletAdvanceDay(null);
        }

        if (day1 != null && !day1.equals("")) {
            contract.setDeliverDelayDay(Integer.parseInt(day1));
        } else {
            contract.setDeliverDelayDay(null);
        }

        if (day2 != null && !day2.equals("")) {
            contract.setRentPayDelayDay(Integer.parseInt(day2));
        } else {
            contract.setRentPayDelayDay(null);
        }

        if (money != null && !money.equals("")) {
            contract.setArrearsAmount(Double.parseDouble(money));
        }

        if (percent1 != null && !percent1.equals("")) {
            contract.setLessorPenalty(Double.parseDouble(percent1));
        } else {
            contract.setLessorPenalty(0.0);
        }

        if (percent2 != null && !percent2.equals("")) {
            contract.setLesseePenalty(Double.parseDouble(percent2));
        } else {
            contract.setLesseePenalty(0.0);
        }

        if (percent4 != null && !percent4.equals("")) {
            contract.setLesseeCancelAdvancePenalty(Double.parseDouble(percent4));
        } else {
            contract.setLesseeCancelAdvancePenalty(0.0);
        }

        if (day3 != null && !day3.equals("")) {
            contract.setLessorCancelAdvanceDay(Integer.parseInt(day3));
        } else {
            contract.setLessorCancelAdvanceDay(null);
        }

        if (percent3 != null && !percent3.equals("")) {
            contract.setLessorCancelAdvancePenalty(Double.parseDouble(percent3));
        } else {
            contract.setLessorCancelAdvancePenalty(0.0);
        }

        if (day4 != null && !day4.equals("")) {
            contract.setLesseeCancelAdvanceDay(Integer.parseInt(day4));
        } else {
            contract.setLesseeCancelAdvanceDay(null);
        }

        contract.setDisputeSoluteMethod(id);
        contract.setPernaltyNormal(biaozhun);
        contract.setContractViolateCustom(other);
        contract.setReleaseId(ReleaseId);
        // -1 is the default when the extra was absent, so the id is only sent when one was
        // provided.
        if (RoomId != null && RoomId != -1) {
            contract.setRoomId(RoomId);
        }
        if (HouseId != null && HouseId != -1) {
            contract.setHouseId(HouseId);
        }
        // Falls back to the area field when the region is empty.
        contract.setHouseRegion(StringUtil.isNotEmpty(releaseDetail.getHouseRegion()) ? releaseDetail.getHouseRegion() : releaseDetail.getArea());
        contract.setHouseStreet(releaseDetail.getStreet());

        contract.setHouseDeliverDate(inDate.getText().toString());
        contract.setCotenants(addPeopleList);
        // These two fields were checked non-empty during validation, so parseInt only fails on
        // non-numeric text.
        contract.setLessorSaleHouseTellDay(LessorSaleHouseTellDay.getText().toString() == null ? null : Integer.parseInt(LessorSaleHouseTellDay.getText().toString()));
        contract.setLesseeSaleHouseRespDay(LesseeSaleHouseRespDay.getText().toString() == null ? null : Integer.parseInt(LesseeSaleHouseRespDay.getText().toString()));

        if (HouseCertificateShareName.getText().toString() != null && !HouseCertificateShareName.getText().toString().equals("")) {
            contract.setHouseCertificateShareName(HouseCertificateShareName.getText().toString());
        }


        contract.setContractNumOnePart(ContractNumOnePart.getText().toString());
        contract.setContractClauseCustom(ContractClauseCustom.getText().toString());
        contract.setContractSignAddress(ContractSignAddress.getText().toString());
        contract.setAboveFloor(releaseDetail.getAboveFloor());
        // Both lists are derived from the same rentContents selection, so together they cover all
        // eleven cost codes once each.
        contract.setCostBearLessor(getCostBearLessor());
        contract.setCostBearLessee(getCostBearLessee());
        contract.setHouseUse(housingPurposes.getText().toString());
        contract.setMonthlyRent(Double.parseDouble(monthlyRent.getText().toString()));
        Intent intent = new Intent(this, ContractWebViewActivity.class);
        intent.putExtra("contractFlag", 1);
        // Hands the whole contract to the preview as JSON; its result comes back under
        // CREAT_CONTRACT.
        intent.putExtra("houseJson", new Gson().toJson(contract));
        startActivityForResult(intent, CREAT_CONTRACT);
    }

    /**
     * Shows the card type names in a centered dialog list; taps are handled by the AdapterView
     * onItemClick of this activity.
     */
    private void showCustomRadioGroupDialog() {
        customDialog = new Dialog(this, R.style.ActionSheetDialogStyle);

        final ListView listView = new ListView(this);
        listView.setBackgroundColor(getResources().getColor(R.color.white));
        listView.setOnItemClickListener(this);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, strings));

        customDialog.setContentView(listView);
        Window dialogWindow = customDialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = dialogWindow.getAttributes();

        // Width is 80% of the display width, e.g. 864 px on a 1080 px wide screen.
        params.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.80);
        dialogWindow.setGravity(Gravity.CENTER);

        customDialog.show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (customDialog.isShowing()) {
            customDialog.dismiss();
        }
        TextView textView = (TextView) view;
        cardType.setText(textView.getText().toString());
        // The resident ID card allows only digits and X; any other type replaces the key listener
        // with plain text input.
        if (textView.getText().toString().equals("居民身份证")) {
            String cardFormat = "0123456789X";
            cardNum.setKeyListener(DigitsKeyListener.getInstance(cardFormat));

        } else {
            cardNum.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * Starts this screen with the given extras; initView reads ReleaseId, RoomId, HouseId,
     * RoomName and RoomArea from them.
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ContractActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Fetches the published house detail by release id; on success the raw response goes to
     * showDetail, on error only a toast is shown.
     */
    private void houseDetailQuery(String date_, String id) {
        Map<String, String> params = new HashMap<>();
        params.put("releaseId", id);
        OkhttpsHelper.get("LeaseHouse/ReleseHouseDetail", params, this, false, new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                ToastUtils.showShort(ContractActivity.this, "网络状态不佳，请稍后再试！");
            }

            @Override
            public void onResponse(String response, int id) {
                showDetail(response);
            }
        });
    }

    private void requestData() {
        String timeStamp = DateUtil.getTimestamp();
        houseDetailQuery(timeStamp, ReleaseId + "");
    }

    /**
     * Sets releaseDetail only when the response status is true. getResult shows a toast and
     * requests it again while it is still missing.
     */
    private void showDetail(String data) {
        // A response that Gson cannot map to HouseDetailResult throws here instead of reaching the
        // status check.
        result = new Gson().fromJson(data, HouseDetailResult.class);
        if (result.isStatus()) {
            releaseDetail = result.getData().getReleaseDetail();
            //RSA解密
            RSAPrivateKey privateKey = com.github.gzuliyujiang.rsautils.RSAUtils.generatePrivateKey(RSAUtils.KEY_STR);
            try {
                // Each field is decrypted from its Base64 copy in the integration information and
                // written back to releaseDetail as UTF-8 text; a separate try per field lets one
                // failure leave that field untouched while the rest are still decrypted.
                String receiveME = new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(releaseDetail.getIntegrationInformation().getReleaseUserName(), privateKey), "UTF-8");
                releaseDetail.setReleaseUserName(receiveME);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String receiveME = new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(releaseDetail.getIntegrationInformation().getReleaseUserMobile(), privateKey), "UTF-8");
                releaseDetail.setReleaseUserMobile(receiveME);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String receiveME = new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(releaseDetail.getIntegrationInformation().getHolder(), privateKey), "UTF-8");
                releaseDetail.setHolder(receiveME);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String receiveME = new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(releaseDetail.getIntegrationInformation().getHolderCardNo(), privateKey), "UTF-8");
                releaseDetail.setHolderCardNo(receiveME);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                String receiveME = new String(com.github.gzuliyujiang.rsautils.RSAUtils.decryptFromBase64(releaseDetail.getIntegrationInformation().getReleaseUserCardNo(), privateKey), "UTF-8");
                releaseDetail.setReleaseUserCardNo(receiveME);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showShort(ContractActivity.this, result.getMsg());
        }
    }

    //弹窗
    private void showMessageDialog() {
        // The contract is only built when the user confirms.
        DialogHelper.getConfirmDialog(ContractActivity.this, "确定预览合同？",
                (dialog, which) -> getResult());
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @Override
    public void onItemLongClick(View view, int position) {
        // Long-pressing a co-tenant row opens DeleteDialog with the adapter and that row's
        // position.
        deleteDialog = new DeleteDialog(this, addPeopleAdapter, position);
        deleteDialog.create();
    }

    @Override
    public void onItemClick(View view, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", addPeopleList.get(position));
        bundle.putInt("position", position);
        Intent intentView = new Intent(this, AddRentPeopleActivity.class);
        intentView.putExtras(bundle);
        startActivityForResult(intentView, ADD_PEOPLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Hides the soft keyboard each time the screen resumes, including on return from a
        // sub-screen; any failure is only logged.
        try {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
