/*
 * Builds a bottom sheet of radio buttons from dictionary details and commits the checked one when
 * the user submits. create() inflates the layout and asks AddRadioButtonNew to fill the group,
 * passing the text view's current text; it must run before any click, because onClick reads the
 * radio group that create() sets. On submit, the first checked button found wins: its text and tag
 * go to the text view and the callback, and the dialog closes. If none is checked, a toast asks
 * for a choice and the dialog stays open.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.rentUtil.AddRadioButtonNew;

import java.util.List;

/**
 * 底部单选框：列出字典项，textView 当前的文字预先选中。点“确定”后把所选名称写入 textView、
 * id 写入它的 tag（构造时给的是 CallBack 则不写控件），并回调 CallBack(名称, id 字符串，无 id 时为 null)。
 */
public class SingleSelectedDialog implements View.OnClickListener {

    public Context context;
    private List<RentParamsBean.Detail> details;
    private TextView textView;
    private Dialog customDialog;
    private RadioGroup radioGroup;
    /**
     * With the TextView constructor this stays null until setCallBackListener is called; the text
     * view and the callback can then both be served.
     */
    private CallBack callBack;

    public interface CallBack {
        void callback(String text, String id);
    }

    public SingleSelectedDialog(Context context, List<RentParamsBean.Detail> details, TextView textView) {
        this.context = context;
        this.details = details;
        this.textView = textView;
    }

    /**
     * 不写入任何控件，只回调所选项。
     */
    public SingleSelectedDialog(Context context, List<RentParamsBean.Detail> details, CallBack callBack) {
        this.context = context;
        this.details = details;
        this.callBack = callBack;
    }

    /**
     * 返回对话框，不显示；由调用方 show()。
     */
    public Dialog create() {
        // Each call builds a new dialog and radio group, and onClick always uses the latest ones.
        customDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.single_selected_dialog, null);
        radioGroup = view.findViewById(R.id.payforGroup);
        TextView submitText = view.findViewById(R.id.submitText);
        submitText.setOnClickListener(this);
        // With the CallBack constructor there is no text view, so null is passed as the text to
        // pre-check.
        AddRadioButtonNew.addSingleRadioButton(context, radioGroup,
                textView == null ? null : textView.getText().toString(), details);
        customDialog.setContentView(view);
        Window dialogWindow = customDialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        return customDialog;
    }

    public void setCallBackListener(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            // Each child of the group is searched for a view with id radioButton, so a child can
            // be a row that wraps the button.
            RadioButton radioButton = radioGroup.getChildAt(i).findViewById(R.id.radioButton);
            if (radioButton.isChecked()) {
                String name = radioButton.getText().toString();
                // The tag carries the item id. It is stored on the text view as the object itself,
                // but passed to the callback as a string.
                Object id = radioButton.getTag();
                if (textView != null) {
                    textView.setText(name);
                    textView.setTag(id);
                }
                if (callBack != null) {
                    callBack.callback(name, id == null ? null : id.toString());
                }
                customDialog.dismiss();
                return;
            }
        }
        // Reached only when no button in the group is checked.
        ToastUtils.showShort(context, "请选择一项！");
    }
}
