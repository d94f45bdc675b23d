package com.galnelio.assets.custom.swiperefreshlayout.adapter;

/**
 * Holds the contract of adapters whose rows can be dragged to a new place or swiped away.
 */
public class SimpleItemTouchHelperCallback {

    /**
     * What an adapter does when a row is dragged to a new place or swiped away.
     */
    public interface ItemTouchHelperAdapter {
        void onItemMove(int fromPosition, int toPosition);

        void onItemDismiss(int position);
    }
}
