/*
 * Lists company records as text rows with a credit-rating image loaded through Glide, managing its
 * own optional header, click listener and drag and swipe callbacks instead of using the shared
 * base adapter. Adapter positions count the header as row 0 when one is set, and getRealPosition,
 * onItemDismiss and onItemMove subtract one to reach dataList indices. Binding hands clicks, long
 * clicks and paging requests to the registered listener; with no listener set, rows get text but
 * no image.
 */
package com.galnelio.assets.rent.lessor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnelio.assets.R;
import com.galnelio.assets.custom.dialog.SearchToCompanyDialog;
import com.galnelio.assets.custom.swiperefreshlayout.adapter.SimpleItemTouchHelperCallback;
import com.galnelio.assets.rent.lessor.bean.CompanyListBean;

import java.util.Collections;
import java.util.List;

public class SearchToCompanyRecyclerViewAdapter extends RecyclerView.Adapter<SearchToCompanyRecyclerViewAdapter.MyViewHolder> implements SimpleItemTouchHelperCallback.ItemTouchHelperAdapter {
    /**
     * May be null, which getItemCount treats as zero rows; the constructor keeps the caller's list
     * object, so addDefaultString grows it in place.
     */
    List<CompanyListBean.DataBeanX.DataBean> dataList;
    private OnItemClickListener mOnItemClickListener;

    private Context context;
    private View headerView;
    /**
     * View type values for the header row and for company rows; getItemViewType returns TYPE_HEAD
     * only for position 0 while a header is set.
     */
    public static final int TYPE_HEAD = 1;
    public static final int TYPE_NOMAL = 0;

    public SearchToCompanyRecyclerViewAdapter(Context context, List<CompanyListBean.DataBeanX.DataBean> listData) {
        this.context = context;
        dataList = listData;
    }


    public void addDefaultString(List<CompanyListBean.DataBeanX.DataBean> list) {
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

        void Load();
    }


    public View getHeaderView() {
        return headerView;
    }

    @Override
    public int getItemCount() {
        int itemCount = dataList == null ? 0 : dataList.size();
        // A header adds one to the count; for example, 20 companies plus a header gives 21
        // positions.
        return headerView != null ? itemCount + 1 : itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView == null)
            return TYPE_NOMAL;
        if (position == 0)
            return TYPE_HEAD;
        return TYPE_NOMAL;
    }

    public List<CompanyListBean.DataBeanX.DataBean> getList() {
        return dataList;
    }

    /**
     * Uses the holder's layout position; with a header, layout position 5 maps to dataList index
     * 4.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return headerView != null ? position - 1 : position;
    }

    @Override
    public void onItemDismiss(int position) {
        // Positions are adapter positions; the header offset is removed to get the dataList index.
        dataList.remove(headerView != null ? position - 1 : position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemMove(int one, int two) {
        // The swap uses list indices while the notification uses adapter positions; for example,
        // with a header, moving 3 to 5 swaps dataList entries 2 and 4.
        int offset = headerView != null ? 1 : 0;
        Collections.swap(dataList, one - offset, two - offset);
        notifyItemMoved(one, two);
    }

    public void setDefaultString(List<CompanyListBean.DataBeanX.DataBean> list) {
        dataList = list;
        notifyDataSetChanged();
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // The layout params make the header full width and as tall as its content, and
        // notifyItemInserted(0) matches the one extra position getItemCount now reports.
        headerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        notifyItemInserted(0);
    }

    public void setOnItemClickListener(SearchToCompanyDialog mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //不继承BaseRecyclerViewAdapter 了，可以自定义ViewHolder
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_HEAD)
            return;
        final int realPosition = getRealPosition(holder);
        // The entry is picked from the bound position minus the header offset, while the image
        // below reads dataList at realPosition, which comes from the layout position.
        if (headerView == null) {
            holder.textView.setText(dataList.get(position).getTitle());
            holder.textView.setTag(dataList.get(position).getValue());
        } else {
            holder.textView.setText(dataList.get(position - 1).getTitle());
            holder.textView.setTag(dataList.get(position - 1).getValue());
        }
        holder.itemView.setTag(position);
        if (mOnItemClickListener != null) {
            // The lambdas capture the bound position, so the listener receives the adapter
            // position with the header counted, not a dataList index.
            holder.itemView.setOnClickListener(v -> {
                mOnItemClickListener.onItemClick(v, position);
            });
            holder.itemView.setOnLongClickListener(v -> {
                mOnItemClickListener.onItemLongClick(v, position);
                return true;
            });
            Glide.with(context).load(dataList.get(realPosition).getCreditratingImgUrl()).into(holder.imgCreditRating);
        }
        // ask the listener to load the next page
        if (position % 50 == 30 && mOnItemClickListener != null) {
            // Counting the header, this runs at positions 30, 80, 130 and every 50 after, on each
            // bind of those rows.
            mOnItemClickListener.Load();
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_HEAD && headerView != null) {
            view = headerView;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.textview_image, parent, false);
        }
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private LinearLayout linearLayout;
        private ImageView imgCreditRating;

        public MyViewHolder(View itemView) {
            super(itemView);
            // The header has no row ids, so its fields stay null; binding returns before using
            // them for TYPE_HEAD.
            if (itemView == headerView)
                return;
            textView = itemView.findViewById(R.id.textView);
            linearLayout = itemView.findViewById(R.id.layout);
            imgCreditRating = itemView.findViewById(R.id.img_credit_rating);
        }
    }
}
