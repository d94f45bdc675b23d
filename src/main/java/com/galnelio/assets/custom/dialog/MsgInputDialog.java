/*
 * Shows a centred dialog for typing an SMS code, with a resend link that counts down and a confirm
 * button that hands the typed code to a listener. Callers construct it and call builder() to build
 * the view and start the first 60-second countdown; listeners are read only when a button is
 * clicked, so they can be attached after builder(). The inner TimeCount drives the resend link:
 * each tick greys it out and makes it unclickable, and finishing turns it back on. Dismissing the
 * dialog cancels the countdown.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelio.assets.R;
import com.galnelio.assets.util.listener.OnDialogInterfaceClickListener;
import com.galnelio.assets.util.log.ToastUtils;

/**
 * 短信验证码输入框。打开时验证码刚发出，“重新获取”先倒数 60 秒；倒数结束后点它回调
 * setonPostCodeClick 的监听并重新倒数。“确定”把输入的验证码交给监听，由监听决定是否关闭。
 */
public class MsgInputDialog extends Dialog {

    /**
     * Used for inflating, toasts and colour lookups in both the dialog and TimeCount.
     */
    private Context context;
    private EditText dialogInput;
    private TextView tvPostCode;
    /**
     * Assigned at the end of initView, so it is null until builder() has run.
     */
    private TimeCount time;
    private OnSureClickListener sureClickListener;
    private OnDialogInterfaceClickListener postCodeClickListener;

    public interface OnSureClickListener {
        void onSureClick(Dialog dialog, String code);
    }

    public MsgInputDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    /**
     * Must run before show(), because it sets the content view, sizes the window and starts the
     * countdown.
     */
    public MsgInputDialog builder() {
        initView();
        return this;
    }

    public void initView() {
        View inflate = LayoutInflater.from(context).inflate(R.layout.msg_input_dialog, null);
        dialogInput = inflate.findViewById(R.id.dialog_input);
        tvPostCode = inflate.findViewById(R.id.tv_post_code);
        TextView dialogSure = inflate.findViewById(R.id.dialog_sure);
        TextView dialogCancel = inflate.findViewById(R.id.dialog_cancel);

        // Whitespace-only input trims to empty and only shows a toast. The dialog never closes
        // itself here; the listener must dismiss it.
        dialogSure.setOnClickListener(v -> {
            String code = dialogInput.getText().toString().trim();
            if (code.isEmpty()) {
                ToastUtils.showShort(context, "请输入验证码");
                return;
            }
            if (sureClickListener != null) {
                sureClickListener.onSureClick(this, code);
            }
        });
        dialogCancel.setOnClickListener(v -> dismiss());
        // The listener runs first and then the countdown restarts. The link is clickable only
        // after onFinish, so this can normally run at most once per minute.
        tvPostCode.setOnClickListener(v -> {
            if (postCodeClickListener != null) {
                postCodeClickListener.onDialogClick(this);
            }
            time.start();
        });
        // 倒数随对话框关闭而停止
        setOnDismissListener(dialog -> time.cancel());

        setCanceledOnTouchOutside(false);
        setContentView(inflate);
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        if (m != null) {
            m.getDefaultDisplay().getMetrics(d);
            // The width is four fifths of the screen: for example, 1080 px wide gives 864 px.
            dialogWindow.setLayout(d.widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // Without a window manager the dialog falls back to full width.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogWindow.setGravity(Gravity.CENTER);

        // 60000 ms counted in 1000 ms steps.
        time = new TimeCount(60000, 1000);
        time.start();
    }

    public MsgInputDialog setOnSureClickListener(OnSureClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
        return this;
    }

    public MsgInputDialog setonPostCodeClick(OnDialogInterfaceClickListener postCodeClickListener) {
        this.postCodeClickListener = postCodeClickListener;
        return this;
    }

    class TimeCount extends CountDownTimer {
        TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            tvPostCode.setClickable(false);
            // Integer division drops the remainder: for example, 59980 ms left shows "59s", so the
            // label starts at about 59 rather than 60.
            tvPostCode.setText("重新获取(" + millisUntilFinished / 1000 + "s)");
            tvPostCode.setTextColor(context.getResources().getColor(R.color.btn_textcolor_unselected));
        }

        @Override
        public void onFinish() {
            // Restores the clickable, theme-coloured link, so the next tap re-sends the code and
            // restarts the timer.
            tvPostCode.setClickable(true);
            tvPostCode.setText("重新获取");
            tvPostCode.setTextColor(context.getResources().getColor(R.color.themeColor));
        }
    }
}
