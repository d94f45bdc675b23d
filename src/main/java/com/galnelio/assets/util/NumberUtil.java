package com.galnelio.assets.util;

import com.galnelio.assets.api.ConstantUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 数字运算判断类，返回特定数字或特定格式化数字
 * 
 */
public class NumberUtil {

	/**
	 * 取小数点后两位
	 * @param data
	 * @return
	 */
	public static String decimalFormat(String data){
		try {
			// Only input made of an optional minus, digits and an optional decimal part reaches
			// the formatter. Input that fails to parse is caught and returned as given.
			Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");
			Matcher match = pattern.matcher(data);
			if (match.matches()) {
				// Always two decimals, e.g. "12" gives "12.00" and "3.146" gives "3.15".
				DecimalFormat decimalFormat=new DecimalFormat("#0.00");
				return decimalFormat.format(Double.parseDouble(data));
			}
			return data;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}

	public static boolean isEmpty(String string){
		if(string == null || string.equals("")){
			return true;
		}
		return false;
	}
	/**
	 * 多少个月
	 * @param startDate_
	 * @param endDate_
	 * @return
	 */
	public static int calDiffMonth(String startDate_, String endDate_) {

		// Stays 0 when either date fails to parse, because only ParseException is caught.
		int diffMonth = 0;

		try {
			SimpleDateFormat myFormatter = new SimpleDateFormat("yyyy-MM-dd");

			Date startDate = myFormatter.parse(startDate_);
			Date endDate = myFormatter.parse(endDate_);

			int startYear = getYear(startDate);
			int startMonth = getMonth(startDate);
			int startDay = getDay(startDate);
			int endYear = getYear(endDate);
			int endMonth = getMonth(endDate);
			int endDay = getDay(endDate);

			// When the end day is earlier than the start day, a partial month is dropped, unless
			// the end day is the last day of the end date's month.
			// Example: 01-31 to 02-28 in a 28-day year gives 1, and 01-15 to 03-10 gives 1.
			if (startDay > endDay) {
				if(endDay!=getDaysOfMonth(endYear,endMonth))
					diffMonth = (endYear - startYear) * 12 + endMonth - startMonth - 1;
				else
					diffMonth = (endYear - startYear) * 12 + endMonth
							- startMonth;
			} else {
				diffMonth = (endYear - startYear) * 12 + endMonth - startMonth;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}

		return diffMonth;

	}

	public static int getYear(Date date) {

		Calendar c = Calendar.getInstance();

		c.setTime(date);

		return (c.get(Calendar.YEAR));

	}

	public static int getMonth(Date date) {

		Calendar c = Calendar.getInstance();

		c.setTime(date);

		// Calendar.MONTH is 0-based, so this returns 1-12.
		return (c.get(Calendar.MONTH) + 1);

	}

	public static int getDay(Date date) {

		Calendar c = Calendar.getInstance();

		c.setTime(date);

		return (c.get(Calendar.DAY_OF_MONTH));

	}

	/**
	 * 根据年、月（1-12）计算该月的天数
	 * 
	 * @param year
	 * @param month
	 * @return
	 */
	public static int getDaysOfMonth(int year, int month) {

		Calendar c = Calendar.getInstance();
		// Converts the month back to 0-based and pins the day to 1, so today's day of month cannot
		// roll the date into the next month.
		c.set(year, month - 1, 1);

		return (c.getActualMaximum(Calendar.DATE));

	}

	/**
	 * 把“13.00”转换为“13”
	 * @param numString
	 * @return
	 */
	public static String formatInteger(String numString) {
		try {
			Pattern pattern = Pattern.compile("-?[0-9]+.?[0-9]+");
			Matcher match = pattern.matcher(numString);
			if (match.matches()) {
				// Rounds to a whole number with half-even rounding, e.g. "13.00" gives "13" and
				// "2.5" gives "2".
				DecimalFormat decimalFormat=new DecimalFormat("#0");
				return decimalFormat.format(Double.parseDouble(numString));
			}
			return numString;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return numString;
	}
	/**
	 * 把“13.00”转换为“13”
	 * @param data
	 * @return
	 */
	public static String decimalFormatInteger(String data) {
		if(data==null)
			return null;
		try {
			// Normalize to two decimals first, then strip only an exact ".00". So "13" gives "13",
			// but "13.5" stays "13.50".
			data=decimalFormat(data);
			if(ConstantUtils.isNumber(data)){
				if(data.endsWith(".00")){
					data=formatInteger(data);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}


	/**
	 * 判断字符是否是整数
	 */
	public static boolean isInteger(String str) {
		// At least one digit is required after the optional sign.
		Pattern pattern = Pattern.compile("^[-\\+]?[\\d]+$");
		return pattern.matcher(str).matches();
	}

	/**
	 * 把“13.00”转换为“13”
	 * @param data
	 * @return
	 */
	public static String decimalFormat(String data,int NewW) {
		// Rounds to a whole number, the same as formatInteger.
		try {
			Pattern pattern = Pattern.compile("-?[0-9]+.?[0-9]+");
			Matcher match = pattern.matcher(data);
			if (match.matches()) {
				DecimalFormat decimalFormat=new DecimalFormat("#0");
				return decimalFormat.format(Double.parseDouble(data));
			}
			return data;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data;
	}
}
