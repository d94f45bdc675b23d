/*
 * Lists buildings from SecurityHouseBuildBean entries, one row per building, with an optional
 * header view under view type 1. Each row shows the building number, the number of homes and the
 * floor counts above and below ground. onCreateViewHolder reuses the header or inflates a row, and
 * the ViewHolder binds its TextViews through ButterKnife only for rows. onBindViewHolder then
 * fills them from the entry at the holder's real position.
 */
package com.galnelio.assets.hffc.houseInfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.hffc.houseInfo.bean.SecurityHouseBuildBean;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 楼栋
 */
public class SecurityHouseDetailAdapter extends BaseNoCountRecyclerViewAdapter<SecurityHouseBuildBean> {


    public SecurityHouseDetailAdapter(Context mContext) {
        super(mContext);
        // setList is always handed a non-null list, which starts out empty.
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
        holder.tvBuild.setText(mList.get(realPosition).getBuildingNo());
        // The home count is formatted by NumberUtil.formatInteger and given the 套 suffix.
        holder.tvHouseNum.setText(NumberUtil.formatInteger(mList.get(realPosition).getLiveHouseCNT())+"套");
        // An empty above-ground count shows 未知 instead of going through formatInteger.
        holder.tvFloorsUp.setText(StringUtil.isEmpty(mList.get(realPosition).getLayerCNTOnground())?"未知":NumberUtil.formatInteger(mList.get(realPosition).getLayerCNTOnground()));
        // This follows the same rule as the line above with the condition negated: a present
        // below-ground count is formatted, and an empty one shows 未知.
        holder.tvFloorsUnderGd.setText(!StringUtil.isEmpty(mList.get(realPosition).getLayerCNTUnderground()) ? NumberUtil.formatInteger(mList.get(realPosition).getLayerCNTUnderground()) : "未知");

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header view is reused only for view type 1, and only when one exists.
        View view = viewType == 1 && getHeaderView() != null
                ? getHeaderView() : LayoutInflater.from(mContext).inflate(R.layout.security_house_detail_item, parent, false);
        return new ViewHolder(view);

    }

    class ViewHolder extends BaseViewHolder {


        @BindView(R.id.tv_build)
        TextView tvBuild;
        @BindView(R.id.tv_house_num)
        TextView tvHouseNum;
        @BindView(R.id.tv_floors_up)
        TextView tvFloorsUp;
        @BindView(R.id.tv_floors_under_gd)
        TextView tvFloorsUnderGd;

        public ViewHolder(View itemView) {
            super(itemView);
            if (itemView == getHeaderView()) return;
            ButterKnife.bind(this, itemView);
        }
    }
}
