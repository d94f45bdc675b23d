package com.galnelio.assets.custom.recyclerview;

import android.content.Context;

/**
 * A vertical LinearLayoutManager whose scrolling can be switched off, e.g. for a list inside a
 * ScrollView that should lay out at full height.
 */
public class MyLayoutManager extends FullyLinearLayoutManager {

    private boolean isScrollEnabled = true;

    public MyLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        return isScrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return isScrollEnabled && super.canScrollHorizontally();
    }
}
