/*
 * Shows area or street items as single text rows from the textview layout, with an optional header
 * handled by the base adapter. The list can be replaced with setDefaultString or extended with
 * addDefaultString, and both redraw every row. Binding writes the item name as the text and the
 * item id as the TextView tag.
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
import com.galnelio.assets.rent.lessor.bean.AreaStreetItemBean;

import java.util.List;

public class SearchToAreaRecyclerViewAdapter extends BaseRecyclerViewAdapter<AreaStreetItemBean.DataBean.AreaStreetItemsBean> {


    public SearchToAreaRecyclerViewAdapter(Context context, List<AreaStreetItemBean.DataBean.AreaStreetItemsBean> list) {
        super(context);
        if (list != null) {
            setList(list);
        }
    }


    /**
     * Appends in place to the current list, which after setDefaultString is the caller's own list
     * object, then redraws every row.
     */
    public void addDefaultString(List<AreaStreetItemBean.DataBean.AreaStreetItemsBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Takes the caller's list by reference; a following addDefaultString then grows that same list
     * object.
     */
    public void setDefaultString(List<AreaStreetItemBean.DataBean.AreaStreetItemsBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // view type 1 is the header
        if (getItemViewType(position) == 1)
            return;
        int realPosition = getRealPosition(holder);
        ViewHolder viewHolder = (ViewHolder) holder;
        holder.itemView.setTag(position);
        viewHolder.textView.setText(mList.get(realPosition).getItemName());
        // Tagging the TextView with the item id lets code holding the view read the id without
        // going back to mList.
        viewHolder.textView.setTag(mList.get(realPosition).getItemId());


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
            // Header views skip the lookup and keep textView null; binding returns for view type 1
            // before using it.
            textView = itemView.findViewById(R.id.textView);
        }
    }
}
