/*
 * Shows each repayment amount string as a numbered period row, with the amount formatted by
 * NumberUtil and followed by "元". It builds on the base adapter's optional header: view type 1
 * uses the header view, and that row gets no period or amount binding. Data rows are indexed
 * through getRealPosition instead of the raw adapter position.
 */
package com.galnelio.assets.hffc.calculator.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.util.NumberUtil;

import java.util.ArrayList;

/**
 * 等额本金还款详情adapter
 */
public class LoanSamePrincipalMoneyAdapter
        extends BaseNoCountRecyclerViewAdapter<String> {

    public LoanSamePrincipalMoneyAdapter(Context context) {
        super(context);
        // Creates a list only if the base constructor left mList null, then registers it with
        // setList so getList and addAll have a backing list.
        mList = mList == null ? new ArrayList<String>() : mList;
        setList(mList);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == 1) { //头部
            return;
        }
        // Both the list lookup and the period label use realPosition; for example, realPosition 0
        // shows period 1 with the first amount.
        int realPosition = getRealPosition(holder);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvPeriod.setText("第" + (realPosition + 1) + "期"); //期数从1开始
        viewHolder.tvMoney.setText(NumberUtil.decimalFormat(this.mList.get(realPosition)) + "元");
    }

    /**
     * 每期还款信息
     */
    class ViewHolder extends BaseViewHolder {

        private TextView tvPeriod; //期数
        private TextView tvMoney; //还款金额

        public ViewHolder(View itemView) {
            super(itemView);
            // The header holder skips the lookups and leaves both text views null, which is why
            // binding returns early for type 1.
            if (itemView == getHeaderView()) {
                return;
            }
            tvPeriod = (TextView) itemView.findViewById(R.id.tv_period);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // If view type 1 arrives without a header view set, a normal row layout is inflated
        // instead.
        if (viewType == 1 && getHeaderView() != null) {
            //如果有头部
            view = getHeaderView();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.loan_same_principal_money_item, parent, false);
        }
        return new ViewHolder(view);
    }
}
