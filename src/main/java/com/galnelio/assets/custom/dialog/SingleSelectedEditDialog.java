/*
 * Bottom-sheet dialog that combines a text field with a single-choice radio group built by
 * AddRadioButtonNew from the given details. create() builds and returns the dialog. The submit
 * button checks that text was entered and that a radio button is checked. It then reports the
 * trimmed text, the button's label and its numeric tag through OnSubmitClickListener, together
 * with the view registered by setOnSubmitClickListener. The dialog closes only after a successful
 * submit.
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
import com.galnelio.assets.util.apiUtil.KeyBoardUtils;
import com.galnelio.assets.util.log.ToastUtils;
import com.galnelio.assets.util.rentUtil.AddRadioButtonNew;

import java.util.List;

public class SingleSelectedEditDialog implements View.OnClickListener {

    public Context context;
    private RadioGroup radioGroup;
    private List<RentParamsBean.Detail> details;
    /**
     * Passed to AddRadioButtonNew along with the details when the buttons are built.
     */
    private String lastSelected;
    private Dialog customDialog;
    private View radioView;
    private TextView submitText;
    private EditText edit;
    /**
     * Prefills the field; when null or empty, a hint is shown instead.
     */
    private String editString;
    /**
     * When true, the field accepts only ASCII digits and letters.
     */
    private boolean isLetter;
    private OnSubmitClickListener onSubmitClickListener;
    /**
     * The caller's view, handed back as the first onSubmit argument so that one listener can tell
     * which field opened the dialog.
     */
    private View clickView;
    private String[] strings;

    public SingleSelectedEditDialog(Context context, List<RentParamsBean.Detail> details, String lastSelected
            , String editString, boolean isLetter) {
        this.context = context;
        this.details = details;
        this.lastSelected = lastSelected;
        this.editString = editString;
        this.isLetter = isLetter;
    }


    public Dialog create() {

        customDialog = new Dialog(this.context, R.style.ActionSheetDialogStyle);
        radioView = LayoutInflater.from(context).inflate(R.layout.custom_edit_dialog, null);
        edit = radioView.findViewById(R.id.edit);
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
        if (isLetter) {
            // DigitsKeyListener filters every keystroke down to the listed characters.
            edit.setKeyListener(DigitsKeyListener.getInstance("0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"));
        }

        customDialog.setContentView(radioView);
        Window dialogWindow = customDialog.getWindow();
        // Full width, as tall as its content, pinned to the bottom.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);


        return customDialog;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submitText) {

            // The check uses the untrimmed text, so input made only of spaces passes and reaches
            // the listener as an empty string.
            if (edit.getText().toString() == null || edit.getText().toString().equals("")) {
                ToastUtils.showShort(context, "您还没有输入内容！");
                return;
            }

            // Counts listener calls; it only rises when a listener is set, so without one the
            // submit shows the choose-one toast and the dialog stays open.
            int mCount = 0;
            for (int i = 0; i < radioGroup.getChildCount(); i++) {
                View childView = radioGroup.getChildAt(i);
                // Each group child is expected to contain a RadioButton with id radioButton.
                RadioButton radioButton = (RadioButton) childView.findViewById(R.id.radioButton);
                boolean checked = radioButton.isChecked();
                if (checked) {
                    if (onSubmitClickListener != null) {
                        onSubmitClickListener.onSubmit(clickView, v, edit.getText().toString().trim(), radioButton.getText().toString(),
                                Integer.parseInt(radioButton.getTag().toString()));
                        mCount++;
                    }
                }
            }

            if (mCount == 0) {
                ToastUtils.showShort(context, "请至少选择一项！");
                return;
            }

            try {
                // Errors while closing the keyboard are logged and do not block the dismiss.
                KeyBoardUtils.closeKeybord(edit, context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
            }


        }
    }

    //暴露接口
    public void setOnSubmitClickListener(OnSubmitClickListener onSubmitClickListener, View view) {
        this.onSubmitClickListener = onSubmitClickListener;
        clickView = view;
    }

    public interface OnSubmitClickListener {
        void onSubmit(View view, View v, String text, String viewString, Integer tag);
    }

}
