/*
 * Shows a list of strings as radio buttons with at most one checked, and keeps the choice in
 * selectedPosition. Each bind sets the check state from that index. A click stores the row's
 * index, rebinds every row so the old choice clears, and then tells the item listener.
 */
package com.galnelio.assets.rent.lessor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;

import java.util.List;

/**
 * 单选列表：每项一个 RadioButton，同一时间只有一项选中；点击选中并回调 OnItemClickListener。
 */
public class SingleRecyclerViewAdapter extends BaseRecyclerViewAdapter<String> {

    /**
     * Index into mList of the checked row; -1 matches no row, so nothing is checked until the
     * first click.
     */
    private int selectedPosition = -1;

    public SingleRecyclerViewAdapter(Context context, List<String> list) {
        super(context);
        setList(list);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // A header row has no radio button, so it is left as the base class bound it.
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        final int realPosition = getRealPosition(holder);
        ViewHolder mHolder = (ViewHolder) holder;
        mHolder.radioButton.setText(mList.get(realPosition));
        mHolder.radioButton.setChecked(realPosition == selectedPosition);
        // The listener captures realPosition from this bind, so tapping row 2 stores and reports
        // 2.
        mHolder.radioButton.setOnClickListener(v -> {
            selectedPosition = realPosition;
            notifyDataSetChanged();
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, realPosition);
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = viewType == TYPE_HEAD && getHeaderView() != null ? getHeaderView()
                : LayoutInflater.from(mContext).inflate(R.layout.radioitembutton, parent, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder {
        RadioButton radioButton;

        public ViewHolder(View itemView) {
            super(itemView);
            // A header view skips the lookup, so radioButton stays null for that holder.
            if (itemView == getHeaderView()) return;
            radioButton = (RadioButton) itemView.findViewById(R.id.radioButton);
        }
    }
}
