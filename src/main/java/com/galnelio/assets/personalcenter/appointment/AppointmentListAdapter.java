/*
 * Shows a user's house-viewing appointments as rows in a RecyclerView, with an optional header
 * view at view type 1. Rows are filled from AppointmentResultBean entries in the inherited list.
 * Each row's cancel button reports the entry's list index to a listener; AppointmentListsFragment
 * registers itself and uses that index to look the entry up again.
 */
package com.galnelio.assets.personalcenter.appointment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.util.NumberUtil;

import java.util.ArrayList;

public class AppointmentListAdapter extends BaseNoCountRecyclerViewAdapter<AppointmentResultBean> {

    /**
     * Optional; while it is null, taps on cancel do nothing.
     */
    private AppointmentListAdapter.OnCancelClickListener onCancelClickListener;

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public AppointmentListAdapter(Context mContext) {
        super(mContext);
        // Keeps any list the base constructor already set and otherwise starts empty, so later
        // mList.get calls never meet a null list.
        mList = mList == null ? new ArrayList<AppointmentResultBean>() : mList;
        setList(mList);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // The header view is reused only when type 1 is asked for and a header exists. Otherwise a
        // fresh row is inflated without attaching it, since RecyclerView attaches it itself.
        if (viewType == 1 && getHeaderView() != null) {
            //头部View
            itemView = getHeaderView();
        } else {
            //创建新View
            itemView = LayoutInflater.from(mContext).inflate(R.layout.appintment_list_item, parent, false);
        }
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        int viewType = getItemViewType(position);
        // Header rows have no bound fields, so nothing is filled for them.
        if (viewType == 1) {
            return;
        }
        // This is an index into mList rather than the adapter position, and the same value is
        // handed to the cancel listener.
        final int realPosition = getRealPosition(viewHolder);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvAddress.setText(mList.get(realPosition).getHouseLocation());
        holder.tvApartmentName.setText(mList.get(realPosition).getItemName());
        holder.tvAppointmentDate.setText("看房时间：" + mList.get(realPosition).getSubScribeTime());
        // The area text is formatted by NumberUtil before the label and unit are placed around it.
        holder.tvHouseTypeName.setText("面积：" + NumberUtil.decimalFormat(mList.get(realPosition).getHouseArea()) + "平米");
        // The same default image shows while loading and when loading fails.
        Glide.with(mContext).load(mList.get(realPosition).getImgUrl()).placeholder(R.mipmap.icon_zwf_default).error(R.mipmap.icon_zwf_default).into(holder.imgHouseType);
        holder.tvCancelAppointment.setOnClickListener((view) -> {
            if (this.onCancelClickListener != null) {
                onCancelClickListener.onCancelClick(view, realPosition);
            }
        });
    }

    public interface OnCancelClickListener {
        void onCancelClick(View view, int position);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_apartment_name)
        TextView tvApartmentName;
        @BindView(R.id.img_houseType)
        ImageView imgHouseType;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_houseType_name)
        TextView tvHouseTypeName;
        @BindView(R.id.tv_appointment_date)
        TextView tvAppointmentDate;
        @BindView(R.id.tv_cancel_appointment)
        TextView tvCancelAppointment;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header view has none of the row ids, so it is not bound and its view fields stay
            // null.
            if(itemView == getHeaderView()) return;
            ButterKnife.bind(this, itemView);
        }
    }
}
