/*
 * Supplies the three ownership options as RentParamsBean.Detail items in declaration order.
 */
package com.galnelio.assets.enumbean;

import com.galnelio.assets.rent.lessor.bean.RentParamsBean;

import java.util.ArrayList;
import java.util.List;

public class PublicTypeEnum {
    public enum PublicType {
        单独所有, 共同所有, 按份共有
    }

    public static List<RentParamsBean.Detail> toList() {
        List<RentParamsBean.Detail> list = new ArrayList<>();
        for (PublicType publicType : PublicType.values()) {
            // Each Detail is an inner-class instance with its own new enclosing RentParamsBean, a
            // null first argument, and the constant name as its text.
            list.add(new RentParamsBean().new Detail(null, publicType.name()));
        }
        return list;
    }
}
