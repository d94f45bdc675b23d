/*
 * Defines the top-level menu groups and turns them into MoreMenuBean headers in declaration order;
 * LeaseItemMenuEnum matches these names as its parent titles. 信息统计 is added only when
 * UserAccountHelper.getPermission() is true, so without it toList yields eight groups instead of
 * nine.
 */
package com.galnelio.assets.enumbean;

import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.bean.MoreMenuBean;

import java.util.ArrayList;
import java.util.List;

public class LeftMenuEnum {
    public enum LeftMenu {
        新房,
        二手房,
        租赁管理,
        房产信息,
        信息公布,
        信息统计,
        身份认证,
        实用工具,
        我要备案 ;

    }

    public static List<MoreMenuBean> toList() {
        List<MoreMenuBean> list = new ArrayList<>();
        for (LeftMenu leftMenu : LeftMenu.values()) {
            if(UserAccountHelper.getPermission() || !leftMenu.name().equals(LeftMenu.信息统计.name())){
                list.add(new MoreMenuBean(leftMenu.name()));
            }
        }
        return list;
    }
}
