/*
 * Builds the grouped menu for the record section from three fixed entries, each carrying an icon,
 * a label, a group title, a tag, an optional target activity, a request code and a flag.
 * getMoreMenuList takes the groups from LeftMenuEnum.toList() and gives each group the entries
 * whose group title matches its own. It returns only the groups that received at least one entry.
 * The setters change the enum constants themselves, so any change is shared by every later caller
 * in the process.
 */
package com.galnelio.assets.enumbean;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.galnelio.assets.R;
import com.galnelio.assets.bean.IndexItemMenuBean;
import com.galnelio.assets.bean.MoreMenuBean;
import com.galnelio.assets.hffc.nonreward.activity.NonRewardListActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public enum RecordItemMenuEnum {
    /**
     * ysyk and myzuk have no target activity; only jycx has one, with flag 1. The tags "1", "3",
     * "2" do not follow declaration order, but the request codes 30001, 30003, 30002 line up with
     * them.
     */
    ysyk /*我的乙方*/(R.mipmap.icon_my_lessee, R.string.mylessee,"我要备案","1",null,30001,0),
    myzuk /*我的租客*/(R.mipmap.icon_my_zuk, R.string.myzuk,"我要备案","3",null,30003,0),
    jycx /*交易查询*/(R.mipmap.icon_my_lessor, R.string.mylessor,"我要备案","2", NonRewardListActivity.class,30002,1);
    /**
     * string资源id 创建时候传
     */
    @StringRes
    private int strRes;

    /**
     * 图片资源id 创建时候传
     */
    @DrawableRes
    private int imgRes;

    /**
     * tag 创建时候传
     */
    private String tag;

    /**
     * 跳转的activity
     */
    private Class<?> clx;

    /**
     * 菜单类型
     */
    private String parentTitle;
    /**
     * 请求码
     */
    private int requestCode = 0;
    /**
     * 传递参数
     */
    private int flag;

    /**
     * Every constant uses this constructor, so every constant gets a non-null group title.
     */
    RecordItemMenuEnum(@DrawableRes int imgRes, @StringRes int strRes, String parentTitle, String tag, Class<?> clx, int requestCode, int flag){
        this.strRes = strRes;
        this.imgRes = imgRes;
        this.tag = tag;
        this.clx = clx;
        this.parentTitle = parentTitle;
        this.requestCode = requestCode;
        this.flag = flag;
    }

    /**
     * Stores only the icon, label and tag. The group title stays null, so getMoreMenuList would
     * never pick up a constant built this way; clx stays null, requestCode keeps 0, and flag keeps
     * its default 0.
     */
    RecordItemMenuEnum(@DrawableRes int imgRes, @StringRes int strRes, String tag, int flag){
        this.strRes = strRes;
        this.imgRes = imgRes;
        this.tag = tag;
    }


    /**
     * Example: a group titled 我要备案 receives all three entries in declaration order, ysyk, myzuk,
     * jycx. A group with any other title gets an empty list and is dropped in the second loop.
     */
    public static List<MoreMenuBean> getMoreMenuList() {
        List<MoreMenuBean> moreMenuList = LeftMenuEnum.toList();
        for (MoreMenuBean moreMenu : moreMenuList) {
            List<IndexItemMenuBean> menus = new ArrayList<>();
            for (RecordItemMenuEnum typeEnum : RecordItemMenuEnum.values()) {
                // The null test comes first so that entries without a group title are skipped
                // instead of calling equals on null.
                if (typeEnum.getParentTitle() != null && typeEnum.getParentTitle().equals(moreMenu.getParentTitle())){
                    menus.add(new IndexItemMenuBean(typeEnum.getImgRes(),typeEnum.getStrRes(),typeEnum.getTag(),typeEnum.getClx(),typeEnum.getRequestCode(),typeEnum.getFlag()));
                }
            }
            // This replaces the menus on the bean returned by LeftMenuEnum.toList(); it does not
            // build a new group object.
            moreMenu.setMenus(menus);
        }
        // This second pass keeps the original group order and removes groups with no entries, so
        // callers never see an empty section.
        List<MoreMenuBean> data = new ArrayList<>();
        for (int i = 0; i < moreMenuList.size(); i++) {
            if (moreMenuList.get(i).getMenus() != null && moreMenuList.get(i).getMenus().size() > 0)
                data.add(moreMenuList.get(i));
        }
        return data;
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

    public String getParentTitle() {
        return parentTitle;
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


    /**
     * The setters below write to the enum singleton; for example, setParentTitle changes which
     * group that constant joins on every later getMoreMenuList call.
     */
    public void setClx(Class<?> clx) {
        this.clx = clx;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setImgRes(int imgRes) {
        this.imgRes = imgRes;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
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
