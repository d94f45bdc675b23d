/*
 * Pairs a title with its parent title. The two-argument constructor sets both, while the empty one
 * leaves both null until the setters fill them.
 */
package com.galnelio.assets.bean;

public class PopPupWindowSelectedBean {

    /**
     * title : 新的博文
     * parentTitle : 我的消息
     */

    private String title;
    private String parentTitle;

    public PopPupWindowSelectedBean() {
    }

    public String getParentTitle() {
        return parentTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setParentTitle(String parentTitle) {
        this.parentTitle = parentTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Takes the title first and the parent title second, the reverse of the getter order above.
     */
    public PopPupWindowSelectedBean(String title, String parentTitle) {
        this.title = title;
        this.parentTitle = parentTitle;
    }
}
