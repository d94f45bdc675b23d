/*
 * Binds each PopupWindowBean name into a popup list row, following the same pattern as the child
 * list. The row whose mList index equals selectedPosition gets the theme colour and the rest are
 * black. Unlike the child list, it starts with nothing selected. Changing the selection rebinds
 * all rows, and view type 1 is the header, which is never bound.
 */
package com.galnelio.assets.custom.popupwindow.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.bean.PopupWindowBean;

import java.util.ArrayList;

public class ParentAdapter extends BaseRecyclerViewAdapter<PopupWindowBean> {
    /**
     * -1 means no row is highlighted until setSelectedPosition is called, and any negative value
     * keeps every row black.
     */
    private int selectedPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding all rows clears the old highlight as well as drawing the new one.
        notifyDataSetChanged();
    }

    public ParentAdapter(Context context) {
        super(context);
        mList = mList != null ? mList : new ArrayList<PopupWindowBean>();
        setList(mList);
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

        viewHolder.nameText.setText(mList.get(realPosition).getName());

        // The >= 0 test stops a negative selection from matching any row. With selectedPosition 2,
        // only the row at mList index 2 gets themeColor.
        if (realPosition == selectedPosition && selectedPosition >= 0) {
            viewHolder.nameText.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
        } else {
            viewHolder.nameText.setTextColor(ContextCompat.getColor(mContext, R.color.black));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 如果是头部直接返回，且不会做任何绑定数据的操作
        final View view = viewType == 1 && getHeaderView() != null ? getHeaderView() : LayoutInflater.from(mContext).inflate(R.layout.activity_parent_category_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    class ViewHolder extends BaseViewHolder {
        TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            // 如果是头部，就直接return
            if (itemView == getHeaderView()) {
                return;
            }

            // Skipped for the header, whose nameText stays null because onBindViewHolder returns
            // before using it.
            nameText = (TextView) itemView.findViewById(R.id.tv_parent_category_name);
        }
    }
}
