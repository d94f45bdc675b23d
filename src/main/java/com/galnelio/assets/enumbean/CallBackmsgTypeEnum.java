/*
 * Lists the callback message types as constants that Gson reads from the JSON strings "0" to "10",
 * each also holding a display name and an index equal to its code. The two getters expose those
 * values, and a JSON string outside that set matches no constant.
 */
package com.galnelio.assets.enumbean;

import com.google.gson.annotations.SerializedName;

//回调枚举
public enum CallBackmsgTypeEnum {

    //未使用
    @SerializedName("0")
    empty("未使用", 0),
    //增加密码
    @SerializedName("1")
    addPassword("添加密码", 1),
    //删除密码
    @SerializedName("2")
    deletePassword("删除密码", 2),
    //增加身份证
    @SerializedName("3")
    addIDCard("添加身份证", 3),
    //删除身份证
    @SerializedName("4")
    deleteIDCard("删除身份证", 4),
    //冻结密码
    @SerializedName("5")
    freezePassword("冻结密码", 5),
    //解冻密码
    @SerializedName("6")
    unFreezePassword("解冻密码", 6),
    //冻结身份证
    @SerializedName("7")
    freezeIDCard("冻结身份证", 7),
    //解冻身份证
    @SerializedName("8")
    unFreezeIDCard("解冻身份证", 8),
    //查询密码
    @SerializedName("9")
    queryPassword("查询密码", 9),
    //查询身份证
    @SerializedName("10")
    queryIDCard("查询身份证", 10)

    ;
    private String name ;
    private int index ;
    /**
     * Constants fill both fields once, when the enum class loads; nothing here changes them
     * afterwards.
     */
    CallBackmsgTypeEnum(String name, int index){
        this.name = name ;
        this.index = index ;
    }

    public int getIndex() {
        return index;
    }
    public String getName() {
        return name;
    }
}
