/*
 * Shows a full-width popup for choosing a date range and one of three category chips, then passes
 * both to a SelectCategory callback. The date row offers presets (today, week, month, year) plus
 * two fields that open a DatePickerDialog, starting on DateUtil's week range, and the category row
 * starts on its first chip. Preset taps go through onClick and setSelect, category taps through
 * typeClick and setTypeSelect, and field taps through dateClick. Submit reads the range from the
 * two text fields, maps the selected category chip to 0, 1 or 2, dismisses the popup and calls the
 * callback.
 */
package com.galnelio.assets.personalHouse.customs;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galnelio.assets.R;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.ToastUtils;

import java.text.ParseException;
import java.util.Calendar;

public class PersonalHouseMenuTypePopupWindow extends PopupWindow implements View.OnClickListener {
    private LinearLayout llType;
    private LinearLayout llDate;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private Activity context;
    private int position;

    public interface SelectCategory {
        /**
         * type is 1 when tv_type_resettlement is selected, 2 when tv_type_resettlement_not is, and
         * 0 otherwise; the range arrives as {start, end}.
         */
        void submit(PersonalHouseMenuTypePopupWindow popupWindow, String[] dateScope, int type);

    }

    // 起始日期，结束日期
    private String[] selectDateScope = new String[2];
    public PersonalHouseMenuTypePopupWindow(final Activity context, final SelectCategory selectCategory) {

        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.personal_house_menu_type_popupwindow, null);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Button btnSubmit = view.findViewById(R.id.btn_submit);
        Button btnReset = view.findViewById(R.id.btn_reset);
        tvStartDate = view.findViewById(R.id.tv_st_date); // 起始日期
        tvEndDate = view.findViewById(R.id.tv_end_date);  // 结束日期
        tvStartDate.setOnClickListener(dateClick);
        tvEndDate.setOnClickListener(dateClick);

        final String[] weekScope = DateUtil.getWeekScope();
        // Cloned so that picker writes into selectDateScope by index cannot change weekScope,
        // which reset reads.
        selectDateScope = weekScope.clone();
        tvStartDate.setText(weekScope[0]);
        tvEndDate.setText(weekScope[1]);

        llType = view.findViewById(R.id.ll_type);
        final TextView tvTypeTotal = view.findViewById(R.id.tv_type_total);
        final TextView tvTypeResettlement = view.findViewById(R.id.tv_type_resettlement);
        final TextView tvTypeResettlementNot = view.findViewById(R.id.tv_type_resettlement_not);
        // The first chip matches type 0 in submit.
        tvTypeTotal.setSelected(true);
        tvTypeTotal.setOnClickListener(typeClick);
        tvTypeResettlement.setOnClickListener(typeClick);
        tvTypeResettlementNot.setOnClickListener(typeClick);

        llDate = view.findViewById(R.id.ll_date); // 日期筛选
        TextView tvDateToday = view.findViewById(R.id.tv_date_today); // 今日
        TextView tvDateWeek = view.findViewById(R.id.tv_date_week);   // 本周
        TextView tvDateMonth = view.findViewById(R.id.tv_date_month); // 本月
        TextView tvDateYear = view.findViewById(R.id.tv_date_year);   // 本年
        tvDateWeek.setSelected(true); // 默认本周
        tvDateToday.setOnClickListener(this);
        tvDateWeek.setOnClickListener(this);
        tvDateMonth.setOnClickListener(this);
        tvDateYear.setOnClickListener(this);

        // 重置
        btnReset.setOnClickListener(v -> {
            tvStartDate.setText(weekScope[0]);
            tvEndDate.setText(weekScope[1]);
            // Both helpers always leave the given chip selected, so no clearing step is needed
            // first. selectDateScope is left as it was, which submit does not notice because it
            // reads the text fields.
            setTypeSelect(tvTypeTotal);
            setSelect(tvDateWeek);// 默认本周
        });

        // 完成，按钮事件
        btnSubmit.setOnClickListener(v -> {

            // An empty field keeps the popup open and shows a toast.
            if (selectDateScope == null || selectDateScope.length != 2 || StringUtil.isEmpty(tvStartDate.getText().toString()) || StringUtil.isEmpty(tvEndDate.getText().toString())) {
                ToastUtils.showShort(context, "请选择完整的时间范围");
                return;
            }
            // With no callback the tap does nothing and the popup stays open.
            if (selectCategory != null) {
                // Only the first matching chip counts; with the first chip or none selected, type
                // stays 0.
                int type = 0;
                if (tvTypeResettlement.isSelected())
                    type=1;
                else if (tvTypeResettlementNot.isSelected())
                    type=2;
                dismiss();
                // A new array built from the visible text is sent, so a reset, which changes only
                // the text, is reflected.
                selectCategory.submit(this,
                        new String[] {tvStartDate.getText().toString(),tvEndDate.getText().toString()},
                        type);
            }
        });


        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        // Focusable plus outside-touchable, with the background drawable set below, lets a tap
        // outside or the back key dismiss the popup.
        this.setFocusable(true);
        view.setFocusableInTouchMode(true);
        this.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.pop_bg));

    }



    /**
     * Clears each child of llDate, each cast to TextView, then selects the given chip; tapping the
     * selected chip again keeps it selected.
     */
    private void setSelect(TextView textView) {
        for (int i = 0; i < llDate.getChildCount(); i++) {
            TextView child = (TextView) llDate.getChildAt(i);
            child.setSelected(false);
        }
        textView.setSelected(true);
    }

    /**
     * Same rule for the category row: exactly the given chip ends up selected among llType's
     * children.
     */
    private void setTypeSelect(TextView textView) {
        for (int i = 0; i < llType.getChildCount(); i++) {
            TextView child = (TextView) llType.getChildAt(i);
            child.setSelected(false);
        }
        textView.setSelected(true);
    }

    /**
     * The picker starts at the field's date when it parses as yyyy-MM-dd, and at the current date
     * when the field is empty or parsing fails.
     */
    View.OnClickListener dateClick = v -> {
        Calendar calendar = Calendar.getInstance();
        switch (v.getId()) {
            case R.id.tv_st_date://开始日期
                try {
                    if (!StringUtil.isEmpty(tvStartDate.getText().toString())) {
                        calendar.setTimeInMillis(DateUtil.stringToLong(tvStartDate.getText().toString(), "yyyy-MM-dd"));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // DatePickerDialog counts months from 0, so month index 0 is written as 01; %02d
                // also pads day 7 to 07. The preset chips keep their selection.
                new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_DARK, (view, year1, month, dayOfMonth) -> {
                    //注意：month从0始，所以month＋1
                    tvStartDate.setText(String.format("%04d", year1) + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", dayOfMonth));
                    // Submit does not read this slot; it sends the text set on the line above.
                    selectDateScope[0] = tvStartDate.getText().toString();
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
                break;
            case R.id.tv_end_date://结束日期
                try {
                    if (!StringUtil.isEmpty(tvEndDate.getText().toString())) {
                        calendar.setTimeInMillis(DateUtil.stringToLong(tvEndDate.getText().toString(), "yyyy-MM-dd"));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                // Same flow for the end field, starting from its own text.
                new DatePickerDialog(context, DatePickerDialog.THEME_HOLO_DARK, (view, year1, month, dayOfMonth) -> {
                    //注意：month从0始，所以month＋1
                    tvEndDate.setText(String.format("%04d", year1) + "-" + String.format("%02d", (month + 1)) + "-" + String.format("%02d", dayOfMonth));
                    selectDateScope[1] = tvEndDate.getText().toString();

                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
                break;
            default:
                break;
        }
    };
    /**
     * Category taps only move the selection; the type number is worked out from the chips at
     * submit time.
     */
    View.OnClickListener typeClick = v -> {
        setTypeSelect((TextView) v);
    };

    @Override
    public void onClick(View v) {
        // The chip is selected first, then the preset's range from DateUtil replaces
        // selectDateScope and is copied to both fields.
        setSelect((TextView) v);
        switch (v.getId()) {
            case R.id.tv_date_today:
                selectDateScope = new String[]{DateUtil.getToday(), DateUtil.getToday()};
                break;
            case R.id.tv_date_week:
                selectDateScope = DateUtil.getWeekScope();
                break;
            case R.id.tv_date_month:
                selectDateScope = DateUtil.getMonthScope();
                break;
            case R.id.tv_date_year:
                selectDateScope = DateUtil.getYearScope();
                break;
        }
        // If a DateUtil helper returns null or a wrong-length array, the fields keep their old
        // text, and submit's shape check then rejects a null array.
        if (selectDateScope != null && selectDateScope.length == 2) {
            tvStartDate.setText(selectDateScope[0]);
            tvEndDate.setText(selectDateScope[1]);
        }

    }
}
