/*
 * Feeds a popup list whose rows show each PopupWindowBean name. The row at selectedPosition is
 * coloured with the theme colour and every other row black. The base adapter owns mList and the
 * header handling, while this class inflates rows, binds names and rebinds everything whenever the
 * selection changes. View type 1 is served by the header view and skips all binding.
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

public class ChildAdapter extends BaseRecyclerViewAdapter<PopupWindowBean> {
    /**
     * Defaults to 0, so the first row starts highlighted. A negative value paints every row's text
     * black.
     */
    private int selectedPosition;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * notifyDataSetChanged rebinds every row, so the previously highlighted row goes back to black
     * while the new one turns to the theme colour.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public ChildAdapter(Context context) {
        super(context);
        // Makes sure setList gets a list even when the base class left mList null.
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

        // Selection is compared with the mList index from getRealPosition, not the adapter
        // position, so setSelectedPosition must be given mList indices.
        final int realPosition = getRealPosition(holder);

        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.nameText.setText(mList.get(realPosition).getName());

        if (selectedPosition >= 0) {
            if (realPosition == selectedPosition) {
                viewHolder.nameText.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            } else {
                viewHolder.nameText.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }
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

            // Runs only for non-header rows. For the header, nameText stays null, and
            // onBindViewHolder never reads it because it returns early for type 1.
            nameText = (TextView) itemView.findViewById(R.id.tv_parent_category_name);
        }
    }
}
