/*
 * Maps a two-valued payment state to a display name, a numeric index and a colour resource used
 * when rendering it.
 */
package com.galnelio.assets.enumbean;

import androidx.annotation.ColorRes;

import com.google.gson.annotations.SerializedName;
import com.galnelio.assets.R;

/**
 * 类说明：物品支付状态
 *
 */
public enum PayStateEnum {


    /**
     * Gson reads the JSON value "0" as this constant and "1" as the next one; index repeats that
     * value as an int.
     */
    @SerializedName(value = "0")
    applyRepair("未结清", 0, R.color.price),
    @SerializedName(value = "1")
    sureRepairing("已结清", 1, R.color.black);

    private String name;
    private int index;
    @ColorRes
    private int colorRes;

    PayStateEnum(String name, int index, int colorRes) {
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
