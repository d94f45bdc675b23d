/*
 * Shows one house per row from each AssetsResNewResultBean's nested HFHouseInfoDto. The two bottom
 * buttons go to an optional OnBottomOptionClick, passing the row's list index and the tapped view.
 * A TYPE_HEAD row reuses getHeaderView, its holder does no field lookups, and onBindViewHolder
 * returns early for it. A bean whose house info is null still gets a row with blank text and
 * working buttons.
 */
package com.galnelio.assets.houseFunds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.houseFunds.bean.AssetsResNewResultBean;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;

import java.util.ArrayList;

/**
 * 维修资金房屋列表：每行一套房（项目、楼栋房号、面积、业主），底部“资金明细”“表决记录”两个按钮交给 OnBottomOptionClick。
 */
public class AssetsResNewAdapter extends BaseNoCountRecyclerViewAdapter<AssetsResNewResultBean> {

    private OnBottomOptionClick onBottomOptionClick;

    /**
     * pos 为列表下标。
     */
    public interface OnBottomOptionClick {
        void onDetail(int pos, View v);

        void onHistory(int pos, View v);
    }

    public AssetsResNewAdapter(Context mContext) {
        super(mContext);
        mList = new ArrayList<>();
    }

    public void setOnBottomOptionClick(OnBottomOptionClick onBottomOptionClick) {
        this.onBottomOptionClick = onBottomOptionClick;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        final int realPosition = getRealPosition(viewHolder);
        ViewHolder holder = (ViewHolder) viewHolder;
        // Only the nested house info is read; the row shows nothing else from the bean.
        AssetsResNewResultBean.HFHouseInfoDto house = mList.get(realPosition).getvHFHouseInfoDto();
        if (house != null) {
            holder.tvCommunityName.setText(house.getCommunityName());
            // 例：3栋-1201
            holder.tvHouseName.setText((StringUtil.isEmpty(house.getBuildingName()) ? "" : house.getBuildingName() + "-")
                    + (house.getHouseName() == null ? "" : house.getHouseName()));
            // StringUtil.isEmpty guards the format call: an empty area shows nothing, otherwise
            // the formatted value gets a ㎡ suffix. In the house name, an empty building name drops
            // the dash, so building "" and house "1201" give just 1201.
            holder.tvHouseArea.setText(StringUtil.isEmpty(house.getHouseArea()) ? "" : NumberUtil.decimalFormat(house.getHouseArea()) + "㎡");
            holder.tvOwnerName.setText(house.getOwnerName());
        } else {
            // Every field is reset because a recycled holder would otherwise keep the previous
            // house's text.
            holder.tvCommunityName.setText("");
            holder.tvHouseName.setText("");
            holder.tvHouseArea.setText("");
            holder.tvOwnerName.setText("");
        }
        // Listeners are set on every bind, replacing those from the holder's previous row, and
        // carry the captured realPosition.
        holder.tvDetail.setOnClickListener(v -> {
            // A missing listener makes the tap do nothing.
            if (onBottomOptionClick != null) {
                onBottomOptionClick.onDetail(realPosition, v);
            }
        });
        holder.tvHistory.setOnClickListener(v -> {
            if (onBottomOptionClick != null) {
                onBottomOptionClick.onHistory(realPosition, v);
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header view is used only when the type is TYPE_HEAD and a header exists. Otherwise
        // the row layout is inflated without attaching, as RecyclerView adds it itself.
        View view = viewType == TYPE_HEAD && getHeaderView() != null ? getHeaderView()
                : LayoutInflater.from(mContext).inflate(R.layout.assets_res_new_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        TextView tvCommunityName;
        TextView tvHouseName;
        TextView tvHouseArea;
        TextView tvOwnerName;
        TextView tvDetail;
        TextView tvHistory;

        public ViewHolder(View itemView) {
            super(itemView);
            // Header holders skip the lookups and keep null fields.
            if (itemView == getHeaderView()) return;
            tvCommunityName = (TextView) itemView.findViewById(R.id.tv_community_name);
            tvHouseName = (TextView) itemView.findViewById(R.id.tv_house_name);
            tvHouseArea = (TextView) itemView.findViewById(R.id.tv_house_area);
            tvOwnerName = (TextView) itemView.findViewById(R.id.tv_owner_name);
            tvDetail = (TextView) itemView.findViewById(R.id.tv_detail);
            tvHistory = (TextView) itemView.findViewById(R.id.tv_history);
        }
    }
}
