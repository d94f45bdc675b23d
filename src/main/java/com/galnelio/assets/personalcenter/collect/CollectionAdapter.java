/*
 * Binds followed house listings into listview_item rows, with an optional header row supplied by
 * the base adapter. Each bind fills the title, a combined layout/area/payment line, the source,
 * the renovation, the cover image and the monthly rent. It also toggles the lease-mode label and
 * the verification flag. The source text is coloured according to whether the release type
 * contains 中介 or 企业. ViewHolder looks up the row views once, except for the header, which has
 * none.
 */
package com.galnelio.assets.personalcenter.collect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.rent.house.bean.CollectionBean;

import java.util.List;

public class CollectionAdapter extends BaseRecyclerViewAdapter<CollectionBean.Rows> {


    public CollectionAdapter(Context context, List<CollectionBean.Rows> mList) {
        super(context);
        // A null list is skipped, leaving whatever list the base adapter starts with.
        if (mList != null) {
            setList(mList);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // View type 1 is the header type. The header view is reused only if one is set; otherwise
        // a normal row is inflated.
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.listview_item, parent, false);
        }
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {

        // super runs first. Header rows then return before any row field is touched, because their
        // holder has no row views.
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == 1) {
            return;
        }
        final int realPosition = getRealPosition(holder);

        ViewHolder realViewHolder = (ViewHolder) holder;

        holder.itemView.setTag(position);


        // For a null or empty lease mode the label collapses with GONE. Otherwise it is set
        // VISIBLE again, because a recycled holder may still carry an earlier GONE.
        if (mList.get(position).getLeaseMode() != null && !mList.get(position).getLeaseMode().equals("")){
            realViewHolder.LeaseMode.setText(mList.get(position).getLeaseMode());
            realViewHolder.LeaseMode.setVisibility(View.VISIBLE);
        }
        else {
            realViewHolder.LeaseMode.setVisibility(View.GONE);
        }

        if (null != mList.get(position).getTitle()) {
            realViewHolder.title.setText(mList.get(position).getTitle());
        }

        // The parts are joined with no separators, e.g. "2室1厅", "80" and "押一付三" give
        // "2室1厅80㎡押一付三"; a null part appears as the text null.
        realViewHolder.conditions.setText(mList.get(position).getDoorModel() + mList.get(position).getHouseArea() + "㎡"
                + mList.get(position).getPaymentMode());

        realViewHolder.houseSource.setText(mList.get(position).getReleaseType());

        realViewHolder.renovation.setText(mList.get(position).getRenovation());

        /*
         *核验成功时显示核验标记*/
        if (null != mList.get(realPosition).getHouseFlag()) {
            // Only the exact text 核验成功 shows the flag. Every other value, and null, hides it, so a
            // recycled row never keeps a flag from a previous listing.
            if (mList.get(realPosition).getHouseFlag().equals("核验成功")) {
                realViewHolder.tvCheckResultFlag.setVisibility(View.VISIBLE);
            } else {
                realViewHolder.tvCheckResultFlag.setVisibility(View.GONE);
            }
        } else {
            realViewHolder.tvCheckResultFlag.setVisibility(View.GONE);
        }


        // Glide loads the cover asynchronously into showPic and shows the default icon if the load
        // fails.
        Glide.with(mContext).load(mList.get(position).getCoverImage()).error(R.mipmap.icon_zwf_default).into(realViewHolder.showPic);

        // Checked in order, so a type containing both words gets the 中介 colour. The release type
        // must be non-null here, since contains is called on it.
        if (mList.get(position).getReleaseType().contains("中介")) {
            realViewHolder.houseSource.setTextColor(ContextCompat.getColor(mContext, R.color.zhongjie));
        } else if (mList.get(position).getReleaseType().contains("企业")) {
            realViewHolder.houseSource.setTextColor(ContextCompat.getColor(mContext, R.color.qiye));
        } else {
            realViewHolder.houseSource.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
        }

        // A trailing ".0" (or ".00") is dropped, so "2500.0" shows as "2500元/月".
        realViewHolder.payforMoney.setText(mList.get(position).getLeaseMoney().replaceAll("\\.0+$", "") + "元/月");

    }


    class ViewHolder extends BaseViewHolder {
        public TextView title;
        public ImageView showPic;
        public TextView conditions;
        public TextView payforMoney;
        public TextView houseSource;
        public TextView renovation;
        public TextView tvCheckResultFlag;
        public TextView LeaseMode;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header holder keeps all fields null; binding never reaches them, because header
            // rows return early.
            if (itemView == getHeaderView()) {
                return;
            }
            title = (TextView) itemView.findViewById(R.id.title);
            showPic = (ImageView) itemView.findViewById(R.id.showPic);
            conditions = (TextView) itemView.findViewById(R.id.conditions);
            payforMoney = (TextView) itemView.findViewById(R.id.payforMoney);
            houseSource = (TextView) itemView.findViewById(R.id.houseSource);
            renovation = (TextView) itemView.findViewById(R.id.renovation);
            LeaseMode = (TextView) itemView.findViewById(R.id.LeaseMode);
            tvCheckResultFlag = (TextView) itemView.findViewById(R.id.tv_check_result_flag);
        }

    }


}
