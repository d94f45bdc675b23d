/*
 * Holds one pop-up box entry as mutable fields, each with a getter and setter. The only
 * constructor fills just the image URL, link target and title, so every other field stays null
 * until a setter assigns it. No method links, checks or converts any of the values.
 */
package com.galnelio.assets.bean.user;

public class BulletBoxInfo {

    private String AddTime;
    private String HtmlContent;
    private Integer id;
    private Integer ImgType;
    private Integer IsDefault;
    private Integer IsShow;
    private String title;
    private String UrlTargent;
    private String imgUrl;
    private Integer img;
    /**
     * There is no no-argument constructor, so callers must supply these three values; AddTime,
     * HtmlContent, id, ImgType, IsDefault, IsShow and img all start as null.
     */
    public BulletBoxInfo(String imgUrl, String urlTargent, String title) {
        this.imgUrl = imgUrl;
        // Assigns without "this." because the parameter urlTargent differs in case from the field
        // UrlTargent.
        UrlTargent = urlTargent;
        this.title = title;
    }
    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String AddTime) {
        this.AddTime = AddTime;
    }

    public String getHtmlContent() {
        return HtmlContent;
    }

    public void setHtmlContent(String HtmlContent) {
        this.HtmlContent = HtmlContent;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getImgType() {
        return ImgType;
    }

    public void setImgType(Integer ImgType) {
        this.ImgType = ImgType;
    }

    public Integer getIsDefault() {
        return IsDefault;
    }

    public void setIsDefault(Integer IsDefault) {
        this.IsDefault = IsDefault;
    }

    public Integer getIsShow() {
        return IsShow;
    }

    public void setIsShow(Integer IsShow) {
        this.IsShow = IsShow;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The parameter is capitalised but it writes the lower-case title field, the same field the
     * constructor sets.
     */
    public void setTitle(String Title) {
        this.title = Title;
    }

    public String getUrlTargent() {
        return UrlTargent;
    }

    public void setUrlTargent(String UrlTargent) {
        this.UrlTargent = UrlTargent;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Integer getImg() {
        return img;
    }

    public void setImg(Integer img) {
        this.img = img;
    }
}
