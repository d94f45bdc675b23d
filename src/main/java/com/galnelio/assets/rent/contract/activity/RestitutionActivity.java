/*
 * Extends BaseActivity and supplies its layout, title and setup hooks. The round trip is that
 * initView restores the previous pick from the launch intent, and done() writes the new pick back
 * into that same intent as the result.
 */
package com.galnelio.assets.rent.contract.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.util.log.ToastUtils;

/**
 * 房屋维修与损坏赔偿责任：单选由出租人或承租人负责。启动时 extra "text" 为上次的选择（预先勾选），
 * 点“完成”以 "text" 返回所选文字，合同页据其中是否含“出租人”定维修方。
 */
public class RestitutionActivity extends BaseActivity {

    private RadioGroup radioGroup;

    @Override
    public int initLayout() {
        return R.layout.restitution;
    }

    @Override
    public String setTitleBar() {
        return "维修责任";
    }

    @Override
    public void initView() {
        radioGroup = findViewById(R.id.radioGroup);
        buttonForward.setVisibility(View.VISIBLE);
        buttonForward.setText("完成");
        // done() both validates and finishes, so RESULT_OK is only ever set together with a chosen
        // text.
        buttonForward.setOnClickListener(v -> done());

        Bundle bundle = getIntent().getExtras();
        String text = bundle == null ? null : bundle.getString("text");
        if (text != null) {
            // Matches by exact button label, so an earlier text that equals no label leaves
            // nothing checked.
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                RadioButton button = (RadioButton) radioGroup.getChildAt(i);
                if (text.equals(button.getText().toString())) {
                    button.setChecked(true);
                }
            }
        }
    }

    @Override
    public void initData() {

    }

    private void done() {
        // With nothing checked the group returns -1, findViewById finds no view, and the user gets
        // a toast instead of a result.
        RadioButton checked = findViewById(radioGroup.getCheckedRadioButtonId());
        if (checked == null) {
            ToastUtils.showShort(this, "请选择一项");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("text", checked.getText().toString());
        // Reuses the launch intent, so its other extras travel back with the result and "text" is
        // overwritten.
        setResult(Activity.RESULT_OK, getIntent().putExtras(bundle));
        finish();
    }
}
