/*
 * Sets a ListView's layout height from the measured height of its first rows.
 */
package com.galnelio.assets.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 按内容设置 ListView 高度
 */
public class ReListViewHeigth {

    /**
     * 高度为前 maxCount 行（不足时为全部行）加分隔线的高度，超出的行在列表内滚动
     */
    public static void setListViewHeightBasedOnChildren(ListView listView, int maxCount) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // Example: five 100px rows, maxCount 3 and a 2px divider give 300 + 2 × 2 = 304px. Zero
        // rows give 0, because Math.max keeps the divider count from going negative.
        int count = Math.min(adapter.getCount(), maxCount);
        int totalHeight = 0;
        for (int i = 0; i < count; i++) {
            View item = adapter.getView(i, null, listView);
            item.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            totalHeight += item.getMeasuredHeight();
        }
        // The ListView must already have layout params, since they are changed in place.
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + listView.getDividerHeight() * Math.max(count - 1, 0);
        listView.setLayoutParams(params);
    }
}
