/*
 * Defines the ten home-page shortcut entries, each holding an icon, a label, a tag passed when a
 * screen is opened, the activity class to start, a request code and a flag. getMenuList turns them
 * into IndexItemMenuBean items in declaration order, which is the order of the returned list. Enum
 * constants are single shared instances, so a setter call changes that entry for every later
 * getMenuList call in the process.
 */
package com.galnelio.assets.enumbean;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.galnelio.assets.R;
import com.galnelio.assets.bean.IndexItemMenuBean;
import com.galnelio.assets.hffc.houseInfo.activity.DealQueryActivity;
import com.galnelio.assets.hffc.houseInfo.activity.HouseCheckCodeActivity;
import com.galnelio.assets.hffc.houseInfo.activity.LimitBuyActivity;
import com.galnelio.assets.hffc.main.activity.LeaseMenuActivity;
import com.galnelio.assets.hffc.main.activity.NewHouseMenuActivity;
import com.galnelio.assets.hffc.main.activity.NewMoreMenuActivity;
import com.galnelio.assets.hffc.main.activity.RecordMenuActivity;
import com.galnelio.assets.houseFunds.activity.AssetsResNewActivity;
import com.galnelio.assets.onlineDeal.deal.activity.HouseSellActivity;
import com.galnelio.assets.rent.house.activity.HouseActivity;

import java.util.ArrayList;
import java.util.List;

public enum IndexItemMenuEnum {
    /**
     * Request codes here are 30000 plus the tag number for every entry, e.g. tag "46" on qiuzu
     * gives 30046 and tag "10" on dtzf gives 30010.
     */
    xf(R.mipmap.icon_new_index_xf, R.string.new_index_xf,"1", NewHouseMenuActivity.class, 30001, 0),//新房
    esf(R.mipmap.icon_sell, R.string.new_index_esf,"2", HouseSellActivity.class, 30002, 1),//二手房
    zf(R.mipmap.icon_new_index_zf, R.string.new_index_zf,"3", LeaseMenuActivity.class, 30003, 0),//租房
    wxzj(R.mipmap.icon_wxzj, R.string.wxzj,"4", AssetsResNewActivity.class, 30004, 1),//维修资金
    qiuzu(R.mipmap.icon_non,R.string.fjbzfxxsb,"46",RecordMenuActivity.class,30046,1),
    jycx(R.mipmap.icon_new_index_jycx, R.string.new_index_jycx,"5", DealQueryActivity.class, 30005, 1),//交易查询
    xgcx(R.mipmap.icon_new_index_xgcx, R.string.new_index_xgcx,"7", LimitBuyActivity.class, 30007, 1),//限购查询
    fcxx(R.mipmap.fy_hymcx, R.string.new_index_fyhym,"9", HouseCheckCodeActivity.class, 30009, 1),
    dtzf(R.mipmap.map, R.string.dtzf,"10", HouseActivity.class, 30010, 0),//地图找房
    /**
     * Declaration position, not tag, sets list order: more has tag "8" but is declared last, so it
     * is the final item.
     */
    more(R.mipmap.icon_more,R.string.more,"8", NewMoreMenuActivity.class,30008, 0) ;

    private @DrawableRes
    int imgRes;          //图片
    private @StringRes
    int strRes;           //文字
    private Class<?> clx;       //点击后跳转的类
    private String tag;      //跳转的时候传参的标识
    private int requestCode;    //跳转的请求码
    /**
     * Each entry sets flag to 0 or 1, and getMenuList passes it through unchanged to
     * IndexItemMenuBean.
     */
    private int flag;
    IndexItemMenuEnum(@DrawableRes int imgRes, @StringRes int strRes, String tag, int flag) {
        this.strRes = strRes;
        this.imgRes = imgRes;
        this.tag = tag;
    }

    /**
     * Every constant here uses this constructor, so all six fields are set for each entry.
     */
    IndexItemMenuEnum(@DrawableRes int imgRes, @StringRes int strRes, String tag, Class<?> clx, int requestCode, int flag) {
        this.strRes = strRes;
        this.imgRes = imgRes;
        this.tag = tag;
        this.clx = clx;
        this.requestCode = requestCode;
        this.flag = flag;
    }


    /**
     * Allocates a fresh list on each call and reads each constant through its getters, so values
     * changed by the setters show up in the result.
     */
    public static List<IndexItemMenuBean> getMenuList(){
        List<IndexItemMenuBean> list = new ArrayList<>();
        for (IndexItemMenuEnum itemEnums : IndexItemMenuEnum.values()) {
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
