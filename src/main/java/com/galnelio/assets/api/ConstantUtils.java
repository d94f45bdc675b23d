/*
 * Checks strings against fixed formats with regular expressions, and grades password strength.
 * Every check returns false for null; isDate adds a strict calendar parse after its eight-digit
 * check.
 */
package com.galnelio.assets.api;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.regex.Pattern;

/**
 * 常用格式校验
 */
public class ConstantUtils {

    /** 手机号：1 开头的 11 位数字 */
    private static final String MOBILE = "^1\\d{10}$";
    /** 整数（可带负号） */
    private static final String INTEGER = "^-?\\d+$";
    /** 非负整数（正整数 + 0） */
    private static final String INTEGER_NEGATIVE = "^(0|[1-9]\\d*)$";
    /** 非负小数（正小数 + 0.0） */
    private static final String DOUBLE_NEGATIVE = "^(0|[1-9]\\d*)\\.\\d+$";
    /** 数字（整数或小数，可带负号） */
    private static final String NUMBER = "^-?\\d+(\\.\\d+)?$";
    /** 百分比数值：0 到 100，最多两位小数 */
    private static final String PERCENT = "^(100(\\.0{1,2})?|[1-9]?\\d(\\.\\d{1,2})?)$";
    /** 身份证：15 位数字，或 17 位数字 + 数字/X */
    private static final String ID_CARD = "^(\\d{15}|\\d{17}[\\dXx])$";

    public static boolean isMobile(String str) {
        return matches(MOBILE, str);
    }

    public static boolean isInteger(String str) {
        return matches(INTEGER, str);
    }

    public static boolean isINTEGER_NEGATIVE(String str) {
        return matches(INTEGER_NEGATIVE, str);
    }

    public static boolean isDOUBLE_NEGATIVE(String str) {
        // A decimal point is required: "0.5" passes, "1" and "01.5" fail.
        return matches(DOUBLE_NEGATIVE, str);
    }

    public static boolean isNumber(String str) {
        return matches(NUMBER, str);
    }

    public static boolean isPercent(String str) {
        // "100.00" and "99.5" pass, "100.5" fails because 100 may carry only zeros after the
        // point, and "05" fails because a leading zero may not precede another digit.
        return matches(PERCENT, str);
    }

    public static boolean isIdCard(String str) {
        return matches(ID_CARD, str);
    }

    /**
     * 是否为有效日期（yyyyMMdd）
     */
    public static boolean isDate(String str) {
        if (str == null || !str.matches("^\\d{8}$")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects out-of-range fields such as month 13 or February 30 instead
        // of rolling them into a later date.
        format.setLenient(false);
        try {
            format.parse(str);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * 密码强度：数字、字母、其他字符三类中包含的类数（0~3），少于 6 位为 0。0、1 弱，2 中，3 强
     */
    public static int getPasswordLevel(String pwd) {
        if (pwd == null || pwd.length() < 6) {
            return 0;
        }
        int level = 0;
        // Each class adds at most one however often it occurs: "abc123" scores 2, "abc12!" 3, and
        // "abc12" 0 because it is under six characters.
        if (Pattern.compile("\\d").matcher(pwd).find()) level++;
        if (Pattern.compile("[a-zA-Z]").matcher(pwd).find()) level++;
        if (Pattern.compile("[^a-zA-Z0-9]").matcher(pwd).find()) level++;
        return level;
    }

    private static boolean matches(String regex, String str) {
        return str != null && Pattern.matches(regex, str);
    }
}
