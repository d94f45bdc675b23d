/*
 * Lists search record strings, one row each from the parent category item layout, with an optional
 * base-class header taking view type 1. onCreateViewHolder picks the header or a new row, the
 * ViewHolder finds the text view only for rows, and onBindViewHolder writes the string at the
 * holder's real position into it.
 */
package com.galnelio.assets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SearchRecordAdapter extends BaseRecyclerViewAdapter<String> {

    public SearchRecordAdapter(Context mContext) {
        super(mContext);
        // A null mList from the base constructor becomes an empty list before setList, so binding
        // never indexes null.
        mList = (mList == null ? new ArrayList<>() : mList);
        setList(mList);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // view type 1 is the header
        if (getItemViewType(position) == 1) {
            return;
        }
        final ViewHolder holder = (ViewHolder) viewHolder;
        int realPosition = getRealPosition(holder);
        holder.searchRecordText.setText(mList.get(realPosition));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        } else {
            // The row layout must contain tv_parent_category_name, which the ViewHolder uses as
            // the record's text view.
            view=LayoutInflater.from(mContext).inflate(R.layout.activity_parent_category_item, parent, false);
        }
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder{
        TextView searchRecordText;
        public ViewHolder(View itemView) {
            super(itemView);
            // The header view lacks that text view, so searchRecordText stays null for the header
            // holder.
            if (itemView == getHeaderView()) {
                return;
            }
            searchRecordText = itemView.findViewById(R.id.tv_parent_category_name);
        }
    }
}
