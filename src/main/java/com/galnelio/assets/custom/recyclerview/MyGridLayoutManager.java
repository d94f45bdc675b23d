package com.galnelio.assets.custom.recyclerview;

import android.content.Context;

/**
 * A GridLayoutManager whose scrolling can be switched off (menu grids inside a scrolling page).
 */
public class MyGridLayoutManager extends FullyGridLayoutManager {

    private boolean isScrollEnabled = true;

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }
}
