/*
 * Describes the home-page tool entries, a loan calculator and a tax calculator, each pairing an
 * icon, a label, a tag, the activity to open and a request code. getMenuList copies every
 * constant, in declaration order, into an IndexItemMenuBean, the same bean type IndexItemMenuEnum
 * produces. The setters change the shared constant itself, so a later getMenuList call sees the
 * new values.
 */
package com.galnelio.assets.enumbean;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.galnelio.assets.R;
import com.galnelio.assets.bean.IndexItemMenuBean;
import com.galnelio.assets.hffc.calculator.activity.CalculatorLoansActivity;
import com.galnelio.assets.hffc.calculator.activity.CalculatorTaxesActivity;

import java.util.ArrayList;
import java.util.List;

public enum IndexToolsEnum {
    /* 首页实用工具*/
    dkjs(R.mipmap.icon_index_tool_dkjs, R.string.icon_index_tool_dkjs,"4", CalculatorLoansActivity.class, 31004, 0),//贷款计算
    sfjs(R.mipmap.icon_index_tool_sfjs, R.string.icon_index_tool_sfjs,"5", CalculatorTaxesActivity.class, 31005, 0),//税费计算
    ;
    private @DrawableRes
    int imgRes;          //图片
    private @StringRes
    int strRes;           //文字
    private Class<?> clx;       //点击后跳转的类
    private String tag;      //跳转的时候传参的标识
    private int requestCode;    //跳转的请求码
    private int flag;
    IndexToolsEnum(@DrawableRes int imgRes, @StringRes int strRes, String tag, Class<?> clx, int requestCode, int flag) {
        this.strRes = strRes;
        this.imgRes = imgRes;
        this.tag = tag;
        this.clx = clx;
        this.requestCode = requestCode;
        this.flag = flag;
    }


    /**
     * Builds a new list on each call, so callers can change it without affecting other callers;
     * the order matches declaration, dkjs before sfjs.
     */
    public static List<IndexItemMenuBean> getMenuList(){
        List<IndexItemMenuBean> list = new ArrayList<>();
        for (IndexToolsEnum itemEnums : IndexToolsEnum.values()) {
            list.add(new IndexItemMenuBean(itemEnums.getImgRes(), itemEnums.getStrRes(), itemEnums.getTag(), itemEnums.getClx(), itemEnums.getRequestCode(), itemEnums.getFlag()));
        }
        return list;

    }

    public Class<?> getClx() {
        return clx;
    }

    public int getFlag() {
        return flag;
    }

    public int getImgRes() {
        return imgRes;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getStrRes() {
        return strRes;
    }

    public String getTag() {
        return tag;
    }

    public void setClx(Class<?> clx) {
        this.clx = clx;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setStrRes(int strRes) {
        this.strRes = strRes;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

}
