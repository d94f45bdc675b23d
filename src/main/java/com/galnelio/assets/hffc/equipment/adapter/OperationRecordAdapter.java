/*
 * Shows operation records grouped by day, with one outer row per RecordBean. Each row inflates a
 * layout that holds a nested RecyclerView and gets a fresh OperationRecordItemAdapter. That inner
 * adapter's header shows the group's CreateTime, and its list is the group's days. Rows of view
 * type 1 reuse the base adapter's shared header view and are not bound.
 */
package com.galnelio.assets.hffc.equipment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.hffc.equipment.bean.RecordBean;

import java.util.ArrayList;
import java.util.List;

public class OperationRecordAdapter extends BaseNoCountRecyclerViewAdapter<RecordBean> {

    public OperationRecordAdapter(Context context) {
        super(context);
        // An empty list is supplied when the base constructor left mList null, so binding starts
        // from a real list.
        if (mList == null)
            mList = new ArrayList<>();
        setList(mList);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Type 1 is the header row, whose holder has no nested RecyclerView, so binding must stop
        // here.
        if (getItemViewType(position) == 1) {
            return;
        }

        int realPosition = getRealPosition(holder);
        ViewHolder viewHolder = (ViewHolder) holder;
        // A new inner adapter and header view are built on every bind, so a recycled holder never
        // shows the previous group's day or entries.
        BaseRecyclerViewAdapter adapter = new OperationRecordItemAdapter(mContext);
        adapter.setHeaderView(R.layout.operationrecord_item_headview);
        // The header has to be set on the line above before getHeaderView can return the view that
        // holds tv_day.
        TextView tvDay = (TextView) adapter.getHeaderView().findViewById(R.id.tv_day);
        tvDay.setText(mList.get(realPosition).getCreateTime());
        adapter.setList(mList.get(realPosition).getDays());
        viewHolder.recyclerView.setLayoutManager(new MyLayoutManager(mContext));
        viewHolder.recyclerView.setAdapter(adapter);
        // Recycled holders already carry the divider; adding it again would stack the spacing
        if (viewHolder.recyclerView.getItemDecorationCount() == 0) {
            viewHolder.recyclerView.addItemDecoration(new RecycleViewDivider(mContext, 0, (int) mContext.getResources().getDimension(R.dimen.y20), ContextCompat.getColor(mContext, R.color.default_background_new)));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The shared header view is returned only when one exists. Otherwise the row layout is
        // inflated with attachToRoot false, because RecyclerView attaches rows itself.
        View view = viewType == 1 && getHeaderView() != null ? getHeaderView() :
                LayoutInflater.from(mContext).inflate(R.layout.recycler_view, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    class ViewHolder extends BaseViewHolder {
        RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            // The header view has no recyclerView id, so the field stays null for header holders.
            if (view == OperationRecordAdapter.this.getHeaderView()) {
                return;
            }
            this.recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        }
    }
}
