/*
 * Estimates rent for a contract by converting the span between two yyyy-MM-dd dates into months,
 * rounded to one decimal, and multiplying by the monthly rent. Partial months count their days
 * over the length of that month, with February at 29 days in leap years.
 */
package com.galnelio.assets.util.apiUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 合同租金计算器
 * */
public class ContractCalculator {

    /**
     * 获取合同租金
     * @param startTime 合同起始时间
     * @param endTime 合同截至时间
     * @param monthRent 月租金
     * 返回算法换算的租金
     * */

    public  static double calculateMonth(String startTime,String endTime,double monthRent) throws ParseException {
        // monthDay holds month lengths for the start year and yearDay for the end year; both are
        // indexed by the zero-based Calendar.MONTH.
        int[] monthDay =  new int[]{31,28,31,30,31,30,31,31,30,31,30,31};
        int[] yearDay =  new int[]{31,28,31,30,31,30,31,31,30,31,30,31};
        String start = "";
        String end = "";
        // A null or empty date falls back to today's date; text that does not parse throws
        // ParseException.
        start = ((startTime != null) &&( !startTime.isEmpty()))?startTime:getNowFormatDate();
        end = ((endTime != null) && (!endTime.isEmpty()))?endTime:getNowFormatDate();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date startDate = format.parse(start);
        Date endDate = format.parse(end);

        /*得到start表示的日期的日历对象*/
        Calendar strCal = Calendar.getInstance();
        strCal.setTime(startDate);
        int strY = strCal.get(Calendar.YEAR);
        int strM = strCal.get(Calendar.MONTH);
        int strD = strCal.get(Calendar.DAY_OF_MONTH);
        /*得到end表示的日期的日历对象*/
        Calendar endCal = Calendar.getInstance();
        endCal.setTime(endDate);
        int endY = endCal.get(Calendar.YEAR);
        int endM = endCal.get(Calendar.MONTH);
        int endD = endCal.get(Calendar.DAY_OF_MONTH);

        /*闰年二月设为29天*/
        if((strY%4==0&&strY%100!=0)||strY%400==0){
            monthDay[1]=29;
        }
        if((endY%4==0&&endY%100!=0)||endY%400==0){
            yearDay[1]=29;
        }

        // When the end month or year falls before the start's, none of the branches below runs and
        // the price is 0.
        double monthBetween = 0;
        if(endY-strY==0){
            if((endM-strM)-1==-1){
                //在同一年同一月
                monthBetween =((double)(endD - strD +1))/((double)(monthDay[strM]));
                monthBetween = (Math.round(monthBetween*10.0))/10.0;
            }

            if((endM-strM)-1>-1){
                //在同一年不在同一月
                monthBetween = (endM-strM-1)+((double)(monthDay[strM]-strD+1))/((double)(monthDay[strM]))+
                        (double) (endD)/(double)(yearDay[endM]);
                monthBetween = (Math.round(monthBetween*10.0))/10.0;

            }
        }

        if(endY-strY>0){
            // Each year between the dates adds 12 months to the same month and day sum used above.
            monthBetween = (endY-strY)*12 + (endM-strM-1)+((double)(monthDay[strM]-strD+1))/((double)(monthDay[strM]))+
                    (double) (endD)/(double)(yearDay[endM]);
            monthBetween = (Math.round(monthBetween*10.0))/10.0;
        }
        double price = monthBetween * monthRent;

        return price;
    }

    // 获取当前日期
    public static String getNowFormatDate(){
        String formatDate = null;
        Date date = new Date();
        DateFormat  format  = new SimpleDateFormat("yyyy-MM-dd");
        formatDate = format.format(date);
        return  formatDate;
    }

}
