/*
 * Converts an amount to uppercase Chinese money text. The value is rounded to fen and split into
 * yuan, jiao and fen. The yuan part is read in four-digit sections through integerPart and
 * sectionToChinese, then jiao and fen are appended, with a "零" inserted when jiao is missing
 * between them.
 */
package com.galnelio.assets.util.format;

import java.math.BigDecimal;

/**
 * 金额转人民币大写，如 1004.5 为"壹仟零肆元伍角"，100 为"壹佰元整"
 */
public class MoneyToUpCase {
    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    private static final String[] UNITS = {"", "拾", "佰", "仟"};
    private static final String[] SECTIONS = {"", "万", "亿", "万亿"};

    public static String change(double money) {
        // 四舍五入到分
        long fen = new BigDecimal(Double.toString(Math.abs(money))).setScale(2, BigDecimal.ROUND_HALF_UP)
                .movePointRight(2).longValue();
        long yuan = fen / 100;
        int jiao = (int) (fen / 10 % 10);
        int cent = (int) (fen % 10);

        StringBuilder sb = new StringBuilder();
        // A negative amount that rounds to zero gets no sign, so -0.001 gives "零元整".
        if (money < 0 && fen > 0) {
            sb.append("负");
        }
        if (yuan > 0) {
            sb.append(integerPart(yuan)).append("元");
        }
        if (jiao == 0 && cent == 0) {
            if (yuan == 0) {
                sb.append("零元");
            }
            return sb.append("整").toString();
        }
        if (jiao > 0) {
            sb.append(DIGITS[jiao]).append("角");
        } else if (yuan > 0) {
            sb.append("零");
        }
        if (cent > 0) {
            sb.append(DIGITS[cent]).append("分");
        }
        return sb.toString();
    }

    /**
     * 整数部分：每四位一节，节内与节间的空位读一个"零"
     */
    private static String integerPart(long num) {
        StringBuilder result = new StringBuilder();
        int section = 0;
        boolean needZero = false;
        while (num > 0) {
            int part = (int) (num % 10000);
            if (part != 0) {
                String s = sectionToChinese(part) + SECTIONS[section];
                if (needZero) {
                    s = s + "零";
                }
                result.insert(0, s);
                // A section below 1000 has a leading zero digit, so the next higher section
                // appends "零" after its unit. Example: 10005 first reads "伍"; then section 1 gives
                // "壹万零", and the result is "壹万零伍".
                needZero = part < 1000;
            } else {
                needZero = result.length() > 0;
            }
            num /= 10000;
            section++;
        }
        String s = result.toString();
        return s.startsWith("零") ? s.substring(1) : s;
    }

    private static String sectionToChinese(int part) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 3; i >= 0; i--) {
            int d = part / (int) Math.pow(10, i) % 10;
            if (d == 0) {
                // Zeros before the first nonzero digit are not read, and trailing zeros are
                // dropped. A run of inner zeros reads as one "零", so 1005 gives "壹仟零伍".
                zero = sb.length() > 0;
            } else {
                if (zero) {
                    sb.append("零");
                    zero = false;
                }
                sb.append(DIGITS[d]).append(UNITS[i]);
            }
        }
        return sb.toString();
    }
}
