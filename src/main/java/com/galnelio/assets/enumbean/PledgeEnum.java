/*
 * Supplies the two pledge options as RentParamsBean.Detail items in declaration order, 有 then 无.
 */
package com.galnelio.assets.enumbean;

import com.galnelio.assets.rent.lessor.bean.RentParamsBean;

import java.util.ArrayList;
import java.util.List;

public class PledgeEnum {
    public enum Pledge {
        有, 无
    }

    public static List<RentParamsBean.Detail> toList() {
        List<RentParamsBean.Detail> list = new ArrayList<>();
        for (Pledge pledge : Pledge.values()) {
            // Detail is an inner class, so each item gets its own new enclosing RentParamsBean, a
            // null first argument, and the constant name as its text.
            list.add(new RentParamsBean().new Detail(null, pledge.name()));
        }
        return list;
    }
}
