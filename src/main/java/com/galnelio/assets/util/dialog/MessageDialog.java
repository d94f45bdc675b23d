/*
 * Custom dialog that shows a plain-text message under a title, with a confirm button and an
 * optional second button that only closes it, all from the message_dialog layout. Configuration
 * setters just record values and return this, and builder() later inflates the layout and applies
 * them. Settings changed after builder() have no effect, except setYesButtonGone, which works only
 * after builder(). The caller must still call show(), and the window is fixed at four fifths of
 * the screen width and centered.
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
import com.galnelio.assets.util.listener.OnDialogInterfaceClickListener;

/**
 * 消息提醒框
 */

public class MessageDialog extends Dialog {
    private TextView dialog_textView, dialogTitle, dialogYes, dialogNo;
    /**
     * display (default true) shows the second button. outSide (default false) controls whether
     * outside taps dismiss.
     */
    private boolean display = true,outSide;
    private Context context;
    private View inflate,sLine;
    private int gravity = Gravity.CENTER;
    private String buttonMessage = "确认",title = "消息";
    private String content;
    private OnDialogInterfaceClickListener sureClickListener;

    public MessageDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;

    }

    /**
     * Reads every stored option, so call it after the setters and before show().
     */
    public MessageDialog builder() {
        initView();
        return this;
    }



    public void initView() {
        inflate = LayoutInflater.from(context).inflate(R.layout.message_dialog, null);
        dialog_textView = inflate.findViewById(R.id.dialog_textView);
        dialogYes = inflate.findViewById(R.id.dialog_yes);
        dialogNo = inflate.findViewById(R.id.dialog_no);
        dialogTitle = inflate.findViewById(R.id.dialog_title);
        sLine = inflate.findViewById(R.id.s_line);
        dialogTitle.setText(title);
        dialogYes.setText(buttonMessage);
        dialogNo.setVisibility(display ? View.VISIBLE : View.GONE);
        // Unlike LongMessageDialog, this sets the text even when no message was given, so a null
        // content shows an empty message.
        dialog_textView.setText(content);
        dialog_textView.setGravity(gravity);


        if (sureClickListener != null) {
            // Callback runs after dismiss() and gets this dialog as its argument.
            dialogYes.setOnClickListener(v -> {
                this.dismiss();
                sureClickListener.onDialogClick(this);
            });
        } else {
            dialogYes.setOnClickListener(v -> this.dismiss());
        }

        dialogNo.setOnClickListener(v -> this.dismiss());
        this.setCanceledOnTouchOutside(outSide);

        setContentView(inflate);
        Window dialogWindow = getWindow();

        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics(); // 获取屏幕尺寸
        if (manager != null) {
            manager.getDefaultDisplay().getMetrics(d);

            // For example, a 720 px wide display gives 720 * 4 / 5 = 576 px.
            dialogWindow.setLayout(d.widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // Fallback when no WindowManager is available: full width, height fitted to content.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogWindow.setGravity(Gravity.CENTER);
    }

    public MessageDialog setButtonText(String buttonMessage) {
        this.buttonMessage = buttonMessage;
        return this;
    }

    public MessageDialog setCanOutSide(boolean can){
        outSide = can;
        return this;
    }

    public MessageDialog setCancelDisplay(boolean display) {
        this.display = display;
        return this;
    }

    public MessageDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public MessageDialog setMessage(String content) {
        this.content = content;
        return this;
    }

    public MessageDialog setOnSureClickListener(OnDialogInterfaceClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
        return this;
    }

    public MessageDialog setTitle(String title){
        this.title = title;
        return this;
    }

    /**
     * Needs builder() first, because dialogYes is only assigned during initView().
     */
    public MessageDialog setYesButtonGone(){
        dialogYes.setVisibility(View.GONE);
        return this;
    }

}
