/*
 * Groups a section title with its list of IndexItemMenuBean entries. The no-argument constructor
 * leaves both null. The one-argument constructor sets only the title, so menus stays null until
 * setMenus is called, and code that iterates getMenus must allow for that.
 */
package com.galnelio.assets.bean;

import java.util.List;

public class MoreMenuBean {

    /**
     * menus : [{"Icon":"fa-address-card-o","Name":"个人信息"},{"Icon":"fa-bullhorn","Name":"系统消息"},{"Icon":"fa-comments","Name":"在线客服"},{"Icon":"fa-question","Name":"常见问题"}]
     * parentTitle : 我的支持
     */

    private String parentTitle;

    public MoreMenuBean() {
    }

    /**
     * menus : [{"className":"com.galnelio.assets.ui.activity.SystemNewsActivity","icon":"fa-envelope-o","isVipFunction":"false","name":"系统消息"},{"className":"com.galnelio.assets.ui.activity.HelpActivity","icon":"fa-question","isVipFunction":"false","name":"帮助"},{"className":"com.galnelio.assets.ui.activity.AboutActivity","icon":"fa-info-circle","isVipFunction":"false","name":"关于我们"},{"className":"com.galnelio.assets.ui.activity.SuggestionActivity","icon":"fa-comments","isVipFunction":"false","name":"意见反馈"}]
     */

    private List<IndexItemMenuBean> menus;

    /**
     * Returns the stored list itself, so changes made through it also change this bean.
     */
    public List<IndexItemMenuBean> getMenus() {
        return menus;
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public void setMenus(List<IndexItemMenuBean> menus) {
        this.menus = menus;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public MoreMenuBean(String parentTitle) {
        this.parentTitle = parentTitle;
    }

}
