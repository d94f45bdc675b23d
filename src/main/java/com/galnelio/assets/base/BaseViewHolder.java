/*
 * A plain RecyclerView holder that only passes the item view to the base class.
 */
package com.galnelio.assets.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
