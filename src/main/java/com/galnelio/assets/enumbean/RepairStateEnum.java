/*
 * Lists the repair states, each with a display label, a numeric index and a color resource.
 * @SerializedName lets Gson map a JSON value from "0" to "4" to the matching constant.
 */
package com.galnelio.assets.enumbean;

import androidx.annotation.ColorRes;

import com.google.gson.annotations.SerializedName;
import com.galnelio.assets.R;

/**
 * 维修状态
 */
public enum RepairStateEnum {
    /**
     * 状态
     */
    @SerializedName("0")applyRepair /*申请维修*/("申请维修", 0, R.color.orange_dark),
    @SerializedName("1")sureRepairing /*确认维修*/("确认维修", 1, R.color.orange_dark),
    /**
     * States 0 and 1 share orange_dark, state 2 alone uses themeColor, and states 3 and 4 share
     * gray.
     */
    @SerializedName("2")repairing /*维修中*/("维修中", 2, R.color.themeColor),
    @SerializedName("3")repairEnd /*维修结束*/("维修结束", 3, R.color.gray),
    @SerializedName("4")cancelRepair /*取消维修*/("取消维修", 4, R.color.gray);

    /**
     * 名字
     */
    private String name;

    /**
     * 下标
     */
    private int index;

    /**
     * 颜色
     */
    @ColorRes
    private int colorRes;


    RepairStateEnum(String name, int index, int colorRes) {
        this.name = name;
        this.index = index;
        this.colorRes = colorRes;
    }

    public int getColorRes() {
        return colorRes;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}
