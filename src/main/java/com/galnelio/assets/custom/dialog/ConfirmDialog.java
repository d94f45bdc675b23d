/*
 * A Dialog whose setters only record text, flags and listeners in fields. builder() calls
 * initView, which inflates the layout, copies those fields into the views, wires the buttons and
 * sizes the window. Text and flags set after builder() are not shown unless it runs again, but the
 * button listeners are read from their fields at click time. Subclasses may return another layout
 * from getLayoutId if it has the same view ids.
 */
package com.galnelio.assets.custom.dialog;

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
import com.galnelio.assets.util.listener.OnDialogInterfaceClickListener;

/**
 * 通用确认对话框：一段提示文字，“取消”和“确定”两个按钮。先调用各个 set 方法，再 builder()，最后 show()。
 */
public class ConfirmDialog extends Dialog {

    protected Context context;
    protected View inflate;
    private TextView dialog_textView;
    private TextView dialog_sure;
    private TextView dialog_cancel;
    private View sLine;
    private String content;
    private String sureText = "确定";
    private String cancelText = "取消";
    private boolean outSide = false;
    private boolean cancelShow = true;
    private OnDialogInterfaceClickListener sureClickListener;
    private OnDialogInterfaceClickListener cancelClickListener;

    public ConfirmDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    protected int getLayoutId() {
        return R.layout.confirm_dialog;
    }

    public ConfirmDialog builder() {
        initView();
        return this;
    }

    /**
     * Each call inflates a fresh view and replaces the content view, so calling builder() twice
     * rebuilds everything from the current fields.
     */
    public void initView() {
        inflate = LayoutInflater.from(context).inflate(getLayoutId(), null);
        dialog_textView = inflate.findViewById(R.id.dialog_textView);
        dialog_sure = inflate.findViewById(R.id.dialog_sure);
        dialog_cancel = inflate.findViewById(R.id.dialog_cancel);
        sLine = inflate.findViewById(R.id.s_line);

        dialog_textView.setText(content);
        dialog_sure.setText(sureText);
        dialog_cancel.setText(cancelText);

        // 先关闭对话框，再回调
        dialog_sure.setOnClickListener(view -> {
            dismiss();
            if (sureClickListener != null) {
                sureClickListener.onDialogClick(this);
            }
        });
        // Cancel works like sure: it closes the dialog first and then runs its own listener, if
        // one was set.
        dialog_cancel.setOnClickListener(view -> {
            dismiss();
            if (cancelClickListener != null) {
                cancelClickListener.onDialogClick(this);
            }
        });
        // Hiding the cancel button also hides the s_line divider, which leaves a single sure
        // button.
        if (!cancelShow) {
            dialog_cancel.setVisibility(View.GONE);
            sLine.setVisibility(View.GONE);
        }
        // outSide defaults to false, so taps outside do not close the dialog unless
        // setCanOutSide(true) was called.
        setCanceledOnTouchOutside(outSide);
        setContentView(inflate);

        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        if (m != null) {
            // 宽度为屏幕宽度的 4/5
            m.getDefaultDisplay().getMetrics(d);
            // Multiplying before dividing keeps integer precision: a 1080px screen gives 1080*4/5
            // = 864px.
            dialogWindow.setLayout(d.widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // Without a WindowManager the dialog spans the full width instead.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * Every setter returns this, so calls can be chained before builder().
     */
    public ConfirmDialog setCanOutSide(boolean outSide) {
        this.outSide = outSide;
        return this;
    }

    public ConfirmDialog setCancelShow(boolean cancelShow) {
        this.cancelShow = cancelShow;
        return this;
    }

    public ConfirmDialog setMessage(String message) {
        content = message;
        return this;
    }

    public ConfirmDialog setSureText(String sureText) {
        this.sureText = sureText;
        return this;
    }

    public ConfirmDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public ConfirmDialog setOnSureClickListener(OnDialogInterfaceClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
        return this;
    }

    public ConfirmDialog setOnCancelClickListener(OnDialogInterfaceClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }
}
