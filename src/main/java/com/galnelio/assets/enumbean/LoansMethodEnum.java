/*
 * Turns the two LoansMethod constants into RentParamsBean.Detail options, giving 按房屋总价 then 按贷款金额;
 * each Detail is built on a fresh RentParamsBean and gets null as its first argument.
 */
package com.galnelio.assets.enumbean;

import com.galnelio.assets.rent.lessor.bean.RentParamsBean;

import java.util.ArrayList;
import java.util.List;

public class LoansMethodEnum {

    public enum LoansMethod{
        按房屋总价,
        按贷款金额
    }

    public static List<RentParamsBean.Detail> toList() {
        List<RentParamsBean.Detail> list = new ArrayList<>();
        for (LoansMethod loansMethod : LoansMethod.values()) {
            list.add(new RentParamsBean().new Detail(null,loansMethod.name()));
        }
        return list;
    }

}
