/*
 * Builds a one-item option list from CardType: the constant 身份证 becomes a RentParamsBean.Detail
 * built on a fresh RentParamsBean, with null first and the constant name as its text.
 */
package com.galnelio.assets.enumbean;

import com.galnelio.assets.rent.lessor.bean.RentParamsBean;

import java.util.ArrayList;
import java.util.List;

public class CardTypeEnum {

    public enum CardType{
        身份证
    }

    public static List<RentParamsBean.Detail> toCardList() {
        List<RentParamsBean.Detail> list = new ArrayList<>();
        for (CardType cardType : CardType.values()) {
            list.add(new RentParamsBean().new Detail(null,cardType.name()));
        }
        return list;
    }
}
