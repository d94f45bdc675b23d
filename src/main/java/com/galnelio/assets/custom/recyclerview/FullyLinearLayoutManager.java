package com.galnelio.assets.custom.recyclerview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Linear manager for a list that sits inside a ScrollView with wrap_content height: it lays out every
 * row there; callers turn off its own scrolling by overriding canScrollVertically.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * A ScrollView measures its content with an UNSPECIFIED spec that still carries the space left on the
     * screen (targetSdk 23 and above), and the manager would fill only that much: it reads no height there,
     * so that every row is laid out.
     */
    @Override
    public int getHeight() {
        return getHeightMode() == View.MeasureSpec.UNSPECIFIED ? 0 : super.getHeight();
    }
}
