/*
 * Renders NewHouseResultBean presale-permit entries into new_house_item rows below an optional
 * header. The holder caches seven TextViews. Binding writes some fields raw, and it formats area
 * and unit count through NumberUtil, using "未知" when StringUtil.isEmpty reports the source empty.
 */
package com.galnelio.assets.hffc.houseInfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.hffc.houseInfo.bean.NewHouseResultBean;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;

import java.util.ArrayList;

/**
 * 新房预售许可列表：项目名、许可证号、坐落、用途、预售面积、套数、开盘日期。
 */
public class NewHouseAdapter extends BaseNoCountRecyclerViewAdapter<NewHouseResultBean> {

    /**
     * Starts with an empty list, so mList is non-null before data is loaded.
     */
    public NewHouseAdapter(Context mContext) {
        super(mContext);
        mList = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // A header row has no bean, so binding stops before reading mList.
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        NewHouseResultBean bean = mList.get(getRealPosition(viewHolder));
        ViewHolder holder = (ViewHolder) viewHolder;
        // The item name is written as is, and a null value leaves the TextView empty.
        holder.tvItemName.setText(bean.getItemName());
        // A null permit number leaves only the "预售许可证：" label.
        holder.tvPermitNo.setText("预售许可证：" + (bean.getPermitNo() == null ? "" : bean.getPermitNo()));
        holder.tvLocation.setText(bean.getLocation());
        holder.tvUse.setText(bean.getUse());
        // 面积为空显示“未知”，否则保留两位小数，如 "1234.5" 显示 "1234.50㎡"
        holder.tvPermitArea.setText(StringUtil.isEmpty(bean.getPermitArea()) ? "未知" : NumberUtil.decimalFormat(bean.getPermitArea()) + "㎡");
        // An empty count shows "未知"; otherwise the row shows NumberUtil.formatInteger output
        // followed by "套".
        holder.tvNums.setText(StringUtil.isEmpty(bean.getNums()) ? "未知" : NumberUtil.formatInteger(bean.getNums()) + "套");
        // The opening date is shown as the bean's string, without parsing or reformatting.
        holder.tvOpenDate.setText(bean.getOpenDate());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Chooses the header view for TYPE_HEAD when set; otherwise it inflates new_house_item
        // without attaching it to parent.
        View view = viewType == TYPE_HEAD && getHeaderView() != null ? getHeaderView()
                : LayoutInflater.from(mContext).inflate(R.layout.new_house_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        TextView tvItemName;
        TextView tvPermitNo;
        TextView tvLocation;
        TextView tvUse;
        TextView tvPermitArea;
        TextView tvNums;
        TextView tvOpenDate;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header keeps null fields, which is harmless because binding returns early for
            // it.
            if (itemView == getHeaderView()) return;
            tvItemName = (TextView) itemView.findViewById(R.id.tv_item_name);
            tvPermitNo = (TextView) itemView.findViewById(R.id.tv_permit_no);
            tvLocation = (TextView) itemView.findViewById(R.id.tv_location);
            tvUse = (TextView) itemView.findViewById(R.id.tv_use);
            tvPermitArea = (TextView) itemView.findViewById(R.id.tv_permit_area);
            tvNums = (TextView) itemView.findViewById(R.id.tv_nums);
            tvOpenDate = (TextView) itemView.findViewById(R.id.tv_open_date);
        }
    }
}
