package com.galnelio.assets.hffc.main.util;

import android.content.Context;
import android.util.AttributeSet;

import com.galnelio.assets.custom.MyViewPager;

/**
 * 首页小图轮播的 ViewPager：配合 TipsPictureAdapter（页数无限大）使用，翻页与点击同 MyViewPager；
 * 每 5 秒由 TipsPagerRunnable 调用 autoScroll 自动翻页（setAuto 打开）。
 */
public class TipsViewPager extends MyViewPager {

    public TipsViewPager(Context context) {
        this(context, null);
    }

    public TipsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs, 5000);
        autoRunnable = new TipsPagerRunnable(this);
    }
}
