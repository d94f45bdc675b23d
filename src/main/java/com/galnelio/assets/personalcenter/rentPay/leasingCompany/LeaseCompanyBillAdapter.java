/*
 * Shows a contract's bill periods in a RecyclerView that may start with a header row.
 * onCreateViewHolder either reuses the header view or inflates a bill row; the ViewHolder skips
 * lookups for the header; onBindViewHolder fills a row from the bean at the matching list index.
 * Null dates, prices and statuses are turned into fixed fallback text instead of "null".
 */
package com.galnelio.assets.personalcenter.rentPay.leasingCompany;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.personalcenter.rentPay.bean.LeaseCompanyBillBean;
import com.galnelio.assets.util.NumberUtil;

import java.util.ArrayList;

/**
 * 合同账单：每期一行（期数、租期起止、应付、已付、结清状态，状态按 PayStateEnum 的颜色显示）。
 */
public class LeaseCompanyBillAdapter extends BaseNoCountRecyclerViewAdapter<LeaseCompanyBillBean> {

    public LeaseCompanyBillAdapter(Context mContext) {
        super(mContext);
        // Replaces the base list with an empty one, so the adapter shows no bills until data is
        // supplied.
        mList = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        // The superclass bind runs first, and header rows stop here because their holder has no
        // text views.
        super.onBindViewHolder(viewHolder, position);
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        // The list index comes from getRealPosition, not position, since adapter positions include
        // the header row.
        LeaseCompanyBillBean bean = mList.get(getRealPosition(viewHolder));
        ViewHolder holder = (ViewHolder) viewHolder;
        // Period 3 reads "第3期".
        holder.tvPeriod.setText("第" + bean.getPeriod() + "期");
        // A missing end reads as an empty side, e.g. only a start date gives "start 至 " rather
        // than "null".
        holder.tvLeaseDate.setText((bean.getLeaseDateStart() == null ? "" : bean.getLeaseDateStart()) + " 至 "
                + (bean.getLeaseDateEnd() == null ? "" : bean.getLeaseDateEnd()));
        // A null amount shows "0.00元"; otherwise NumberUtil.decimalFormat output gets "元"
        // appended.
        holder.tvMustPrice.setText(bean.getMustPrice() == null ? "0.00元" : NumberUtil.decimalFormat(bean.getMustPrice()) + "元");
        holder.tvRealPrice.setText(bean.getRealPrice() == null ? "0.00元" : NumberUtil.decimalFormat(bean.getRealPrice()) + "元");
        // The status enum gives both the label and the color resource; the else branch clears the
        // text because holders are recycled and would show another bill's status.
        if (bean.getStatus() != null) {
            holder.tvStatus.setText(bean.getStatus().getName());
            holder.tvStatus.setTextColor(ContextCompat.getColor(mContext, bean.getStatus().getColorRes()));
        } else {
            holder.tvStatus.setText("");
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header view is reused only for the header type and only when one is set; every other
        // case inflates a bill row.
        View view = viewType == TYPE_HEAD && getHeaderView() != null ? getHeaderView()
                : LayoutInflater.from(mContext).inflate(R.layout.lease_company_bill_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        TextView tvPeriod;
        TextView tvLeaseDate;
        TextView tvMustPrice;
        TextView tvRealPrice;
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            // For the header no views are looked up, so its fields stay null; binding returns
            // early for it.
            if (itemView == getHeaderView()) return;
            tvPeriod = (TextView) itemView.findViewById(R.id.tv_period);
            tvLeaseDate = (TextView) itemView.findViewById(R.id.tv_lease_date);
            tvMustPrice = (TextView) itemView.findViewById(R.id.tv_must_price);
            tvRealPrice = (TextView) itemView.findViewById(R.id.tv_real_price);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
        }
    }
}
