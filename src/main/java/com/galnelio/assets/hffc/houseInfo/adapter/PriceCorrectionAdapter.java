/*
 * Shows PriceCorrectionResultBean entries as rows with a location, a building area and a confirmed
 * marker, plus an optional header view under view type 1. The constructor prepares a non-null
 * list, and onCreateViewHolder picks either the header or an inflated row. The ViewHolder binds
 * its fields through ButterKnife only for rows. onBindViewHolder fills those fields from the entry
 * at the holder's real position.
 */
package com.galnelio.assets.hffc.houseInfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.hffc.houseInfo.bean.PriceCorrectionResultBean;

import java.util.ArrayList;
import java.util.List;

public class PriceCorrectionAdapter extends BaseNoCountRecyclerViewAdapter<PriceCorrectionResultBean> {


    public PriceCorrectionAdapter(Context mContext) {
        super(mContext);
        // Makes sure setList receives a non-null list even when the base class starts with none.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        setList(mList);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // view type 1 is the header
        if (getItemViewType(position) == 1) {
            return;
        }
        int realPosition = getRealPosition(viewHolder);

        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvHouseArea.setText(mList.get(realPosition).getLocation());
        // The area gets the ㎡ sign appended, so 89.5 becomes "89.5㎡".
        holder.tvHouseSize.setText(mList.get(realPosition).getJzmj()+"㎡");
       // The marker shows only when qrzt equals 1; any other value uses GONE, so the image takes
       // no space in the row.
       holder.imageConfirmed.setVisibility(mList.get(realPosition).getQrzt()==1?View.VISIBLE:View.GONE);

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = viewType == 1 && getHeaderView() != null
                ? getHeaderView() : LayoutInflater.from(mContext).inflate(R.layout.price_correction_item, parent, false);
        return new ViewHolder(view);

    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_house_area)
        TextView tvHouseArea;
        @BindView(R.id.tv_house_size)
        TextView tvHouseSize;
        @BindView(R.id.image_confirmed)
        ImageView imageConfirmed;

        public ViewHolder(View itemView) {
            super(itemView);
            // Header holders skip binding, which leaves all three fields null.
            if (itemView == getHeaderView()) return;
            ButterKnife.bind(this, itemView);
        }
    }
}
