/*
 * Shows a bottom-sheet single-column picker over the names of a list of RentParamsBean.Detail
 * items, and on submit writes the chosen name and id into the TextView the caller passed in.
 * create() builds the view, seeds the picker and returns the dialog for the caller to show. Each
 * picker change updates the text and tag of tvSelected through onSelected. The submit button
 * copies them to the target view, or writes a default item chosen by type when nothing was picked.
 * The chosen id can be read back later from the target view's tag through getInfo().
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.pickertime.PickValueView;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.galnelio.assets.util.ListFormat;
import com.galnelio.assets.util.NumberUtil;

import java.util.List;

public class PickStringDialog implements View.OnClickListener, PickValueView.onSelectedChangeListener {
    public Context context;
    private View pickerView;

    private PickValueView pickString;
    private Dialog customDialog;
    private LinearLayout pvLayout;
    private TextView tvSelected, submitBtn;
    private OnPickSelectedListener onPickSelectedListener;
    private TextView singleTextView;
    private List<RentParamsBean.Detail> details;
    private String defaultString;
    /**
     * Selects the fallback item: 0 means the second entry of details, and any other value means
     * the first.
     */
    private int type;



    public interface OnPickSelectedListener {
        public void pickSelected(String pickValue);
    }

    public PickStringDialog(Context context, int type, String defaultString, TextView textView, List<RentParamsBean.Detail> details) {
        this.context = context;
        this.defaultString = defaultString;
        this.singleTextView = textView;
        this.details = details;
        this.type = type;
    }

    private void initPickData() {
        // A non-empty defaultString preselects that value. Otherwise type 0 preselects the second
        // decoded name and other types the first, so details needs at least two entries for type 0
        // and one otherwise.
        if (defaultString != null && !defaultString.equals("")) {
            pickString.setValueData(ListFormat.decodeName(details), defaultString);
        } else {
            switch (type) {
                case 0:
                    pickString.setValueData(ListFormat.decodeName(details), ListFormat.decodeName(details)[1]);
                    break;
                case 1:
                    pickString.setValueData(ListFormat.decodeName(details), ListFormat.decodeName(details)[0]);
                    break;
                default:
                    pickString.setValueData(ListFormat.decodeName(details), ListFormat.decodeName(details)[0]);
                    break;
            }
        }
    }


    /**
     * Returns the dialog without showing it; the caller must call show().
     */
    public Dialog create() {
        customDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        pickerView = inflater.inflate(R.layout.numberpicker, null);
        pvLayout = (LinearLayout) pickerView.findViewById(R.id.Main_pvLayout);
        tvSelected = (TextView) pickerView.findViewById(R.id.Main_tvSelected);
        pickString = (PickValueView) pickerView.findViewById(R.id.pickString);
        pickString.setVisibility(View.VISIBLE);
        // tvSelected starts from defaultString, so submitting without scrolling keeps that value.
        // Otherwise it stays empty with a hint, which submit treats as no choice.
        if (defaultString != null && !defaultString.equals("")) {
            tvSelected.setText(defaultString);
        } else tvSelected.setHint("请选择数量");
        pickString.setOnSelectedChangeListener(this);
        submitBtn = (TextView) pickerView.findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(this);
        initPickData();
        customDialog.setContentView(pickerView);
        Window dialogWindow = customDialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        return customDialog;
    }

    public Object getInfo() {
        // Returns the target view's tag, which submit sets to the chosen item's id.
        return singleTextView.getTag();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submitBtn:
                // Empty selection text means nothing was picked, so submit writes the same default
                // item that initPickData preselects; for example, type 0 writes the name and id of
                // details.get(1).
                if (NumberUtil.isEmpty(tvSelected.getText().toString())) {
                    switch (type) {
                        case 0:
                            singleTextView.setText(details.get(1).getName());
                            singleTextView.setTag(details.get(1).getId());
                            break;
                        case 1:
                            singleTextView.setText(details.get(0).getName());
                            singleTextView.setTag(details.get(0).getId());
                            break;
                        default:
                            singleTextView.setText(details.get(0).getName());
                            singleTextView.setTag(details.get(0).getId());
                            break;
                    }
                } else {
                    singleTextView.setText(tvSelected.getText().toString());
                    // The tag is stored as a string, or as null when tvSelected has no tag yet.
                    singleTextView.setTag(tvSelected.getTag() == null ? null : tvSelected.getTag().toString());
                }
                if (customDialog != null && customDialog.isShowing()) {
                    customDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void onSelected(PickValueView view, Object leftValue, Object middleValue, Object rightValue) {
        // Only events from this dialog's picker are handled; the middle and right values are
        // ignored.
        if (view == pickString) {
            if (leftValue != null) {
                tvSelected.setText(leftValue.toString());
                // Looks up the id by name. With duplicate names the last match sets the tag; with
                // no match the previous tag stays.
                for (RentParamsBean.Detail detail : details) {
                    if (detail.getName().equals(leftValue.toString())) {
                        tvSelected.setTag(detail.getId());
                    }
                }
            }
        }
    }

    public void setOnPickSelectedListener(PickStringDialog.OnPickSelectedListener listenenr) {
        this.onPickSelectedListener = listenenr;
    }
}
