/*
 * Drives the left column of the slide menu, where each row shows a MoreMenuBean parent title. The
 * row at leftSelectedPosition is put into the selected view state. The owner calls setSelected
 * when a row is tapped or the right list scrolls, and every row is then rebound. Rows are wired by
 * ButterKnife, while the header view (type 1) is neither bound nor filled.
 */
package com.galnelio.assets.custom.slidemenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.bean.MoreMenuBean;

import java.util.ArrayList;

public class MoreMenuItemLeftAdapter extends BaseNoCountRecyclerViewAdapter<MoreMenuBean> {
    /**
     * Starts at 0, so the first title shows as selected before any tap or scroll.
     */
    private int leftSelectedPosition = 0;

    public MoreMenuItemLeftAdapter(Context context) {
        super(context);
        mList = mList != null ? mList : new ArrayList<MoreMenuBean>();
        setList(mList);
    }

    public void setSelected(int selectedPosition) {
        this.leftSelectedPosition = selectedPosition;
        // Rebinding all rows is what turns the old row's selected state off.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        // 如果是头部，就直接return
        if (getItemViewType(position) == 1) {
            return;
        }

        final int realPosition = getRealPosition(holder);

        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.tvLeft.setText(mList.get(realPosition).getParentTitle());

        // Uses the mList index from getRealPosition, so callers of setSelected must pass the same
        // kind of index.
        if (realPosition == leftSelectedPosition) {
            viewHolder.tvLeft.setSelected(true);
        } else {
            viewHolder.tvLeft.setSelected(false);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 如果是头部直接返回，且不会做任何绑定数据的操作
        final View view = viewType == 1 && getHeaderView() != null ? getHeaderView() : LayoutInflater.from(mContext).inflate(R.layout.more_menu_left_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_left)
        TextView tvLeft;

        public ViewHolder(View itemView) {
            super(itemView);
            // Skipping ButterKnife for the header leaves tvLeft null, and onBindViewHolder returns
            // for type 1 before using it.
            if (itemView == getHeaderView()) {
                return;
            }

            ButterKnife.bind(this, itemView);
        }
    }
}
