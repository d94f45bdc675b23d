/*
 * Shows a centered prompt inflated from add_reward_dialog, fills in the check code when one is
 * given, and reports a tap on its button to a caller-supplied listener before closing. Callers
 * construct it with a context and code, set the listener, then call builder() to inflate and size
 * the window before show(). The listener field is read only when the button is tapped, so it may
 * be set before or after builder().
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

public class AddRewardDialog extends Dialog {

    private View inflate;
    private TextView tvCheckCode,tvBtn;
    private Context context;
    private String checkCode;
    public AddRewardDialog(@NonNull Context context,String checkCode) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.checkCode = checkCode;
    }

    public AddRewardDialog builder() {

        initView();
        return this;
    }
    public void initView() {
        inflate = LayoutInflater.from(context).inflate(R.layout.add_reward_dialog, null);
        // When the code is empty the check-code view is never looked up, so it keeps whatever text
        // the layout defines.
        if (StringUtil.isNotEmpty(checkCode)){
            tvCheckCode = inflate.findViewById(R.id.tv_checkCode);
            tvCheckCode.setText(checkCode);
        }
        tvBtn = inflate.findViewById(R.id.tv_btn);
        // The listener runs first and the dialog closes after it returns.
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
            // Width is 4/5 of the screen in integer pixels, and multiplying first keeps precision:
            // a 1080-pixel screen gives 1080 * 4 = 4320, then / 5 = 864.
            dialogWindow.setLayout(d.widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogWindow.setGravity(Gravity.CENTER);
    }


    private OnDialogClickListener cancelClickListener;

    // 选择 取消 点击事件
    public AddRewardDialog setOnCancelClickListener(OnDialogClickListener listener) {
        this.cancelClickListener = listener;
        return this;
    }


    public interface OnDialogClickListener {
        void onDialogClick();
    }
}
