/*
 * Normalizes resident ID numbers. A 15-digit number becomes 18 digits by inserting "19" after the
 * first six digits and appending a weighted check character; any other input is only upper-cased.
 */
package com.galnelio.assets.util.format;

/**
 * 身份证号规范化
 */
public class ChangeIDCard {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * 15 位老号码升为 18 位（出生年份补"19"，末位按 GB 11643 计算校验码）；末位小写 x 改为大写；
     * 其它输入原样返回
     */
    public static String addLineIDCard(String idCard) {
        if (idCard == null) {
            return null;
        }
        // Only input made of exactly 15 digits is converted; 15 characters that include a letter
        // go to the upper-case branch instead.
        if (idCard.length() == 15 && idCard.matches("\\d{15}")) {
            String body = idCard.substring(0, 6) + "19" + idCard.substring(6);
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (body.charAt(i) - '0') * WEIGHTS[i];
            }
            // The remainder of sum modulo 11 indexes CHECK_CODES; for example, a remainder of 2
            // gives 'X'.
            return body + CHECK_CODES[sum % 11];
        }
        return idCard.toUpperCase();
    }
}
