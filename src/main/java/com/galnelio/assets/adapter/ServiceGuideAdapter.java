/*
 * Lists service guide names, one row each from the service guide item layout, on top of
 * BaseNoCountRecyclerViewAdapter with its header view taking view type 1. onCreateViewHolder picks
 * the header or a new row, and the ViewHolder finds the text view only for rows. onBindViewHolder
 * reads the guide at the adapter position and stores that position as the row's tag.
 */
package com.galnelio.assets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.bean.ServiceGuideBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceGuideAdapter extends BaseNoCountRecyclerViewAdapter<ServiceGuideBean> {


    public ServiceGuideAdapter(Context mContext) {
        super(mContext);
        // A null mList left by the base constructor is replaced with an empty list before setList,
        // so the adapter always starts with a list.
        mList = this.mList == null ? new ArrayList<>() : mList;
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
        getRealPosition(holder);
        // Only the guide's name is shown; the rest of the bean stays reachable from mList through
        // the tag set below.
        holder.tvGuide.setText(mList.get(position).getGuideName());
        // The tag carries the same position used to read mList, so a row view maps back to its
        // guide.
        viewHolder.itemView.setTag(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.service_guide_item, parent, false);
        }
        return new ViewHolder(view);
    }


    class ViewHolder extends BaseViewHolder {

        private TextView tvGuide;

        private ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header view has no tv_guide, so tvGuide stays null for that holder, and
            // onBindViewHolder returns before using it.
            if (itemView == getHeaderView()) {
                return;
            }
            tvGuide = itemView.findViewById(R.id.tv_guide);

        }
    }
}
