/*
 * Bottom-sheet dialog that pairs a text field with a single-choice radio group built by
 * AddRadioButtonNew; isEdit decides whether the text can be changed and whether it is required.
 * create() builds the dialog. A submit reports the trimmed text, the checked button's label and
 * its numeric tag through OnSubmitClickListener, then dismisses. Unlike SingleSelectedEditDialog,
 * the listener receives no caller view, and the keyboard is not closed.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.rentUtil.AddRadioButtonNew;

import java.util.List;

public class SingleSelectedToPropertyTypeDialog implements View.OnClickListener {

    public Context context;
    private RadioGroup radioGroup;
    private List<RentParamsBean.Detail> details;
    private String lastSelected;
    private Dialog customDialog;
    private View radioView;
    private TextView submitText;
    private EditText edit;
    private String editString;
    private boolean isLetter;
    /**
     * False locks the field to editString and drops the non-empty check at submit.
     */
    private boolean isEdit;
    private OnSubmitClickListener onSubmitClickListener;

    public SingleSelectedToPropertyTypeDialog(Context context, List<RentParamsBean.Detail> details, String lastSelected
            , String editString, boolean isLetter, boolean isEdit) {
        this.context = context;
        this.details = details;
        this.lastSelected = lastSelected;
        this.editString = editString;
        this.isLetter = isLetter;
        this.isEdit = isEdit;
    }


    public Dialog create() {

        customDialog = new Dialog(this.context, R.style.ActionSheetDialogStyle);
        radioView = LayoutInflater.from(context).inflate(R.layout.recycler_view_property_type, null);
        edit = radioView.findViewById(R.id.edit);
        // A disabled field still shows editString, and its value is still passed to the listener.
        edit.setEnabled(isEdit);
        if (editString != null && !editString.equals("")) {
            edit.setText(editString);
        } else {
            edit.setHint("请输入数据");
        }
        submitText = radioView.findViewById(R.id.submitText);
        radioGroup = (RadioGroup) radioView.findViewById(R.id.payforGroup);

        submitText.setOnClickListener(this);

        AddRadioButtonNew.addSingleRadioButton(context, radioGroup, lastSelected, details);

        edit.setVisibility(View.VISIBLE);
        // Restricts typing to ASCII digits and letters.
        if (isLetter) {
            edit.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        }

        customDialog.setContentView(radioView);
        Window dialogWindow = customDialog.getWindow();
        // Full width, content height, anchored at the bottom.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);


        return customDialog;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submitText) {

            // Only an editable field must be non-empty; a read-only field with no editString
            // submits an empty string.
            if (isEdit && (edit.getText().toString() == null || edit.getText().toString().equals(""))) {
                ToastUtils.showShort(context, "您还没有输入内容！");
                return;
            }

            // mCount rises only when a listener is set, so without one the choose-one toast
            // appears and the dialog stays open.
            int mCount = 0;
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                View childView = radioGroup.getChildAt(i);
                // Each child must hold a RadioButton with id radioButton.
                RadioButton radioButton = (RadioButton) childView.findViewById(R.id.radioButton);
                boolean checked = radioButton.isChecked();
                if (checked) {
                    if (onSubmitClickListener != null) {
                        onSubmitClickListener.onSubmit(v, edit.getText().toString().trim(), radioButton.getText().toString(),
                                Integer.parseInt(radioButton.getTag().toString()));
                        mCount++;
                    }
                }
            }
            if (mCount == 0) {
                ToastUtils.showShort(context, "请至少选择一项！");
                return;
            }

            // Dismisses only after at least one checked button has been reported.
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
            }
        }
    }

    //暴露接口
    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener) {
        this.onSubmitClickListener = onSubmitClickListener;
    }

    public interface OnSubmitClickListener {
        void onSubmit(View view, String text, String viewString, Integer tag);
    }

}
