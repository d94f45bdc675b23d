package com.galnelio.assets.hffc.calculator.util;

import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.log.TLog;

import java.util.ArrayList;
import java.util.List;

public class CalculatorLoansUtil {


    /**
     * 等额本金计算公式：
     *          每月应还本金=贷款本金÷还款月数 每月应还利息=剩余本金×月利率=（贷款本金－累计已还本金）×月利率 每月应还本息总额=每月应还本金+每月应还利息
     *          套入公式计算月还款如下: 月还款额(等出本金)
     *          =贷款本金÷还款月数+（贷款本金-已归还贷款本金累计额）×月利率
     * @param price 贷款本金
     * @param month 还款月数
     * @param interestRate 月利率
     * @return
     */
    public static ArrayList<String> calculatorLoansInterestRate(double price, int month, double interestRate) {

        ArrayList<String> returnList = new ArrayList<>();

        //每月应还本金=贷款本金÷还款月数
        double monthTotal = price / month;

        // With month 0 the loop does not run, so the list is empty.
        for (int i = 0; i < month; i++) {

            // The principal still owed before month i is price - monthTotal * i. Example: price
            // 120000, month 12 and rate 0.005 give 10600, then 10550, falling by 50 each month.
            double amount = monthTotal + (price - monthTotal * i) * interestRate;

            //添加每月还款额
            returnList.add(amount + "");

        }

        return returnList;

    }

    /**
     * 等额本息计算公式：贷款金额 * 月利率*(1+月利率)^贷款月数/[(1+月利率)^还款月数-1]
     * @param price 贷款本金
     * @param month 还款月数
     * @param interestRate 月利率
     */
    public static String calculatorLoansOriginal(double price,int month,double interestRate){

        // Example: price 100000, rate 0.005 and month 12 give about 8606.64. A rate of 0 makes
        // this 0/0, so NaN is passed on.
        double amount = (price * interestRate * Math.pow((1 + interestRate), month)) / (Math.pow((1 + interestRate), month) - 1);

        TLog.show("计算结果为：" + amount);

        return NumberUtil.decimalFormat(String.valueOf(amount));

    }


    /**
     * 数组合并
     * @param list1 商贷数组
     * @param list2 公积金数组
     * @return
     */
    public static ArrayList<String> getBlendTotal(List<String> list1, List<String> list2) {

        if (list1 == null) return new ArrayList<>();

        ArrayList<String> returnList = new ArrayList<>();

        //遍历数组
        for (int i = 0; i < list1.size(); i++) {

            double temp2 = 0.00;

            if(list2 != null){

                // list2 is added for each month it covers. Past the end of a shorter list2 the
                // list1 entry is copied alone. Example: [100, 200] and [10, 20, 30] give
                // [110.0, 220.0].
                if(list2.size() > i){

                    if(list2.size() >= (i + 1)){

                        temp2 = Double.parseDouble(list2.get(i));

                    }

                }



            }


            //将两个数组的数据加到一起
            returnList.add((Double.parseDouble(list1.get(i)) + temp2) + "");

        }

        return returnList;

    }

    /**
     * 获取数组总额
     * @param calculatorLoansInterestRate 数组
     * @return
     */
    public static String getTotal(List<String> calculatorLoansInterestRate) {

        if(calculatorLoansInterestRate == null) return null;

        // Null input, or any entry that does not parse, returns null. An empty list returns "0.0".
        try{
            double total = 0.00;

            for (int i = 0; i < calculatorLoansInterestRate.size(); i++) {

                total = total + Double.parseDouble(calculatorLoansInterestRate.get(i));

            }

            TLog.show("总额：" + total);

            return total + "";

        }catch (Exception e){
            e.printStackTrace();
        }

        return null;

    }

}
