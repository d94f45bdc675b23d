/*
 * Binds a list of HouseChooseBean.Data records into rows of the house_choose_item layout, with an
 * optional header view served by the base adapter. onCreateViewHolder picks the header or an
 * inflated row by view type, ViewHolder looks up the row's widgets, and onBindViewHolder fills
 * them from mList at the index getRealPosition gives. Each row shows three HTML lines, each with a
 * grey label before its value, and a badge image whose background and second line depend on the
 * record's isVRegInfo flag.
 */
package com.galnelio.assets.rent.lessor.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.rent.lessor.bean.HouseChooseBean;
import com.galnelio.assets.util.apiUtil.StringUtil;

import java.util.List;

public class HouseChooseAdapter extends BaseRecyclerViewAdapter<HouseChooseBean.Data> {

    /**
     * A null list is skipped, so the base adapter's list stays as it starts out.
     */
    public HouseChooseAdapter(Context context, List<HouseChooseBean.Data> list) {
        super(context);
        if (list != null) {
            setList(list);
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // view type 1 is the header
        if (getItemViewType(position) == 1)
            return;
        final int realPosition = getRealPosition(holder);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The tag holds the adapter position, with any header row counted, not the mList index.
        holder.itemView.setTag(position);
        viewHolder.communication.setText(Html.fromHtml("<font color=\"#a5a5a5\">产权人　　</font>" + mList.get(realPosition).getRightName()));
        viewHolder.property.setText(Html.fromHtml("<font color=\"#a5a5a5\">产权证号　</font>" + mList.get(realPosition).getRealNo()));
        viewHolder.houseLoaction.setText(Html.fromHtml("<font color=\"#a5a5a5\">房屋坐落　</font>" + mList.get(realPosition).getLocation()));
        // Visibility is set on every bind, so a recycled row always shows the badge whatever it
        // showed before.
        viewHolder.imageConfirmed.setVisibility(View.VISIBLE);
        // When the flag is 2, the second line set above is overwritten by the first non-empty of
        // check code and audit status, falling back to the house flag. For example, an empty check
        // code with audit status "A" gives the status label followed by A. Any other flag value
        // keeps the certificate number line.
        if (mList.get(realPosition).getIsVRegInfo() == 2) {
            viewHolder.imageConfirmed.setBackgroundResource(R.mipmap.icon_yhy);
            if (StringUtil.isNotEmpty(mList.get(realPosition).getCheckCode())) {
                viewHolder.property.setText(Html.fromHtml("<font color=\"#a5a5a5\">核验码　　</font>" + mList.get(realPosition).getCheckCode()));
            } else {
                if (StringUtil.isNotEmpty(mList.get(realPosition).getAuditStatus())) {
                    viewHolder.property.setText(Html.fromHtml("<font color=\"#a5a5a5\">状态　　　</font>" + mList.get(realPosition).getAuditStatus()));
                } else {
                    viewHolder.property.setText(Html.fromHtml("<font color=\"#a5a5a5\">状态　　　</font>" + mList.get(realPosition).getHouseFlag()));
                }
            }
        } else {
            viewHolder.imageConfirmed.setBackgroundResource(R.mipmap.icon_why);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.house_choose_item, parent, false);
        }
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    class ViewHolder extends BaseViewHolder {
        private TextView houseLoaction;
        private TextView property;
        private TextView communication;
        private ImageView imageConfirmed;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header view has none of the row ids, so its fields stay null; onBindViewHolder
            // returns before touching them for view type 1.
            if (itemView == getHeaderView())
                return;
            houseLoaction = itemView.findViewById(R.id.houseLoaction);
            property = itemView.findViewById(R.id.property);
            communication = itemView.findViewById(R.id.communication);
            imageConfirmed = itemView.findViewById(R.id.image_confirmed);
        }
    }
}
