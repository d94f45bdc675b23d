/*
 * Shows a full-width popup for picking a date range, either from preset chips (today, week, month,
 * year) or from two fields that open a DatePickerDialog. The constructor starts on DateUtil's week
 * range; preset taps go through onClick and setSelect, field taps through dateClick, and both
 * write the shared selectDateScope array and the two fields. Submit checks both fields hold text,
 * dismisses the popup and hands selectDateScope to the SelectCategory callback, while reset
 * restores the week range.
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

public class PersonalHouseMenuPopupWindow extends PopupWindow implements View.OnClickListener {
    private LinearLayout llDate;
    private TextView tvStartDate;
    private TextView tvEndDate;
    private Activity context;
    private int position;

    /**
     * Receives the range as {start, end}; it runs only after the popup has been dismissed.
     */
    public interface SelectCategory {
        void submit(PersonalHouseMenuPopupWindow popupWindow, String[] dateScope);
    }

    // 起始日期，结束日期
    private String[] selectDateScope = new String[2];

    public PersonalHouseMenuPopupWindow(final Activity context, final SelectCategory selectCategory) {

        this.context = context;
        View view = LayoutInflater.from(context).inflate(R.layout.personal_house_menu_popupwindow, null);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Button btnSubmit = view.findViewById(R.id.btn_submit);
        Button btnReset = view.findViewById(R.id.btn_reset);
        tvStartDate = view.findViewById(R.id.tv_st_date); // 起始日期
        tvEndDate = view.findViewById(R.id.tv_end_date);  // 结束日期
        tvStartDate.setOnClickListener(dateClick);
        tvEndDate.setOnClickListener(dateClick);

        final String[] weekScope = DateUtil.getWeekScope();
        // Cloned because the date pickers write into selectDateScope by index, and sharing the
        // array would let a pick change weekScope, which reset restores from.
        selectDateScope = weekScope.clone();
        tvStartDate.setText(weekScope[0]);
        tvEndDate.setText(weekScope[1]);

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
            // setSelect deselects a chip that is already selected, so clearing it first makes the
            // next call always select it.
            tvDateWeek.setSelected(false);
            setSelect(tvDateWeek);// 默认本周
            selectDateScope = weekScope.clone();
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
                dismiss();
                selectCategory.submit(this, selectDateScope);
            }
        });


        context.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable, with the background drawable set below, lets a tap
        // outside or the back key dismiss the popup.
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);
        view.setFocusableInTouchMode(true);
        this.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.pop_bg));

    }


    /**
     * Tapping the selected chip deselects it and empties the range; any other chip becomes the
     * only selected child. Each child of llDate is cast to TextView.
     */
    private void setSelect(TextView textView) {
        if (textView.isSelected()) {
            textView.setSelected(false);
            selectDateScope = new String[]{null, null};
            return;
        }
        for (int i = 0; i < llDate.getChildCount(); i++) {
            TextView child = (TextView) llDate.getChildAt(i);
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

    @Override
    public void onClick(View v) {
        // setSelect runs before the switch, so the preset's range replaces whatever it left,
        // including the null pair from a toggle-off, and the fields are refilled on every preset
        // tap.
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
        // text.
        if (selectDateScope != null && selectDateScope.length == 2) {
            tvStartDate.setText(selectDateScope[0]);
            tvEndDate.setText(selectDateScope[1]);
        }

    }
}
