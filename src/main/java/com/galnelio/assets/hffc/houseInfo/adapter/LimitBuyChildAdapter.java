/*
 * Lists the ProposersBean entries of one limit-buy record in limit_buy_child_item rows, handling
 * the header the same way as the sibling adapters. Binding reads the name, card number and
 * main-applicant flag, and writes "" for any null field.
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

/**
 * 一条限购记录的申请人：姓名、证件号、是否主申请人。列表可为 null（此时不显示行）。
 */
public class LimitBuyChildAdapter extends BaseNoCountRecyclerViewAdapter<LimitBuyResultBean.ProposersBean> {

    /**
     * Unlike the sibling adapters, this constructor assigns no empty list and leaves mList as the
     * base constructor set it.
     */
    public LimitBuyChildAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // The header row carries no applicant, so it is skipped before any list lookup.
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        // The list index comes from getRealPosition(viewHolder), not from the position argument.
        LimitBuyResultBean.ProposersBean bean = mList.get(getRealPosition(viewHolder));
        ViewHolder holder = (ViewHolder) viewHolder;
        // Writing "" explicitly for null means a recycled row never keeps the previous applicant's
        // text.
        holder.tvName.setText(bean.getName() == null ? "" : bean.getName());
        holder.tvCardNo.setText(bean.getCardNo() == null ? "" : bean.getCardNo());
        holder.tvIsMain.setText(bean.getIsMain() == null ? "" : bean.getIsMain());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the header view for TYPE_HEAD when one exists; otherwise it inflates a child row
        // with attachToRoot false.
        View view = viewType == TYPE_HEAD && getHeaderView() != null ? getHeaderView()
                : LayoutInflater.from(mContext).inflate(R.layout.limit_buy_child_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        TextView tvName;
        TextView tvCardNo;
        TextView tvIsMain;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header holder skips the lookups, so its fields stay null.
            if (itemView == getHeaderView()) return;
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvCardNo = (TextView) itemView.findViewById(R.id.tv_card_no);
            tvIsMain = (TextView) itemView.findViewById(R.id.tv_is_main);
        }
    }
}
