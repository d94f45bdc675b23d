/*
 * Holds the notice text and its extra message as two strings, read through getters only; nothing
 * here sets them.
 */
package com.galnelio.assets.hffc.nonreward.bean;

/**
 * SysGlobal/GetNotice 的 data：提示文字 Content，及附加信息 ExtrMsg（如须知页面的地址）。
 */
public class NonRewardNoticeBase {

    private String Content;
    private String ExtrMsg;

    public String getContent() {
        return Content;
    }

    public String getExtrMsg() {
        return ExtrMsg;
    }
}
