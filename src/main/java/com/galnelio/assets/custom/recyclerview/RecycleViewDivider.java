/*
 * Reserves a strip of dividerHeight px after each item in getItemOffsets and paints it in onDraw,
 * so the two methods must agree on the orientation test. VERTICAL puts the strip to the right of
 * each item and paints it over the parent's full height inside its padding. Any other value puts
 * the strip under each item and paints it across the parent's full width inside its padding.
 */
package com.galnelio.assets.custom.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;

/**
 * Divider after each item. LinearLayoutManager.HORIZONTAL draws a horizontal line under each row
 * (vertical lists); LinearLayoutManager.VERTICAL draws a vertical line right of each item.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final int mDividerHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * A 1px line in the default line colour.
     */
    public RecycleViewDivider(Context context, int orientation) {
        // The thickness is one raw pixel, so it stays one pixel on any screen density.
        this(context, orientation, 1, ContextCompat.getColor(context, R.color.h_line_color));
    }

    /**
     * @param dividerHeight thickness in px
     * @param dividerColor  colour int
     */
    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation value other than VERTICAL takes the horizontal-line branch.
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, mDividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, mDividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The line starts past the item's right margin, inside the strip that
                // getItemOffsets reserved.
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + mDividerHeight,
                        parent.getHeight() - parent.getPaddingBottom(), mPaint);
            } else {
                // E.g. bottom 100, bottomMargin 0 and thickness 1 paint the rectangle from y 100
                // to 101.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                        top + mDividerHeight, mPaint);
            }
        }
    }
}
