/*
 * Shows a centered dialog with one image loaded by Glide and a cancel button. Callers construct it
 * with the image resource, register a CallBack, call builder() to inflate and size the window,
 * then show it. The CallBack fires only from the cancel button; touching outside also closes the
 * dialog but does not call it.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.galnelio.assets.R;

public class AdvertisingNewDialog extends Dialog {

    private Context context;
    private TextView cancel;
    private View inflate;
    private int image;
    private ImageView iv_image;
    private CallBack callBack;

    public AdvertisingNewDialog(@NonNull Context context, int image) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.image = image;
    }

    /**
     * Must run before the dialog is shown, because the content view and window size are set only
     * in initView.
     */
    public AdvertisingNewDialog builder() {
        initView();
        return this;
    }

    public AdvertisingNewDialog callBack(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public interface CallBack {
        public void callBack();
    }

    public void initView() {

        inflate = LayoutInflater.from(context).inflate(R.layout.advertising_new_dialog, null);
        cancel = (TextView)inflate.findViewById(R.id.dialog_cancel);
        iv_image = (ImageView)inflate.findViewById(R.id.iv_image);

        Glide.with(context).load(image).into(iv_image);

        // The lambda reads callBack at click time, so callBack() may be registered before or after
        // builder(). The callback runs before the dialog is dismissed.
        cancel.setOnClickListener((View v) -> {
            callBack.callBack();
            dismiss();
        });

        setCanceledOnTouchOutside(true);
        setContentView(inflate);

        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        if (m != null) {
            // 宽度为屏幕宽度的 4/5
            m.getDefaultDisplay().getMetrics(d);
            // Integer math gives the width: a 1080-pixel-wide screen gives 1080 * 4 / 5 = 864
            // pixels.
            dialogWindow.setLayout(d.widthPixels * 4 / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            dialogWindow.setLayout(-1, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogWindow.setGravity(Gravity.CENTER);
    }
}
