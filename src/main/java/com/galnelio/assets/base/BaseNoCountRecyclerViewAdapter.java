/*
 * Adapts a list of items to a RecyclerView with an optional header before the items and an
 * optional footer after them, so adapter positions are list indexes shifted by one when a header
 * exists. Subclasses create holders for the view types that getItemViewType reports, and
 * onBindViewHolder wires the click and long-click callbacks. The backing list is supplied through
 * setList and must be set before addAll, onItemDismiss or onItemMove, which all change it in
 * place.
 */
package com.galnelio.assets.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.custom.swiperefreshlayout.adapter.SimpleItemTouchHelperCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseNoCountRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder>
        implements SimpleItemTouchHelperCallback.ItemTouchHelperAdapter {


    /**
     * View-type codes returned by getItemViewType and handed to the subclass's onCreateViewHolder.
     */
    public static final int TYPE_NOMAL = 0;
    public static final int TYPE_HEAD = 1;
    public static final int TYPE_FOOT = 2;

    private View headerView;
    private View footerView;

    /**
     * Stays null until setList is called; getItemCount treats null as zero items, but addAll and
     * the touch callbacks need it set.
     */
    protected List<T> mList;
    protected Context mContext;
    protected RecyclerView mRecyclerView;

    public OnItemClickListener mOnItemClickListener;
    public OnItemLongClickListener mOnItemLongClickListener;

    // 用来判断是否为空的接口
    private OnEmptyListener mOnEmptyListener;

    public BaseNoCountRecyclerViewAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface OnEmptyListener {
        void setEmpty(boolean isEmpty);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder baseViewHolder, final int position) {
        // The position is captured when the holder is bound, so callbacks report the adapter
        // position as of that bind, header offset included.
        baseViewHolder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null)
                mOnItemClickListener.onItemClick(baseViewHolder.itemView, position);
        });
        // Returning true consumes the long press only when a listener exists; otherwise false
        // leaves the event unconsumed.
        baseViewHolder.itemView.setOnLongClickListener(v -> {
            if (mOnItemLongClickListener != null) {
                mOnItemLongClickListener.onItemLongClick(baseViewHolder.itemView, position);
                return true;
            } else {
                return false;
            }
        });
    }

    @Override
    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public void addAll(List<T> list) {
        if (list != null) {
            // Insertion starts after the existing items plus the header slot: with a header and 5
            // items, the new rows are announced from position 6.
            int start = mList.size() + (headerView == null ? 0 : 1);
            mList.addAll(list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    public View getFooterView() {
        return this.footerView;
    }

    public View getHeaderView() {
        return this.headerView;
    }

    public int getItemCount() {
        int itemCount = mList == null ? 0 : mList.size();
        if (headerView != null) {
            itemCount++;
        }
        if (footerView != null) {
            itemCount++;
        }
        return itemCount;
    }

    public int getItemViewHeight() {
        return 0;
    }

    /**
     * With a header and 3 items, position 0 is TYPE_HEAD, 1 to 3 are items and 4 is TYPE_FOOT;
     * without a header, the footer sits at position 3 (position >= size).
     */
    public int getItemViewType(int position) {
        if (headerView == null && footerView == null) {
            return TYPE_NOMAL;
        }
        if (headerView != null && position == 0) {
            return TYPE_HEAD;
        }
        if (footerView != null && mList != null && ((headerView == null && position >= mList.size())
                || (headerView != null && position > mList.size()))) {
            return TYPE_FOOT;
        }
        return TYPE_NOMAL;
    }

    public List<T> getList() {
        return mList;
    }

    /**
     * Turns a layout position back into a list index by removing the header slot, so layout
     * position 2 with a header becomes index 1.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return headerView == null ? position : position - 1;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public void onItemDismiss(int position) {
        // The same number is used both as the list index and as the adapter position.
        mList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        Collections.swap(mList, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    public void setFootView(@LayoutRes int layoutId) {
        // Inflating with no parent leaves the view without RecyclerView layout params, so
        // full-width, wrap-content params are set before the footer is announced at the last
        // position.
        footerView = LayoutInflater.from(mContext).inflate(layoutId, null);
        footerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        notifyItemInserted(getItemCount() - 1);
    }


    public void setHeaderView(@LayoutRes int layoutId) {
        headerView = LayoutInflater.from(mContext).inflate(layoutId, null);
        headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        notifyItemInserted(0);
    }

    public void setList(List<T> list) {
        mList = list;
    }

    public void setList(T[] list) {
        // Copies the array into a new growable list so that later addAll and removals work on it;
        // a null array throws on list.length.
        List<T> ts = new ArrayList<>(list.length);
        for (T t : list) {
            ts.add(t);
        }
        setList(ts);
    }

    public void setOnEmptyListener(OnEmptyListener listener) {
        mOnEmptyListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public void setRecyclerView(RecyclerView RV) {
        mRecyclerView = RV;
    }

    public void setFootView(View view) {
        // The footer is assigned first so that getItemCount already counts it when the last
        // position is announced.
        footerView = view;
        notifyItemInserted(getItemCount() - 1);
    }

    public void setHeaderView(View view) {
        headerView = view;
        notifyItemInserted(0);
    }
}
