/*
 * Shows the outcome of a house verification passed in as intent extras, and on success or
 * permitted failure lets the user pick one of two follow-up screens. show starts it with a Bundle.
 * initData reads result, code, Msg, checkCode and isCanNextStep from that Bundle to choose the
 * layout, the icon and whether the next-step button is active. Tapping that button opens a
 * MultiSelectDialog, and the choice launches HouseMessageActivity or RoomCheckActivity with the
 * same extras.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.custom.dialog.MultiSelectDialog;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class RentalResultActivity extends BaseActivity implements MultiSelectDialog.OnMultiClickListener {

    @BindView(R.id.successLayout)
    LinearLayout successLayout;
    @BindView(R.id.failureLayout)
    LinearLayout failureLayout;
    @BindView(R.id.nextStepBtn)
    Button nextStepBtn;
    @BindView(R.id.successMsg)
    TextView successMsg;
    @BindView(R.id.tv_checkCode)
    TextView tvCheckCode;
    @BindView(R.id.tipsImg)
    ImageView tipsImg;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.ll_check_code)
    LinearLayout llCheckCode;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.tv_msg)
    TextView tvMsg;

    /**
     * The launching extras, kept after initData so the copy action and the next screen both read
     * from the same Bundle.
     */
    private Bundle bundle;
    private boolean isNextStep = false;

    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RentalResultActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The two-argument setResult call resolves to Activity's own method. The result flag is merged
     * into the launching intent, so the returned data carries every original extra plus result
     * before the screen closes.
     */
    private void setResult(boolean result) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", result);
        setResult(RESULT_OK, getIntent().putExtras(bundle));
        finish();
    }

    /**
     * 整租 and 合租 become positions 0 and 1 in onMultiClick, so reordering this list changes which
     * screen each opens.
     */
    private void showDialog() {
        List<String> list = new ArrayList<>();
        list.add("整租");
        list.add("合租");
        MultiSelectDialog dialog = new MultiSelectDialog(RentalResultActivity.this, list);
        dialog.setOnItemClickListener(this);
        dialog.show();
    }

    @Override
    public int initLayout() {
        return R.layout.rental_result;
    }

    @Override
    public void initView() {
        buttonForward.setVisibility(View.VISIBLE);
        buttonForward.setText("确定");
    }

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
        // A missing result key defaults to true and counts as success; only an explicit false
        // reaches the failure branch.
        if (bundle.getBoolean("result", true)) {
            successLayout.setVisibility(View.VISIBLE);
            failureLayout.setVisibility(View.GONE);
            tipsImg.setImageResource(R.mipmap.icon_cg);
            // The check-code row appears only when StringUtil.isEmpty says checkCode is non-empty.
            if (StringUtil.isEmpty(bundle.getString("checkCode"))) {
                llCheckCode.setVisibility(View.GONE);
            } else {
                llCheckCode.setVisibility(View.VISIBLE);
                tvCheckCode.setText("房源核验码：" + bundle.getString("checkCode"));
            }
            nextStepBtn.setClickable(true);
            nextStepBtn.setTextColor(getResources().getColor(R.color.white));
            nextStepBtn.setBackgroundColor(getResources().getColor(R.color.themeColor));
        } else {
            // Codes 202 and 203 keep the success icon and show the Msg extra even though the
            // failure layout is displayed. Any other code, including an absent one read as 0, gets
            // the failure icon.
            if (bundle.getInt("code", 0) == 202  ||  bundle.getInt("code", 0) == 203){
                tipsImg.setImageResource(R.mipmap.icon_cg);
                tvMsg.setText(bundle.getString("Msg"));
            }else {
                tipsImg.setImageResource(R.mipmap.icon_sb);
            }
            failureLayout.setVisibility(View.VISIBLE);
            successLayout.setVisibility(View.GONE);
            // On failure the next-step button is enabled only if isCanNextStep is true; otherwise
            // it is made unclickable and greyed.
            if (bundle.getBoolean("isCanNextStep", false)) {
                nextStepBtn.setClickable(true);
                nextStepBtn.setTextColor(getResources().getColor(R.color.white));
                nextStepBtn.setBackgroundColor(getResources().getColor(R.color.themeColor));
            } else {
                nextStepBtn.setClickable(false);
                nextStepBtn.setTextColor(ContextCompat.getColor(this, R.color.nv_bg_color));
                nextStepBtn.setBackgroundColor(ContextCompat.getColor(this, R.color.btn_unselected));
            }
        }
    }

    @Override
    protected boolean showBackIcon() {
        return false;
    }

    @Override
    public String setTitleBar() {
        return "房源核验";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 with RESULT_OK is relayed. A missing result key reads as false, so
        // such a reply is passed on as setResult(false).
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null && bundle.getBoolean("result")) {
                setResult(true);
            } else if (bundle != null && !bundle.getBoolean("result")) {
                setResult(false);
            }
        }
    }

    @Override
    public void onMultiClick(View view, int position) {
        // Both choices pass the full extras on with request code 0 and then finish this screen;
        // any other position does nothing.
        switch (position) {
            case 0:
                Intent intent = new Intent(this, HouseMessageActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 0);
                finish();
                break;
            case 1:
                Intent intent1 = new Intent(this, RoomCheckActivity.class);
                intent1.putExtras(bundle);
                startActivityForResult(intent1, 0);
                finish();
                break;
        }
    }

    @OnClick({R.id.nextStepBtn, R.id.button_forward, R.id.copy})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.nextStepBtn:
                showDialog();
                break;
            case R.id.copy:
                // The toast reports the boolean that StringUtil.copy returns for the checkCode
                // extra.
                ToastUtils.showShort(this, StringUtil.copy(this, bundle.getString("checkCode")) ? "复制成功" : "复制失败");
                break;
            // button_forward is the inherited title-bar button made visible with 确定 in initView;
            // here it closes the screen without setting a result.
            case R.id.button_forward:
                finish();
                break;
        }
    }
}
