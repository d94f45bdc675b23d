package com.galnelio.assets.base;

import android.content.Context;

/**
 * The list adapter most screens extend. It has the same job as BaseNoCountRecyclerViewAdapter
 * (list, optional header and footer, click wiring, getRealPosition) and takes all of it from
 * there.
 */
public abstract class BaseRecyclerViewAdapter<T> extends BaseNoCountRecyclerViewAdapter<T> {

    public BaseRecyclerViewAdapter(Context mContext) {
        super(mContext);
    }

    /**
     * Its own name for the click listener, a sub-type of the inherited one, so a class may list
     * both BaseNoCountRecyclerViewAdapter.OnItemClickListener and this one in its implements clause
     * (NewInfoFragment does) and either kind can be passed to setOnItemClickListener.
     */
    public interface OnItemClickListener extends BaseNoCountRecyclerViewAdapter.OnItemClickListener {
    }
}
