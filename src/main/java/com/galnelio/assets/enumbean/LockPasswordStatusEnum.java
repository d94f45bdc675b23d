/*
 * Maps lock password states, read from JSON strings such as "2" or "23", onto constants that carry
 * a display name, an index and a color resource. Only wrote uses R.color.themeColor and every
 * other state uses R.color.nv_bg_color, so getColorRes sets wrote apart from the rest.
 */
package com.galnelio.assets.enumbean;

import androidx.annotation.ColorRes;

import com.google.gson.annotations.SerializedName;
import com.galnelio.assets.R;

/**
 *  锁密码状态枚举
 *
 */
public enum LockPasswordStatusEnum {
    /**
     * Wire codes are not contiguous: 0 to 4, then 20 and 22 to 27, then 35 and 36.
     */
    @SerializedName("0")
    smoke("未使用", 0, R.color.nv_bg_color),
    //写入中
    @SerializedName("1")
    writing("写入中", 1, R.color.nv_bg_color),
    //已写入
    @SerializedName("2")
    wrote("已写入", 2, R.color.themeColor),
    //已冻结
    @SerializedName("3")
    freezed("已冻结", 3, R.color.nv_bg_color),
    //写入失败
    @SerializedName("4")
    wroteFailure("写入失败", 4, R.color.nv_bg_color),
    //待激活
    @SerializedName("20")
    waitActivate("待激活", 20, R.color.nv_bg_color),
    //激活中
    @SerializedName("22")
    activating("激活中", 22, R.color.nv_bg_color),
    //激活失败
    @SerializedName("23")
    activateFailure("激活失败", 23, R.color.nv_bg_color),
    //待删除
    @SerializedName("24")
    waitDelete("待删除", 24, R.color.nv_bg_color),
    //删除中
    @SerializedName("25")
    deleting("删除中", 25, R.color.nv_bg_color),
    //删除失败
    @SerializedName("26")
    deleteFailure("删除失败", 26, R.color.nv_bg_color),
    //已失效
    @SerializedName("27")
    useless("已失效", 27, R.color.nv_bg_color),
    //待初始化
    @SerializedName("35")
    waitInit("待初始化", 26, R.color.nv_bg_color),
    //已初始化
    @SerializedName("36")
    initComplete("已初始化", 27, R.color.nv_bg_color)
    ;
    //名字
    private String name ;
    //排序
    private int index ;
    //颜色
    private @ColorRes
    int colorRes;
    LockPasswordStatusEnum(String name, int index, @ColorRes int colorRes){
        this.name = name ;
        this.index = index ;
        this.colorRes = colorRes ;
    }
    public int getColorRes() {
        return colorRes;
    }

    /**
     * getIndex is not always the wire code: waitInit is read from "35" yet returns 26, and
     * initComplete is read from "36" yet returns 27.
     */
    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}
