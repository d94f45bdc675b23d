/*
 * Collects a name and an area in two fields, hands them to one listener and keeps track of how
 * much area is still available. Callers set buildSize, the default texts and the listener through
 * chained setters, then call builder(), which reads them into the view. Both action buttons check
 * the same three conditions before calling back. The dialog_sure button also subtracts the entered
 * area from buildSize and clears both fields, so another entry can be made.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelio.assets.R;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.ToastUtils;

public class InputDialog extends Dialog {
    private Context context;
    private View inflate;
    private TextView dialogSure,dialogCancel;
    private ImageView imgClose;
    private EditText inputText1,inputText2;
    private OnInputDialogInterfaceListener sureClickListener,cancelClickListener;
    private boolean outSide = true;
    /**
     * Remaining area allowed. An entry larger than this is rejected, and an equal one is accepted.
     */
    private Integer buildSize = 0;
    private String defaultStr1,defaultStr2;
    public InputDialog(@NonNull Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
    }
    public InputDialog builder() {
        initView();
        return this;
    }

    public void initView() {
        inflate = LayoutInflater.from(context).inflate(R.layout.input_dialog,null);
        dialogSure = inflate.findViewById(R.id.dialog_sure);
        imgClose = inflate.findViewById(R.id.img_close);
        dialogCancel = inflate.findViewById(R.id.dialog_cancel);
        inputText1 = inflate.findViewById(R.id.dialog_input1);
        inputText2 = inflate.findViewById(R.id.dialog_input2);
        inputText1.setText(defaultStr1);
        inputText2.setText(defaultStr2);
        // This button reports with flag false and leaves buildSize and the fields unchanged. It
        // does not dismiss the dialog itself.
        dialogCancel.setOnClickListener(view -> {
            if (StringUtil.isEmpty(inputText1.getText().toString())) {
                ToastUtils.showShort(context, "请填写房间名称！");
                return;
            }
            if (StringUtil.isEmpty(inputText2.getText().toString())) {
                ToastUtils.showShort(context, "请填写房间面积！");
                return;
            }
            // For example, buildSize 50 with an area of 60 is rejected because 50 < 60, while an
            // area of 50 passes.
            if (buildSize < StringUtil.toInt(inputText2.getText().toString())) {
                ToastUtils.showShort(context, "您填写的房间面积大于可分配面积！");
                return;
            }
            if (sureClickListener != null) {
                sureClickListener.onDialogClick(this, inputText1.getText().toString(), inputText2.getText().toString(), false);
            }
        });
        // 继续新建
        dialogSure.setOnClickListener(view -> {
            if (StringUtil.isEmpty(inputText1.getText().toString())) {
                ToastUtils.showShort(context, "请填写房间名称！");
                return;
            }
            if (StringUtil.isEmpty(inputText2.getText().toString())) {
                ToastUtils.showShort(context, "请填写房间面积！");
                return;
            }
            if (buildSize < StringUtil.toInt(inputText2.getText().toString())) {
                ToastUtils.showShort(context, "您填写的房间面积大于房屋剩余可分配面积！");
                return;
            }
            if (sureClickListener != null) {
                sureClickListener.onDialogClick(this, inputText1.getText().toString(), inputText2.getText().toString(), true);
                // Subtraction and clearing happen only when a listener is set. For example,
                // buildSize 100 with an area of 30 leaves 70, so a following entry of 80 is
                // rejected.
                buildSize = buildSize - StringUtil.toInt(inputText2.getText().toString());
                inputText1.setText("");
                inputText2.setText("");
            }
        });
        // This icon is the only control that dismisses the dialog. Outside touches also close it,
        // since outSide is true.
        imgClose.setOnClickListener(view -> {
            dismiss();
        });
        setCanceledOnTouchOutside(outSide);
        setContentView(inflate);
        Window window = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(displayMetrics);
            // Three quarters of the screen width; for example, a width of 1080 px gives 810 px.
            window.setLayout((displayMetrics.widthPixels * 3)/4, WindowManager.LayoutParams.WRAP_CONTENT);
        }else{
            window.setLayout( WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        window.setGravity(Gravity.CENTER);
    }

    public InputDialog setBuildSize(Integer buildSize) {
        this.buildSize = buildSize;
        return this;
    }

    public InputDialog setDefaultStr(String defaultStr1,String defaultStr2) {
        this.defaultStr1 = defaultStr1;
        this.defaultStr2 = defaultStr2;
        return this;
    }

    public InputDialog setOnCancelClickListener(OnInputDialogInterfaceListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
        return this;
    }


    public InputDialog setOnSureClickListener(OnInputDialogInterfaceListener sureClickListener) {
        this.sureClickListener = sureClickListener;
        return this;
    }

    public InputDialog continueShow() {
        return this;
    }

    public interface OnInputDialogInterfaceListener {
        /**
         * flog is true when the call comes from the dialog_sure button and false when it comes
         * from dialog_cancel.
         */
        public void onDialogClick(Dialog dialog, String inputText1, String inputText2, Boolean flog);

    }
}
