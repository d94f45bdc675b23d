/*
 * Reuses MessageActivity unchanged apart from the title bar text.
 */
package com.galnelio.assets.activity;

/**
 * 政策法规（菜单“信息公布”组）：发布的公告列表，与 MessageActivity 相同，只是标题不同。
 */
public class MsgMenuActivity extends MessageActivity {

    @Override
    public String setTitleBar() {
        return "政策法规";
    }
}
