/*
 * Converts the three HouseType constants into RentParamsBean.Detail options in declaration order,
 * so toList returns 成套住宅, 非成套住宅, 非住宅, each built on a new RentParamsBean with a null first
 * argument.
 */
package com.galnelio.assets.enumbean;

import com.galnelio.assets.rent.lessor.bean.RentParamsBean;

import java.util.ArrayList;
import java.util.List;

public class HouseTypeEnum {

    public enum HouseType{
        成套住宅,
        非成套住宅,
        非住宅
    }

    public static List<RentParamsBean.Detail> toList() {
        List<RentParamsBean.Detail> list = new ArrayList<>();
        for (HouseType houseType : HouseType.values()) {
            list.add(new RentParamsBean().new Detail(null,houseType.name()));
        }
        return list;
    }
}
