/*
 * Lists RentParamsBean.Detail names in a popup and colors the chosen row with the theme color.
 * Binding calls the base class first. View type 1 is served by the header view when one is set,
 * and only other types get a name.
 */
package com.galnelio.assets.adapter.popupwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;

import java.util.ArrayList;

/**
 * 弹窗里的字典列表（父级或子级），选中的一行用主题色显示。
 */
public class ParentListAdapter extends BaseRecyclerViewAdapter<RentParamsBean.Detail> {

    /**
     * 选中行的下标，未选时为 null。
     */
    private Integer pos;

    public ParentListAdapter(Context context) {
        // Starts with an empty list until the caller sets data.
        super(context);
        setList(new ArrayList<RentParamsBean.Detail>());
    }

    /**
     * Does not refresh the list; the color changes on the next bind of the affected rows.
     */
    public void setSelectedPosition(int position) {
        pos = position;
    }

    public Integer getPos() {
        return pos;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (getItemViewType(position) == 1) {
            return;
        }
        // Index into mList as given by getRealPosition for this holder; pos is compared with this
        // same index.
        int realPosition = getRealPosition(holder);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.nameText.setText(mList.get(realPosition).getName());
        // pos is unboxed only after the null check, so with no selection every row is black.
        viewHolder.nameText.setTextColor(ContextCompat.getColor(mContext,
                pos != null && pos == realPosition ? R.color.themeColor : R.color.black));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == 1 && getHeaderView() != null ? getHeaderView()
                : LayoutInflater.from(mContext).inflate(R.layout.activity_parent_category_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        TextView nameText;

        public ViewHolder(View itemView) {
            super(itemView);
            // A header holder gets no nameText; onBindViewHolder returns for type 1 before it
            // would use it.
            if (itemView == getHeaderView()) {
                return;
            }
            nameText = itemView.findViewById(R.id.tv_parent_category_name);
        }
    }
}
