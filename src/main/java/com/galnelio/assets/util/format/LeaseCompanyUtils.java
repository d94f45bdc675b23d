/*
 * Works out rent for a lease period given as two "yyyy-MM-dd" strings and a monthly price.
 * getRentMoney calls getDay and getMonth on the same dates and combines whole months with leftover
 * days. Both helpers share the result codes -2 (start after end) and -1 (a date failed to parse),
 * which getRentMoney turns into null, with a toast only for -2. The month count comes from
 * DateUtil.getMonthSpace and drops by one whenever the leftover days are borrowed from the month
 * before the end date.
 */
package com.galnelio.assets.util.format;

import android.content.Context;

import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.DateUtil;
import com.galnelio.assets.util.log.ToastUtils;

import java.text.ParseException;
import java.util.Calendar;

/**
 * 计算租金等
 */

public class LeaseCompanyUtils {


    public static void formulaRent(String payMethodCycle) {
        switch (payMethodCycle) {
            case "交一年押三":

                break;
            case "押三交六":

                break;
            case "押三付三":

                break;
        }


    }

    /**
     * Returns the days left over after whole months. When the end day-of-month is below the start
     * day, the days are counted across the month before the end date: start 2024-01-20, end
     * 2024-03-05 gives 29 (February 2024) - 20 + 5 = 14.
     */
    public static int getDay(String stDate, String endDate) {
        int dayOfMonth = -1;
        try {
            /*获取endDate是当月第几天*/
            Calendar endDate_end = Calendar.getInstance();
            endDate_end.setTime(DateUtil.stringToDate(endDate, "yyyy-MM-dd"));
            int dayOfMonth1 = endDate_end.get(Calendar.DAY_OF_MONTH);

            int actualMaximum = 0;
            /*获取截止日期的上个月的总天数*/
            Calendar endDate_end_mouth = Calendar.getInstance();
            endDate_end_mouth.setTime(DateUtil.stringToDate(endDate, "yyyy-MM-dd"));
            /*先设为1号，避免月末日期在短月份中溢出到下个月*/
            endDate_end_mouth.set(Calendar.DAY_OF_MONTH, 1);
            // For a January end date this sets month -1, which the default lenient Calendar rolls
            // back to December of the year before.
            endDate_end_mouth.set(Calendar.MONTH, endDate_end.get(Calendar.MONTH) - 1);
            actualMaximum = endDate_end_mouth.getActualMaximum(Calendar.DAY_OF_MONTH);

            /*获取startDate是当月第几天*/
            Calendar startDate_date = Calendar.getInstance();
            startDate_date.setTime(DateUtil.stringToDate(stDate, "yyyy-MM-dd"));
            // Checked before counting, so any start after the end returns -2; equal dates are not
            // "after" and give 0.
            if (startDate_date.after(endDate_end)) {
                return -2;
            }
            int dayOfMonth2 = startDate_date.get(Calendar.DAY_OF_MONTH);
            if (dayOfMonth1 < dayOfMonth2) {
                dayOfMonth = actualMaximum - dayOfMonth2 + dayOfMonth1;
            } else {
                dayOfMonth = dayOfMonth1 - dayOfMonth2;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return dayOfMonth;

    }

    /**
     * Must stay in step with getDay: one month is removed exactly when getDay borrows days from
     * the previous month, so those days are not counted twice.
     */
    public static int getMonth(String stDate, String endDate) {
        int month = -1;
        try {
            Calendar endDate_end = Calendar.getInstance();
            endDate_end.setTime(DateUtil.stringToDate(endDate, "yyyy-MM-dd"));
            int dayOfMonth1 = endDate_end.get(Calendar.DAY_OF_MONTH);

            Calendar startDate_date = Calendar.getInstance();
            startDate_date.setTime(DateUtil.stringToDate(stDate, "yyyy-MM-dd"));
            if (startDate_date.after(endDate_end)) {
                return -2;
            }
            int dayOfMonth2 = startDate_date.get(Calendar.DAY_OF_MONTH);

            month = DateUtil.getMonthSpace(stDate, endDate);

            if (dayOfMonth1 < dayOfMonth2) {
                month--;
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }

        return month;

    }

    /**
     * Rent is months times price plus days at price/30 per day. With price 3000, 1 month and 14
     * days: 3000 + 14 * 100 = 4400, then formatted by NumberUtil.decimalFormat. Any exception,
     * including a null or non-numeric priceMonth, returns null.
     */
    public static String getRentMoney(Context mContext, String stDate, String endDate, String priceMonth) {
        try {
            double price = Double.parseDouble(priceMonth);
            int day = getDay(stDate, endDate);
            int month = getMonth(stDate, endDate);
            // The -2 case is checked first so the user sees the date-order toast; parse failures
            // only return null.
            if (day == -2 || month == -2) {
                ToastUtils.showShort(mContext, "起始日期不能大于结束日期");
                return null;
            }
            if (day == -1 || month == -1) {
                return null;
            }

            double rentMoney = month * price + day * (price / 30);
            try {
                String value = NumberUtil.decimalFormat(String.valueOf(rentMoney));
                return value;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }


    }

}
