/*
 * Lets the user pick a date and then a time through two platform picker dialogs, and returns the
 * result as a yyyy-MM-dd HH:mm:ss string plus epoch milliseconds. Builder() returns one shared
 * instance and resets the static StringBuffer. create() shows the date picker; its callback
 * appends the date and opens the time picker, whose callback appends the time, parses the whole
 * string and calls the listener. Call Builder() before each create(), because sb is emptied only
 * there. The listener may be set after create(), since it is read only when a time is chosen.
 */
package com.galnelio.assets.custom.dialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.log.ToastUtils;

import java.text.ParseException;
import java.util.Calendar;

public  class PickDayTimeViewDialog {


    public Context context;
    /**
     * Single instance returned by every Builder() call, created on first use.
     */
    private static PickDayTimeViewDialog pickDayTimeViewDialog;
    /**
     * Collects the date and then the time. It is static, so it is shared by every use and reset
     * only in Builder().
     */
    private static StringBuffer sb;
    private  OnPickDateTimeSelectedListener onPickDateTimeSelectedListener;

    public interface OnPickDateTimeSelectedListener {
        public void onPickDateTimeSelected(String text, long time);
    }







    public static PickDayTimeViewDialog Builder() {
        if (pickDayTimeViewDialog == null) {
            pickDayTimeViewDialog = new PickDayTimeViewDialog();
        }
        sb = new StringBuffer();
        return pickDayTimeViewDialog;
    }

    private  void showTimeDialog(final Context context,final Calendar c) {
        TimePickerDialog dialog = new TimePickerDialog(
                context,
                AlertDialog.THEME_HOLO_DARK,
                new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(
                            final TimePicker dialog,
                            int hour, int minute) {

                        // A time is accepted only after a date has been written. For example, hour
                        // 9 and minute 7 append " 09:07:00" to the date part before parsing.
                        if (sb != null && !sb.toString().equals("")) {
                            sb.append(" ").append(String.format("%02d",hour))
                                    .append(":").append(String.format("%02d",minute)).append(":00");
                            try {
                                // Parses the string back to milliseconds with the same pattern. On
                                // a parse failure the error is only printed and the listener is
                                // skipped.
                                long time = DateUtil.stringToLong(sb.toString(), "yyyy-MM-dd HH:mm:ss");
                                if (onPickDateTimeSelectedListener != null)
                                    onPickDateTimeSelectedListener.onPickDateTimeSelected(sb.toString(), time);

                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtils.showShort(context, "请先选择日期！");
                        }
                    }
                },
                c.get(Calendar.HOUR_OF_DAY),
                c.get(Calendar.MINUTE),
                true);


        dialog.show();
    }


    public PickDayTimeViewDialog create(final Context context,long time) {
        final Calendar c = Calendar.getInstance();
        // A time of 0 keeps the current moment as the starting value of both pickers.
        if(time!=0){
            c.setTimeInMillis(time);
        }
        DatePickerDialog dialog = new DatePickerDialog(
                context,
                AlertDialog.THEME_HOLO_DARK,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so month 2 is written as 03; the year
                        // is padded to four digits and the day to two.
                        sb.append(String.format("%04d",year)).append("-").append(String.format("%02d",month+1))
                                .append("-").append(String.format("%02d",dayOfMonth));
                        showTimeDialog(context,c);
                    }
                },
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        return this;
    }

    public PickDayTimeViewDialog setOnPickDateTimeSelectedListener(OnPickDateTimeSelectedListener onPickDateTimeSelectedListener) {
        this.onPickDateTimeSelectedListener = onPickDateTimeSelectedListener;
        return this;
    }
}
