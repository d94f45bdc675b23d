/*
 * Shows each RentParamsBean.Detail as a single text row from the textview layout, with an optional
 * header handled by the base adapter. Binding writes the item's name as the text and its id as the
 * TextView tag, so code holding the view can read the id back without a list lookup.
 */
package com.galnelio.assets.rent.lessor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;

import java.util.List;

public class SearchNewRecyclerViewAdapter extends BaseRecyclerViewAdapter<RentParamsBean.Detail> {


    public SearchNewRecyclerViewAdapter(Context context, List<RentParamsBean.Detail> list) {
        super(context);
        if (list != null) {
            setList(list);
        }
    }


    /**
     * Replaces the list reference rather than copying it, so later changes to the caller's list
     * show up here on the next refresh.
     */
    public void setDefaultString(List<RentParamsBean.Detail> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // view type 1 is the header
        if (getItemViewType(position) == 1)
            return;
        // mList is read at the index getRealPosition gives for the holder, not at the raw
        // position, which may include the header row.
        int realPosition = getRealPosition(holder);
        ViewHolder viewHolder = (ViewHolder) holder;
        holder.itemView.setTag(position);
        viewHolder.textView.setText(mList.get(realPosition).getName());
        viewHolder.textView.setTag(mList.get(realPosition).getId());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.textview, parent, false);
        }
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    class ViewHolder extends BaseViewHolder {
        private TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            if (itemView == getHeaderView())
                return;
            // Header views skip the lookup and leave textView null; binding returns early for view
            // type 1, so it is never read.
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
