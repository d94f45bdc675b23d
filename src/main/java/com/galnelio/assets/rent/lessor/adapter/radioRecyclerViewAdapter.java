/*
 * Binds a list of time-slot items from TimeItemBase to rows that each hold one RadioButton, with
 * an optional header row supplied by the base adapter. onCreateViewHolder inflates the row layout
 * or reuses the header view, and the ViewHolder looks up the button only for non-header rows.
 * onBindViewHolder skips the header, fills each button's text, tag and checked state from the
 * list, and passes taps to the base class's click listener when one is set.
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
import com.galnelio.assets.rent.lessor.bean.TimeItemBase;

import java.util.List;

public class radioRecyclerViewAdapter extends BaseRecyclerViewAdapter<TimeItemBase.ListBean> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    /**
     * A null list skips setList, so the base adapter keeps whatever list it already had.
     */
    public radioRecyclerViewAdapter(Context context, List<TimeItemBase.ListBean> listdata) {
        super(context);
        if(listdata != null){
            setList(listdata);
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // 1 = header view
        if (getItemViewType(position) == 1) {
            return;
        }
        // Item data is read at the base class's real position, while the tap callback below
        // receives the raw adapter position.
        final int realPosition = getRealPosition(holder);
        ViewHolder mHolder = (ViewHolder) holder;
        holder.itemView.setTag(position);
        mHolder.radioButton.setText(mList.get(realPosition).getTimeQuantun());
        // The tag carries the item's SeqId, so a click handler can read the chosen id straight
        // from the clicked view.
        mHolder.radioButton.setTag(mList.get(realPosition).getSeqId());
        mHolder.radioButton.setChecked(mList.get(realPosition).getChenck());
        //如果设置了点击事件
        mHolder.radioButton.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position);

            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;
        // With view type 1 but no header view set, the normal row layout is inflated instead.
        if (viewType == 1 && getHeaderView() != null) {
            v = getHeaderView();
        } else {
            v = LayoutInflater.from(mContext).inflate(R.layout.radioitembutton, parent, false);
        }
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder {

        private RadioButton radioButton;

        public ViewHolder(View itemView) {
            super(itemView);
            // Header rows leave radioButton null; onBindViewHolder returns for view type 1 before
            // touching it.
            if (itemView == getHeaderView()) {
                return;
            }
            radioButton = (RadioButton) itemView.findViewById(R.id.radioButton);
        }
    }
}
