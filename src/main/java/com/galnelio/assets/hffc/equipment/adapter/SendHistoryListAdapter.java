/*
 * Lists lock passwords that were sent, one LockPasswordBean per row. onCreateViewHolder returns
 * the shared header view for type 1 and inflates send_password_history_item otherwise. ViewHolder
 * fills its TextView fields through ButterKnife, and onBindViewHolder copies the bean's password,
 * type, start and end times, status and phone into them. The list is created in the constructor,
 * so binding starts from a non-null list.
 */
package com.galnelio.assets.hffc.equipment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.hffc.equipment.bean.LockPasswordBean;
import com.galnelio.assets.util.apiUtil.StringUtil;

import java.util.ArrayList;

public class SendHistoryListAdapter extends BaseNoCountRecyclerViewAdapter<LockPasswordBean> {

    public SendHistoryListAdapter(Context context) {
        super(context);
        // The base constructor may leave mList null; an empty list is substituted before setList.
        if (mList == null)
            mList = new ArrayList<>();
        setList(mList);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // Header rows have no bound TextViews, so they are skipped before any field is touched.
        if (getItemViewType(position) == 1) {
            return;
        }

        // realPosition is the index into mList for this holder. It is used for every get below.
        int realPosition = getRealPosition(holder);
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.tvPassword.setText(mList.get(realPosition).getPassword());
        viewHolder.tvUselessDate.setText(mList.get(realPosition).getEndDate());
        viewHolder.tvPasswordType.setText(mList.get(realPosition).getType());
        viewHolder.tvStDate.setText(mList.get(realPosition).getsTime());
        viewHolder.tvUselessDate.setText(mList.get(realPosition).geteTime());
        viewHolder.tvState.setText(mList.get(realPosition).getStatus());
        // When StringUtil.isEmpty judges the phone empty, the row shows a fixed placeholder label
        // instead of a blank.
        viewHolder.tvTel.setText(StringUtil.isEmpty(mList.get(realPosition).getPhone()) ? "未填写" : mList.get(realPosition).getPhone());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A type-1 request reuses the single header view; every other type inflates a new row with
        // attachToRoot false.
        View view = viewType == 1 && getHeaderView() != null ? getHeaderView() :
                LayoutInflater.from(mContext).inflate(R.layout.send_password_history_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_tel)
        TextView tvTel;
        @BindView(R.id.tv_password)
        TextView tvPassword;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_date_tips)
        TextView tvDateTips;
        @BindView(R.id.tv_useless_date)
        TextView tvUselessDate;
        @BindView(R.id.tv_st_date)
        TextView tvStDate;
        @BindView(R.id.tv_password_type)
        TextView tvPasswordType;

        public ViewHolder(View view) {
            super(view);
            // The header view lacks the required ids, so binding it would fail; its TextView
            // fields stay null.
            if (view == SendHistoryListAdapter.this.getHeaderView()) {
                return;
            }
            ButterKnife.bind(this, view);
        }
    }
}
