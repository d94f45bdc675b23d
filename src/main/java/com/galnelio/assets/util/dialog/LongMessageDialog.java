/*
 * Custom dialog that shows a styled Spanned message with a title, a confirm button and a second,
 * dismiss-only button, inflated from its own layout. Setters store options in fields and return
 * this for chaining. builder() then inflates the view and applies them, so every setter except
 * setYesButtonGone must run before builder(), and setYesButtonGone only after it. builder() does
 * not show the dialog, so the caller still calls show(). The window takes four fifths of the
 * screen width and is centered.
 */
package com.galnelio.assets.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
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
 * 消息提醒框，文本框内容更长
 */

public class LongMessageDialog extends Dialog {
    private TextView dialog_textView, dialogTitle, dialogYes, dialogNo;
    /**
     * display defaults to true and shows the second button. outSide defaults to false, so outside
     * taps do not dismiss.
     */
    private boolean display = true,outSide;
    private Context context;
    private View inflate,sLine;
    private int gravity = Gravity.CENTER;
    private String buttonMessage = "确认",title = "消息";
    private Spanned content;
    private OnDialogInterfaceClickListener sureClickListener;

    public LongMessageDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;

    }

    /**
     * Must be called once, after all option setters, and before show().
     */
    public LongMessageDialog builder() {
        initView();
        return this;
    }



    public void initView() {
        inflate = LayoutInflater.from(context).inflate(R.layout.long_message_dialog, null);
        dialog_textView = inflate.findViewById(R.id.dialog_textView);
        dialogYes = inflate.findViewById(R.id.dialog_yes);
        dialogNo = inflate.findViewById(R.id.dialog_no);
        dialogTitle = inflate.findViewById(R.id.dialog_title);
        sLine = inflate.findViewById(R.id.s_line);
        dialogTitle.setText(title);
        dialogYes.setText(buttonMessage);
        // The second button never gets a listener beyond dismiss.
        dialogNo.setVisibility(display ? View.VISIBLE : View.GONE);

        // With no message set, the text view keeps whatever its layout defines.
        if(content !=null) {
            dialog_textView.setText(content);
        }
        // Aligns the message text only. The window itself is always centered below.
        dialog_textView.setGravity(gravity);


        if (sureClickListener != null) {
            // Dismisses before calling back, so the listener receives an already-dismissed dialog.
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

            // Integer math: a 1080 px wide screen gives 1080 * 4 / 5 = 864 px.
            dialogWindow.setLayout(d.widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // Without a WindowManager, the screen width is unknown and the dialog spans the full
            // width.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogWindow.setGravity(Gravity.CENTER);
    }

    public LongMessageDialog setButtonText(String buttonMessage) {
        this.buttonMessage = buttonMessage;
        return this;
    }

    public LongMessageDialog setCanOutSide(boolean can){
        outSide = can;
        return this;
    }

    public LongMessageDialog setCancelDisplay(boolean display) {
        this.display = display;
        return this;
    }

    public LongMessageDialog setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public LongMessageDialog setMessage(Spanned content) {
        this.content = content;
        return this;
    }

    public LongMessageDialog setOnSureClickListener(OnDialogInterfaceClickListener sureClickListener) {
        this.sureClickListener = sureClickListener;
        return this;
    }

    public LongMessageDialog setTitle(String title){
        this.title = title;
        return this;
    }

    /**
     * Touches dialogYes directly, so builder() must have run first. Before that the field is still
     * null.
     */
    public LongMessageDialog setYesButtonGone(){
        dialogYes.setVisibility(View.GONE);
        return this;
    }

}
