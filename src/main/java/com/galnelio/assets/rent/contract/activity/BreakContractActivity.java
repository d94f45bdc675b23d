/*
 * Edits breach-of-contract terms in eight text fields: percent1 to percent4, day1, day2, biaozhun
 * and other. initView fills them from the starting intent's extras under the same keys that
 * confirm later writes. A caller can therefore pass the last result back in to resume editing.
 * Confirm returns every field as a string with RESULT_OK; no field is validated or required.
 */
package com.galnelio.assets.rent.contract.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;

public class BreakContractActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.percent1)
    EditText percent1;
    @BindView(R.id.percent2)
    EditText percent2;
    @BindView(R.id.day1)
    EditText day1;
    @BindView(R.id.percent3)
    EditText percent3;
    @BindView(R.id.day2)
    EditText day2;
    @BindView(R.id.percent4)
    EditText percent4;
    @BindView(R.id.biaozhun)
    EditText biaozhun;
    @BindView(R.id.other)
    EditText other;

    private Bundle bundle;

    @Override
    public int initLayout() {
        return R.layout.break_contract;
    }

    @Override
    public String setTitleBar() {
        return "违约责任";
    }

    //启动方法
    public static void show(Context context) {
        Intent intent = new Intent(context, BreakContractActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        buttonForward.setVisibility(View.VISIBLE);
        buttonForward.setText("完成");
        //获取上一个页面传递的Bundle
        bundle = getIntent().getExtras();
        // Extras must be present here, as the Bundle is read without a null check. Each missing
        // key yields null, which leaves that field empty.
        day1.setText(bundle.getString("day1", null));
        day2.setText(bundle.getString("day2", null));
        percent1.setText(bundle.getString("percent1", null));
        percent2.setText(bundle.getString("percent2", null));
        percent3.setText(bundle.getString("percent3", null));
        percent4.setText(bundle.getString("percent4", null));
        biaozhun.setText(bundle.getString("biaozhun", null));
        other.setText(bundle.getString("other", null));
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.button_forward})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_forward:

                // Writes all eight fields under the keys initView reads. Only other is trimmed,
                // and empty fields are sent as empty strings.
                Bundle bundle = new Bundle();
                bundle.putString("day1", day1.getText().toString());
                bundle.putString("day2", day2.getText().toString());

                bundle.putString("percent1", percent1.getText().toString());
                bundle.putString("percent2", percent2.getText().toString());
                bundle.putString("percent3", percent3.getText().toString());
                bundle.putString("percent4", percent4.getText().toString());

                bundle.putString("biaozhun", biaozhun.getText().toString());
                bundle.putString("other", other.getText().toString().trim());



                // Extras go onto the starting intent, so values it arrived with under the same
                // keys are replaced by the new ones.
                setResult(Activity.RESULT_OK,getIntent().putExtras(bundle));

                finish();
                break;
        }
    }

    //销毁的时候关闭键盘
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the soft keyboard as the screen goes away; failures are printed and ignored.
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
