/*
 * Shows the same category rows as its parent adapter, but every row's grid has four columns from
 * construction.
 */
package com.galnelio.assets.custom.slidemenu;

import android.content.Context;

/**
 * 整屏宽的菜单内容列表（与顶部横向分类联动），每个分类的网格 4 列。
 * 其余与 MoreMenuItemRightAdapter 相同，点击回调同为 OnRightMenuClickListener。
 */
public class MoreMenuItemAdapter extends MoreMenuItemRightAdapter {

    public MoreMenuItemAdapter(Context context) {
        super(context);
        setGridSpan(4);
    }
}
