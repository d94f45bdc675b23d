/*
 * Holds one notice: a boxed numeric id and title, content, add-time and URL strings. All stay null
 * until set, and the time is kept as text with no parsing.
 */
package com.galnelio.assets.bean;

public class InformBean {

    /**
     * Integer rather than int, so a missing id stays null instead of reading 0.
     */
    private Integer SeqID;
    private String Title;
    private String Content;
    private String AddTime;
    private String Url;

    public Integer getSeqID() {
        return SeqID;
    }

    public void setSeqID(Integer seqID) {
        SeqID = seqID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getContent() {
        return Content;
    }

    public void setContent(String content) {
        Content = content;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}
