/*
 * Shows one cell per house unit in a nested grid, labelled with the building and room number.
 * onCreateViewHolder returns the header view for view type 1 when one is set, and otherwise
 * inflates apartments_custom_view. ViewHolder finds the label only for non-header views, and
 * onBindViewHolder writes the unit's label into it.
 */
package com.galnelio.assets.rent.apartments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.rent.apartments.bean.ApartmentsDetailBean;

import java.util.List;

public class ApartmentsDetailCustomRecycleViewAdapter extends BaseRecyclerViewAdapter<ApartmentsDetailBean.ApartmentHouseDtos> {
    public ApartmentsDetailCustomRecycleViewAdapter(Context context,List<ApartmentsDetailBean.ApartmentHouseDtos> list) {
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
        // The label is the building number plus 幢, then the house number plus 室. For example,
        // building "3" and house "201" give "3幢201室". A null value is printed as "null".
        holder.apartmentsCustomTextView.setText(mList.get(position).getBuildNo()+"幢"+mList.get(position).getHouseNo()+"室");
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == 1&&getHeaderView()!=null){
            v = getHeaderView();
        }else{
            v = LayoutInflater.from(mContext)
                    .inflate(R.layout.apartments_custom_view, parent, false);
        }
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder {
        private TextView apartmentsCustomTextView;
        public ViewHolder(View v) {
            super(v);
            // Header views skip the lookup, so apartmentsCustomTextView stays null for them.
            if (v == getHeaderView()) return;
            apartmentsCustomTextView =(TextView)v. findViewById(R.id.apartmentsCustomTextView);
        }
    }
}
