/*
 * Shows one saved evaluation as read-only: a star bar set from the grade and made unclickable, and
 * a line joining the chosen tags and the remark with '#'. show() starts it with the caller's
 * bundle. initView reads the "dataDetail" entry into appraiseContentsBean, and initData
 * dereferences that field, so the bundle must carry that entry.
 */
package com.galnelio.assets.personalcenter.appraise;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseActivity;
import com.galnelio.assets.custom.customLayout.StarBar;

/***
 * 评价详情
 */
public class AppraiseLockViewActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.appraiseStyle)
    TextView appraiseStyle;//评价对象
    @BindView(R.id.starBar)
    StarBar starBar;//星星评分
    @BindView(R.id.starTips)
    TextView starTips;//星星评分提示
    @BindView(R.id.appraiseContents)
    TextView appraiseContents;//评价内容


    private Bundle bundle;
    private AppraiseContentsBean.Data appraiseContentsBean;


    /**
     * The bundle must not be null, since it is passed straight to putExtras.
     */
    public static void show(Context context, Bundle bundle) {

        Intent intent = new Intent(context, AppraiseLockViewActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

        // A null grade gives zero stars; otherwise the grade is parsed, so "4" gives 4.0. A
        // non-numeric grade throws NumberFormatException.
        starBar.setStarMark(appraiseContentsBean.getEvaluateGrade() == null ? 0 : Float.parseFloat(appraiseContentsBean.getEvaluateGrade()));
        starBar.setStarClickable(false);

        // Commas become '#'. Example: content "A,B" with remark "ok" shows "#A#B#ok", and with
        // both empty it shows "##".
        String evaluateContent = appraiseContentsBean.getEvaluateContent() != null && !appraiseContentsBean.getEvaluateContent().equals("")
                ? appraiseContentsBean.getEvaluateContent().replace(",", "#")
                : "";
        String remark = appraiseContentsBean.getRemark() != null && !appraiseContentsBean.getRemark().equals("")
                ? appraiseContentsBean.getRemark()
                : "";
        appraiseContents.setText(new StringBuilder().append("#")
                .append(evaluateContent)
                .append("#")
                .append(remark));


    }

    @Override
    public void initView() {


        bundle = getIntent().getExtras();
        if (bundle != null) {

            appraiseContentsBean = (AppraiseContentsBean.Data) bundle.getSerializable("dataDetail");
        }
    }

    @Override
    public int initLayout() {
        return R.layout.appraise_lockview_recycler_item;
    }

    @Override
    public String setTitleBar() {
        return "评价内容";
    }


    /**
     * No views are listed and the switch does nothing, so clicks have no effect.
     */
    @Override
    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }
}
