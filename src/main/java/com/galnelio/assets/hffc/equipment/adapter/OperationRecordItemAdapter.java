/*
 * Binds one day's RecordBean entries to rows that show the operation name, the lock name, the
 * lock's reply and the time. The day header occupies the TYPE_HEAD position. onCreateViewHolder
 * reuses the header view or inflates operationrecord_item, and the ViewHolder finds row widgets
 * only for non-header views. Binding skips the header, whose widget fields stay null.
 */
package com.galnelio.assets.hffc.equipment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.hffc.equipment.bean.RecordBean;

import java.util.ArrayList;

/**
 * The records of one day inside OperationRecordAdapter: operation, lock name, the lock's reply and
 * the time. OperationRecordAdapter sets the day as this adapter's header.
 */
public class OperationRecordItemAdapter extends BaseRecyclerViewAdapter<RecordBean> {

    public OperationRecordItemAdapter(Context context) {
        super(context);
        // Falls back to an empty list when the base class provides none, so setList and later
        // binding always have a list.
        if (mList == null)
            mList = new ArrayList<>();
        setList(mList);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The header carries no RecordBean, so nothing is bound for it after the base class runs.
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        // getRealPosition(holder), not position, picks the record, because the header takes up the
        // first adapter slot when present.
        RecordBean bean = mList.get(getRealPosition(holder));
        ViewHolder viewHolder = (ViewHolder) holder;
        // An unknown type code leaves CallBackmsgType null.
        viewHolder.tvType.setText(bean.getCallBackmsgType() == null ? "其他操作" : bean.getCallBackmsgType().getName());
        viewHolder.tvName.setText(bean.getName());
        viewHolder.tvMsg.setText(bean.getDeviceCallBackmsg());
        viewHolder.tvTime.setText(bean.getCreateTime());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A missing header makes even a TYPE_HEAD slot inflate a record row. That row stays
        // unbound because of the early return in onBindViewHolder.
        View view = viewType == TYPE_HEAD && getHeaderView() != null ? getHeaderView() :
                LayoutInflater.from(mContext).inflate(R.layout.operationrecord_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        TextView tvType;
        TextView tvName;
        TextView tvMsg;
        TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            // The header view lacks tv_type and the other row ids, so the lookups are skipped for
            // it.
            if (view == OperationRecordItemAdapter.this.getHeaderView()) {
                return;
            }
            tvType = (TextView) view.findViewById(R.id.tv_type);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvMsg = (TextView) view.findViewById(R.id.tv_msg);
            tvTime = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
