/*
 * Shows a bottom-anchored date picker dialog and copies the chosen date into a caller-supplied
 * TextView. create() builds and shows the dialog. Each onSelected callback from the PickTimeView
 * writes the formatted date into tvSelected and stores the raw millis as its tag. onClick on the
 * submit button reads that pair back, writes it to the target TextView and forwards it to an
 * optional listener, falling back to the current time when nothing was picked. create() must run
 * before either callback, since it assigns sdfDate and the views they use.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.pickertime.PickTimeView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class PickTimeViewDialog implements View.OnClickListener, PickTimeView.onSelectedChangeListener {

    public Context context;
    private Dialog customDialog;
    private View pickerView;
    private TextView submitBtn;
    private TextView textView;
    private PickTimeView pickDate;
    private TextView tvSelected;
    private long stTime = 0L;
    private long enTime = 0L;
    private long inTime = 0L;
    SimpleDateFormat sdfDate;

    public PickTimeViewDialog(Context context, TextView textView) {
        this.context = context;
        this.textView = textView;
    }

    //----------------------------------------------------------------------------------------------

    public void create() {

        customDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        pickerView = LayoutInflater.from(context).inflate(R.layout.picktime_view, null);

        pickDate = (PickTimeView) pickerView.findViewById(R.id.pickDate);
        submitBtn = (TextView) pickerView.findViewById(R.id.submitBtn);
        tvSelected = (TextView) pickerView.findViewById(R.id.Main_tvSelected);

        submitBtn.setOnClickListener(this);
        pickDate.setViewType(1);
        // Formats to year-month-day only, so the time of day in the picked millis is dropped from
        // the displayed text but kept in the tag.
        sdfDate = new SimpleDateFormat("yyyy-MM-dd");
        pickDate.setOnSelectedChangeListener(this);
        pickDate.setViewType(1);


        customDialog.setContentView(pickerView);
        Window dialogWindow = customDialog.getWindow();
        // Full width, content height and bottom gravity make the dialog a sheet along the bottom
        // edge of the screen.
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        customDialog.show();
    }

    @Override
    public void onClick(View v) {

        if (customDialog.isShowing()) {
            customDialog.dismiss();
        }
        // A non-empty tvSelected means onSelected has fired at least once, so its text is a
        // formatted date and its tag the matching millis.
        if (tvSelected.getText().toString() != null && !tvSelected.getText().toString().equals("")) {
            textView.setText(tvSelected.getText().toString());
            if (tvSelected.getTag() != null) {
                // In this branch the target's tag is the String form of the millis, while the
                // fallback branch stores a Long.
                textView.setTag(tvSelected.getTag().toString());
            }
            if (onPickTimeViewSelectListener != null) {
                onPickTimeViewSelectListener.onPickSelected(tvSelected.getText().toString(), Long.parseLong(tvSelected.getTag().toString()), textView);
            }
        } else {
            // Fallback when nothing was picked: today's date and the current millis. Each
            // Calendar.getInstance() call reads the clock again, so the tag and the listener's
            // time can differ slightly from the displayed text.
            textView.setText(sdfDate.format(Calendar.getInstance().getTimeInMillis()));
            textView.setTag(Calendar.getInstance().getTimeInMillis());

            if (onPickTimeViewSelectListener != null) {
                onPickTimeViewSelectListener.onPickSelected(sdfDate.format(Calendar.getInstance().getTimeInMillis()), Calendar.getInstance().getTimeInMillis(), textView);
            }

        }

    }

    @Override
    public void onSelected(PickTimeView pickTimeView, long time) {
        stTime = time;
        String d1 = sdfDate.format(time);
        tvSelected.setText(d1);
        tvSelected.setTag(time);
    }


    /*****
     * 回调接口
     *****/
    private OnPickTimeViewSelectListener onPickTimeViewSelectListener;

    /**
     * Optional; while it is null, onClick updates only the target TextView.
     */
    public void setOnPickTimeViewSelectListener(OnPickTimeViewSelectListener onPickTimeViewSelectListener) {
        this.onPickTimeViewSelectListener = onPickTimeViewSelectListener;
    }

    /**
     * Receives the formatted date text, its millis and the target view that was updated.
     */
    public interface OnPickTimeViewSelectListener {
        void onPickSelected(String name, long time, View view);
    }

}
