/*
 * Shows a centered confirm dialog whose confirm button stays disabled while an 11-second countdown
 * runs, relabels itself each second and becomes clickable again when the timer finishes. Callers
 * set the message, listeners, cancel visibility and outside-touch flag through the chained
 * setters, then call builder(), which reads those fields once to build the view and start the
 * timer. onStop cancels a running timer and onStart starts it again.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelio.assets.R;
import com.galnelio.assets.util.listener.OnDialogInterfaceClickListener;

public class CountdownDialog extends Dialog {
    /**
     * Created in initView, so it stays null until builder() runs, which is why onStart and onStop
     * check it.
     */
    private TimeCount time;
    /**
     * Set by onStop when it cancels the timer, so that onStart knows a restart is due.
     */
    private boolean timeStopped = false;
    private Context context;
    private View inflate;
    private TextView dialog_textView;
    private TextView dialog_sure;
    private TextView dialog_cancel;
    private View sLine;
    private String content;
    private boolean outSide = false;
    private boolean cancelShow = true;
    private OnDialogInterfaceClickListener sureClickListener,cancelClickListener;
    public CountdownDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    /**
     * Also greys the confirm text at once, before the first tick arrives.
     */
    private void timeStart() {
        time.start();
        dialog_sure.setTextColor(context.getResources().getColor(R.color.btn_textcolor_unselected));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A restart calls start() again, which counts the full 11 seconds anew rather than
        // resuming the time that was left.
        if (timeStopped && time != null) {
            timeStopped = false;
            timeStart();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (time != null) {
            time.cancel();
            timeStopped = true;
        }
    }

    public CountdownDialog builder() {
        initView();
        return this;
    }

    /**
     * Reads every setter field at this moment, so setters called after builder() do not change the
     * dialog that is shown.
     */
    public void initView() {
        inflate = LayoutInflater.from(context).inflate(R.layout.countdown_dialog,null);
        dialog_textView = inflate.findViewById(R.id.dialog_textView);
        dialog_sure = inflate.findViewById(R.id.dialog_sure);
        dialog_cancel = inflate.findViewById(R.id.dialog_cancel);
        sLine = inflate.findViewById(R.id.s_line);
        // A total of 11000 ms with a 1000 ms tick updates the confirm label about once a second
        // until onFinish.
        time = new TimeCount(11000,1000);

        // Without a sure listener the confirm button gets no click handler, so it does nothing
        // even after the countdown ends.
        if (sureClickListener != null){
            dialog_sure.setOnClickListener(view ->{
                // Each click dismisses first and then calls back with this dialog.
                dismiss();
                sureClickListener.onDialogClick(this);
            });
        }
        if (cancelClickListener != null){
            dialog_cancel.setOnClickListener(view ->{
                dismiss();
                cancelClickListener.onDialogClick(this);
            });
        }else{
            dialog_cancel.setOnClickListener(view -> dismiss());
        }
        dialog_textView.setText(content);
        if (!cancelShow)dialog_cancel.setVisibility(View.GONE);
        setCanceledOnTouchOutside(outSide);
        setContentView(inflate);
        Window window = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            // Four fifths of the screen width; for example, a width of 1080 px gives 864 px.
            window.setLayout((displayMetrics.widthPixels * 4)/5, WindowManager.LayoutParams.WRAP_CONTENT);
        }else{
            window.setLayout( WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        window.setGravity(Gravity.CENTER);
        // Started last, after the view is set, because onTick writes to dialog_sure.
        timeStart();
    }
    public CountdownDialog setCanOutSide(boolean outSide) {
        this.outSide = outSide;
        return this;
    }
    public CountdownDialog setCancelShow(boolean cancelShow) {
        this.cancelShow = cancelShow;
        return this;
    }
    public CountdownDialog setMessage(String message){
        this.content = message;
        return this;
    }
    public CountdownDialog setOnCancelClickListener(OnDialogInterfaceClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }
    public CountdownDialog setOnSureClickListener(OnDialogInterfaceClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
        return this;
    }
    /**
     * Inner class, so it can reach the enclosing dialog's dialog_sure and context.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {
            // Restores the theme color and the plain label, and makes the button clickable again.
            dialog_sure.setTextColor(context.getResources().getColor(R.color.themeColor));
            dialog_sure.setText("确定");
            dialog_sure.setClickable(true);
        }
        @Override
        public void onTick(long millisUntilFinished) {
            dialog_sure.setClickable(false);
            // The button is made unclickable again on every tick. For example, 7400 ms left gives
            // 7400 / 1000 = 7, so the label reads 确定(7)秒.
            dialog_sure.setText("确定(" + millisUntilFinished / 1000 + ")秒");
            dialog_sure.setTextColor(context.getResources().getColor(R.color.btn_textcolor_unselected));
        }
    }

}
