/*
 * Binds rental-request entries into list rows and passes taps on a row's withdraw label to a
 * listener. onCreateViewHolder uses the header view for view type 1 when one exists and inflates
 * the row layout otherwise. The holder skips its view lookups for the header, and onBindViewHolder
 * returns early for type 1, so those three checks must agree. Each bound row reads its entry by
 * the index from getRealPosition. When the withdraw label is tapped, that index goes to
 * MyHouseModifyListener with code 1.
 */
package com.galnelio.assets.hffc.soliciting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.hffc.soliciting.bean.MySolicitingListBase;

import java.util.ArrayList;

public class SolicitingAdapter extends BaseNoCountRecyclerViewAdapter<MySolicitingListBase.DataBeanX.DataBean> {

    /**
     * Set by the owning screen and called on every withdraw tap, so it must be set before rows can
     * be tapped.
     */
    private MyHouseModifyListener myHouseModifyListener;

    public SolicitingAdapter(Context mContext) {
        super(mContext);
        // Guarantees a non-null backing list before it is registered with setList.
        mList = mList == null ? new ArrayList<MySolicitingListBase.DataBeanX.DataBean>() : mList;
        setList(mList);
    }

    public void setMyHouseModifyListener(MyHouseModifyListener myHouseModifyListener) {
        this.myHouseModifyListener = myHouseModifyListener;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        if (getItemViewType(position) == 1) {
            return;
        }
        // All list reads use this index rather than position, and the same index is what the
        // listener receives.
        final int realPosition = getRealPosition(viewHolder);
        final ViewHolder holder = (ViewHolder) viewHolder;
        viewHolder.itemView.setTag(position);
        holder.tvTitle.setText("求租【" + mList.get(realPosition).getAreaName() + mList.get(realPosition).getItemName() + mList.get(realPosition).getHouseType() + "】的房源");
        holder.tvReleaseTime.setText("" + mList.get(realPosition).getPublishTime());
        holder.tvRentRange.setText(mList.get(realPosition).getRentalRange() + "元/月");
        // A DayLeft of 5 shows "5天后过期". A DayLeft of 0 or below shows the expired text, and the
        // next line hides the withdraw label, so only live entries can be withdrawn.
        holder.tvMag.setText(mList.get(realPosition).getDayLeft() > 0 ? mList.get(realPosition).getDayLeft() + "天后过期" : "该求租已下架或已到期");
        holder.tvOffShelf.setVisibility(mList.get(realPosition).getDayLeft() > 0 ? View.VISIBLE : View.GONE);
        holder.tvOffShelf.setOnClickListener(v -> {
            myHouseModifyListener.myHouseModify(holder.tvOffShelf, realPosition, 1);
        });

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.soliciting_item, viewGroup, false);
        }
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        private TextView tvTitle;
        private TextView tvReleaseTime;
        private TextView tvRentRange;
        private TextView tvMag;
        private TextView tvOffShelf;

        public ViewHolder(View itemView) {
            super(itemView);
            if (itemView == getHeaderView()) {
                return;
            }
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvReleaseTime = itemView.findViewById(R.id.tv_release_time);
            tvRentRange = itemView.findViewById(R.id.tv_rent_range);
            tvMag = itemView.findViewById(R.id.tv_mag);
            tvOffShelf = itemView.findViewById(R.id.tv_off_shelf);
        }
    }

    public interface MyHouseModifyListener {
        void myHouseModify(View view, int position, int type);
    }

}
