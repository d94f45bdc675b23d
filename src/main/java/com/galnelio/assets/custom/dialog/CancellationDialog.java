/*
 * Builds a centered confirmation dialog for account cancellation. It holds a message, a checkbox
 * agreement line whose embedded agreement title opens the agreement screen, and sure and cancel
 * buttons. Callers chain the setters and then call builder(), which reads every setting once in
 * initView, so settings changed afterwards do not reach the views. The sure button proceeds only
 * when the checkbox is ticked. Each button with a listener dismisses the dialog before calling it.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;
import com.galnelio.assets.util.listener.OnDialogInterfaceClickListener;
import com.galnelio.assets.util.log.ToastUtils;

public class CancellationDialog extends Dialog {

    private Context context;
    private TextView dialog_textView;
    private TextView dialog_cancel;
    private TextView dialog_sure;
    private TextView privacyPolicy;
    private CheckBox checkBox;
    private View inflate;
    private String content;
    /**
     * By default, touching outside does not close the dialog and the cancel button is visible.
     */
    private boolean outSide=false;
    private boolean cancelShow=true;
    private OnDialogInterfaceClickListener sureClickListener;
    private OnDialogInterfaceClickListener cancelClickListener;

    public CancellationDialog(@NonNull Context context) {
        super(context,R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    /**
     * Call this only after all setters, because initView copies the listeners, message and flags
     * into the views at this point.
     */
    public CancellationDialog builder() {
        initView();
        return this;
    }


    public void initView() {

        inflate = LayoutInflater.from(context).inflate(R.layout.cancellation_dialog, null);
        dialog_textView = (TextView)inflate.findViewById(R.id.dialog_textView);
        dialog_sure = (TextView)inflate.findViewById(R.id.dialog_sure);
        dialog_cancel = (TextView)inflate.findViewById(R.id.dialog_cancel);
        privacyPolicy = (TextView)inflate.findViewById(R.id.privacyPolicy);
        checkBox = (CheckBox) inflate.findViewById(R.id.checkBox);

        SpannableString spannableString = new SpannableString("我自愿放弃以上权益并阅读和同意《账号注销协议》，愿意承担账号信息清除的风险");
        // 《账号注销协议》可点击，跳转到协议页面
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                AppHelper.showCancellationActivity(context);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#4d81bf"));
                ds.setUnderlineText(false);
            }
        },15,23, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        privacyPolicy.setText(spannableString);
        // Without LinkMovementMethod the TextView would not deliver taps to the ClickableSpan.
        privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());

        // If no sure listener was set before builder(), the sure button gets no click handler and
        // does nothing.
        if (sureClickListener != null) {
            dialog_sure.setOnClickListener(view -> {
                // An unticked checkbox shows a toast and keeps the dialog open, so the listener
                // never runs without agreement.
                if(!checkBox.isChecked()){
                    ToastUtils.showShort(context, "请阅读和同意《账号注销协议》");
                    return;
                }
                dismiss();
                sureClickListener.onDialogClick(this);
            });
        }
        // Without a cancel listener the cancel button still closes the dialog.
        if (cancelClickListener != null) {
            dialog_cancel.setOnClickListener(view -> {
                dismiss();
                cancelClickListener.onDialogClick(this);
            });
        }else {
            dialog_cancel.setOnClickListener(view -> dismiss());
        }
        dialog_textView.setText(content);
        // GONE is used so the hidden cancel button takes no space in the layout.
        if(!cancelShow){
            dialog_cancel.setVisibility(View.GONE);
        }

        setCanceledOnTouchOutside(outSide);

        setContentView(inflate);

        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        if (m != null) {
            // 宽度为屏幕宽度的 4/5
            m.getDefaultDisplay().getMetrics(d);
            // Integer math gives the width: a 720-pixel-wide screen gives 720 * 4 / 5 = 576
            // pixels.
            dialogWindow.setLayout(d.widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            dialogWindow.setLayout(-1, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogWindow.setGravity(Gravity.CENTER);
    }


    public CancellationDialog  setCanOutSide(boolean outSide){
        this.outSide=outSide;
        return this;
    }

    public CancellationDialog  setCancelShow(boolean cancelShow){
        this.cancelShow=cancelShow;
        return this;
    }

    public CancellationDialog setMessage(String message) {
        content = message;
        return this;
    }

    public CancellationDialog setOnCancelClickListener(OnDialogInterfaceClickListener mOnCancelClickListener) {
        cancelClickListener= mOnCancelClickListener;
        return this;
    }

    public CancellationDialog setOnSureClickListener(OnDialogInterfaceClickListener mOnSureClickListener) {
        sureClickListener = mOnSureClickListener;
        return this;
    }

}
