/*
 * Lists house types as cards showing the name, rent range and cover image. onCreateViewHolder
 * returns the header view for view type 1 when one is set, and otherwise inflates
 * apartments_recyclerview_item. ViewHolder finds its views only for non-header views.
 * onBindViewHolder fills the title, rent text, unit label and image for rows, leaving header
 * positions to the base class.
 */
package com.galnelio.assets.rent.apartments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.rent.apartments.bean.ApartmentsDetailBean;

import java.util.List;

public class ApartmentsRecycleViewAdapter extends BaseRecyclerViewAdapter<ApartmentsDetailBean.ApartmentHouseTypeDtos> {
    public ApartmentsRecycleViewAdapter(Context context, List<ApartmentsDetailBean.ApartmentHouseTypeDtos> list) {
        super(context);
        // A null list skips setList, leaving the base class's initial list.
        if (list != null)
            setList(list);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        //head view onBind已经在super中处理
        if (getItemViewType(position) == 1) {
            return;
        }
        getRealPosition(viewHolder);
        final ViewHolder holder = (ViewHolder) viewHolder;
        holder.itemView.setTag(position);
        holder.title.setText(mList.get(position).getHouseTypeName());
        // There are four cases. Neither rent set gives a placeholder with no unit label. Only a
        // max of "4000.0" gives "4000" with the upper-limit suffix. Only a min of "2000" gives
        // "2000" with the lower-limit suffix. Both bounds, "2000.0" and "4000.0", give "2000-4000"
        // per month. Every ".0" is removed from a value ending in ".0".
        if (mList.get(position).getMinRent() == null && mList.get(position).getMaxRent() == null) {
            holder.moneyRange.setText("暂未填写");
            // The label is hidden here and made visible again in every other branch, because
            // recycled holders keep their previous visibility.
            holder.moneyTips.setVisibility(View.GONE);
        } else if (mList.get(position).getMinRent() == null) {
            holder.moneyRange.setText(mList.get(position).getMaxRent().endsWith(".0") ? mList.get(position).getMaxRent().replace(".0", "") : mList.get(position).getMaxRent());
            holder.moneyTips.setVisibility(View.VISIBLE);
            holder.moneyTips.setText("元/月以下");
        } else if (mList.get(position).getMaxRent() == null) {
            holder.moneyRange.setText(mList.get(position).getMinRent().endsWith(".0") ? mList.get(position).getMinRent().replace(".0", "") : mList.get(position).getMinRent());
            holder.moneyTips.setVisibility(View.VISIBLE);
            holder.moneyTips.setText("元/月以上");
        } else {
            holder.moneyRange.setText((mList.get(position).getMinRent().endsWith(".0") ? mList.get(position).getMinRent().replace(".0", "") : mList.get(position).getMinRent()) + "-" + (mList.get(position).getMaxRent().endsWith(".0") ? mList.get(position).getMaxRent().replace(".0", "") : mList.get(position).getMaxRent()));
            holder.moneyTips.setVisibility(View.VISIBLE);
            holder.moneyTips.setText("元/月");
        }
        // When the cover image fails to load, the default drawable is shown instead.
        Glide.with(mContext).load(mList.get(position).getCoverImage()).error(R.mipmap.icon_zwf_default).into(holder.showPic);

    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == 1&&getHeaderView()!=null){
            v = getHeaderView();
        }else{
            v = LayoutInflater.from(mContext)
                    .inflate(R.layout.apartments_recyclerview_item, parent, false);
        }
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder {
        private TextView canSigning;
        private ImageView showPic;
        private TextView title;
        private TextView moneyRange;
        private TextView moneyTips;
        public ViewHolder(View v) {
            super(v);
            // Header views skip every lookup, so all five fields stay null for them.
            if (v == getHeaderView()) return;
            canSigning =(TextView)v. findViewById(R.id.canSigning);
            showPic= (ImageView)v.findViewById(R.id.showPic);
            title =(TextView)v. findViewById(R.id.title);
            moneyRange =(TextView)v. findViewById(R.id.moneyRange);
            moneyTips =(TextView)v. findViewById(R.id.moneyTips);
        }
    }
}
