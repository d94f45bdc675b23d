/*
 * Defines the feature entries of a grouped menu and turns them into display data. Each constant
 * holds an icon resource, a label resource, the title of its group, a tag, a target Activity
 * class, a request code and a login flag. getMoreMenuList takes the groups from
 * LeftMenuEnum.toList(), fills each one with the matching constants as IndexItemMenuBean objects
 * in declaration order, and returns only the groups that received at least one entry.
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
import com.galnelio.assets.enumbean.LeftMenuEnum.LeftMenu;
import com.galnelio.assets.hffc.calculator.activity.CalculatorLoansActivity;
import com.galnelio.assets.hffc.houseInfo.activity.CheckCodeQueryActivity;
import com.galnelio.assets.hffc.houseInfo.activity.DealQueryActivity;
import com.galnelio.assets.hffc.houseInfo.activity.LimitBuyActivity;
import com.galnelio.assets.hffc.houseInfo.activity.NewHouseActivity;
import com.galnelio.assets.hffc.houseInfo.activity.PriceCorrectionActivity;
import com.galnelio.assets.hffc.houseInfo.activity.SecurityHouseActivity;
import com.galnelio.assets.hffc.main.activity.RecordMenuActivity;
import com.galnelio.assets.hffc.soliciting.activity.SendSolicitingListActivity;
import com.galnelio.assets.hffc.soliciting.activity.SolicitingRentActivity;
import com.galnelio.assets.houseFunds.activity.AssetsResNewActivity;
import com.galnelio.assets.onlineDeal.deal.activity.HouseDealActivity;
import com.galnelio.assets.onlineDeal.deal.activity.HouseSellActivity;
import com.galnelio.assets.personalHouse.activity.PersonalHouseActivity;
import com.galnelio.assets.personalHouse.activity.PersonalHouseRentActivity;
import com.galnelio.assets.personalcenter.certificationManager.CertificationManagerActivity;
import com.galnelio.assets.personalcenter.contract.MyContractActivity;
import com.galnelio.assets.personalcenter.myhouse.MyHouseActivity;
import com.galnelio.assets.rent.apartments.activity.ApartmentsActivity;
import com.galnelio.assets.rent.house.activity.HouseActivity;
import com.galnelio.assets.rent.lessor.acitivity.HouseChooseActivity;
import com.galnelio.assets.rent.lessor.acitivity.UpdateHouseCallTimeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Declaration order matters because getMoreMenuList scans values() in this order, so moving a
 * constant moves its tile within its group.
 */
public enum MoreItemMenuEnum {
    /**
     * The third argument ties the entry to a group. It is compared with String.equals against each
     * group's parentTitle, so it must match exactly, which is why LeftMenu constant names are used
     * here. The last argument is the login flag described on the flag field.
     */
    ysyk(R.mipmap.icon_yxxk, R.string.ysyk, LeftMenu.新房.name(), "29", NewHouseActivity.class, 30029, 0),
    jycx(R.mipmap.icon_jycx, R.string.new_index_jycx, LeftMenu.新房.name(), "21", DealQueryActivity.class, 30021, 1),
    xgcx(R.mipmap.icon_xgcx, R.string.new_index_xgcx, LeftMenu.新房.name(), "42", LimitBuyActivity.class, 30042, 1),
    sell(R.mipmap.icon_mf, R.string.sell, LeftMenu.二手房.name(), "7", HouseSellActivity.class, 30007, 1),
    buy(R.mipmap.icon_mfht, R.string.buy, LeftMenu.二手房.name(), "8", HouseDealActivity.class, 30008, 1),
    zggz(R.mipmap.icon_xf_jggz, R.string.jggz, LeftMenu.新房.name(), "104", PriceCorrectionActivity.class, 30004, 0),
    new_more_zz(R.mipmap.icon_zz, R.string.new_more_zz, LeftMenu.租赁管理.name(), "30", HouseActivity.class, 30030, 0),
    new_more_hz(R.mipmap.icon_hz, R.string.new_more_hz, LeftMenu.租赁管理.name(), "31", HouseActivity.class, 30031, 0),
    dtzf(R.mipmap.icon_new_map, R.string.dtzf, LeftMenu.租赁管理.name(), "4", HouseActivity.class, 30004, 0),
    rent_info(R.mipmap.icon_qz, R.string.rent_info, LeftMenu.租赁管理.name(), "47", SolicitingRentActivity.class, 30047, 0),
    ppgy(R.mipmap.icon_gy, R.string.ppgy, LeftMenu.租赁管理.name(), "2", ApartmentsActivity.class, 30002, 0),
    bzf(R.mipmap.icon_bzf, R.string.bzf, LeftMenu.租赁管理.name(), "34", SecurityHouseActivity.class, 30034, 0),
    djfy(R.mipmap.icon_djfy, R.string.djfy, LeftMenu.租赁管理.name(), "35", HouseChooseActivity.class, 30035, 1),
    zlfy(R.mipmap.icon_zlfy, R.string.zlfy, LeftMenu.租赁管理.name(), "36", MyHouseActivity.class, 30036, 1),
    fbfy(R.mipmap.icon_zlfb, R.string.fbfy, LeftMenu.租赁管理.name(), "5", MyHouseActivity.class, 30005, 1),
    qiuzu(R.mipmap.icon_qzfb, R.string.qiuzu, LeftMenu.租赁管理.name(), "46", SendSolicitingListActivity.class, 30046, 1),
    wyhy(R.mipmap.icon_wyhy, R.string.wyhy, LeftMenu.租赁管理.name(), "11", HouseChooseActivity.class, 30046, 1),
    hymcx(R.mipmap.icon_hymcx, R.string.hymcx, LeftMenu.租赁管理.name(), "44", CheckCodeQueryActivity.class, 30044, 1),
    wdhym(R.mipmap.icon_hym, R.string.wdhym, LeftMenu.租赁管理.name(), "13", MyHouseActivity.class, 30046, 1),
    new_more_zfht(R.mipmap.icon_new_more_zfht, R.string.new_more_zfht, LeftMenu.租赁管理.name(), "33", MyContractActivity.class, 30033, 1),
    my_lessee(R.mipmap.icon_non, R.string.myrecord, LeftMenu.租赁管理.name(), "1", RecordMenuActivity.class, 30001, 1),
    jgxx(R.mipmap.icon_jgxx, R.string.jgxx, LeftMenu.信息公布.name(), "22", CompanyMessageActivity.class, 30022, 0),
    zcfg(R.mipmap.icon_tzgg, R.string.zcfg, LeftMenu.信息公布.name(), "23", MsgMenuActivity.class, 30023, 0),
    czzn(R.mipmap.icon_czzn, R.string.czzn, LeftMenu.信息公布.name(), "39", RentalGuideActivity.class, 30039, 0),
    chzzn(R.mipmap.icon_cz_zl, R.string.chzzn, LeftMenu.信息公布.name(), "40", LesseeGuideActivity.class, 30040, 0),
    lxfs(R.mipmap.icon_yssz, R.string.lxfs, LeftMenu.信息公布.name(), "45", UpdateHouseCallTimeActivity.class, 30045, 1),
    /**
     * These four entries use a literal group title instead of a LeftMenu name and pass null as the
     * target class. They appear in the result only if LeftMenuEnum.toList() yields a group whose
     * parentTitle equals this literal, and their IndexItemMenuBean then carries a null class.
     */
    shangping(R.mipmap.icon_spf, R.string.shangpin, "企业开户", "14", null, 30014, 0),
    shangpinfangyushou(R.mipmap.icon_spfys, R.string.spfys, "企业开户", "15", null, 30015, 0),
    zijinjianguan(R.mipmap.icon_zjjg, R.string.zjjg, "企业开户", "16", null, 30016, 0),
    xiangmuguanli(R.mipmap.icon_xmgl, R.string.xmgl, "企业开户", "17", null, 30017, 0),
    ysqk(R.mipmap.icon_grzf_ys, R.string.ysqk, LeftMenu.信息统计.name(), "23", PersonalHouseActivity.class, 30023, 1),
    baqk(R.mipmap.icon_grzf_ba, R.string.baqk, LeftMenu.信息统计.name(), "24", PersonalHouseActivity.class, 30024, 1),
    clfwq(R.mipmap.icon_grzf_clfwq, R.string.clfwq, LeftMenu.信息统计.name(), "25", PersonalHouseActivity.class, 30025, 1),
    zfzl(R.mipmap.icon_grzf_zfzl, R.string.zfzl, LeftMenu.信息统计.name(), "26", PersonalHouseRentActivity.class, 30026, 1),
    sfrz(R.mipmap.rzgl, R.string.certificationManager, LeftMenu.身份认证.name(), "27", CertificationManagerActivity.class, 30027, 1),
    fcxx(R.mipmap.icon_new_index_fcxx, R.string.new_more_wdfc, LeftMenu.房产信息.name(), "41", MyHouseActivity.class, 30006, 1),
    weixiuzijin(R.mipmap.icon_wxzj, R.string.weixiuzijin, LeftMenu.房产信息.name(), "18", AssetsResNewActivity.class, 30018, 1),
    /**
     * The trailing comma before the semicolon is legal Java, so new constants can be appended
     * after this one.
     */
    fwdk(R.mipmap.icon_new_more_fwdk, R.string.fwdk, LeftMenu.实用工具.name(), "48", CalculatorLoansActivity.class, 30036, 0),;
    //指定的内容
    @DrawableRes
    private int imgRes;
    @StringRes
    private int strRes;
    /**
     * Join key used by getMoreMenuList to place this entry in a group.
     */
    private String parentTitle;
    private String tag;
    /**
     * The seven-argument constructor overwrites this initializer, so the 0 only remains for
     * constants built with the four-argument constructor.
     */
    private int requestCode = 0;
    /**
     * Target class copied into each IndexItemMenuBean; it is null for the 企业开户 entries.
     */
    private Class<?> clx;
    //0未登录可用，1登陆后可用
    private int flag;

    /**
     * Every constant above uses this constructor, which assigns all seven fields.
     */
    MoreItemMenuEnum(@DrawableRes int imgRes, @StringRes int strRes, String parentTitle, String tag, Class<?> clx, int requestCode, int flag) {
        this.strRes = strRes;
        this.imgRes = imgRes;
        this.tag = tag;
        this.clx = clx;
        this.parentTitle = parentTitle;
        this.requestCode = requestCode;
        this.flag = flag;
    }

    /**
     * No constant uses this constructor. It sets only icon, label and tag, which leaves
     * parentTitle and clx null and requestCode and flag at 0.
     */
    MoreItemMenuEnum(@DrawableRes int imgRes, @StringRes int strRes, String tag, int flag) {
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
     * Enum constants are single shared instances, so a setter changes the value for the whole
     * process, and later getMoreMenuList calls build beans from the changed value.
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

    /**
     * A new group title moves the entry to another group on the next getMoreMenuList call, or
     * drops it if no group matches.
     */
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
     * Builds the grouped menu in two passes. First it gives every group from LeftMenuEnum.toList()
     * a fresh list of matching entries. Then it copies only the non-empty groups into a new list,
     * keeping the order of toList(). Each call costs groups times constants comparisons.
     */
    public static List<MoreMenuBean> getMoreMenuList() {
        List<MoreMenuBean> list = LeftMenuEnum.toList();
        for (MoreMenuBean bean : list) {
            List<IndexItemMenuBean> listMenu = new ArrayList<>();
            for (MoreItemMenuEnum menuEnum : MoreItemMenuEnum.values()) {
                // Example: for the group whose parentTitle is LeftMenu.二手房.name(), only sell and
                // buy match, so its menus become [sell, buy] in that order.
                if (menuEnum.getParentTitle().equals(bean.getParentTitle())) {
                    // A new IndexItemMenuBean is created for each match on each call, carrying the
                    // constant's values as they are at call time.
                    listMenu.add(new IndexItemMenuBean(menuEnum.getImgRes(), menuEnum.getStrRes(), menuEnum.getTag(), menuEnum.getClx(), menuEnum.getRequestCode(), menuEnum.getFlag()));
                }
            }
            // Every group gets a list here, which is empty when nothing matched; the next pass
            // drops those groups.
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
