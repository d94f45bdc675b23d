/*
 * Shows a centered prompt inflated from add_reward_success_dialog, fills in the check code when
 * one is given, and hands a tap on its button to a listener before closing. The usage order is:
 * construct with a context and code, call setOnCancelClickListener(), call builder() to inflate
 * the layout and size the window, then call show(). The listener field is read at click time, so
 * setting it after builder() works too.
 */
package com.galnelio.assets.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelio.assets.R;
import com.galnelio.assets.util.apiUtil.StringUtil;

public class AddRewardSuccessDialog extends Dialog {

    private View inflate;
    private TextView tvCheckCode,tvBtn;
    private Context context;
    private String checkCode;
    public AddRewardSuccessDialog(@NonNull Context context,String checkCode) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.checkCode = checkCode;
    }

    public AddRewardSuccessDialog builder() {

        initView();
        return this;
    }
    public void initView() {
        inflate = LayoutInflater.from(context).inflate(R.layout.add_reward_success_dialog, null);
        tvBtn = inflate.findViewById(R.id.tv_btn);
        // An empty or missing code skips the lookup entirely, leaving the layout's own text in
        // place.
        if (StringUtil.isNotEmpty(checkCode)){
            tvCheckCode = inflate.findViewById(R.id.tv_checkCode);
            tvCheckCode.setText(checkCode);
        }
        // The listener is called before dismiss(), so the caller reacts while the dialog is still
        // open.
        tvBtn.setOnClickListener(view -> {
            cancelClickListener.onDialogClick();
            dismiss();
        });

        //将布局设置给Dialog
        setCanceledOnTouchOutside(true);
        setContentView(inflate);
        Window dialogWindow = this.getWindow();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(d);
            // For example, a 1440-pixel-wide screen gives 1440 * 4 / 5 = 1152 pixels, with height
            // following the content.
            dialogWindow.setLayout(d.widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            // Without a WindowManager the screen width is unknown, so the dialog spans the full
            // width instead.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogWindow.setGravity(Gravity.CENTER);
    }


    private OnDialogClickListener cancelClickListener;

    // 选择 取消 点击事件
    public AddRewardSuccessDialog setOnCancelClickListener(OnDialogClickListener listener) {
        this.cancelClickListener = listener;
        return this;
    }


    public interface OnDialogClickListener {
        void onDialogClick();
    }
}
