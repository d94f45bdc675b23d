package com.galnelio.assets.enumbean;

import com.galnelio.assets.rent.lessor.bean.RentParamsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Choices of the loan calculator. The chosen Detail's id becomes the TextView's tag:
 * CalculatorLoansFragment multiplies the years by 12 for the months, and takes house price
 * × 成数 / 10 as the loan amount.
 */
public class LoansYearsEnum {

    /**
     * 最长贷款年限
     */
    private static final int MAX_YEARS = 30;

    /**
     * 按揭成数
     */
    public enum LoansPercent {
        二成(2), 三成(3), 四成(4), 五成(5), 六成(6), 七成(7), 八成(8);

        private final int value;

        LoansPercent(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * 1年 to 30年, with the number of years as id.
     */
    public static List<RentParamsBean.Detail> toList() {
        List<RentParamsBean.Detail> list = new ArrayList<>();
        for (int year = 1; year <= MAX_YEARS; year++) {
            list.add(new RentParamsBean().new Detail(year, year + "年"));
        }
        return list;
    }

    /**
     * 二成 to 八成, with the number of tenths as id.
     */
    public static List<RentParamsBean.Detail> toPercentList() {
        List<RentParamsBean.Detail> list = new ArrayList<>();
        for (LoansPercent percent : LoansPercent.values()) {
            list.add(new RentParamsBean().new Detail(percent.getValue(), percent.name()));
        }
        return list;
    }
}
