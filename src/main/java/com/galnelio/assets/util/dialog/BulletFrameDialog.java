/*
 * Shows a check code in a centered dialog, with an optional expiry date, a headline that depends
 * on status, and a button that copies the code to the clipboard. One of the setContent() overloads
 * must run before builder(), since initView() unboxes status and writes code, date and title
 * straight into the views. The exit icon and a tap outside both just close the dialog. The copy
 * button reports the result of the copy in a toast and then closes.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelio.assets.R;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.ToastUtils;

public class BulletFrameDialog extends Dialog {

    private View inflate;
    private ImageView btExit;
    private TextView tvCheckCode,tvDate,tvBtn,tvTitle;
    private int index = 0;
    private Context context;
    private String code;
    private String date;
    private String title;
    private Boolean status;

    public BulletFrameDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }

    public BulletFrameDialog builder() {
        initView();
        return this;
    }
    public void initView() {
        inflate = LayoutInflater.from(context).inflate(R.layout.bullet_frame_dialog, null);
        btExit = inflate.findViewById(R.id.bt_exit);
        tvCheckCode = inflate.findViewById(R.id.tv_checkCode);
        tvDate = inflate.findViewById(R.id.tv_date);
        tvBtn = inflate.findViewById(R.id.tv_btn);
        tvTitle = inflate.findViewById(R.id.tv_title);

        // A null date hides the expiry row; the two-argument setContent always takes this path.
        if (date == null){
            tvDate.setVisibility(View.GONE);
        }

        tvCheckCode.setText("核验码："+code);
        tvDate.setText("有效期截至："+date);
        // The headline depends on status: when true it shows the custom title, or a default
        // success message if the title is null. When false it shows the message that a valid code
        // already exists and ignores the title.
        tvTitle.setText(status ?(title==null?"恭喜您，临时核验码生成成功!":title ):"当前房间存在有效核验码");
        btExit.setOnClickListener(view -> {
            dismiss();
        });

        tvBtn.setOnClickListener(v -> {
            // StringUtil.copy returns whether the copy worked, and that result picks the success
            // or failure toast.
            ToastUtils.showShort(context,StringUtil.copy(context,code)?"复制成功":"复制失败");
            dismiss();
        });

        setCanceledOnTouchOutside(true);
        setContentView(inflate);
        Window dialogWindow = this.getWindow();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics d = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getMetrics(d);
            dialogWindow.setLayout(d.widthPixels * 4 / 5, WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * Leaves title untouched, so unless the other overload ran earlier a true status falls back to
     * the default success headline.
     */
    public BulletFrameDialog setContent(String code,String date,Boolean status){
        this.code = code;
        this.date = date;
        this.status = status;
        return this;
    }

    /**
     * Clears the date and forces status true, so this form always shows the success headline with
     * no expiry row.
     */
    public BulletFrameDialog setContent(String code,String title){
        this.code = code;
        this.date = null;
        this.title = title;
        this.status = true;
        return this;
    }
}
