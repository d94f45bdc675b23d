/*
 * Binds SecurityHouseBuildHouseBean entries, one house per row, into
 * security_house_detail_build_item views. The list is created here if it is missing and is then
 * registered through setList. Binding skips the header and copies four bean strings straight into
 * the row's TextViews.
 */
package com.galnelio.assets.hffc.houseInfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.hffc.houseInfo.bean.SecurityHouseBuildHouseBean;

import java.util.ArrayList;

/**
 * 楼栋内的房屋：房号、房源类型、分配情况、配租人，一行一套。
 * The header (set by SecurityHouseDetailBuildFragment) reuses the same row layout for the column titles.
 */
public class SecurityHouseDetailBuildAdapter extends BaseNoCountRecyclerViewAdapter<SecurityHouseBuildHouseBean> {

    public SecurityHouseDetailBuildAdapter(Context mContext) {
        super(mContext);
        // Creates a list only when the base constructor left mList null, then hands that same
        // instance to setList.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        setList(mList);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // The header already carries its titles.
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        // The bean comes from mList at getRealPosition(viewHolder), not at the raw position.
        SecurityHouseBuildHouseBean bean = mList.get(getRealPosition(viewHolder));
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvHouseNo.setText(bean.getHouseNo());
        holder.tvHouseType.setText(bean.getHouseType());
        // tvStatus shows getLeaseSituation and tvMessage shows getLesseeName, so the view ids and
        // bean fields differ in name.
        holder.tvStatus.setText(bean.getLeaseSituation());
        holder.tvMessage.setText(bean.getLesseeName());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Returns the header view for TYPE_HEAD when one is set; otherwise it inflates a row
        // without attaching it.
        View view = viewType == TYPE_HEAD && getHeaderView() != null
                ? getHeaderView() : LayoutInflater.from(mContext).inflate(R.layout.security_house_detail_build_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        TextView tvHouseNo;
        TextView tvHouseType;
        TextView tvStatus;
        TextView tvMessage;

        public ViewHolder(View itemView) {
            // There is no header check here: the lookups also run on the header view, binding its
            // title TextViews into these fields. They rely on the header containing the same ids.
            super(itemView);
            tvHouseNo = (TextView) itemView.findViewById(R.id.tv_house_no);
            tvHouseType = (TextView) itemView.findViewById(R.id.tv_house_type);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            tvMessage = (TextView) itemView.findViewById(R.id.tv_message);
        }
    }
}
