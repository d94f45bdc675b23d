/*
 * Shows fund-flow log entries as rows of time, moved amount, resulting balance and remark, with an
 * optional header view under view type 1. `onCreateViewHolder` either wraps the header view or
 * inflates a row layout. `ViewHolder` skips view binding for the header. `onBindViewHolder`
 * returns early for type 1; for other rows it reads `mList` at the index from `getRealPosition`.
 * All four texts of a row come from the same list entry.
 */
package com.galnelio.assets.houseFunds.adapter;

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
import com.galnelio.assets.houseFunds.bean.AssetsResNewResultBean;
import com.galnelio.assets.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class AssetsResDetailNewAdapter extends BaseNoCountRecyclerViewAdapter<AssetsResNewResultBean.FundFlowLogDtos> {


    public AssetsResDetailNewAdapter(Context mContext) {
        super(mContext);
        // Replaces a null `mList` left by the base constructor with an empty list, so `setList`
        // and later `mList.get` calls never see null.
        List<AssetsResNewResultBean.FundFlowLogDtos> list = mList == null ? new ArrayList<>() : mList;
        mList = list;
        setList(mList);
    }


    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // 头部视图不绑定数据
        if (getItemViewType(position) == 1) {
            return;
        }
        final int realPosition = getRealPosition(viewHolder);
        final ViewHolder holder = (ViewHolder) viewHolder;

        // Both money values go through `NumberUtil.decimalFormat`, while the time and remark
        // strings are shown as received.
        holder.happenedCount.setText(NumberUtil.decimalFormat(mList.get(realPosition).getFlowMoney()));
        holder.happenedTime.setText(mList.get(realPosition).getFlowTime());
        holder.lastCount.setText(NumberUtil.decimalFormat(mList.get(realPosition).getAccountMoney()));
        holder.remark.setText(mList.get(realPosition).getFlowRemark());



    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //添加不同的 layout
        View v;
        // If type 1 is requested but no header is set, a normal row is inflated instead. Its
        // fields are bound but never filled, since binding still returns early for type 1.
        if (viewType == 1 && getHeaderView() != null) {
            return new ViewHolder(getHeaderView());
        }
        v = LayoutInflater.from(mContext).inflate(R.layout.assets_detail_recyclerview_item, parent, false);
        return new ViewHolder(v);

    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.happenedTime)
        TextView happenedTime;
        @BindView(R.id.happenedCount)
        TextView happenedCount;
        @BindView(R.id.lastCount)
        TextView lastCount;
        @BindView(R.id.remark)
        TextView remark;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header view is not bound, so its holder's TextView fields stay null. This is why
            // `onBindViewHolder` must return before touching them for type 1.
            if (itemView == getHeaderView()) {
                return;
            }
            ButterKnife.bind(this, itemView);

        }
    }
}
