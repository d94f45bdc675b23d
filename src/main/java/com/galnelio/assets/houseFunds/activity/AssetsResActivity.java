/*
 * Lets a user look up a housing repair fund by project name, room number, owner name, ID number
 * and an on-screen image code, then shows either fund records or repair projects. Each change to
 * the project field sends a name search, and the reply fills bean and a drop-down popup. Picking a
 * name, or typing one exactly, lets setItemIdTag store that project's id in the field's tag. The
 * query button validates the fields and the code, resolves the tag, then calls queryDetail with
 * selectType, and setData parses the reply by selectType into one of two lists. realCode, bean,
 * pop and selectType are shared across these steps.
 */
package com.galnelio.assets.houseFunds.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.AppManager;
import com.galnelio.assets.custom.Code;
import com.galnelio.assets.custom.empty.EmptyLayout;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.houseFunds.adapter.AssetsAdapter;
import com.galnelio.assets.houseFunds.adapter.AssetsProAdapter;
import com.galnelio.assets.houseFunds.bean.QueryAssets_OtherRes;
import com.galnelio.assets.houseFunds.bean.QueryAssets_Res;
import com.galnelio.assets.rent.lessor.bean.ItemNameBean;
import com.galnelio.assets.util.ReListViewHeigth;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.format.ChangeIDCard;
import com.galnelio.assets.util.format.MapUtils;
import com.galnelio.assets.util.log.TLog;
import com.galnelio.assets.util.log.ToastUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;

public class AssetsResActivity extends Activity implements TextWatcher,AdapterView.OnItemClickListener {

    // 接口签名用的应用密钥
    private static final String APP_KEY = "YOUR_APP_KEY";

    @BindView(R.id.button_backward)
    TextView buttonBackward;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.my_asset)
    TextView myAsset;
    @BindView(R.id.iv_logo_setting)
    ImageView ivLogoSetting;

    @BindView(R.id.queryResPro_RecyclerView)
    RecyclerView queryResProRecyclerView;
    @BindView(R.id.projectName)
    EditText projectName;
    @BindView(R.id.emptyLayout)
    EmptyLayout emptyLayout;
    @BindView(R.id.area)
    View area;
    @BindView(R.id.roomNo)
    EditText roomNo;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.idCard)
    EditText idCard;
    @BindView(R.id.queryBtn)
    Button queryBtn;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.button_forward)
    TextView buttonForward;
    @BindView(R.id.proRb)
    RadioButton proRb;
    @BindView(R.id.assetHis_Rb)
    RadioButton assetHisRb;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.res_Layout)
    LinearLayout resLayout;
    @BindView(R.id.linearLayoutUp)
    LinearLayout linearLayoutUp;
    @BindView(R.id.linearLayoutDown)
    LinearLayout linearLayoutDown;
    @BindView(R.id.queryRes_RecyclerView)
    RecyclerView queryRes_RecyclerView;
    @BindView(R.id.proView)
    View proView;
    @BindView(R.id.proTextView)
    TextView proTextView;
    @BindView(R.id.iv_showCode)
    ImageView ivShowCode;
    /**
     * Parsed result of the last detail query; which of the two fields is filled depends on
     * selectType at the moment the reply arrives.
     */
    private QueryAssets_Res queryAssetsRes;
    private QueryAssets_OtherRes queryAssetsOtherRes;

    private AssetsAdapter assetsAdapter;
    private AssetsProAdapter assetsProAdapter;

    private ProgressDialog proDialog;
    private PopupWindow pop;
    private ListView itemNamelistView;
    private View inflate;
    private ItemNameBean bean; //项目名称bean
    private ArrayAdapter arrayAdapter;
    /**
     * Backs the suggestion adapter: setItemName refills it for each reply, and onTouchEvent
     * empties it to clear the visible list.
     */
    private List<String> arrayList=new ArrayList<>();
    /**
     * Lower-cased text of the image code now on screen; it is replaced every time a new image is
     * drawn, so it stays in step with ivShowCode.
     */
    private String realCode;

    /**
     * Starts this screen from the given context with no extras.
     */
    public static void show(Context context)
    {
        Intent intent = new Intent(context, AssetsResActivity.class);
        context.startActivity(intent);
    }


    /**
     * Handles back, query and the code image. The query checks run in order, and the first failure
     * shows its toast and returns, so each tap shows at most one message.
     */
    @OnClick({R.id.button_backward,R.id.queryBtn,R.id.iv_showCode})
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.button_backward:
                finish();
                break;
            case R.id.queryBtn:
                if (projectName.getText().toString().trim().equals("")||projectName.getText().toString().trim() ==null)
                {
                    ToastUtils.showShort(this,"项目名称还未填写");
                    return;
                }
                if (roomNo.getText().toString().trim().equals("")||roomNo.getText().toString().trim() ==null)
                {
                    ToastUtils.showShort(this,"房号还未填写");
                    return;
                }
                if (name.getText().toString().trim().equals("")||name.getText().toString().trim() ==null)
                {
                    ToastUtils.showShort(this,"业主姓名还未填写");
                    return;
                }
                // The ID number must trim to exactly 18 characters; an empty field also fails
                // here.
                if (idCard.getText().toString().trim().length()!=18) {
                    ToastUtils.showShort(this,"身份证位数不正确");
                    return;
                }
                if (idCard.getText().toString().trim().equals("")||idCard.getText().toString().trim() ==null)
                {
                    ToastUtils.showShort(this,"证件号码还未填写");
                    return;
                }
                if (code.getText().toString().trim().equals("")||code.getText().toString().trim() ==null)
                {
                    ToastUtils.showShort(this,"动态码还未填写");
                    return;
                }

                // Input is lower-cased to match realCode, so case doesn't matter: an image code of
                // aB3d is stored as ab3d, and typing AB3D passes. On a mismatch a new image and
                // code replace the old ones and the field is cleared, so the same image can't be
                // guessed again.
                if (!code.getText().toString().trim().toLowerCase().equals(realCode)) {
                    ivShowCode.setImageBitmap(Code.getInstance().createBitmap());
                    realCode = Code.getInstance().getCode().toLowerCase();  //验证码转小写
                    ToastUtils.showShort(this,"动态码不正确");
                    code.setText("");
                    return;
                }
                // The typed name must exactly equal an item name from the last suggestion reply;
                // otherwise the tag is reset to empty and the query stops here.
                setItemIdTag(projectName.getText().toString().trim());
                if (projectName.getTag().toString()==null||projectName.getTag().toString().equals(""))
                {
                    ToastUtils.showShort(this,"请填写完整小区名称");
                    return;
                }
                //隐藏软键盘
                try {
                    // getCurrentFocus() can return null when no view has focus; the resulting
                    // exception is caught and printed, so the query below still runs.
                    InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }

                // The timestamp from DateUtil is passed as providerKey, where it feeds both the
                // header map and the TIMESTAMP part of the signing string.
                queryDetail(getItemId(), getName(), getIdCard(), getRoomNo(), selectType, DateUtil.getTimestamp());
                break;
            case R.id.iv_showCode:
                // Tapping the image draws a new code and moves realCode along with it.
                ivShowCode.setImageBitmap(Code.getInstance().createBitmap());
                realCode = Code.getInstance().getCode().toLowerCase();  //验证码转小写
                break;
        }
    }



    @Override
    protected void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // ButterKnife.bind must come after setContentView and before initView, because the bound
        // views are found in the inflated layout and initView uses them.
        setContentView(R.layout.assets_result);
        ButterKnife.bind(this);
        initView();
    }


    /**
     * Query type sent as selectType: 0 for fund records, 1 for repair projects. setData reads it
     * again when a reply arrives to choose the parse class and the list.
     */
    public String selectType = "0";
    private void initView() {
        // Starting the tag as an empty string keeps getTag().toString() from throwing before any
        // name has been resolved.
        projectName.setTag("");
        // Each keystroke sends a name search; the setText made when a suggestion is picked does
        // not.
        projectName.addTextChangedListener(this);
        AppManager.getAppManager().addActivity(this);
        textTitle.setText("维修资金");
        buttonBackward.setVisibility(View.VISIBLE);
        ivShowCode.setImageBitmap(Code.getInstance().createBitmap());  //随机验证码
        realCode = Code.getInstance().getCode().toLowerCase();  //验证码转小写
        //监听radioGroup事件
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedid) {
                // The type is chosen by the checked button's label text; a label that matches
                // neither string leaves selectType unchanged.
                RadioButton radioButton = findViewById(radioGroup.getCheckedRadioButtonId());
                if (radioButton.getText().toString().equals("资金记录")) {
                    selectType = "0";
                } else if (radioButton.getText().toString().equals("维修项目")) {
                    selectType = "1";
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().finishActivity(this);
        // Dismisses any open popup or progress dialog so no window stays attached to the destroyed
        // activity.
        if (pop != null) {
            pop.dismiss();
        }
        if (proDialog != null) {
            proDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(final CharSequence s, int start, int before, int count) {
        // Fires for every change while the listener is attached, deletions included, so each edit
        // sends its own name search stamped with the current time.
        queryAllName(s.toString(),DateUtil.getTimestamp());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches the activity while a view has focus empties the suggestion list and
        // hides the keyboard. Returning hideSoftInputFromWindow's result consumes the event when
        // the keyboard was hidden; with no focused view, the default handling runs.
        if (getCurrentFocus() != null) {
            try {
                if (arrayAdapter!=null)
                {
                    arrayList.clear();
                    arrayAdapter.notifyDataSetChanged();
                }

                InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                return manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }


    //将项目id值存放到view的tag中
    private void setItemIdTag(String name) {
        // Scans the last suggestion reply for an exact name match and stores that item's id as the
        // tag; if names repeat, the last match wins. If bean or its data is null, or nothing
        // matches, count stays 0 and the tag becomes empty.
        int count = 0;
        if (bean != null) {
            if (bean.getData() != null) {
                for (int i = 0; i < bean.getData().size(); i++) {
                    if (bean.getData().get(i).getItemName().equals(name)) {
                        projectName.setTag(bean.getData().get(i).getItemId());
                        count++;
                    }
                }
            }
        }
        if (count==0) {
            projectName.setTag("");
        }
    }


    /**
     * Parses the detail reply and fills the result area. A new image code is drawn first, so the
     * next query needs the new code. A parse failure or a null result throws, and onResponse
     * catches it.
     */
    private void setData(String s) {
        //切换显示图片，避免多次使用
        ivShowCode.setImageBitmap(Code.getInstance().createBitmap());  //随机验证码
        realCode = Code.getInstance().getCode().toLowerCase();  //验证码转小写
        resLayout.setVisibility(View.VISIBLE);  //显示整个结果中的布局
        Gson gson = new Gson();
        // selectType is read now, at reply time: 0 fills the upper layout's list with
        // AssetsAdapter, 1 fills the lower layout's list with AssetsProAdapter.
        if (selectType.equals("0")) {
            queryAssetsRes = gson.fromJson(s, QueryAssets_Res.class);
            // When status is false, only the server message is shown, and the result layout stays
            // visible as set above.
            if (queryAssetsRes.isStatus()) {
                if (queryAssetsRes.getData()!=null&&queryAssetsRes.getData().size()!=0)
                {
                    linearLayoutUp.setVisibility(View.VISIBLE);  //显示内层部分局
                    linearLayoutDown.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.GONE);  //隐藏带“暂无数据”字样的布局
                    MyLayoutManager layoutManager = new MyLayoutManager(this);
                    layoutManager.setScrollEnabled(false);  //禁止滑动
                    List<QueryAssets_Res.Res1> list = queryAssetsRes.getData();
                    assetsAdapter = new AssetsAdapter(this, list);
                    queryRes_RecyclerView.setLayoutManager(layoutManager);
                    queryRes_RecyclerView.setAdapter(assetsAdapter);

                }else {
                    ToastUtils.showShort(this,"暂无数据");
                    resLayout.setVisibility(View.GONE);  //隐藏整个结果中的布局
                    // With no rows, the result layout is hidden and the empty layout gets error
                    // type 3 with the no-data text.
                    emptyLayout.setErrorType(3);
                    emptyLayout.setErrorMessage(getString(R.string.noData));
                }
            } else {
                ToastUtils.showShort(this,queryAssetsRes.getMsg());
            }

        } else if (selectType.equals("1")) {
            queryAssetsOtherRes = gson.fromJson(s, QueryAssets_OtherRes.class);
            if (queryAssetsOtherRes.isStatus()) {
                if (queryAssetsOtherRes.getData()!=null&&queryAssetsOtherRes.getData().size()!=0)
                {

                    linearLayoutUp.setVisibility(View.GONE);
                    linearLayoutDown.setVisibility(View.VISIBLE);  //显示内层部分局
                    emptyLayout.setVisibility(View.GONE);  //隐藏带“暂无数据”字样的布局
                    MyLayoutManager layoutManager = new MyLayoutManager(this);
                    layoutManager.setScrollEnabled(false);  //禁止滑动
                    assetsProAdapter = new AssetsProAdapter(this, queryAssetsOtherRes.getData());
                    queryResProRecyclerView.setLayoutManager(layoutManager);
                    queryResProRecyclerView.setAdapter(assetsProAdapter);
                }
                else {
                    ToastUtils.showShort(this,"暂无数据");
                    resLayout.setVisibility(View.GONE);  //隐藏整个结果中的布局
                    emptyLayout.setErrorType(3);
                    emptyLayout.setErrorMessage(getString(R.string.noData));
                }

            } else {
                ToastUtils.showShort(this,queryAssetsOtherRes.getMsg());
            }
        }
    }



    // 设置请求参数并向服务器发送请求，进行资金查询
    public void queryDetail(String itemId, String name, String idCard, String roomNo, String dataType, String providerKey) {
        // The signing string joins each upper-case key with its value in alphabetical key order,
        // ending with TIMESTAMP; for example, itemId 7 gives ...ITEMID7OWNERCARDNO.... Its values
        // match the query parameters below, so idCard here is already in the form getIdCard
        // returns.
        Map map_param = MapUtils.setReqTitleMap(providerKey, "APPKEY" + APP_KEY + "ITEMID" + itemId + "OWNERCARDNO" + idCard + "OWNERNAME" + name + "ROOMNO" + roomNo + "SELECTTYPE" + dataType + "TIMESTAMP" + providerKey);
        OkHttpUtils
                .get()
                .url(ApiHttpClient.getAbsoluteUrl("AccountSearch/SearchHomeFundDetail"))
                .headers(map_param)
                .addParams("itemId", itemId)
                .addParams("ownerName", name)
                .addParams("ownerCardNo", idCard)
                .addParams("selectType", dataType)
                .addParams("roomNo", roomNo)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        // A progress dialog covers the request and is dismissed in onAfter;
                        // onDestroy also dismisses it if the activity goes away first.
                        proDialog = ProgressDialog.show(AssetsResActivity.this, null, "数据查询中...");
                        super.onBefore(request, id);
                    }

                    @Override
                    public void onAfter(int id) {
                        if (proDialog != null) {
                            proDialog.dismiss();
                        }

                        super.onAfter(id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtils.showShort(AssetsResActivity.this,"网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        // Any exception from parsing the reply or filling views is caught here and
                        // shown as a load error toast.
                        try {
                            setData(s);
                        } catch (Exception e) {
                            ToastUtils.showShort(AssetsResActivity.this,"数据加载异常");
                            e.printStackTrace();
                        }
                    }
                });
    }



    // 设置请求参数并向服务器发送请求，模糊查询全部项目名称
    private void queryAllName(String name, String providerKey) {
        // Signed like queryDetail, but over ITEMNAME alone. Replies may arrive in any order, and
        // each one replaces bean through setItemName, so the last to arrive decides which names
        // setItemIdTag can match.
        Map map_param = MapUtils.setReqTitleMap(providerKey, "APPKEY" + APP_KEY + "ITEMNAME" + name + "TIMESTAMP" + providerKey);
        OkHttpUtils
                .get()
                .url(ApiHttpClient.getAbsoluteUrl("AccountSearch/SearchItemName"))
                .headers(map_param)
                .addParams("itemName", name)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int i) {
                        ToastUtils.showShort(AssetsResActivity.this,"网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String s, int i) {
                        TLog.show("s:"+s);
                        setItemName(s);
                    }
                });
    }

    /**
     * Returns the project id stored by setItemIdTag, or an empty string when no name matched.
     */
    public String getItemId() {
        return this.projectName.getTag().toString();
    }

    public String getName() {
        return this.name.getText().toString().trim();
    }

    /**
     * Passes the trimmed number through ChangeIDCard.addLineIDCard; the same result is sent as
     * ownerCardNo and signed as OWNERCARDNO.
     */
    public String getIdCard() {
        return ChangeIDCard.addLineIDCard(this.idCard.getText().toString().trim());
    }

    public String getRoomNo() {
        return this.roomNo.getText().toString().trim();
    }

    //设置项目名称并显示
    private void setItemName(final String response) {
        // bean is replaced even when status is false or data is empty; in those cases the popup
        // and list are left as they were.
        bean = new Gson().fromJson(response, ItemNameBean.class);
        if (bean != null && bean.isStatus()) {
            if (bean.getData() != null && bean.getData().size() != 0) {
                // A single result equal to the typed text means the name is complete, so the popup
                // is closed and cleared instead of offering that one name.
                if (bean.getData().size() == 1 && bean.getData().get(0).getItemName().equals(projectName.getText().toString().trim())) {
                    if (pop != null) {
                        pop.dismiss();
                        pop = null;
                    }
                } else {
                    // The popup is built only when none exists. It is reused until a pick or a
                    // closing match sets it back to null.
                    if (pop == null) {
                        editList();
                    }
                    arrayList.clear();
                    for (int i = 0; i < bean.getData().size(); i++) {
                        arrayList.add(bean.getData().get(i).getItemName());
                    }
                    // A new adapter is set for each reply, then ReListViewHeigth sets the list
                    // height from its children.
                    arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, arrayList);
                    itemNamelistView.setAdapter(arrayAdapter);
                    ReListViewHeigth.setListViewHeightBasedOnChildren(itemNamelistView, 4);
                }
            }
        }
    }

    private void editList() {
        LayoutInflater mLayoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflate = mLayoutInflater.inflate(R.layout.listview, null);
        pop = new PopupWindow(inflate, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new BitmapDrawable());
        // The popup width is six tenths of the screen width in pixels, using integer math: a
        // 1080-pixel screen gives 1080 * 6 / 10 = 648.
        int screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        pop.setWidth(screenWidth * 6 / 10);
        itemNamelistView = (ListView) inflate.findViewById(R.id.listView);
        itemNamelistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Rows use simple_list_item_1, whose row view is a TextView, so the cast holds.
                // The picked text is trimmed as it is at query time, so setItemIdTag finds its
                // exact match in bean.
                TextView t = (TextView) view;
                projectName.removeTextChangedListener(AssetsResActivity.this);
                projectName.setText(t.getText().toString().trim());
                projectName.addTextChangedListener(AssetsResActivity.this);
                setItemIdTag(t.getText().toString().trim());
                pop.dismiss();
                pop = null;
            }
        });
        // Anchors the popup just below the project-name field.
        pop.showAsDropDown(projectName);
    }
}
