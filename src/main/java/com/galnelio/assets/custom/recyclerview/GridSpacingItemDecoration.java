package com.galnelio.assets.custom.recyclerview;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid lines: a gap of the given width right of and under every cell, filled with the given
 * colour (1px lines in the personal-centre menu, white gaps between search keywords).
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int mSpacing;
    private final Paint mPaint = new Paint();

    public GridSpacingItemDecoration(int spacing, int color) {
        mSpacing = spacing;
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, mSpacing, mSpacing);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // right gap, then the bottom gap including the corner
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + mSpacing, child.getBottom(), mPaint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight() + mSpacing, child.getBottom() + mSpacing, mPaint);
        }
    }
}
