/*
 * Shows TimelineBean nodes in order with name, action and time, and hides the connecting line of
 * the last node. Header rows reuse the adapter's header view, skip lookups, and are returned from
 * onBindViewHolder early.
 */
package com.galnelio.assets.onlineDeal.award.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.onlineDeal.award.bean.TimelineBean;

import java.util.ArrayList;

/**
 * 奖补记录详情的时间轴：每个节点显示操作人、操作和时间，节点之间以竖线相连，最后一个节点下方不画线。
 */
public class TimelineAdapter extends BaseNoCountRecyclerViewAdapter<TimelineBean> {

    public TimelineAdapter(Context mContext) {
        super(mContext);
        mList = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        int realPosition = getRealPosition(viewHolder);
        TimelineBean bean = mList.get(realPosition);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvName.setText(bean.getName());
        holder.tvAction.setText(bean.getAction());
        holder.tvTime.setText(bean.getTime());
        // INVISIBLE hides the line but keeps its space in the layout; with three items only index
        // 2 hides it. The VISIBLE branch restores the line on recycled holders.
        holder.vLine.setVisibility(realPosition == mList.size() - 1 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header view is used only for TYPE_HEAD when one exists; otherwise timeline_item is
        // inflated unattached.
        View view = viewType == TYPE_HEAD && getHeaderView() != null ? getHeaderView()
                : LayoutInflater.from(mContext).inflate(R.layout.timeline_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        TextView tvName;
        TextView tvAction;
        TextView tvTime;
        View vLine;

        public ViewHolder(View itemView) {
            super(itemView);
            if (itemView == getHeaderView()) return;
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvAction = (TextView) itemView.findViewById(R.id.tv_action);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            // vLine is a plain View, so no cast is needed.
            vLine = itemView.findViewById(R.id.v_line);
        }
    }
}
