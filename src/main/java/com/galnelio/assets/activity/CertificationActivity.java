/*
 * Collects an identity document type and number from the signed-in user and submits them for
 * verification. On start it loads the list of document types through GetParams; until that arrives
 * every button press is ignored, and once it arrives the user's saved type and number are filled
 * in if a type is stored. The type is picked by name from a dialog list and turned back into an id
 * at submit time, then sent as signed JSON with the session token. The outcome, a skip or a back
 * press is written as a boolean result extra before the screen closes.
 */
package com.galnelio.assets.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.bean.NoResultBean;
import com.galnelio.assets.bean.user.register.IdentityAuthentication;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.format.MapUtils;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.GetParams;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;

public class CertificationActivity extends BaseActivity implements AdapterView.OnItemClickListener, TextWatcher {
    @BindView(R.id.image_backward)
    ImageView imageBackward;
    @BindView(R.id.text_title)
    TextView textTitle;
    @BindView(R.id.button_forward)
    TextView buttonForward;
    @BindView(R.id.certification_submit)
    Button certificationSubmit;
    /**
     * 证件类型
     */
    @BindView(R.id.typeClass)
    RelativeLayout typeClass;
    @BindView(R.id.cardNum)
    EditText cardNum;
    @BindView(R.id.certificateTextView)
    TextView certificateTextView;
    /**
     * Document type names shown in the picker dialog, filled from the loaded parameters in
     * initData.
     */
    String[] strings;
    private Dialog customDialog;
    private View dialogView;
    /**
     * Document type id sent on submit: 0 after a failed parameter load, the user's stored type
     * when one exists, and otherwise set from the picked name at submit time.
     */
    private Integer id;
    /**
     * Loaded parameters; null until the request succeeds, and onClick ignores every click while it
     * is null.
     */
    private RentParamsBean.Result data;
    private Gson gson;
    private ProgressDialog proDialog;

    @Override
    protected boolean hasToolBar() {
        return false;
    }

    @Override
    public int initLayout() {
        return R.layout.certification;
    }

    @Override
    public String setTitleBar() {
        return null;
    }

    @Override
    public void initView() {
        gson = new Gson();
        textTitle.setVisibility(View.VISIBLE);
        imageBackward.setVisibility(View.GONE);
        buttonForward.setVisibility(View.VISIBLE);
        // The forward button acts as a skip that closes the screen with a false result.
        buttonForward.setText("跳过");
        // The activity is its own TextWatcher so onTextChanged can block typing before a type is
        // chosen.
        cardNum.addTextChangedListener(this);
    }
    @Override
    public void initData() {
        getParams_2();
    }
    private void getParams_2() {
        new GetParams().post(this, new GetParams.CallBack() {
            @Override
            public void getData(String msg, boolean status, String code, RentParamsBean.Result data) {
                // On failure data stays null, so the buttons on this screen do nothing.
                if (!status) {
                    id = 0;
                    ToastUtils.showShort(CertificationActivity.this, "参数请求失败");
                } else initData(data);

            }
        });
    }

    private void initData(RentParamsBean.Result data) {
        this.data = data;
        // The names are built before the early return below, so the picker works even for users
        // with no stored type.
        strings = ListFormat.decodeName(data.getCardType());

        // Without a stored type neither the type label nor the card number is prefilled.
        if (UserAccountHelper.getUser().getCardType() == null) return;
        id = UserAccountHelper.getUser().getCardType();
        for (RentParamsBean.Detail detail : data.getCardType()) {
            // If no type matches the stored id, the label stays empty and submit asks for a type.
            if (detail.getId() == id) {
                certificateTextView.setText(detail.getName());
            }
        }
        // Runs after the label is set so onTextChanged keeps the number; if no type matched, the
        // label is empty and the number is cleared again with a hint.
        cardNum.setText(UserAccountHelper.getUser().getCardNo());
    }

    @OnClick({R.id.button_forward, R.id.certification_submit, R.id.typeClass})
    public void onClick(View v) {
        if (data == null) return;
        switch (v.getId()) {
            case R.id.button_forward:
                setBackResult(false);
                finish();
                break;
            case R.id.certification_submit:
                if (certificateTextView.getText().toString() == null || certificateTextView.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有选择证件类型");
                    return;
                } else if (cardNum.getText().toString() == null || cardNum.getText().toString().equals("")) {
                    ToastUtils.showShort(this, "您还没有输入证件号码");
                    return;
                }
                // Maps the picked name back to its id; if two types share a name the later one
                // wins, and if none matches the id keeps its earlier value.
                for (RentParamsBean.Detail detail : data.getCardType()) {
                    if (detail.getName().equals(certificateTextView.getText().toString())) {
                        id = detail.getId();
                    }
                }

                // The card number is trimmed, so spaces typed around it are not sent.
                IdentityAuthentication bean = new IdentityAuthentication(UserAccountHelper.getUser().getUserName(), id, cardNum.getText().toString().trim(), UserAccountHelper.getUser().getTelphone(), 1, null);
                // The same JSON string is both signed in post and sent as the body, so the two
                // must stay identical.
                post(DateUtil.getTimestamp(), new Gson().toJson(bean));
                break;
            case R.id.typeClass:
                showCustomRadioGroupDialog();
                break;
        }
    }

    private void post(String timestamp, String string) {
        // Sign source: app key, request body and timestamp
        Map Header = MapUtils.setRentReqTitleMap(timestamp, "APPKEY" + "YOUR_APP_KEY" + string + "TIMESTAMP" + timestamp);
        // The session token goes in a header next to the signed fields built by MapUtils.
        Header.put("token", ApiHttpClient.getToken());

        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        OkHttpUtils.postString()
                .url(ApiHttpClient.getAbsoluteBaseUrl("Member/IdentityAuthentication"))
                .mediaType(JSON)
                .headers(Header)
                .content(string)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        // The dialog is shown before the request starts and closed in onAfter,
                        // which the library runs after either onError or onResponse.
                        proDialog = ProgressDialog.show(CertificationActivity.this, null, "认证中...");
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On a network error the screen stays open so the user can submit again.
                        ToastUtils.showShort(CertificationActivity.this, "网络状态不佳，请稍后再试！");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        responseData(response);
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        if (proDialog.isShowing()) {
                            proDialog.dismiss();
                        }
                    }
                });
    }

    private void responseData(String response) {
        NoResultBean bean = new Gson().fromJson(response, NoResultBean.class);
        getIntent().getIntExtra("fromWay", 1);
        // Only a true status closes the screen with a true result; a failure leaves the form
        // filled for another try.
        if (bean.isStatus()) {
            ToastUtils.showShort(CertificationActivity.this, "认证成功");
            setBackResult(true);
            finish();
        } else {
            ToastUtils.showShort(CertificationActivity.this, "认证失败");
        }
    }

    /*
     * 将认证结果传回调用方
     */
    private void setBackResult(boolean b) {
        Bundle bundle = new Bundle();//传回数据包
        bundle.putBoolean("result", b);
        // The result rides on the activity's own launch intent with result code 0 in every case,
        // so callers tell success from failure by the boolean result extra.
        setResult(0, getIntent().putExtras(bundle));
    }

    public static void show(Context context) {
        // Started with startActivity, so no result is delivered back to this caller; the extras
        // from setBackResult reach only a caller that used startActivityForResult.
        context.startActivity(new Intent(context, CertificationActivity.class));
    }

    private void showCustomRadioGroupDialog() {
        //使用自定义的Dialog
        customDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局，自定义的内容
        ListView listView = new ListView(this);
        listView.setBackgroundColor(getResources().getColor(R.color.white));
        listView.setOnItemClickListener(this);
        // strings is set in initData, which runs before any click reaches here because onClick
        // needs data.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, strings);
        listView.setAdapter(adapter);
        //将自定义的对话框填充到Dialog实例里
        customDialog.setContentView(listView);
        Window window = customDialog.getWindow();
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        window.setLayout(-1, -2);

        //设置Dialog位置
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is 80% of the display, e.g. a 1080 px display gives 864 px.
        lp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        window.setGravity(Gravity.CENTER);

        customDialog.show();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (customDialog.isShowing()) {
            customDialog.dismiss();
        }
        // simple_list_item_1 rows are TextViews, so the cast holds and the row text is the type
        // name.
        TextView textView = (TextView) view;
        // This label is what submit maps back to an id and what onTextChanged checks before
        // allowing typing.
        certificateTextView.setText(textView.getText().toString());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back records a false result first; super then handles the key and closes the screen
            // as usual.
            setBackResult(false);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Empty; required by TextWatcher, as is afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Typing before a type is chosen is wiped and a hint is shown. Wiping calls this again with no
        // text, which must not wipe again.
        if (charSequence.length() > 0 && (certificateTextView.getText().toString() == null || certificateTextView.getText().toString().equals(""))) {
            cardNum.setText("");
            ToastUtils.showShort(this, "请先选择证件类型");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
