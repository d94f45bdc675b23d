/*
 * Shows roommate rooms as text rows with an optional rent status and a check code line. Each row's
 * text joins style, size and a monthly amount, leaving out any part that is null. Rented rows get
 * a distinct status colour and no check code. An optional header view from the base adapter takes
 * view type 1 and is left unbound.
 */
package com.galnelio.assets.rent.house.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.rent.lessor.bean.RoommatesDetailBean;
import com.galnelio.assets.util.apiUtil.StringUtil;

import java.util.List;

public class RoommatesAdapter extends BaseRecyclerViewAdapter<RoommatesDetailBean> {

    public RoommatesAdapter(Context context, List<RoommatesDetailBean> list) {
        super(context);
        if (list != null) {
            setList(list);
        }
    }

    /**
     * Does nothing for a null or empty list or a position at or past the end. It then redraws the
     * whole list.
     */
    public void removeItem(int position) {
        if (mList != null && !mList.isEmpty() && mList.size() > position) {
            mList.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // View type 1 is the header and gets no data.
        if (getItemViewType(position) == 1) {
            //去做头部的相关处理，如果有的话。
            return;
        }

        getRealPosition(viewHolder);
        ViewHolder holder = (ViewHolder) viewHolder;
        viewHolder.itemView.setTag(position);

        // The status shows only when it is non-null and non-empty. Rented rows use nv_bg_color and
        // clear tvCheckCode. Other statuses are green and set the code.
        if (mList.get(position).getRentStatus() != null && !mList.get(position).getRentStatus().equals("")) {
            holder.rentStatus.setVisibility(View.VISIBLE);
            holder.rentStatus.setText(mList.get(position).getRentStatus());

            if (mList.get(position).getRentStatus().equals("已租")) {
                holder.rentStatus.setTextColor(ContextCompat.getColor(mContext, R.color.nv_bg_color));
                holder.tvCheckCode.setText("");
            } else {
                holder.rentStatus.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                // The code line is filled only when StringUtil reports the code as non-empty.
                // Otherwise it is cleared so a recycled row keeps no old code.
                holder.tvCheckCode.setText(StringUtil.isNotEmpty(mList.get(position).getCheckCode()) ? "房源核验码：" + mList.get(position).getCheckCode() : "");

            }
        } else {
            // With no status the badge is hidden, but the code line follows the same rule as a row
            // that is not rented.
            holder.rentStatus.setVisibility(View.GONE);
            holder.tvCheckCode.setText(StringUtil.isNotEmpty(mList.get(position).getCheckCode()) ? "房源核验码：" + mList.get(position).getCheckCode() : "");
        }


        // Parts are joined with dashes: style A, size 20 and value 1500 give A-20㎡-1500元/月. A null
        // style or size drops that part with its dash, and a null getRoomNum value drops the
        // price.
        holder.textView.setText((mList.get(position).getRoomStyleString() == null ? "" : mList.get(position).getRoomStyleString()
                + "-") + (mList.get(position).getRoomSize() == null ? "" : mList.get(position).getRoomSize() + "㎡-")
                + (mList.get(position).getRoomNum() != null ? mList.get(position).getRoomNum() + "元/月" : ""));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // The header view is used only for view type 1 when one is set; other rows inflate
        // custom_mytextview.
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.custom_mytextview, parent, false);

        }
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        private TextView textView, rentStatus;
        private TextView tvCheckCode;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header view has no row widgets, so the lookups are skipped.
            if (itemView == getHeaderView()) {
                return;
            }
            rentStatus = itemView.findViewById(R.id.rentStatus);
            textView = itemView.findViewById(R.id.textView);
            tvCheckCode = itemView.findViewById(R.id.tv_check_code);
        }
    }

}
