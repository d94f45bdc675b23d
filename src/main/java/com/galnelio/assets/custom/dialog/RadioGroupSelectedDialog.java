/*
 * Builds a bottom-anchored dialog whose RadioGroup is filled by AddRadioButton from a list of
 * strings, and on submit writes that list's formatted contents into a target TextView. create()
 * returns the dialog without showing it, so the caller must call show() on it. create() also
 * replaces listContents with the list AddRadioButton returns, and onClick later formats that
 * replaced list. onItemClick has an empty body.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.rent.lessor.adapter.SingleRecyclerViewAdapter;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.rentUtil.AddRadioButton;

import java.util.List;

public class RadioGroupSelectedDialog implements View.OnClickListener,BaseRecyclerViewAdapter.OnItemClickListener {

    public Context context;
    private SingleRecyclerViewAdapter adapter;
    private Dialog customDialog;
    private View radioView;
    RecyclerView recyclerView;
    private TextView submitText;
    private RadioGroup radioGroup;
    private TextView textView;
    private List<String> listContents;
    private String[] includeArray;

    public RadioGroupSelectedDialog(Context context, List<String> list,String[] includeArray, TextView textView) {
        this.context = context;
        this.textView = textView;
        this.listContents = list;
        this.includeArray = includeArray;
    }

    public Dialog create() {
        customDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        radioView = LayoutInflater.from(context).inflate(R.layout.customdialog, null);
        submitText = (TextView) radioView.findViewById(R.id.submitText);
        radioGroup = (RadioGroup)radioView.findViewById(R.id.radioGroup);
        submitText.setOnClickListener(this);
        // The returned list replaces listContents, so the text written on submit comes from
        // AddRadioButton's result, not from the list passed to the constructor.
        listContents = AddRadioButton.addRadioButton(context,listContents,radioGroup,includeArray);
        customDialog.setContentView(radioView);
        Window dialogWindow = customDialog.getWindow();
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        return customDialog;
    }

    @Override
    public void onClick(View view) {

        if(customDialog.isShowing()){
            customDialog.dismiss();
        }
        // ListFormat.getListContents turns the list into the display text; the dialog is dismissed
        // before the text is set.
        textView.setText(ListFormat.getListContents(listContents));

    }


    @Override
    public void onItemClick(View view, int positon) {

    }

}
