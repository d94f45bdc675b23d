package com.galnelio.assets.custom.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid manager for a grid that sits inside a ScrollView with wrap_content height. GridLayoutManager's
 * auto-measure already measures every row, so nothing is added; callers turn off its own
 * scrolling by overriding canScrollVertically.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
