/*
 * Lists AwardBean claims one per row and forwards the three bottom buttons to an optional
 * OnApplyClickListener. Apply, look and contract each call their own method with the tapped view
 * and the row's list index. Header rows reuse the adapter's header view; their holders do no
 * lookups, and onBindViewHolder returns early for them. The look button reads 审核结果 only when
 * getIsShowAuditResultsBtn equals 1, and 查看状态 for any other value.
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
 * 奖补申领列表：房屋坐落、出租方、奖补月、金额、申请状态，底部有“申请奖补”“查看”“查看合同”三个按钮。
 */
public class MyAwardListAdapter extends BaseNoCountRecyclerViewAdapter<AwardBean> {

    /**
     * Optional, and may be set or replaced at any time, since each tap reads the current value.
     */
    private OnApplyClickListener onApplyClickListener;

    /**
     * position is the list index (header excluded), view is the tapped button.
     */
    public interface OnApplyClickListener {
        void onApplyClick(View view, int position);

        void onLookClick(View view, int position);

        void onContractClick(View view, int position);
    }

    public MyAwardListAdapter(Context mContext) {
        super(mContext);
        mList = new ArrayList<>();
    }

    public void setOnApplyClickListener(OnApplyClickListener onApplyClickListener) {
        this.onApplyClickListener = onApplyClickListener;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        // Captured by all three click lambdas, so every button on a row reports the same index.
        final int realPosition = getRealPosition(viewHolder);
        AwardBean bean = mList.get(realPosition);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvTitle.setText(bean.getHouseLocation());
        holder.tvLessor.setText(bean.getLessorName());
        holder.tvPeriod.setText(bean.getApplyPeriod());
        // Blank when money is empty; otherwise formatted with a 元 suffix.
        holder.tvMoney.setText(StringUtil.isEmpty(bean.getMoney()) ? "" : NumberUtil.decimalFormat(bean.getMoney()) + "元");
        holder.tvStatus.setText(bean.getStatue());
        // 有审核结果时“查看”按钮显示审核结果
        holder.tvLook.setText(bean.getIsShowAuditResultsBtn() == 1 ? "审核结果" : "查看状态");

        // Listeners are reset on each bind so a recycled holder never reports its previous row; a
        // null listener makes each tap a no-op.
        holder.tvApply.setOnClickListener(v -> {
            if (onApplyClickListener != null) onApplyClickListener.onApplyClick(v, realPosition);
        });
        holder.tvLook.setOnClickListener(v -> {
            if (onApplyClickListener != null) onApplyClickListener.onLookClick(v, realPosition);
        });
        holder.tvContract.setOnClickListener(v -> {
            if (onApplyClickListener != null) onApplyClickListener.onContractClick(v, realPosition);
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // TYPE_HEAD uses the header view only when one is set; any other case inflates
        // my_award_list_item unattached.
        View view = viewType == TYPE_HEAD && getHeaderView() != null ? getHeaderView()
                : LayoutInflater.from(mContext).inflate(R.layout.my_award_list_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        TextView tvTitle;
        TextView tvLessor;
        TextView tvPeriod;
        TextView tvMoney;
        TextView tvStatus;
        TextView tvApply;
        TextView tvLook;
        TextView tvContract;

        public ViewHolder(View itemView) {
            super(itemView);
            // Lookups are skipped for the header view, leaving the fields null.
            if (itemView == getHeaderView()) return;
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvLessor = (TextView) itemView.findViewById(R.id.tv_lessor);
            tvPeriod = (TextView) itemView.findViewById(R.id.tv_period);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            tvApply = (TextView) itemView.findViewById(R.id.tv_apply);
            tvLook = (TextView) itemView.findViewById(R.id.tv_look);
            tvContract = (TextView) itemView.findViewById(R.id.tv_contract);
        }
    }
}
