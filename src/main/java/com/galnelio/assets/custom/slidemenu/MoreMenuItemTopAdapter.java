/*
 * Shows each category title in a horizontal row and highlights, through the text view's selected
 * state, the one whose index matches topSelectedPosition. setSelected changes that index and
 * rebinds every item, so the old highlight is cleared and the new one is set in the same pass.
 */
package com.galnelio.assets.custom.slidemenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.bean.MoreMenuBean;

import java.util.ArrayList;

/**
 * 顶部横向的分类栏：显示每个分类的标题，选中的分类高亮。
 */
public class MoreMenuItemTopAdapter extends BaseNoCountRecyclerViewAdapter<MoreMenuBean> {
    /**
     * 默认选中第一个分类
     */
    private int topSelectedPosition = 0;

    public MoreMenuItemTopAdapter(Context context) {
        super(context);
        mList = mList != null ? mList : new ArrayList<MoreMenuBean>();
        setList(mList);
    }

    /**
     * There is no range check, so an index outside the list leaves every title unhighlighted.
     */
    public void setSelected(int selectedPosition) {
        this.topSelectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        // Compared with topSelectedPosition without the header row, so index 0 is the first
        // category even when a header is present.
        final int realPosition = getRealPosition(holder);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvTop.setText(mList.get(realPosition).getParentTitle());
        viewHolder.tvTop.setSelected(realPosition == topSelectedPosition);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With no header view set, a header type still inflates an ordinary title row.
        if (viewType == TYPE_HEAD && getHeaderView() != null) {
            return new BaseViewHolder(getHeaderView());
        }
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.more_menu_top_item, parent, false));
    }

    class ViewHolder extends BaseViewHolder {
        TextView tvTop;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTop = itemView.findViewById(R.id.tv_top);
        }
    }
}
