/*
 * Shows each rent payment contract as a row with its title and total amount followed by "元".
 * onCreateViewHolder returns either the header view or an inflated row, and onBindViewHolder fills
 * only non-header rows. Rows come from the list passed to the constructor, which RentPayActivity
 * keeps appending to before calling notifyDataSetChanged.
 */
package com.galnelio.assets.personalcenter.rentPay;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.personalcenter.rentPay.bean.PayListBean;
import com.galnelio.assets.util.NumberUtil;

import java.util.List;

public class RentPayAdapter extends BaseRecyclerViewAdapter<PayListBean.Rows> {


    public RentPayAdapter(Context context, List<PayListBean.Rows> mList) {
        super(context);
        // A null list is skipped, so the base adapter keeps its current list.
        if (mList != null) {
            this.setList(mList);
        }

    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);

        // view type 1 is the header
        if (getItemViewType(position) == 1) {
            return;
        }

        getRealPosition(viewHolder);
        final RentPayAdapter.ViewHolder holder = (RentPayAdapter.ViewHolder) viewHolder;

        // Tagging the row with its position lets a click handler find the matching row data.
        holder.itemView.setTag(position);

        holder.communicationName.setText(mList.get(position).getTitle());
        // The total amount is formatted by NumberUtil.formatInteger and then suffixed with "元".
        holder.moneyNum.setText(NumberUtil.formatInteger(mList.get(position).getTotalAmount()) + "元");

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout;
        // Type 1 reuses the single header view only when one is set; otherwise a contract row is
        // inflated.
        if (viewType == 1 && getHeaderView() != null) {
            layout = getHeaderView();
        } else {
            layout = LayoutInflater.from(mContext).inflate(R.layout.rent_pay_list, parent, false);
        }
        ViewHolder holder = new ViewHolder(layout);
        return holder;
    }


    class ViewHolder extends BaseViewHolder {

        private TextView communicationName;
        private TextView moneyNum;
        private TextView pay;

        public ViewHolder(View itemView) {
            super(itemView);

            // The header has none of the row views, so the lookups are skipped for it.
            if (itemView == getHeaderView()) {
                return;
            }
            moneyNum = itemView.findViewById(R.id.moneyNum);
            communicationName = itemView.findViewById(R.id.communicationName);
            pay = itemView.findViewById(R.id.pay);
        }
    }
}
