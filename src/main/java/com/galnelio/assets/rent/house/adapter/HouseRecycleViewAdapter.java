/*
 * Fixes the parent adapter's mode argument to 0 and adds nothing else, so all rendering and list
 * handling come from NewHouseRecycleViewAdapter.
 */
package com.galnelio.assets.rent.house.adapter;

import android.content.Context;

import com.galnelio.assets.rent.house.bean.HouseResult;

import java.util.List;

/**
 * 首页、地图小区弹窗里的房源列表：即 NewHouseRecycleViewAdapter 的普通列表模式（type 0，不显示发布来源）。
 */
public class HouseRecycleViewAdapter extends NewHouseRecycleViewAdapter {

    public HouseRecycleViewAdapter(Context mContext, List<HouseResult.Rows> mList) {
        super(mContext, mList, 0);
    }
}
