/*
 * Turns dictionary lists of RentParamsBean.Detail into the strings that pickers show, and maps ids
 * back to names. Name arrays keep the list's order, so a picker index maps straight back to the
 * list. decodeNameAddNoRange shifts every name by one to make room for "不限".
 */
package com.galnelio.assets.util;

import com.galnelio.assets.rent.lessor.bean.RentParamsBean;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 字典列表（RentParamsBean.Detail）与界面文本之间的转换
 */
public class ListFormat {

    /**
     * 各项名称
     */
    public static String[] decodeName(List<RentParamsBean.Detail> list) {
        String[] names = new String[list.size()];
        for (int i = 0; i < list.size(); i++) {
            names[i] = list.get(i).getName();
        }
        return names;
    }

    /**
     * 首项为"不限"，其后为各项名称（筛选用，下标 0 表示不筛选）
     */
    public static String[] decodeNameAddNoRange(List<RentParamsBean.Detail> list) {
        // Picker index i here refers to list.get(i - 1); index 0 has no item behind it.
        String[] names = new String[list.size() + 1];
        names[0] = "不限";
        for (int i = 0; i < list.size(); i++) {
            names[i + 1] = list.get(i).getName();
        }
        return names;
    }

    /**
     * 按 id 取名称，找不到返回 ""
     */
    public static String decodeId(List<RentParamsBean.Detail> list, Integer id) {
        // Returns the first match in list order; a null list, a null id or no match all give "".
        if (list != null && id != null) {
            for (RentParamsBean.Detail detail : list) {
                if (id.equals(detail.getId())) {
                    return detail.getName();
                }
            }
        }
        return "";
    }

    /**
     * 二级名称表：第 i 行为 parents 第 i 项下属的 children 名称（按 children 的顺序）。
     * 下属关系取自上级的 childs（如区域下的街道），按 id 对应。
     */
    public static String[][] getArea(List<RentParamsBean.Detail> parents, List<RentParamsBean.Detail> children) {
        // Example: a parent whose childs have ids 5 and 7, with children [7 "A", 3 "B", 5 "C"],
        // gets the row ["A", "C"]. A parent with null childs gets an empty row.
        String[][] result = new String[parents.size()][];
        for (int i = 0; i < parents.size(); i++) {
            Set<Integer> ids = new HashSet<>();
            if (parents.get(i).getChilds() != null) {
                for (RentParamsBean.Detail child : parents.get(i).getChilds()) {
                    ids.add(child.getId());
                }
            }
            List<String> names = new ArrayList<>();
            for (RentParamsBean.Detail child : children) {
                if (ids.contains(child.getId())) {
                    names.add(child.getName());
                }
            }
            result[i] = names.toArray(new String[0]);
        }
        return result;
    }

    /**
     * 以英文逗号连接（界面与接口都按逗号拆分）
     */
    public static String getListContents(List<String> list) {
        // ["a", "b"] gives "a,b" and an empty list gives "", the same text as
        // StringUtil.listToString(list).
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(list.get(i));
        }
        return sb.toString();
    }
}
