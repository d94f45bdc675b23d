/*
 * Edit screen for a single room entry, launched for a result with a bundle and returning the
 * edited values to the caller. initData fills the three text fields and the radio group from a
 * serialized RoommatesDetailBean under "list" and remembers the entry's "position". Tapping the
 * forward button checks that all three text fields are filled, then returns type, area, rent,
 * status and the same position with RESULT_OK. The soft keyboard is hidden both on confirm and on
 * destroy.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.rent.lessor.bean.RoommatesDetailBean;
import com.galnelio.assets.util.log.ToastUtils;

public class RoommatesDetailActivity extends BaseActivity
    implements View.OnClickListener {


    /**
     * Request code passed to startActivityForResult in show, so the launching activity can match
     * this screen's result in onActivityResult.
     */
    public static final int ROOMMATESREQUESTCODE = 3001;

    private Bundle bundle;
    /**
     * Stays -1 unless the extras hold a bean; the value is echoed back unchanged in the result so
     * the caller can find the entry it sent.
     */
    private Integer position = -1;
    @BindView(R.id.roomStyle)
    EditText roomStyle;
    @BindView(R.id.roomSize)
    EditText roomSize;
    @BindView(R.id.rentNum)
    EditText rentNum;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;


    @Override
    protected void onDestroy() {
        super.onDestroy();
        close();
    }

    /**
     * 关闭软键盘
     */
    private void close() {
        try {
            // Flag 0 hides the keyboard for the window's token without conditions; any exception
            // is printed and ignored so onDestroy and finish still go ahead.
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
            if (null != inputMethodManager) {
                inputMethodManager
                    .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化意图传递的数据
     */
    private void initIntentData() {
        Bundle bundle = getIntent().getExtras();
        this.bundle = bundle;
        if (bundle != null) {
            RoommatesDetailBean roommates = (RoommatesDetailBean) bundle.getSerializable("list");
            if (roommates != null) {
                roomStyle.setText(roommates.getRoomStyleString());
                roomSize.setText(roommates.getRoomSize());
                rentNum.setText(roommates.getRoomNum());
                // Read only when a bean is present; with no bean, position stays -1 even if
                // "position" is in the extras.
                position = bundle.getInt("position", -1);
                //设置radiobutton
                String rentStatus = roommates.getRentStatus();
                //遍历所有的RadioButton找到进行更新状态
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
                    // Matches by button label, so the bean's status text must equal a label
                    // exactly; if none matches, this loop checks nothing.
                    if (rb.getText().toString().equals(rentStatus)){
                        rb.setChecked(true);//若果存在就选中
                    }
                }
            }
        }
    }

    /**
     * 启动有返回值的activity
     *
     * @param activity Activity
     * @param data bundle数据
     */
    public static void show(Activity activity, Bundle data) {
        Intent intent = new Intent(activity, RoommatesDetailActivity.class);
        intent.putExtras(data);
        activity.startActivityForResult(intent, ROOMMATESREQUESTCODE);
    }

    @Override
    public void initView() {
        buttonForward.setText("确定");
        buttonForward.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        initIntentData();
    }


    @Override
    public int initLayout() {
        return R.layout.roommates_detail;
    }

    @Override
    public String setTitleBar() {
        return "添加房间";
    }


    @Override
    @OnClick({R.id.button_forward})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_forward://确定
                //1、验证信息的完整性
                if (roomStyle.getText().toString().equals("")
                    || roomStyle.getText().toString() == null) {
                    ToastUtils.showShort(this, "您还没有填写房间类型");
                    return;
                }
                if (roomSize.getText().toString().equals("")
                    || roomSize.getText().toString() == null) {
                    ToastUtils.showShort(this, "您还没有填写使用面积");
                    return;
                }
                if (rentNum.getText().toString().equals("")
                    || rentNum.getText().toString() == null) {
                    ToastUtils.showShort(this, "您还没有填写租金数额");
                    return;
                }

                // The checked button's label is returned as rentStatus, the same text
                // initIntentData compares against when it selects a button.
                RadioButton rb = findViewById(radioGroup.getCheckedRadioButtonId());
                //2、返回信息
                Bundle bundle = new Bundle();
                bundle.putString("roomStyleString", roomStyle.getText().toString());
                bundle.putInt("position", position);
                bundle.putString("roomSize", roomSize.getText().toString());
                bundle.putString("rentNum", rentNum.getText().toString());
                bundle.putString("rentStatus", rb.getText().toString());
                // The result extras are merged into the incoming intent, so the caller gets back
                // the original "list" and any other keys it sent, alongside the new values.
                setResult(RESULT_OK, getIntent().putExtras(bundle));
                close();
                finish();
                break;
        }
    }


}
