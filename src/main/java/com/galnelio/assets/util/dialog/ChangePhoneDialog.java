/*
 * Shows a centered prompt with two alternative content blocks, choosing between them by the type
 * given to the constructor, and opens name certification when the user confirms. Type 2 shows
 * rl_change1, and any other value shows rl_change. Confirm always passes type 1 in its bundle,
 * whatever type the dialog was built with, and then closes the dialog. builder() must run before
 * show() to inflate the layout and size the window.
 */
package com.galnelio.assets.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelio.assets.R;
import com.galnelio.assets.api.AppHelper;

public class ChangePhoneDialog extends Dialog {

    private View inflate;
    private TextView tvCancel,tvConfirm;
    private Context context;
    private RelativeLayout rl_change,rl_change1;
    private int type;
    public ChangePhoneDialog(@NonNull Context context,int type) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.type = type;
    }

    public ChangePhoneDialog builder() {
        initView();
        return this;
    }

    public void initView() {
        inflate = LayoutInflater.from(context).inflate(R.layout.change_phone_dialog, null);
        tvConfirm = inflate.findViewById(R.id.tv_confirm);
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        tvCancel = inflate.findViewById(R.id.tv_cancel);
        rl_change = inflate.findViewById(R.id.rl_change);
        rl_change1 = inflate.findViewById(R.id.rl_change1);

        // Exactly one block is visible afterward, whatever the layout's own defaults are.
        if (type==2){
            rl_change.setVisibility(View.GONE);
            rl_change1.setVisibility(View.VISIBLE);
        }else {
            rl_change.setVisibility(View.VISIBLE);
            rl_change1.setVisibility(View.GONE);
        }

        // Cancel only closes the dialog and starts nothing.
        tvCancel.setOnClickListener(view -> {
            this.dismiss();
        });
        tvConfirm.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            // The bundle's type is fixed at 1 and does not follow this dialog's type field.
            bundle.putInt("type", 1);
            AppHelper.showNameCertificationActivity(context,bundle);
            dismiss();
        });

        //将布局设置给Dialog
        setContentView(inflate);
        Window dialogWindow = this.getWindow();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(d);
            // Width is four fifths of the screen, for example 720 * 4 / 5 = 576 pixels, and height
            // wraps the content.
            dialogWindow.setLayout(d.widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            // With no WindowManager available, the dialog falls back to the full width.
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogWindow.setGravity(Gravity.CENTER);
    }
}
