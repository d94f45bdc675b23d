/*
 * Binds company records to list cards that show a company name, four numeric counts and a
 * credit-rating image loaded with Glide. The cards work with the base adapter's optional header.
 * onCreateViewHolder returns either the header view or a newly inflated item. The ViewHolder skips
 * its view lookups for the header. onBindViewHolder returns early for header type 1 and otherwise
 * maps the adapter position to a list index with getRealPosition.
 */
package com.galnelio.assets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.bean.CompanyMessageBean;

import java.util.List;

public class CompanyMessageAdapter extends BaseRecyclerViewAdapter<CompanyMessageBean.DataBean> {


    public CompanyMessageAdapter(Context mContext, List<CompanyMessageBean.DataBean> list) {
        super(mContext);
        // A null list skips setList and leaves whatever list the base adapter already holds.
        if (list != null) {
            setList(list);
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // 1 是头部视图的类型
        if (getItemViewType(position) == 1) return;
        // mList is indexed by realPosition, not by position, so that the header row is accounted
        // for.
        final int realPosition = getRealPosition(viewHolder);

        ViewHolder holder = (ViewHolder) viewHolder;
        // The tag holds the raw adapter position, header included.
        holder.itemView.setTag(position);

        //公司名称
        holder.textView.setText(mList.get(realPosition).getCompanyName());

        //房源总数
        holder.tvHouseTotal.setText(mList.get(realPosition).getHouseTotal() + "");

        // Appending "" turns each value into a String, so a number is shown as its digits rather
        // than taken as a string resource id.
        holder.tvRentalHousing.setText(mList.get(realPosition).getRentalHousing() + "");

        holder.tvTotalFilingAmount.setText(mList.get(realPosition).getTotalFilingAmount() + "");

        holder.tvRecordAmountUnderLease.setText(mList.get(realPosition).getRecordAmountUnderLease() + "");

        //信用等级
        Glide.with(mContext).load(mList.get(realPosition).getCreditRatingImgUrl()).into(holder.imgCreditRating);


    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header is used only when the view type is 1 and a header exists; in every other case
        // an item layout is inflated.
        return new ViewHolder(viewType == 1 && getHeaderView() != null ? getHeaderView() :
                LayoutInflater.from(mContext).inflate(R.layout.company_message_item, parent, false));
    }

    class ViewHolder extends BaseViewHolder {
        //公司名称
        private TextView textView;
        //右上角信用等级
        private ImageView imgCreditRating;
        //房源总数
        private TextView tvHouseTotal;
        //出租房源
        private TextView tvRentalHousing;
        //备案量
        private TextView tvTotalFilingAmount;
        //在租量
        private TextView tvRecordAmountUnderLease;

        public ViewHolder(View itemView) {
            super(itemView);
            // A header holder keeps all fields null; this is safe because onBindViewHolder returns
            // before touching them for type 1.
            if (itemView == getHeaderView()) return;
            textView = itemView.findViewById(R.id.textView);
            imgCreditRating = itemView.findViewById(R.id.img_credit_rating);
            tvHouseTotal =  itemView.findViewById(R.id.tv_HouseTotal);
            tvRentalHousing = itemView.findViewById(R.id.tv_RentalHousing);
            tvTotalFilingAmount =  itemView.findViewById(R.id.tv_TotalFilingAmount);
            tvRecordAmountUnderLease = itemView.findViewById(R.id.tv_RecordAmountUnderLease);
        }
    }
}
