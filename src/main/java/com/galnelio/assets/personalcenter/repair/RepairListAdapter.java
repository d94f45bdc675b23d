/*
 * Binds repair request records to list rows, with an optional header row. Each row's state text is
 * coloured by state, and its cancel button is enabled or disabled by that state. A click on an
 * enabled cancel button goes to the registered listener with the row's data index.
 */
package com.galnelio.assets.personalcenter.repair;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RepairListAdapter extends BaseNoCountRecyclerViewAdapter<RepairListBean> {
    /**
     * Stays null until set; cancel clicks are ignored while no listener is registered.
     */
    private OnCancelClickListener onCancelClickListener;
    public interface OnCancelClickListener {
        void onCancelClick(View v, int position);
    }

    public RepairListAdapter(Context context) {
        super(context);
        List<RepairListBean> list = mList;
        // Ensures the backing list is non-null before it is handed to the base class.
        mList = list == null ? new ArrayList<RepairListBean>() : list;
        setList(mList);
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // view type 1 is the header
        if (getItemViewType(position) == 1) return;
        // pos is the index into mList for every field below, and it is also the value the cancel
        // listener receives.
        final int pos = getRealPosition(holder);
        //初始化bean中的数据
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.projectView.setText(mList.get(pos).getServiceName());
        viewHolder.titleView.setText(mList.get(pos).getTitle());
        viewHolder.describeView.setText(mList.get(pos).getRemark());
        viewHolder.contactNameView.setText(mList.get(pos).getContractUser());
        viewHolder.contactTelView.setText(mList.get(pos).getContractPhone());
        // Each record needs a non-null serviceType, because the name, colour resource and index
        // are all read from it.
        viewHolder.stateView.setText(mList.get(pos).getServiceType().getName());
        viewHolder.stateView.setTextColor(ContextCompat.getColor(mContext,mList.get(pos).getServiceType().getColorRes()));
        // States with index 3 or 4 grey out the cancel button and make it unclickable. Every other
        // state gets the orange, clickable style.
        if (mList.get(pos).getServiceType().getIndex() == 3 || mList.get(pos).getServiceType().getIndex() == 4) {
            viewHolder.cancelView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.rounded_default_background));
            viewHolder.cancelView.setTextColor(ContextCompat.getColor(mContext,R.color.gray));
            viewHolder.cancelView.setClickable(false);
            viewHolder.cancelView.setEnabled(false);
        } else {
            // Both branches set every property because rows are recycled. Without this reset, a
            // row once bound to state 3 or 4 would stay disabled when it is reused for a
            // cancellable record.
            viewHolder.cancelView.setEnabled(true);
            viewHolder.cancelView.setClickable(true);
            viewHolder.cancelView.setTextColor(ContextCompat.getColor(mContext,R.color.orange_dark));
            viewHolder.cancelView.setBackground(ContextCompat.getDrawable(mContext,R.drawable.rounded_orange));
        }
        // A new listener is set on each bind, so the captured pos always matches the record the
        // row now shows.
        viewHolder.cancelView.setOnClickListener(v -> {
            if (onCancelClickListener != null) {
                onCancelClickListener.onCancelClick(v,pos);
            }
        });

    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView;
        // The header view is used only when one exists; otherwise a type 1 row falls back to the
        // normal item layout.
        if (viewType == 1 && getHeaderView() != null) {
            itemView = getHeaderView();
        } else {
            // attachToRoot is false because the RecyclerView attaches the row itself; the parent
            // only supplies layout parameters.
            itemView = LayoutInflater.from(mContext).inflate(R.layout.repair_list_item, parent, false);
        }
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder {
        LinearLayout bottomOptionLayout;
        TextView titleView;
        TextView stateView;
        TextView projectView;
        TextView describeView;
        TextView contactNameView;
        TextView contactTelView;
        TextView cancelView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header holder skips the lookups and leaves its fields null. This works because
            // onBindViewHolder returns before reading them for type 1.
            if (itemView == getHeaderView()) return;
            bottomOptionLayout = (LinearLayout) itemView.findViewById(R.id.ll_bottom_option);
            titleView = (TextView) itemView.findViewById(R.id.tv_title);
            stateView = (TextView) itemView.findViewById(R.id.tv_state);
            projectView = (TextView) itemView.findViewById(R.id.tv_repair_project);
            describeView = (TextView) itemView.findViewById(R.id.tv_repair_describe);
            contactNameView = (TextView) itemView.findViewById(R.id.tv_contact_name);
            contactTelView = (TextView) itemView.findViewById(R.id.tv_contact_tel);
            cancelView = (TextView) itemView.findViewById(R.id.tv_cancel_repair);
        }
    }

}
