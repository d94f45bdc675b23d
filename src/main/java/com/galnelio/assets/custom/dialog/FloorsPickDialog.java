/*
 * Offers a bottom-sheet picker of integer values, by default -3 to 70 with 0 left out, and writes
 * the chosen value into a TextView supplied by the caller. create() builds the dialog, fills the
 * PickValueView and returns the Dialog without showing it. Each selection change is copied into
 * tvSelected. The submit button then copies that text to the target view, or writes defaultString
 * when nothing has been selected.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.api.ConstantUtils;
import com.galnelio.assets.custom.pickertime.PickValueView;

public class FloorsPickDialog implements View.OnClickListener, PickValueView.onSelectedChangeListener{
    public Context context;
    private Dialog customDialog;
    private LinearLayout pvLayout;
    private TextView tvSelected;
    private PickValueView pickValue;
    private TextView submitBtn;
    private View pickerView;
    private String defaultString;
    private OnPickSelectedListener onPickSelectedListener;
    private TextView singleTextView;
    /**
     * Range bounds, inclusive at both ends. Constructors that omit them keep -3 and 70.
     */
    private Integer startNumber = -3;
    private Integer endNumber = 70;

    public FloorsPickDialog(Context context, String defaultString, TextView singleTextView) {
        this.context = context;
        this.defaultString = defaultString;
        this.singleTextView = singleTextView;
    }
    public FloorsPickDialog(Context context, String defaultString, TextView singleTextView, Integer startNumber) {
        this.context = context;
        this.defaultString = defaultString;
        this.singleTextView = singleTextView;
        this.startNumber = startNumber;
    }
    public FloorsPickDialog(Context context, String defaultString, TextView singleTextView, Integer startNumber , Integer endNumber) {
        this.context = context;
        this.defaultString = defaultString;
        this.singleTextView = singleTextView;
        this.startNumber = startNumber;
        this.endNumber = endNumber;
    }
    private void initPickData() {
        // One slot per value from startNumber to endNumber with 0 left out. Defaults -3..70 give
        // 70 - (-3) = 73 slots holding -3, -2, -1, 1 ... 70, and 2..70 gives 69 slots.
        Integer[] leftValue2Data = new Integer[endNumber-startNumber+(startNumber>0?1:0)];
        int number = startNumber;
        for (int i = 0; i < leftValue2Data.length; i++) {
            if(number == 0){
                // Stepping i back reuses this slot for the next number, so leaving out 0 leaves no
                // gap.
                i=i-1;
            }else{
                leftValue2Data[i] = number;
            }
            // A copy is advanced, so another create() starts from startNumber again.
            number+=1;
        }
        // A numeric defaultString such as "12" preselects 12. Otherwise the first slot is
        // preselected, which is startNumber, or 1 when startNumber is 0.
        if(defaultString != null && !defaultString.equals("") && ConstantUtils.isInteger(defaultString)){
            pickValue.setValueData(leftValue2Data,Integer.parseInt(defaultString));
        }else{
            pickValue.setValueData(leftValue2Data, leftValue2Data[0]);
        }
    }

    /**
     * Each call builds a new dialog and view, replacing the fields set by any earlier call.
     */
    public Dialog create() {
        customDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        pickerView = LayoutInflater.from(context).inflate(R.layout.numberpicker, null);
        pvLayout=pickerView.findViewById(R.id.Main_pvLayout);
        tvSelected = pickerView.findViewById(R.id.Main_tvSelected);
        tvSelected.setHint("请选择");
        pickValue = pickerView.findViewById(R.id.pickValue2);
        pickValue.setVisibility(View.VISIBLE);
        pickValue.setOnSelectedChangeListener(this);
        submitBtn = pickerView.findViewById(R.id.submitBtn);
        submitBtn.setOnClickListener(this);
        initPickData();
        customDialog.setContentView(pickerView);
        Window window = customDialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        return customDialog;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.submitBtn){
            // An empty tvSelected means no selection has come through onSelected, so the caller's
            // defaultString is written back instead.
            if(tvSelected.getText().toString() != null && !tvSelected.getText().equals("")){
                singleTextView.setText(tvSelected.getText().toString());
            }else{
                singleTextView.setText(defaultString);

            }
            // Dismisses only while the dialog is showing; otherwise the click only updates the
            // text.
            if (customDialog != null && customDialog.isShowing()) {
                customDialog.dismiss();
            }
        }
    }

    @Override
    public void onSelected(PickValueView view, Object label1, Object label2, Object label3) {
        // Ignores events from any other PickValueView and first labels that are null; only the
        // first label is used.
        if (view == pickValue) {
            if (label1 != null) {
                tvSelected.setText(label1.toString());
            }
        }
    }

    public interface OnPickSelectedListener {
        void pickSelected(String value);
    }

    public void setOnPickSelectedListener(OnPickSelectedListener onPickSelectedListener) {
        this.onPickSelectedListener = onPickSelectedListener;
    }
}
