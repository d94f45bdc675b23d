/*
 * Turns the two role names in Styles into RentParamsBean.Detail items. Each item has a null first
 * argument and the constant's name as its second.
 */
package com.galnelio.assets.enumbean;

import com.galnelio.assets.rent.lessor.bean.RentParamsBean;

import java.util.ArrayList;
import java.util.List;

public class StylesEnum {


    public static List<RentParamsBean.Detail> toList() {
        List<RentParamsBean.Detail> details = new ArrayList<>();
        for (Styles value : Styles.values()) {
            // Detail is an inner class, so a new RentParamsBean is made for each item only to
            // serve as the outer instance. value.name() gives the Chinese identifier text, such as
            // 产权人.
            details.add(new RentParamsBean().new Detail(null, value.name()));
        }
        return details;
    }

    public enum Styles {
        产权人,
        共有人;
    }
}
