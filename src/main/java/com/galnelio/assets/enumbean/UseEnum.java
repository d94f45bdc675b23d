/*
 * Turns the four property uses into RentParamsBean.Detail items in declaration order, pairing each
 * numeric code from 1 to 4 with its Chinese label.
 */
package com.galnelio.assets.enumbean;

import com.galnelio.assets.rent.lessor.bean.RentParamsBean;

import java.util.ArrayList;
import java.util.List;

public class UseEnum {

    public static List<RentParamsBean.Detail> toList() {
        List<RentParamsBean.Detail> details = new ArrayList<>();
        for (Use value : Use.values()) {
            // For example, office becomes Detail(3, "办公"). The index is unboxed to int by getIndex
            // before it is passed.
            details.add(new RentParamsBean().new Detail(value.getIndex(), value.getName()));
        }
        return details;
    }

    public enum Use {
        live(1, "住宅"),
        business(2, "商业"),
        office(3, "办公"),
        other(4, "其它");
        private String name;
        /**
         * The index is stored as an Integer but read as int. Unboxing cannot fail here, because
         * each constant passes a literal.
         */
        private Integer index;

        Use(Integer index, String name) {
            this.name = name;
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }
    }
}
