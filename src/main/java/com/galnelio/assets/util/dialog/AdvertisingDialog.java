/*
 * Shows one promotional image in a centered dialog, with an exit button, and uses the supplied
 * bullet-image record to decide whether to show it and where a tap on the image leads.
 * setContent() must be called before builder(), because initView() reads the record right after
 * inflating the layout; show() comes last. The record drives every branch: its visibility flag, an
 * optional date window, the image URL, and a tap target chosen by title and id. Glide loads the
 * image from the URL into the image view.
 */
package com.galnelio.assets.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.bean.user.NewBulletBoxInfo;
import com.galnelio.assets.hffc.houseInfo.activity.GraduationSelectionListActivity;
import com.galnelio.assets.onlineDeal.award.activity.MyAwardActivity;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;

public class AdvertisingDialog extends Dialog {

    private View inflate;
    private ImageView btExit,iv_image;
    private int index = 0;
    private Context context;
    private String content;
    private NewBulletBoxInfo.DataBean.BulletImgListBean bulletImgListBean;

    public AdvertisingDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    public AdvertisingDialog builder() {
        initView();
        return this;
    }

    public void initView() {
        inflate = LayoutInflater.from(context).inflate(R.layout.advertising_dialog, null);
        btExit = inflate.findViewById(R.id.bt_exit);
        iv_image = inflate.findViewById(R.id.iv_image);

        // An isShow of "0" ends setup here, before the image is loaded or any listener or window
        // size is applied.
        if (bulletImgListBean.getIsShow().equals("0")) return;
        // The date window is checked only when both ends are present; if either is empty the image
        // is shown whatever the date. Today and both bounds go through the same DateUtil parsing
        // before the range test.
        if (StringUtil.isNotEmpty(bulletImgListBean.getShowTimeStart()) && StringUtil.isNotEmpty(bulletImgListBean.getShowTimeEnd())){
            boolean isStartTime = DateUtil.isEffectiveDate(DateUtil.getDateByDateFormat(DateUtil.getToday()),DateUtil.getDateByDateFormat(bulletImgListBean.getShowTimeStart()),DateUtil.getDateByDateFormat(bulletImgListBean.getShowTimeEnd()));
            // Outside the window, setup stops at the same point as the hidden case.
            if (!isStartTime) return;
        }
        // An empty URL closes the dialog instead of showing a blank image.
        if (StringUtil.isEmpty(bulletImgListBean.getImgUrl())) {
            this.dismiss();
            return;
        }
        Glide.with(context).load(bulletImgListBean.getImgUrl()).into(iv_image);

        btExit.setOnClickListener(view -> {
            dismiss();
        });
        iv_image.setOnClickListener(view -> {
            // Tap target: a title equal to this fixed string opens the graduation listing.
            // Otherwise id 1 opens the award page, and any other id opens the record's value in a
            // web view titled with the record's title.
            if (bulletImgListBean.getTitle().equals("毕业租房季")){
                GraduationSelectionListActivity.show(context,new Bundle());
            }else {
                if (bulletImgListBean.getId()==1){
                    MyAwardActivity.show(context,new Bundle());
                }else {
                    AppHelper.showWebViewActivity(context,bulletImgListBean.getValue(),bulletImgListBean.getTitle());
                }
            }

        });
        setCanceledOnTouchOutside(true);
        setContentView(inflate);
        Window dialogWindow = this.getWindow();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(d);
            dialogWindow.setLayout(d.widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * Returns this so the record can be set in the same chain, ahead of builder().
     */
    public AdvertisingDialog setContent(NewBulletBoxInfo.DataBean.BulletImgListBean bulletImgListBean){
        this.bulletImgListBean = bulletImgListBean;
        return this;
    }

}
