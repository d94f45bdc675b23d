/*
 * Lists AwardBean records one per row with location, money, apply time and status. Taps on the
 * row's detail button go to an optional OnCheckDetailClickListener with the row's list index.
 * Header rows reuse the adapter's header view; their holders skip field lookups, and
 * onBindViewHolder returns before using them.
 */
package com.galnelio.assets.onlineDeal.award.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.onlineDeal.award.bean.AwardBean;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;

import java.util.ArrayList;

/**
 * 奖补记录列表：房屋坐落、金额、申请时间、状态，点“查看详情”打开记录详情。
 */
public class AwardRecordAdapter extends BaseNoCountRecyclerViewAdapter<AwardBean> {

    private OnCheckDetailClickListener onCheckDetailClickListener;

    /**
     * position is the list index (header excluded).
     */
    public interface OnCheckDetailClickListener {
        void onDetailClick(View view, int position);
    }

    public AwardRecordAdapter(Context mContext) {
        super(mContext);
        mList = new ArrayList<>();
    }

    public void setOnCheckDetailClickListener(OnCheckDetailClickListener onCheckDetailClickListener) {
        this.onCheckDetailClickListener = onCheckDetailClickListener;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        // The click lambda keeps this value, so the listener gets the index from the latest bind
        // of the holder.
        final int realPosition = getRealPosition(viewHolder);
        AwardBean bean = mList.get(realPosition);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvTitle.setText(bean.getHouseLocation());
        // Empty money shows blank text; otherwise NumberUtil.decimalFormat's result gets the 元
        // suffix, so the format call never sees an empty value.
        holder.tvMoney.setText(StringUtil.isEmpty(bean.getMoney()) ? "" : NumberUtil.decimalFormat(bean.getMoney()) + "元");
        holder.tvApplyDate.setText(bean.getSqTime());
        holder.tvStatus.setText(bean.getStatue());
        // Set on every bind; a null listener turns the tap into a no-op.
        holder.tvDetail.setOnClickListener(v -> {
            if (onCheckDetailClickListener != null) onCheckDetailClickListener.onDetailClick(v, realPosition);
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header view is returned only for TYPE_HEAD when one exists; other rows inflate
        // award_record_item without attaching it to the parent.
        View view = viewType == TYPE_HEAD && getHeaderView() != null ? getHeaderView()
                : LayoutInflater.from(mContext).inflate(R.layout.award_record_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        TextView tvTitle;
        TextView tvMoney;
        TextView tvApplyDate;
        TextView tvStatus;
        TextView tvDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            // Header holders keep null fields.
            if (itemView == getHeaderView()) return;
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
            tvApplyDate = (TextView) itemView.findViewById(R.id.tv_apply_date);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            tvDetail = (TextView) itemView.findViewById(R.id.tv_detail);
        }
    }
}
