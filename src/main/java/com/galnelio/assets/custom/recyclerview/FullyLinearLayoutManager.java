package com.galnelio.assets.custom.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear manager for a list that sits inside a ScrollView with wrap_content height. It measures
 * every row: LinearLayoutManager's auto-measure already does so, so nothing is added; callers turn
 * off its own scrolling by overriding canScrollVertically.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
