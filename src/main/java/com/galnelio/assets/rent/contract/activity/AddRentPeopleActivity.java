/*
 * Edits one tenant entry for a lease contract. The form is pre-filled with name, ID type, ID
 * number and phone from the "list" extra, and the ID type choices are loaded through GetParams.
 * The user picks a type from a pop-up list, and confirm validates the fields and returns them with
 * RESULT_OK. The ID type is held twice: as display text in cardType, and as the numeric id that
 * confirm resolves by matching that text against the loaded type list. So confirm does nothing
 * until the parameters arrive. The position extra is passed back unchanged so the caller knows
 * which entry was edited.
 */
package com.galnelio.assets.rent.contract.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.rent.contract.bean.LeaseContract;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.params.GetParams;

import java.util.regex.Pattern;

public class AddRentPeopleActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {


    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.cardType)
    TextView cardType;
    @BindView(R.id.cardNum)
    EditText cardNum;
    @BindView(R.id.phoneNum)
    EditText phoneNum;

    /**
     * Index of the entry being edited, echoed back in the result. It stays -1 when no extras were
     * passed, and becomes 0 if extras exist without a "position" key, since Bundle.getInt defaults
     * to 0.
     */
    private Integer position=-1;

    /**
     * Display names of the ID types, filled only when the parameter request succeeds; while null,
     * tapping cardType does nothing.
     */
    private String[] strings;
    /**
     * Loaded parameter result; confirm returns at once while it is null.
     */
    private RentParamsBean.Result data;
    //姓名：纯中文或小写英文单词
    Pattern pattern = Pattern.compile("^([\\u4e00-\\u9fa5]+|[a-z]+(\\s[a-z]+)*\\s?)$");

    private Bundle bundle;
    private Dialog customDialog;
    private View dialogView;
    private Integer id; //证件类型

    @Override
    public int initLayout() {
        return R.layout.rent_people;
    }

    @Override
    public String setTitleBar() {
        return "添加住户";
    }

    //启动方法
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, AddRentPeopleActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // The shared forward button acts as confirm. The ID number field is limited to digits and
        // the listed uppercase letters until onItemClick picks a type.
        buttonForward.setText("确定");
        buttonForward.setVisibility(View.VISIBLE);
        //cardNum的键盘限制
        cardNum.setKeyListener(DigitsKeyListener.getInstance("0123456789ABCDEFGHJKLMNPQRTUWXY"));
    }

    /**
     * Hides the soft keyboard for this window; any exception is printed and swallowed so it does
     * not stop the screen from finishing.
     */
    private void close() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.button_forward, R.id.cardType})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_forward:
                // Without loaded parameters the shown type text cannot be turned into an id, so
                // confirm is ignored.
                if(data==null)return ;
                // Resolves the numeric id by matching the shown type name, and the last match
                // wins. With no match, id keeps the value taken from the intent, or null.
                for (RentParamsBean.Detail item:data.getCardType()){
                    if(item.getName().equals(cardType.getText().toString())){
                        id=item.getId();
                    }
                }
                //1. 判断用户名是否为空值
                if (name.getText().toString().equals("") || name.getText().toString() == null) {
                    ToastUtils.showShort(this, "请输入姓名");
                    return;
                }
                // Examples: "li ming" and "li ming " pass, while "Li Ming", "li  ming" with two
                // spaces, and mixed Chinese and Latin text fail.
                if (!pattern.matcher(name.getText().toString()).matches()){
                    ToastUtils.showShort(this,"您输入的姓名不规范");
                    return;
                }
                //2. 判断证件类型是否为空值
                if (id == null) {
                    ToastUtils.showShort(this, "请选择证件类型");
                    return;
                }
                //3. 判断证件号码是否为空值
                if (cardNum.getText().toString().equals("") || cardNum.getText().toString() == null) {
                    ToastUtils.showShort(this, "请输入证件号码");
                    return;
                }
                //4.手机号码
                if (phoneNum.getText().toString().equals("") || phoneNum.getText().toString() == null) {
                    ToastUtils.showShort(this, "请输入手机号码");
                    return;
                }
                // The phone number is trimmed only for this check; the untrimmed text is what goes
                // into the result.
                if(!ConstantUtils.isMobile(phoneNum.getText().toString().trim())){
                    ToastUtils.showShort(this,"请输入正确的手机号码");
                    return;
                }
                // Result keys are name, CardType (the numeric id), position, cardTypeString,
                // cardNum and phoneNum.
                Bundle bundle = new Bundle();
                bundle.putString("name", name.getText().toString());
                //证件类型
                bundle.putInt("CardType",id);
                //position
                bundle.putInt("position",position);

                bundle.putString("cardTypeString", cardType.getText().toString());
                bundle.putString("cardNum", cardNum.getText().toString());
                bundle.putString("phoneNum", phoneNum.getText().toString());
                // Extras are added to the starting intent, so its original extras such as "list"
                // travel back with the new keys.
                setResult(Activity.RESULT_OK, getIntent().putExtras(bundle));
                close();
                finish();
                break;
            case R.id.cardType:
                // Type names arrive with the parameter request; until then the picker has nothing
                // to list.
                if(strings==null)
                    return;
                showCustomRadioGroupDialog();
                break;
        }
    }


    //销毁的时候关闭键盘
    @Override
    protected void onDestroy() {
        super.onDestroy();
        close();
    }


    /**
     * Dismisses the picker and copies the tapped row's text into cardType; the numeric id is
     * resolved only later, at confirm. Picking the resident identity card entry narrows input to
     * digits and X.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (customDialog.isShowing()) {
            customDialog.dismiss();
        }
        // Rows use simple_list_item_1, whose root view is a TextView, so the cast holds.
        TextView textView = (TextView) view;
        cardType.setText(textView.getText().toString());
        if(textView.getText().toString().equals("居民身份证")){
            cardNum.setKeyListener(DigitsKeyListener.getInstance("0123456789X"));
        }else{
            // Setting the input type replaces the earlier digit key listener, so other ID types
            // accept any text.
            cardNum.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * Builds a fresh dialog on every open and stores it in customDialog, which onItemClick
     * dismisses; each row is one entry of strings.
     */
    private void showCustomRadioGroupDialog() {
        customDialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        ListView listView = new ListView(this);
        listView.setBackgroundColor(getResources().getColor(R.color.white));
        listView.setOnItemClickListener(this);
        ArrayAdapter adapter = new ArrayAdapter(this,android.R.layout.simple_list_item_1, strings);
        listView.setAdapter(adapter);
        customDialog.setContentView(listView);
        Window dialogWindow = customDialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 80% of the display width, e.g. 1080 px gives 864, truncated by the int cast.
        lp.width = (int) (getWindowManager().getDefaultDisplay().getWidth() * 0.8); // 宽度
        dialogWindow.setGravity(Gravity.CENTER);
        customDialog.show();
    }

    /**
     * Intent values are filled first; the parameter callback then supplies the type list used by
     * both the picker and confirm.
     */
    @Override
    public void initData() {
       //获取上一个页面传递的Bundle
       initIntentData();
       getParams_2();
    }

    /**
     * On failure id is set to 0 and data stays null, so the picker stays disabled and confirm
     * returns early. On success initData(data) stores the list.
     */
    private  void  getParams_2(){
        new GetParams().post(this, new GetParams.CallBack() {
            @Override
            public void getData(String msg, boolean state, String errMsg, RentParamsBean.Result data) {
                if (!state) {
                    id = 0;
                    ToastUtils.showShort(AddRentPeopleActivity.this, "参数请求失败");
                } else {
                    initData(data);
                }
            }
        });
    }
    /**
     * Keeps the result for confirm's id lookup and turns its card types into the name array shown
     * by the picker.
     */
    private void initData(RentParamsBean.Result data){
        this.data=data;
        strings=ListFormat.decodeName(this.data.getCardType());
    }

    /**
     * Expects a LeaseContract.Data under "list" whenever extras exist. Its card type id, type
     * text, name, mobile and ID number pre-fill the form.
     */
    private void initIntentData() {
        bundle = getIntent().getExtras();
        if (bundle != null) {
            LeaseContract.Data data = (LeaseContract.Data) bundle.getSerializable("list");
            id=data.getCardType();
            position = bundle.getInt("position");
            cardType.setText(data.getCardTypeString());
            name.setText(data.getName());
            phoneNum.setText(data.getMobile());
            cardNum.setText(data.getCardNo());
        }

    }
}
