/*
 * Lets the user pick one dispute-resolution option from a radio group and returns its index and
 * label. initView checks the button at the index passed in the "id" extra. Confirm scans the group
 * for the checked button and will not finish until one is chosen. The index is a child position in
 * the layout, so reordering the radio buttons changes what stored ids mean.
 */
package com.galnelio.assets.rent.contract.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.util.log.ToastUtils;

public class ConfictDeailActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;
    @BindView(R.id.textView)
    TextView textView;

    private String text;
    private Bundle bundle;
    /**
     * Index of the chosen child; it stays -1 until confirm finds a checked button.
     */
    private int id = -1;

    @Override
    public int initLayout() {
        return R.layout.confictdeail;
    }

    @Override
    public String setTitleBar() {
        return "争议解决方式";
    }

    //启动方法
    public static void show(Context context) {
        Intent intent = new Intent(context, ConfictDeailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        buttonForward.setVisibility(View.VISIBLE);
        buttonForward.setText("完成");
        //获取上一个页面传递的Bundle
        bundle = getIntent().getExtras();
        //设置接收的数据
        if (bundle != null && radioGroup != null && radioGroup.getChildCount() > bundle.getInt("id")) {
            // Bundle.getInt returns 0 when "id" is absent, so extras without it check the first
            // button. Indexes at or past the child count are skipped by the test above.
            int id = bundle.getInt("id");
            ((RadioButton) radioGroup.getChildAt(id)).setChecked(true);
        }
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.button_forward})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_forward:

                // Every child is cast to RadioButton, so the group must hold only radio buttons.
                // If several report checked, the last wins. E.g. with the third button checked, id
                // becomes 2 and text gets its label.
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    RadioButton childRadioButton = (RadioButton) radioGroup.getChildAt(i);
                    if (childRadioButton.isChecked()) {

                        text = childRadioButton.getText().toString();
                        id = i;
                    }
                }

                if (id==-1){
                    ToastUtils.showShort(this, "请选择一项");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putInt("id",id);
                bundle.putString("text", text);
                // Adds id and text to the starting intent's extras and returns it as the result.
                setResult(Activity.RESULT_OK, getIntent().putExtras(bundle));
                close();
                finish();
                break;
        }
    }

    /**
     * Hides the soft keyboard; errors are printed and ignored.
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
    //销毁的时候关闭键盘
    @Override
    protected void onDestroy() {
        super.onDestroy();
        close();
    }
}
