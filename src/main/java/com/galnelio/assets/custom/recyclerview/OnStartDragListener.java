/*
 * Callback that a list uses to ask its owner to start dragging a given row.
 */
package com.galnelio.assets.custom.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

public interface OnStartDragListener {

    /**
     * ItemTouch 被激活时调用.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
