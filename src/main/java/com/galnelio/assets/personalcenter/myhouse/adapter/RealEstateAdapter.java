/*
 * Lists property-right records in a RecyclerView on top of BaseRecyclerViewAdapter, which supplies
 * mList, mContext, the header view and the position helpers. Each row shows the owner name,
 * location and certificate number, each after a Chinese label. View type 1 marks the header, which
 * is reused as is and never bound.
 */
package com.galnelio.assets.personalcenter.myhouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.personalcenter.myhouse.bean.OnlineTradRealInfo;

import java.util.List;

public class RealEstateAdapter extends BaseRecyclerViewAdapter<OnlineTradRealInfo> {

    public RealEstateAdapter(Context context, List<OnlineTradRealInfo> list) {
        super(context);
        // A null list is skipped, so the base adapter keeps whatever list it already has.
        if (list != null) {
            setList(list);
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // The base bind runs for every position, including the header, before this method returns
        // early for the header.
        super.onBindViewHolder(holder, position);
        int itemViewType = getItemViewType(position);
        // 1 为头部视图
        if (itemViewType == 1) return;
        // getRealPosition removes the header offset, so mList is indexed by data position.
        int realPosition = getRealPosition(holder);
        ViewHolder vh = (ViewHolder) holder;
        holder.itemView.setTag(position);
        // String concatenation turns a null field into the text "null" after the label.
        vh.communication.setText("产权人：" + mList.get(realPosition).getRightPeopleName());
        vh.houseLoaction.setText("房屋坐落：" + mList.get(realPosition).getLocation());
        vh.property.setText("产权证号：" + mList.get(realPosition).getCertNo());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // The header view is used only for type 1 while a header is set; otherwise the row layout
        // is inflated without attaching it to the parent.
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.house_choose_item, parent, false);
        }
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        private TextView houseLoaction;
        private TextView communication;
        private TextView property;

        public ViewHolder(View view) {
            super(view);
            // A header holder skips the lookups and leaves its text fields null, which is why
            // onBindViewHolder must return before using them.
            if (view == getHeaderView()) {
                return;
            }
            houseLoaction = (TextView) view.findViewById(R.id.houseLoaction);
            communication = (TextView) view.findViewById(R.id.communication);
            property = (TextView) view.findViewById(R.id.property);

        }
    }
}
