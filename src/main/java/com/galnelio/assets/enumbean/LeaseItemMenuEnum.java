/*
 * Defines the rental and information entries of the "more" page and groups them under the headers
 * from LeftMenuEnum. Each constant names its group by a LeftMenu constant's name, plus an icon,
 * label, tag, target activity, request code and flag. getMoreMenuList takes the group list from
 * LeftMenuEnum.toList, attaches to each group the constants whose parent title matches, then drops
 * groups that got none. Group order comes from LeftMenu and item order from declaration here.
 */
package com.galnelio.assets.enumbean;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.galnelio.assets.R;
import com.galnelio.assets.activity.CompanyMessageActivity;
import com.galnelio.assets.activity.LesseeGuideActivity;
import com.galnelio.assets.activity.MsgMenuActivity;
import com.galnelio.assets.activity.RentalGuideActivity;
import com.galnelio.assets.bean.IndexItemMenuBean;
import com.galnelio.assets.bean.MoreMenuBean;
import com.galnelio.assets.hffc.houseInfo.activity.CheckCodeQueryActivity;
import com.galnelio.assets.hffc.houseInfo.activity.SecurityHouseActivity;
import com.galnelio.assets.hffc.main.activity.RecordMenuActivity;
import com.galnelio.assets.hffc.soliciting.activity.SendSolicitingListActivity;
import com.galnelio.assets.hffc.soliciting.activity.SolicitingRentActivity;
import com.galnelio.assets.personalcenter.contract.MyContractActivity;
import com.galnelio.assets.personalcenter.myhouse.MyHouseActivity;
import com.galnelio.assets.rent.apartments.activity.ApartmentsActivity;
import com.galnelio.assets.rent.house.activity.HouseActivity;
import com.galnelio.assets.rent.lessor.acitivity.HouseChooseActivity;
import com.galnelio.assets.rent.lessor.acitivity.UpdateHouseCallTimeActivity;

import java.util.ArrayList;
import java.util.List;

public enum LeaseItemMenuEnum {
    /**
     * Entries that share an activity are told apart by tag: HouseActivity opens with "30", "31" or
     * "4", and MyHouseActivity with "36", "5" or "13".
     */
    new_more_zz(R.mipmap.icon_zz,R.string.new_more_zz,LeftMenuEnum.LeftMenu.租赁管理.name(),"30", HouseActivity.class,30030,0),//转租
    new_more_hz(R.mipmap.icon_hz,R.string.new_more_hz,LeftMenuEnum.LeftMenu.租赁管理.name(),"31",HouseActivity.class,30031,0),//合租
    dtzf(R.mipmap.icon_new_map, R.string.dtzf,LeftMenuEnum.LeftMenu.租赁管理.name(),"4", HouseActivity.class, 30004, 0),//地图找房
    rent_info(R.mipmap.icon_qz, R.string.rent_info,LeftMenuEnum.LeftMenu.租赁管理.name(),"47", SolicitingRentActivity.class, 30047, 0),//求租公告
    ppgy(R.mipmap.icon_gy, R.string.ppgy,LeftMenuEnum.LeftMenu.租赁管理.name(),"2", ApartmentsActivity.class, 30002, 0),//品牌公寓
    bzf(R.mipmap.icon_bzf, R.string.bzf,LeftMenuEnum.LeftMenu.租赁管理.name(),"34", SecurityHouseActivity.class, 30034, 0),//保障房
    djfy(R.mipmap.icon_djfy, R.string.djfy, LeftMenuEnum.LeftMenu.租赁管理.name(),"35",HouseChooseActivity.class,30035,1),
    zlfy(R.mipmap.icon_zlfy, R.string.zlfy, LeftMenuEnum.LeftMenu.租赁管理.name(),"36",MyHouseActivity.class,30036,1),//租赁房源
    fbfy(R.mipmap.icon_zlfb, R.string.fbfy, LeftMenuEnum.LeftMenu.租赁管理.name(),"5",MyHouseActivity.class,30005,1), //房源发布
    qiuzu(R.mipmap.icon_qzfb, R.string.qiuzu, LeftMenuEnum.LeftMenu.租赁管理.name(),"46", SendSolicitingListActivity.class,30046,1),//求租发布
    /**
     * wyhy, hymcx and wdhym carry the same request code 30046 as qiuzu, so the request code alone
     * does not identify which of these four was opened.
     */
    wyhy(R.mipmap.icon_wyhy, R.string.wyhy, LeftMenuEnum.LeftMenu.租赁管理.name(),"11", HouseChooseActivity.class,30046,1),//我要合约
    hymcx(R.mipmap.icon_hymcx, R.string.hymcx, LeftMenuEnum.LeftMenu.租赁管理.name(),"12",CheckCodeQueryActivity.class,30046,1),//合约码查询
    wdhym(R.mipmap.icon_hym, R.string.wdhym, LeftMenuEnum.LeftMenu.租赁管理.name(),"13",MyHouseActivity.class,30046,1),//我的合约码
    new_more_zfht(R.mipmap.icon_new_more_zfht,R.string.new_more_zfht,LeftMenuEnum.LeftMenu.租赁管理.name(),"33",MyContractActivity.class,30033,1),//租房合同
    /**
     * The other entries keep request code equal to 30000 plus the tag number, e.g. my_lessee with
     * tag "1" gives 30001.
     */
    my_lessee(R.mipmap.icon_non, R.string.myrecord,LeftMenuEnum.LeftMenu.租赁管理.name(), "1", RecordMenuActivity.class, 30001, 1),//我的备案

    /**
     * Grouping is by the parentTitle string, not by position, so a constant joins a different
     * group by naming a different LeftMenu constant here.
     */
    jgxx(R.mipmap.icon_jgxx, R.string.jgxx, LeftMenuEnum.LeftMenu.信息公布.name(),"22", CompanyMessageActivity.class,30022,0),//机构信息
    zcfg(R.mipmap.icon_tzgg, R.string.zcfg,LeftMenuEnum.LeftMenu.信息公布.name(),"23", MsgMenuActivity.class, 30023, 0),//政策法规
    czzn(R.mipmap.icon_czzn, R.string.czzn,LeftMenuEnum.LeftMenu.信息公布.name(),"39", RentalGuideActivity.class, 30039, 0),//出租指南
    chzzn(R.mipmap.icon_cz_zl, R.string.chzzn,LeftMenuEnum.LeftMenu.信息公布.name(),"40", LesseeGuideActivity.class, 30040, 0),//承租指南
    lxfs(R.mipmap.icon_yssz, R.string.lxfs, LeftMenuEnum.LeftMenu.信息公布.name(),"45",UpdateHouseCallTimeActivity.class,30045,1);//联系方式

    private @DrawableRes
    int imgRes;          //图片
    private @StringRes
    int strRes;           //文字
    private Class<?> clx;       //点击后跳转的类
    private String tag;      //跳转的时候传参的标识
    private int requestCode;    //跳转的请求码
    /**
     * Holds a LeftMenu constant's name; getMoreMenuList compares it with String.equals against
     * each group's parent title, so an entry is listed only when the two strings match exactly.
     */
    private String parentTitle; //父类标题
    private int flag;

    LeaseItemMenuEnum(@DrawableRes int imgRes, @StringRes int strRes,String tag, int flag) {
        this.strRes = strRes;
        this.imgRes = imgRes;
        this.tag = tag;
    }

    /**
     * Every constant here uses this constructor, so all seven fields, including the group title,
     * are set for each entry.
     */
    LeaseItemMenuEnum(@DrawableRes int imgRes, @StringRes int strRes,String parentTitle,String tag, Class<?> clx, int requestCode, int flag) {
        this.strRes = strRes;
        this.imgRes = imgRes;
        this.tag = tag;
        this.clx = clx;
        this.parentTitle = parentTitle ;
        this.requestCode = requestCode;
        this.flag = flag;
    }

    public static List<MoreMenuBean> getMoreMenuList() {
        /* 获取更多页面的集合*/
        List<MoreMenuBean> parentMenu = LeftMenuEnum.toList();
        // Works on the MoreMenuBean objects that LeftMenuEnum.toList has just created, giving each
        // group a new menu list.
        for (MoreMenuBean moreMenuBean : parentMenu) {
            List<IndexItemMenuBean> menuList = new ArrayList<>();
            //循环获取包含父项对应的子项
            for (LeaseItemMenuEnum itemEnums : LeaseItemMenuEnum.values()) {
                if(itemEnums.getParentTitle().equals(moreMenuBean.getParentTitle())){
                    menuList.add(new IndexItemMenuBean(itemEnums.getImgRes(), itemEnums.getStrRes(), itemEnums.getTag(), itemEnums.getClx(), itemEnums.getRequestCode(), itemEnums.getFlag()));
                }
            }
            //对应的子项集合存入父项
            moreMenuBean.setMenus(menuList);
        }
        // Worked result: only 租赁管理 (fifteen items, new_more_zz through my_lessee) and 信息公布 (five,
        // jgxx through lxfs) get children, so the other groups, including 信息统计 when permitted, are
        // filtered out and a two-group list is returned.
        List<MoreMenuBean> lm = new ArrayList<>() ;
        //父项下没有子项的不显示
        for (int i = 0; i < parentMenu.size(); i++) {
            // A null menu list and an empty one both count as having no children.
            if(parentMenu.get(i).getMenus() != null && parentMenu.get(i).getMenus().size() > 0){
                lm.add(parentMenu.get(i));
            }
        }
        return lm;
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
