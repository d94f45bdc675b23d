/*
 * Enum with one constant that pairs a display label with index 0; Gson maps the JSON value "0" to
 * it.
 */
package com.galnelio.assets.personalcenter.myhouse;

import com.google.gson.annotations.SerializedName;

public enum PropertyType {
    @SerializedName("0")
    IsDomestic("国产", 0);
    /**
     * 对应的显示文字
     */
    private String name;
    private int index;
    PropertyType(String name, int index) {
        this.name = name;
        this.index = index;
    }

}
