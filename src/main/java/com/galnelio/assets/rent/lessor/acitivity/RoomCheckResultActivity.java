/*
 * Shows the outcome of a room verification passed in under "roomInfo". On success it lists the
 * returned room data and enables the next-step button; on failure it shows the failure layout and
 * makes that button unclickable. The next step opens RoomInfoActivity with the same extras.
 * onActivityResult and setResult pass a boolean "result" back to the screen that started this one
 * and close it.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.rent.house.adapter.RoomCheckAResultdapter;
import com.galnelio.assets.rent.lessor.bean.RoomCheckReustDetailBean;

public class RoomCheckResultActivity extends BaseActivity {
    @BindView(R.id.successMsg)
    TextView successMsg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.successLayout)
    LinearLayout successLayout;
    @BindView(R.id.tipsImg)
    ImageView tipsImg;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.msg)
    TextView msg;
    @BindView(R.id.failureLayout)
    LinearLayout failureLayout;
    @BindView(R.id.nextStepBtn)
    Button nextStepBtn;
    private Bundle bundle;
    private RoomCheckAResultdapter roomCheckAResultdapter;

    @Override
    public void initData() {
        bundle = getIntent().getExtras();
        // The bean arrives as a Serializable extra put there by RoomCheckActivity; a missing key
        // would make the status check below fail.
        RoomCheckReustDetailBean reustDetailBean = (RoomCheckReustDetailBean) bundle.getSerializable("roomInfo");
        // Same two-level status test the sender used before opening this screen.
        if(reustDetailBean.isStatus()&&reustDetailBean.getData().isStatus()){
            successLayout.setVisibility(View.VISIBLE);
            failureLayout.setVisibility(View.GONE);
            tipsImg.setImageResource(R.mipmap.icon_cg);
            MyLayoutManager layoutManager = new MyLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(this, R.color.h_line_color)));
            // The adapter shows the room list nested inside the response's data object.
            roomCheckAResultdapter = new RoomCheckAResultdapter(this, reustDetailBean.getData().getData());
            recyclerView.setAdapter(roomCheckAResultdapter);
            // On success the button is clickable and drawn in the theme colour; the failure branch
            // uses the unselected colour instead.
            nextStepBtn.setClickable(true);
            nextStepBtn.setTextColor(getResources().getColor(R.color.white));
            nextStepBtn.setBackgroundColor(getResources().getColor(R.color.themeColor));
        }else{
            tipsImg.setImageResource(R.mipmap.icon_sb);
            failureLayout.setVisibility(View.VISIBLE);
            successLayout.setVisibility(View.GONE);
            nextStepBtn.setClickable(false);
            nextStepBtn.setTextColor(getResources().getColor(R.color.white));
            nextStepBtn.setBackgroundColor(getResources().getColor(R.color.btn_textcolor_unselected));
        }

    }

    @Override
    public void initView() {
        buttonForward.setVisibility(View.VISIBLE);
        buttonForward.setText("确定");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0, the one used for RoomInfoActivity, with RESULT_OK and a data intent
        // is handled.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK && data != null) {
            Bundle bundle = data.getExtras();
            // getBoolean returns false for a missing key, so a bundle without "result" takes the
            // false branch.
            if (bundle != null && bundle.getBoolean("result")) {
                setResult(true); //成功则关闭当前页
            } else if (bundle != null && !bundle.getBoolean("result")) {
                setResult(false);
            }
        }
    }

    /**
     * output:是否返回成功页  成功和失败
     *
     * @param flag
     */
    private void setResult(boolean flag) {
        // Wraps the flag as "result", adds it to this activity's own launching intent, returns it
        // with RESULT_OK, and then finishes.
        Bundle bundle = new Bundle();
        bundle.putBoolean("result", flag);
        setResult(Activity.RESULT_OK, getIntent().putExtras(bundle));
        finish();
    }
    @OnClick({R.id.button_forward, R.id.nextStepBtn})
    public void onClick(View v) {
        switch (v.getId()) {
            // The forward button, labelled 确定, closes the screen without setting a result.
            case R.id.button_forward:
                finish();
                break;
            case R.id.nextStepBtn:
                Intent intent = new Intent(this, RoomInfoActivity.class);
                intent.putExtras(bundle);
                // Request code 0 matches the check in onActivityResult; this screen then finishes
                // right after starting the next one.
                startActivityForResult(intent, 0);
                finish();
                break;
        }
    }

    @Override
    public int initLayout() {
        return R.layout.room_check_result;
    }

    @Override
    public String setTitleBar() {
        return "房间核验";
    }

    /**
     * Starts this screen; the bundle must carry "roomInfo".
     */
    public static void show(Context context, Bundle bundle) {
        Intent intent = new Intent(context, RoomCheckResultActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected boolean showBackIcon() {
        return false;
    }
}
