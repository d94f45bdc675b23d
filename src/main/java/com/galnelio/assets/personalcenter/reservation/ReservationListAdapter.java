/*
 * Fills reservation rows in a RecyclerView that may start with a header row. onCreateViewHolder
 * reuses the header view or inflates a row, the ViewHolder finds row views except for the header,
 * and onBindViewHolder fills the row and wires its two option buttons. The listener is set
 * separately through setOnCancelClickListener and can be missing, in which case taps do nothing.
 */
package com.galnelio.assets.personalcenter.reservation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.bean.ReservationBean;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;

import java.util.ArrayList;

/**
 * 我的预订列表。Each row has two bottom options, sign the contract and cancel the reservation,
 * both passed on to OnBottomOptionClickListener with the row's index in mList.
 */
public class ReservationListAdapter extends BaseNoCountRecyclerViewAdapter<ReservationBean> {

    /**
     * Null until set; every click handler checks it first.
     */
    private OnBottomOptionClickListener onBottomOptionClickListener;

    public interface OnBottomOptionClickListener {
        void onContractClick(View v, int position);

        void onCancelClick(View v, int position);
    }

    /**
     * The base list is created only when missing and then passed to setList, so rows can be bound
     * before any data arrives.
     */
    public ReservationListAdapter(Context context) {
        super(context);
        if (mList == null)
            mList = new ArrayList<>();
        setList(mList);
    }

    /**
     * Despite the name, this sets the listener for both the contract and the cancel option.
     */
    public void setOnCancelClickListener(OnBottomOptionClickListener onBottomOptionClickListener) {
        this.onBottomOptionClickListener = onBottomOptionClickListener;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == TYPE_HEAD) return;
        // The index is fixed when the row is bound; if mList changes without a rebind, a click
        // reports the old index.
        final int pos = getRealPosition(holder);
        ReservationBean bean = mList.get(pos);
        ViewHolder viewHolder = (ViewHolder) holder;
        // A house (houseType 0) also has its room number; an apartment shows the project name only.
        viewHolder.tvName.setText(StringUtil.isEmpty(bean.getHouseNo()) ? bean.getItemName() : bean.getItemName() + " " + bean.getHouseNo());
        viewHolder.tvAddress.setText(bean.getHouseLocation());
        // An empty door model is left out, so the line then starts with "面积：".
        viewHolder.tvHouseInfo.setText((StringUtil.isEmpty(bean.getDoorModel()) ? "" : bean.getDoorModel() + "  ")
                + "面积：" + NumberUtil.decimalFormat(bean.getHouseArea()) + "平米");
        // Rent uses NumberUtil.decimalFormatInteger, while the area above uses decimalFormat.
        viewHolder.tvRentMoney.setText(NumberUtil.decimalFormatInteger(bean.getRentMoney()) + "元/月");
        viewHolder.tvReserveDate.setText("预订时间：" + bean.getSubScribeTime());
        // The default image shows while loading and also when loading fails.
        Glide.with(mContext).load(bean.getImgUrl()).placeholder(R.mipmap.icon_zwf_default).error(R.mipmap.icon_zwf_default).into(viewHolder.imgHouse);
        // Listeners are set again on each bind, so a recycled row reports its new index rather
        // than the old one.
        viewHolder.tvContract.setOnClickListener(v -> {
            if (onBottomOptionClickListener != null) {
                onBottomOptionClickListener.onContractClick(v, pos);
            }
        });
        viewHolder.tvCancel.setOnClickListener(v -> {
            if (onBottomOptionClickListener != null) {
                onBottomOptionClickListener.onCancelClick(v, pos);
            }
        });
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header view is used only for the header type and only when one exists; otherwise a
        // reservation row is inflated.
        View itemView = viewType == TYPE_HEAD && getHeaderView() != null ? getHeaderView()
                : LayoutInflater.from(mContext).inflate(R.layout.reservation_list_item, parent, false);
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder {
        ImageView imgHouse;
        TextView tvName;
        TextView tvAddress;
        TextView tvHouseInfo;
        TextView tvRentMoney;
        TextView tvReserveDate;
        TextView tvContract;
        TextView tvCancel;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header holder skips lookups, so its fields stay null; binding returns early for
            // header rows.
            if (itemView == getHeaderView()) return;
            imgHouse = (ImageView) itemView.findViewById(R.id.img_house);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvAddress = (TextView) itemView.findViewById(R.id.tv_address);
            tvHouseInfo = (TextView) itemView.findViewById(R.id.tv_house_info);
            tvRentMoney = (TextView) itemView.findViewById(R.id.tv_rent_money);
            tvReserveDate = (TextView) itemView.findViewById(R.id.tv_reserve_date);
            tvContract = (TextView) itemView.findViewById(R.id.tv_contract);
            tvCancel = (TextView) itemView.findViewById(R.id.tv_cancel);
        }
    }
}
