/*
 * Non-cancellable dialog that plays a tick animation with a message and closes itself half a
 * second after the animation ends. builder() constructs it, and the constructor inflates the
 * layout and starts the tick at once. setMessage can change the text later. The tick view and the
 * text view live in static fields, so they refer to the most recently set-up dialog. onStart
 * reloads them when they are empty, and onStop clears them only if they still belong to this
 * dialog.
 */
package com.galnelio.assets.custom.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.tick.TickAnimatorListener;
import com.galnelio.assets.custom.tick.TickView;

public class TickViewDialog extends Dialog {

    /**
     * Shared by all instances; onStart and onStop keep it pointing at a live dialog.
     */
    private static TickView tickView;

    private static TextView tipTextView;

    /**
     * 自定义Dialog的构造函数
     *
     * @param context
     * @param msg 要显示的文字提示
     */
    @SuppressLint("StaticFieldLeak")
    private TickViewDialog(Context context, String msg) {
        super(context, R.style.loading_dialog);
        createLoadingDialog(context, msg);
    }

    /**
     * 获取实例
     *
     * @param context 上下文
     * @param msg 要显示的文字提示
     * @return 对话框实例
     */
    public static TickViewDialog builder(Context context, String msg) {
        return new TickViewDialog(context, msg);
    }

    /**
     * 创建LoadingDialog
     *
     * @param context
     * @param msg 要显示的文字提示
     */
    private void createLoadingDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.tick_view_dialog, null);
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.dialog_view);

        tickView = (TickView) view.findViewById(R.id.tick_view);
        tipTextView = (TextView) view.findViewById(R.id.tipTextView);


        tickView.getConfig().setTickAnimatorListener(new TickAnimatorListener.TickAnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(TickView tickView) {
                super.onAnimationEnd(tickView);
                // Waits 500 ms after the tick finishes, and skips the dismiss if the dialog is
                // already closed.
                new Handler().postDelayed(() -> {
                    if (TickViewDialog.this.isShowing()) {
                        TickViewDialog.this.dismiss();
                    }
                }, 500);
            }
        });
        // Starts the animation while the dialog is still being built.
        tickView.setChecked(true);

        tipTextView.setText(msg);

        // 屏幕不可点击取消
        setCancelable(false);
        // 设置布局
        setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Another instance's onStop may have cleared the shared fields; this restores them from
        // this dialog's own views.
        if (tipTextView == null) {
            tickView = (TickView) findViewById(R.id.tick_view);
            tipTextView = (TextView) findViewById(R.id.tipTextView);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The identity check stops a closing dialog from clearing fields that now point at a newer
        // dialog.
        if (tipTextView == findViewById(R.id.tipTextView)) {
            tickView = null;
            tipTextView = null;
        }
    }

    /**
     * 设置提示信息
     */
    public static void setMessage(String msg) {
        // Does nothing when no dialog currently holds the text view.
        if (tipTextView != null) {
            tipTextView.setText(msg);
        }
    }

    /**
     * 开启动画
     */
    private static void startAnimation() {
        if (tickView != null) {
            tickView.setChecked(true);
        }
    }


}
