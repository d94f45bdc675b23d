/*
 * Shows message beans as swipeable rows, each with a tap target, a delete button and a mark-read
 * button. A row for view type 1 is the header and is neither bound nor given child views. Every
 * bind installs a swipe delegate that shares openedSwipeLayouts: starting to open or finishing
 * opening a row first closes the rows recorded as open, and the newly opened row is then recorded.
 * Each button forwards the row's list index to its listener and then closes any open rows, but
 * only when that listener is set.
 */
package com.galnelio.assets.hffc.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.bean.Code.MyMessageBean;

import java.util.ArrayList;
import java.util.List;

public class InfoFragmentAdapter extends BaseNoCountRecyclerViewAdapter<MyMessageBean> {

    /**
     * Swipe rows currently open. onOpened adds to it, onClosed removes from it, and
     * closeOpenedSwipeItemLayoutWithAnim empties it.
     */
    List<BGASwipeItemLayout> openedSwipeLayouts = new ArrayList<>();

    private OnDeleteClick onDeleteClick;

    private OnReadClick onReadClick;

    public InfoFragmentAdapter(Context mContext) {
        super(mContext);
        // mList is inherited from the base adapter. It falls back to an empty list if the base
        // constructor left it null, and setList hands the same list to the base.
        mList = this.mList != null ? this.mList : new ArrayList<MyMessageBean>();
        setList(mList);
    }

    /**
     * Appends to the existing list in place. setDefaultString instead points mList at the caller's
     * own list, without copying it and without calling setList.
     */
    public void addDefaultString(List<MyMessageBean> list) {
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout openedSwipeLayout : openedSwipeLayouts) {
            openedSwipeLayout.closeWithAnim();
        }
        // Each recorded layout has been told to close, so the record is emptied in one step once
        // the loop ends.
        openedSwipeLayouts.clear();
    }

    public void setDefaultString(List<MyMessageBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void setOnDeleteClick(OnDeleteClick onDeleteClick) {
        this.onDeleteClick = onDeleteClick;
    }

    public void setOnReadClick(OnReadClick onReadClick) {
        this.onReadClick = onReadClick;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // View type 1 is the header row, whose holder has no message views to fill.
        if (getItemViewType(position) == 1) {
            return;
        }
        // getRealPosition gives the index into mList, which can differ from the adapter position
        // when a header occupies a row.
        final int realPosition = getRealPosition(viewHolder);
        final ViewHolder holder = (ViewHolder) viewHolder;

        // Holders are recycled, so the delegate is set again on every bind and always refers to
        // this adapter's shared list.
        holder.swipeLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                closeOpenedSwipeItemLayoutWithAnim();
            }

            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // After the close-all pass has emptied the list, this row is added, so it becomes
                // the only one recorded as open.
                closeOpenedSwipeItemLayoutWithAnim();
                openedSwipeLayouts.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                openedSwipeLayouts.remove(swipeItemLayout);
            }
        });

        holder.titleView.setText(mList.get(realPosition).getMsg());
        holder.contentView.setText(mList.get(realPosition).getDetail());
        holder.dateView.setText(mList.get(realPosition).getTime());
        // Type 2 shows the "yes" icon and hides the read button. Any other type shows the "no"
        // icon and keeps the read button visible.
        if (mList.get(realPosition).getType() == 2) {
            holder.iconView.setImageResource(R.mipmap.icon_msg_yes);
            holder.readView.setVisibility(View.GONE);
        } else {
            holder.iconView.setImageResource(R.mipmap.icon_msg_no);
            holder.readView.setVisibility(View.VISIBLE);

        }

        // Each listener captures realPosition at bind time. The click is dropped when no listener
        // is set, and open rows then stay open.
        holder.messageLayout.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(holder.itemView, realPosition);
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });

        holder.deleteView.setOnClickListener(v -> {
            if (onDeleteClick != null) {
                onDeleteClick.onDeleteClick(v, realPosition);
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });

        holder.readView.setOnClickListener(v -> {
            if (onReadClick != null) {
                onReadClick.onReadClick(v, realPosition);
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // With no header view set, a view type of 1 still gets an inflated item layout.
        if (viewType == 1 && getHeaderView() != null) {
            //head是headview,处理headview
            view = getHeaderView();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.info_fragment_item, parent, false);
        }
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        BGASwipeItemLayout swipeLayout;
        LinearLayout messageLayout;
        TextView deleteView;
        TextView readView;
        ImageView iconView;
        TextView dateView;
        TextView titleView;
        TextView contentView;

        public ViewHolder(View itemView) {
            super(itemView);
            // For the header view, every field stays null. This is why onBindViewHolder returns
            // early for view type 1.
            if (itemView == getHeaderView()) {
                return;
            }
            swipeLayout = (BGASwipeItemLayout) itemView.findViewById(R.id.swipe_item_layout);
            messageLayout = (LinearLayout) itemView.findViewById(R.id.ll_message);
            deleteView = (TextView) itemView.findViewById(R.id.tv_delete);
            readView = (TextView) itemView.findViewById(R.id.tv_read);
            iconView = (ImageView) itemView.findViewById(R.id.imageView);
            dateView = (TextView) itemView.findViewById(R.id.jpushDate);
            titleView = (TextView) itemView.findViewById(R.id.title);
            contentView = (TextView) itemView.findViewById(R.id.contents);
        }
    }

    /**
     * Receives the clicked delete view and the row's index into the adapter's list.
     */
    public interface OnDeleteClick {
        void onDeleteClick(View v, int position);
    }

    public interface OnReadClick {
        void onReadClick(View v, int position);
    }
}
