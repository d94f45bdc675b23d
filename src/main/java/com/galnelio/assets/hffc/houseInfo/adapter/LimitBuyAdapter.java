/*
 * Shows LimitBuyResultBean records in limit_buy_item rows, with an optional header view. Each
 * row's five texts pass through show, so a null field becomes an empty string. The header holder
 * binds no views and is skipped during binding.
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
import com.galnelio.assets.hffc.houseInfo.bean.LimitBuyResultBean;

import java.util.ArrayList;

/**
 * 限购查询结果：每行一条限购记录（编号、受理机构、可否购房、是否已购、是否撤销），点击查看申请人。
 */
public class LimitBuyAdapter extends BaseNoCountRecyclerViewAdapter<LimitBuyResultBean> {

    /**
     * Starts with an empty ArrayList, so mList is never null before results arrive.
     */
    public LimitBuyAdapter(Context mContext) {
        super(mContext);
        mList = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // At the header position there is nothing to bind and no bean to fetch.
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        LimitBuyResultBean bean = mList.get(getRealPosition(viewHolder));
        ViewHolder holder = (ViewHolder) viewHolder;
        // The Is* flags are strings, and they are displayed exactly as held, with no mapping to
        // other text.
        holder.tvLimitBuyNo.setText(show(bean.getLimitBuyNo()));
        holder.tvApplyOrg.setText(show(bean.getApplyOrg()));
        holder.tvCanBuy.setText(show(bean.getIsCanBuy()));
        holder.tvAlreadyBuy.setText(show(bean.getIsAlreadyBuy()));
        holder.tvCancel.setText(show(bean.getIsCancel()));
    }

    /**
     * Maps null to "" and returns any other value unchanged, empty strings included.
     */
    private static String show(String value) {
        return value == null ? "" : value;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header view is used only for TYPE_HEAD with a header set. Every other row is
        // inflated without attaching, leaving RecyclerView to attach it.
        View view = viewType == TYPE_HEAD && getHeaderView() != null ? getHeaderView()
                : LayoutInflater.from(mContext).inflate(R.layout.limit_buy_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        TextView tvLimitBuyNo;
        TextView tvApplyOrg;
        TextView tvCanBuy;
        TextView tvAlreadyBuy;
        TextView tvCancel;

        public ViewHolder(View itemView) {
            super(itemView);
            // For the header, the fields stay null, which binding never reaches.
            if (itemView == getHeaderView()) return;
            tvLimitBuyNo = (TextView) itemView.findViewById(R.id.tv_limit_buy_no);
            tvApplyOrg = (TextView) itemView.findViewById(R.id.tv_apply_org);
            tvCanBuy = (TextView) itemView.findViewById(R.id.tv_can_buy);
            tvAlreadyBuy = (TextView) itemView.findViewById(R.id.tv_already_buy);
            tvCancel = (TextView) itemView.findViewById(R.id.tv_cancel);
        }
    }
}
