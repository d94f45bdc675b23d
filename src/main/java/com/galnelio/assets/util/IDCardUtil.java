/*
 * Derives a form of address from an ID number's gender digit: the 17th character of an
 * 18-character number, or the last character of a 15-character one.
 */
package com.galnelio.assets.util;

/**
 * 身份证号解析
 */
public class IDCardUtil {

    /**
     * 由身份证号的性别位称呼：奇数"先生"，偶数"女士"。18 位取第 17 位，15 位取最后一位；号码不合规返回 ""
     */
    public static String parseGender(String idCardNo) {
        if (idCardNo == null) {
            return "";
        }
        String id = idCardNo.trim();
        char c;
        if (id.length() == 18) {
            c = id.charAt(16);
        } else if (id.length() == 15) {
            c = id.charAt(14);
        } else {
            return "";
        }
        if (!Character.isDigit(c)) {
            return "";
        }
        // '7' - '0' gives 7, which is odd, so "先生"; '4' gives "女士".
        return (c - '0') % 2 == 1 ? "先生" : "女士";
    }
}
