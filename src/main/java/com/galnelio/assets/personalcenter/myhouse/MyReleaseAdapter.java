/*
 * Shows the user's released house listings in a RecyclerView, with an optional header view at
 * adapter position 0 that shifts every data row down by one. Each row shows the listing's title,
 * community name, release date, lease mode and status. Four action buttons are shown or hidden
 * from per-row boolean flags, and the whole button bar is hidden when the release flag id is 0.
 * Button taps go to ModifyMyRelaseHouseListener with a sign code, while row taps and long presses
 * go to OnItemClickListener. Swipe-dismiss and drag-move callbacks change the same list the rows
 * are drawn from.
 */
package com.galnelio.assets.personalcenter.myhouse;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.dialog.CustomProgressDialog;
import com.galnelio.assets.custom.swiperefreshlayout.adapter.SimpleItemTouchHelperCallback;
import com.galnelio.assets.rent.house.bean.HouseResult;

import java.util.Collections;
import java.util.List;

/**
 * 我发布的房源
 */
public class MyReleaseAdapter extends RecyclerView.Adapter<MyReleaseAdapter.ViewHolder> implements SimpleItemTouchHelperCallback.ItemTouchHelperAdapter {
    private static final int ISCHECH = 2;
    private static final int ISRELEASE = 3;
    /**
     * View type for the header; getItemViewType returns it only for position 0 while a header is
     * set.
     */
    private static final int TYPE_HEAD = 1;
    private static final int TYPE_NOMAL = 0;
    /**
     * The caller's list, held by reference, so removals and swaps here change the caller's list
     * too; a null list counts as zero rows.
     */
    private List<HouseResult.Rows> list;
    private OnItemClickListener mOnItemClickListener;
    private Context context;
    private CustomProgressDialog customProgressDialog;
    /**
     * When non-null, this view occupies adapter position 0 and list index i appears at adapter
     * position i + 1.
     */
    private View headerView;
    public MyReleaseAdapter(Context context, List<HouseResult.Rows> list) {
        this.context = context;
        this.list = list;
    }
    public View getHeaderView() {
        return headerView;
    }
    @Override
    public int getItemCount() {
        // Example: 5 rows plus a header gives 6 items, and a null list with a header gives 1.
        int count  = list == null ? 0 : list.size();
        if(headerView != null) {
            return count+1;
        } else return count;
    }
    @Override
    public int getItemViewType(int position) {
        if(headerView == null) return TYPE_NOMAL;
        if(position == 0 ) return TYPE_HEAD;
        return TYPE_NOMAL;
    }
    /**
     * Turns a holder's layout position into a list index, e.g. layout position 3 with a header
     * gives index 2, and 3 without one.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder){
        int position = holder.getLayoutPosition();
        return headerView == null ? position : position - 1;
    }
    @Override
    public void onItemDismiss(int position) {
        // The same position value is used both as the list index and as the adapter position
        // passed to notifyItemRemoved.
        list.remove(position);
        notifyItemRemoved(position);
    }
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Swaps only the two entries in the list, then reports a move so RecyclerView animates it
        // instead of rebinding every row.
        Collections.swap(list, fromPosition, toPosition);
        notifyItemMoved(fromPosition,toPosition);
    }
    /**
     * 设置头部视图
     * @param headerView
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
        // Expects a non-null view. Full-width, wrap-content params make the header span the list;
        // notifyItemInserted(0) then shifts the existing rows down one.
        headerView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        notifyItemInserted(0);
    }
    /**
     * Must be set before any action button is tapped, because the button lambdas call it without a
     * null check.
     */
    public ModifyMyRelaseHouseListener modifyMyRelaseHouseListener;
    public void setModifyMyRelaseHouseListener(ModifyMyRelaseHouseListener modifyMyRelaseHouseListener) {
        this.modifyMyRelaseHouseListener = modifyMyRelaseHouseListener;
    }
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        int itemViewType = getItemViewType(position);
        // Header holders have no row views (see ViewHolder), so binding stops here.
        if(itemViewType == TYPE_HEAD) return;
        // Same header offset as getRealPosition, but computed from the bind position.
        final int realPosition = headerView == null ? position : position - 1;
        // A null or empty title hides the title view instead of showing blank text.
        if(list.get(realPosition).getTitle() == null || list.get(realPosition).getTitle().equals("")) {
            holder.checkCode.setVisibility(View.GONE);
        } else {
            holder.checkCode.setVisibility(View.VISIBLE);
            holder.checkCode.setText(list.get(realPosition).getTitle());
        }
        // 小区名称
        holder.communication.setText(list.get(realPosition).getItemName());
        // 创建时间
        holder.createTime.setText(list.get(realPosition).getReleaseDate());
        // 租赁方式
        holder.leaseModeLayout.setVisibility(View.VISIBLE);
        holder.rentMode.setText(list.get(realPosition).getLeaseMode());

        // 状态
        holder.statue.setText(list.get(realPosition).getReleaseFlag());

        // 是否显示删除
        if(list.get(realPosition).getSoldOutable()) {
            holder.delete.setVisibility(View.VISIBLE);
        } else {
            holder.delete.setVisibility(View.GONE);
        }
        if(list.get(realPosition).getSignable()) {
            holder.contract.setVisibility(View.VISIBLE);
        } else {
            holder.contract.setVisibility(View.GONE);
        }
        if(list.get(realPosition).getLookable()) {
            holder.reView.setVisibility(View.VISIBLE);
        } else {
            holder.reView.setVisibility(View.GONE);
        }
        if(list.get(realPosition).getEditable()) {
            holder.edit.setVisibility(View.VISIBLE);
        } else {
            holder.edit.setVisibility(View.GONE);
        }
        // Sign codes are 1 contract, 2 delete, 3 review and 4 edit. realPosition is captured at
        // bind time, so it is the list index from the last bind.
        holder.contract.setOnClickListener((View v) ->{
            modifyMyRelaseHouseListener.modifyMyRelaseHouse(v , realPosition ,1);
        });
        holder.delete.setOnClickListener((View v) ->{
            modifyMyRelaseHouseListener.modifyMyRelaseHouse(v , realPosition , 2);
        });
        holder.reView.setOnClickListener((View v) -> {
                modifyMyRelaseHouseListener.modifyMyRelaseHouse(v ,realPosition , 3);
        });
        holder.edit.setOnClickListener((View v) -> {
             modifyMyRelaseHouseListener.modifyMyRelaseHouse(v , realPosition ,4);
        });
        // The tag holds the adapter position, which includes the header offset, not the list
        // index.
        holder.itemView.setTag(position);
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener((View v) ->{
                    mOnItemClickListener.onItemClick(v, realPosition);
            });
            holder.itemView.setOnLongClickListener((View v) ->{
                    mOnItemClickListener.onItemLongClick(v, realPosition);
                    // Returning true consumes the long press, so no ordinary click follows it.
                    return true;
            });
        }
        // A null releaseFlagId counts as 0, and 0 hides the whole button bar even when individual
        // button flags are true.
        int releaseFlagId = list.get(realPosition).getReleaseFlagId() == null ? 0 : list.get(realPosition).getReleaseFlagId();
        if (releaseFlagId == 0) {
            holder.llBtnList.setVisibility(View.GONE);
        } else {
            holder.llBtnList.setVisibility(View.VISIBLE);
        }
    }
    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView reView;
        private TextView contract;
        private TextView delete;
        private TextView createTime;
        private TextView rentMode;
        private TextView communication;
        private TextView statue;
        private TextView checkCode;
        private TextView edit;
        private RelativeLayout leaseModeLayout;
        private LinearLayout llBtnList;

        public ViewHolder(View view) {
            super(view);
            if (view == headerView) {
                return;
            }
            leaseModeLayout = (RelativeLayout)view.findViewById(R.id.leaseModeLayout);
            reView = (TextView) view.findViewById(R.id.reView);
            contract = (TextView) view.findViewById(R.id.contract);
            delete = (TextView) view.findViewById(R.id.delete);
            createTime = (TextView) view.findViewById(R.id.createTime);
            rentMode = (TextView) view.findViewById(R.id.rentMode);
            communication = (TextView) view.findViewById(R.id.communication);
            statue = (TextView) view.findViewById(R.id.statue);
            checkCode = (TextView) view.findViewById(R.id.checkCode);
            edit = (TextView) view.findViewById(R.id.edit);
            llBtnList = (LinearLayout) view.findViewById(R.id.ll_btn_list);
        }
    }
    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // The header view is reused only for the header type while a header is set; otherwise the
        // row layout is inflated without attaching, because RecyclerView adds it itself.
        if (viewType == TYPE_HEAD && headerView != null) {
            view = headerView;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.myreleasehouse_item, parent, false);
        }
        return new ViewHolder(view);
    }
    /**
     * 修改我发布的房源
     */
    public interface ModifyMyRelaseHouseListener{
        void modifyMyRelaseHouse(View view , int position ,int sign);
    }
    /**
     * 条目点击事件的接口
     */
    public interface OnItemClickListener {
        /** 点击事件 */
        void onItemClick(View view, int position);
        /** 长按事件 */
        void onItemLongClick(View view, int position);
    }
}
