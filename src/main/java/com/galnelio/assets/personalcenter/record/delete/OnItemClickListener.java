/*
 * Callbacks for tapping a row or its delete control, reported by position.
 */
package com.galnelio.assets.personalcenter.record.delete;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view , int position);

    void onDeleteClick(int position);
}
