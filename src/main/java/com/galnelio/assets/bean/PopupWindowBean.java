/*
 * Describes one popup option: a position index, an optional select id, a display name, two double
 * coordinates, single-select and checked flags, and an optional list of child options of the same
 * type, so options can nest. Each constructor sets a different subset of fields. Fields it skips
 * keep null, 0 or false until a setter changes them.
 */
package com.galnelio.assets.bean;

import java.util.List;

public class PopupWindowBean {
    /**
     * selectId : 0
     * name : 今天
     * isCheck : false
     */

    private Integer index;
    private Integer selectId;
    private String name;
    private double XAxis;
    private double YAxis;

    /**
     * Each child is itself a PopupWindowBean. The list is null unless it is passed to a
     * constructor or to setChildList.
     */
    private List<PopupWindowBean> childList;

    /**
     * Both flags start false. isCheck is changed through setCheck, whose name drops the is prefix.
     */
    private boolean isSingleSelected;
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isSingleSelected() {
        return isSingleSelected;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public List<PopupWindowBean> getChildList() {
        return childList;
    }

    public void setChildList(List<PopupWindowBean> childList) {
        this.childList = childList;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public Integer getSelectId() {
        return selectId;
    }

    public void setSelectId(Integer selectId) {
        this.selectId = selectId;
    }

    public void setSingleSelected(boolean singleSelected) {
        isSingleSelected = singleSelected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getXAxis() {
        return XAxis;
    }

    public void setXAxis(double XAxis) {
        this.XAxis = XAxis;
    }

    public double getYAxis() {
        return YAxis;
    }

    public void setYAxis(double YAxis) {
        this.YAxis = YAxis;
    }

    public PopupWindowBean(Integer index, String name) {
        this.index = index;
        this.name = name;
    }

    public PopupWindowBean(Integer index, String name, List<PopupWindowBean> childList) {
        this.index = index;
        this.name = name;
        this.childList = childList;
    }

    /**
     * The only constructor that sets selectId from an argument.
     */
    public PopupWindowBean(Integer index, Integer selectId, String name, List<PopupWindowBean> childList) {
        this.index = index;
        this.selectId = selectId;
        this.name = name;
        this.childList = childList;
    }

    /**
     * The only constructor that sets isSingleSelected from an argument.
     */
    public PopupWindowBean(Integer index, String name, boolean isSingleSelected) {
        this.index = index;
        this.name = name;
        this.isSingleSelected = isSingleSelected;
    }

    /**
     * Only index, name and the two coordinates take argument values here. selectId, the flags and
     * childList keep their defaults.
     */
    public PopupWindowBean(Integer index, String name, double XAxis, double YAxis) {
        this.index = index;
        this.name = name;
        this.selectId = selectId;
        this.XAxis = XAxis;
        this.YAxis = YAxis;
        this.isSingleSelected = isSingleSelected;
        this.isCheck = isCheck;
        this.childList = childList;
    }

    public PopupWindowBean() {
    }
}
