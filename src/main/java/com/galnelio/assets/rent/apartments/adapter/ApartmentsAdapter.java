/*
 * Fills the apartment list rows. onCreateViewHolder returns the header view for view type 1 when
 * one is set, and otherwise inflates a row layout. ViewHolder binds its six views only for
 * non-header views. onBindViewHolder writes the name, location, house type, rent range and cover
 * image into a row, reading from mList at the index given by getRealPosition. Header positions
 * leave after the base class's bind, so the row code never touches the header.
 */
package com.galnelio.assets.rent.apartments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.rent.apartments.bean.ApartmentResultsBean;

import java.util.List;

public class ApartmentsAdapter extends BaseRecyclerViewAdapter<ApartmentResultsBean.Data> {

    /**
     * A null list skips setList, so the adapter keeps whatever list the base class starts with.
     */
    public ApartmentsAdapter(Context context, List<ApartmentResultsBean.Data> mList) {
        super(context);
        if (mList != null)
            setList(mList);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        //head view onBind已经在super中处理
        if (getItemViewType(position) == 1) {
            return;
        }
        // Row data is read at the index getRealPosition returns for this holder, not at the raw
        // position.
        final int pos = getRealPosition(viewHolder);
        final ViewHolder holder = (ViewHolder) viewHolder;

        holder.apartmentsPlace.setText(mList.get(pos).getLocation());
        // A null house type shows the fixed placeholder text instead.
        holder.apartmentsStyle.setText(mList.get(pos).getMainHouseType() == null ? "暂无" : mList.get(pos).getMainHouseType());
        holder.title.setText(mList.get(pos).getItemName());

        // There are four rent cases. Neither bound set shows a placeholder and hides the unit
        // label. Only a max such as "3000.0" shows "3000" with the upper-limit suffix. Only a min
        // shows the lower-limit suffix. Both bounds show, for example, "1500-3000" per month. Any
        // value ending in ".0" has every ".0" removed.
        if (mList.get(pos).getMinRentMoney() == null && mList.get(pos).getMaxRentMoney() == null) {
            holder.payforMoney.setText("暂未填写");
            // Each branch sets visibility explicitly, because a recycled holder keeps the state
            // its previous row left.
            holder.moneyTips.setVisibility(View.GONE);
        } else if (mList.get(pos).getMinRentMoney() == null) {
            holder.payforMoney.setText(mList.get(pos).getMaxRentMoney().endsWith(".0") ? mList.get(pos).getMaxRentMoney().replace(".0", "") : mList.get(pos).getMaxRentMoney());
            holder.moneyTips.setVisibility(View.VISIBLE);
            holder.moneyTips.setText("元/月以下");
        } else if (mList.get(pos).getMaxRentMoney() == null) {
            holder.payforMoney.setText(mList.get(pos).getMinRentMoney().endsWith(".0") ? mList.get(pos).getMinRentMoney().replace(".0", "") : mList.get(pos).getMinRentMoney());
            holder.moneyTips.setVisibility(View.VISIBLE);
            holder.moneyTips.setText("元/月以上");
        } else {
            holder.payforMoney.setText((mList.get(pos).getMinRentMoney().endsWith(".0") ? mList.get(pos).getMinRentMoney().replace(".0", "") : mList.get(pos).getMinRentMoney()) + "-" + (mList.get(pos).getMaxRentMoney().endsWith(".0") ? mList.get(pos).getMaxRentMoney().replace(".0", "") : mList.get(pos).getMaxRentMoney()));
            holder.moneyTips.setVisibility(View.VISIBLE);
            holder.moneyTips.setText("元/月");
        }
        // If the cover image fails to load, the default drawable is shown instead.
        Glide.with(mContext).load(mList.get(pos).getCoverImage()).error(R.mipmap.icon_zwf_default).into(holder.showPic);
        // The tag stores the adapter position, not the list index pos used above.
        holder.itemView.setTag(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // The header view is reused only when one is set. Otherwise even view type 1 gets a normal
        // inflated row.
        if (viewType == 1 && getHeaderView() != null) {
            v = getHeaderView();
        } else {
            v = LayoutInflater.from(mContext)
                    .inflate(R.layout.apartments_listview_item, parent, false);
        }
        return new ViewHolder(v);
    }

    /**
     * Holder whose annotated fields are filled by ButterKnife.bind. For the header view, binding
     * is skipped and every field stays null.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.showPic)
        ImageView showPic;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.apartmentsStyle)
        TextView apartmentsStyle;
        @BindView(R.id.apartmentsPlace)
        TextView apartmentsPlace;
        @BindView(R.id.payforMoney)
        TextView payforMoney;
        @BindView(R.id.moneyTips)
        TextView moneyTips;

        ViewHolder(View v) {

            super(v);
            if (v != getHeaderView())
                ButterKnife.bind(this, v);
        }
    }

}
