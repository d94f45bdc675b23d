/*
 * Uses the same grouping scheme as MoreItemMenuEnum, limited to six new-house and second-hand
 * entries. Each constant holds icon and label resources, a group title, a tag, a target Activity,
 * a request code and a login flag. getMoreMenuList places them into the groups from
 * LeftMenuEnum.toList() and drops groups left empty. The constants share names and most resources
 * with MoreItemMenuEnum but carry their own tags and request codes: ysyk has tag "1" and code
 * 30001 here, against "29" and 30029 there, so the two enums are not interchangeable by those
 * values.
 */
package com.galnelio.assets.enumbean;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.galnelio.assets.R;
import com.galnelio.assets.bean.IndexItemMenuBean;
import com.galnelio.assets.bean.MoreMenuBean;
import com.galnelio.assets.enumbean.LeftMenuEnum.LeftMenu;
import com.galnelio.assets.hffc.houseInfo.activity.DealQueryActivity;
import com.galnelio.assets.hffc.houseInfo.activity.LimitBuyActivity;
import com.galnelio.assets.hffc.houseInfo.activity.NewHouseActivity;
import com.galnelio.assets.hffc.houseInfo.activity.PriceCorrectionActivity;
import com.galnelio.assets.onlineDeal.deal.activity.HouseDealActivity;
import com.galnelio.assets.onlineDeal.deal.activity.HouseSellActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * values() order sets tile order: the 新房 group yields ysyk, jycx, xgcx, zggz, and the 二手房 group
 * yields sell, buy.
 */
public enum NewHousItemMenuEnum {
    ysyk(R.mipmap.icon_yxxk, R.string.ysyk, LeftMenu.新房.name(), "1", NewHouseActivity.class, 30001, 0),
    jycx(R.mipmap.icon_jycx, R.string.new_index_jycx, LeftMenu.新房.name(), "2", DealQueryActivity.class, 30002, 1),
    xgcx(R.mipmap.icon_xgcx, R.string.new_index_xgcx, LeftMenu.新房.name(), "3", LimitBuyActivity.class, 30003, 1),
    zggz(R.mipmap.icon_xf_jggz, R.string.jggz, LeftMenu.新房.name(), "104", PriceCorrectionActivity.class, 30004, 0),
    sell(R.mipmap.icon_mf, R.string.sell, LeftMenu.二手房.name(), "5", HouseSellActivity.class, 30005, 1),
    buy(R.mipmap.icon_mfht, R.string.buy, LeftMenu.二手房.name(), "6", HouseDealActivity.class, 30006, 1),;
    //指定的内容
    @DrawableRes
    private int imgRes;
    @StringRes
    private int strRes;
    private String parentTitle;
    private String tag;
    /**
     * All six constants use the seven-argument constructor, which overwrites this initializer.
     */
    private int requestCode = 0;
    private Class<?> clx;
    //0未登录可用，1登陆后可用
    private int flag;

    NewHousItemMenuEnum(@DrawableRes int imgRes, @StringRes int strRes, String parentTitle, String tag, Class<?> clx, int requestCode, int flag) {
        this.strRes = strRes;
        this.imgRes = imgRes;
        this.tag = tag;
        this.clx = clx;
        this.parentTitle = parentTitle;
        this.requestCode = requestCode;
        this.flag = flag;
    }


    /**
     * No constant calls this constructor; it leaves parentTitle and clx null and requestCode and
     * flag at 0.
     */
    NewHousItemMenuEnum(@DrawableRes int imgRes, @StringRes int strRes, String tag, int flag) {
        this.strRes = strRes;
        this.imgRes = imgRes;
        this.tag = tag;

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
     * Setters change the single shared constant, so the change persists into later getMoreMenuList
     * calls.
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


    /**
     * Only groups whose parentTitle is LeftMenu.新房 or LeftMenu.二手房 can be kept, because every
     * constant names one of those two. Any other group from LeftMenuEnum.toList() ends up with an
     * empty list and is filtered out.
     */
    public static List<MoreMenuBean> getMoreMenuList() {
        List<MoreMenuBean> list = LeftMenuEnum.toList();
        for (MoreMenuBean bean : list) {
            List<IndexItemMenuBean> listMenu = new ArrayList<>();
            for (NewHousItemMenuEnum menuEnum : NewHousItemMenuEnum.values()) {
                if (menuEnum.getParentTitle().equals(bean.getParentTitle())) {
                    listMenu.add(new IndexItemMenuBean(menuEnum.getImgRes(), menuEnum.getStrRes(), menuEnum.getTag(), menuEnum.getClx(), menuEnum.getRequestCode(), menuEnum.getFlag()));
                }
            }
            bean.setMenus(listMenu);
        }
        List<MoreMenuBean> listMenuBean = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            //看每个bean里麦有值，有值添加到数组里
            if (!(list.get(i).getMenus() == null || list.get(i).getMenus().size() <= 0)) {
                listMenuBean.add(list.get(i));
            }
        }


        return listMenuBean;
    }

}
