/*
 * Binds contract beans into list rows below an optional header. Each row shows or hides its action
 * buttons according to the bean's flag, and every button tap is forwarded, with the row's list
 * index, to the single listener set by the host. getRealPosition turns the holder's adapter
 * position into the mList index, and each click handler captures that index. No row button calls
 * onLogout.
 */
package com.galnelio.assets.onlineDeal.deal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.onlineDeal.deal.bean.OnlineDealContractBean;

import java.util.ArrayList;

/**
 * 二手房网签合同列表：合同编号、坐落、买受人、录入时间、状态。
 * flag 为 0 的合同尚未生成，可查看、修改、删除、确认生成；其余已生成的合同可查看、扫码打印。
 */
public class HouseDealListAdapter extends BaseNoCountRecyclerViewAdapter<OnlineDealContractBean> {

    /**
     * May stay null. Every click handler checks it first, so taps made before a listener is set do
     * nothing.
     */
    private OnBottomOptionMenuClickListener onBottomOptionMenuClickListener;

    /**
     * position is the list index (header excluded), v is the tapped button.
     */
    public interface OnBottomOptionMenuClickListener {
        void onLookView(View v, int position);

        void onDelete(View v, int position);

        void onModify(View v, int position);

        // 注销：列表行不提供此按钮
        void onLogout(View v, int position);

        void onBuyerSureClick(View v, int position);

        void onDownload(View v, int position);
    }

    public HouseDealListAdapter(Context mContext) {
        super(mContext);
        // Starts with an empty list, so mList is never null before data arrives.
        mList = new ArrayList<>();
    }

    public void setOnBottomOptionMenuClickListener(OnBottomOptionMenuClickListener onBottomOptionMenuClickListener) {
        this.onBottomOptionMenuClickListener = onBottomOptionMenuClickListener;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // Header rows carry no bean. Returning early keeps mList.get from being called for the
        // header position.
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        // Captured once per bind, so each handler reports the index the row had when it was last
        // bound.
        final int realPosition = getRealPosition(viewHolder);
        OnlineDealContractBean bean = mList.get(realPosition);
        ViewHolder holder = (ViewHolder) viewHolder;
        // A null contract number shows as the bare label rather than the label followed by the
        // word null.
        holder.tvContractNo.setText("合同编号：" + (bean.getContractNo() == null ? "" : bean.getContractNo()));
        holder.tvStatus.setText(bean.getStatus());
        holder.tvLocation.setText(bean.getLocation());
        holder.tvBuyer.setText(bean.getBuyer());
        holder.tvAddTime.setText(bean.getAddTime());

        // Example: flag 0 shows modify, delete and confirm and hides download. Flag 1, or any
        // other value, hides those three and shows download. The look button is not toggled here.
        boolean unconfirmed = bean.getFlag() == 0;
        holder.tvModify.setVisibility(unconfirmed ? View.VISIBLE : View.GONE);
        holder.tvDelete.setVisibility(unconfirmed ? View.VISIBLE : View.GONE);
        holder.tvSure.setVisibility(unconfirmed ? View.VISIBLE : View.GONE);
        holder.tvDownload.setVisibility(unconfirmed ? View.GONE : View.VISIBLE);

        // Handlers are set again on every bind, which replaces the ones left by whatever row the
        // recycled holder showed before.
        holder.tvLook.setOnClickListener(v -> {
            if (onBottomOptionMenuClickListener != null) onBottomOptionMenuClickListener.onLookView(v, realPosition);
        });
        holder.tvModify.setOnClickListener(v -> {
            if (onBottomOptionMenuClickListener != null) onBottomOptionMenuClickListener.onModify(v, realPosition);
        });
        holder.tvDelete.setOnClickListener(v -> {
            if (onBottomOptionMenuClickListener != null) onBottomOptionMenuClickListener.onDelete(v, realPosition);
        });
        holder.tvSure.setOnClickListener(v -> {
            if (onBottomOptionMenuClickListener != null) onBottomOptionMenuClickListener.onBuyerSureClick(v, realPosition);
        });
        holder.tvDownload.setOnClickListener(v -> {
            if (onBottomOptionMenuClickListener != null) onBottomOptionMenuClickListener.onDownload(v, realPosition);
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // If TYPE_HEAD is asked for but no header view exists, a normal row is inflated instead,
        // and its ViewHolder then looks up all ten text views.
        View view = viewType == TYPE_HEAD && getHeaderView() != null ? getHeaderView()
                : LayoutInflater.from(mContext).inflate(R.layout.house_deal_list_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        TextView tvContractNo;
        TextView tvStatus;
        TextView tvLocation;
        TextView tvBuyer;
        TextView tvAddTime;
        TextView tvLook;
        TextView tvModify;
        TextView tvDelete;
        TextView tvSure;
        TextView tvDownload;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header view has none of the row's text views, so the lookups are skipped and the
            // fields stay null. onBindViewHolder returns before it uses them for a header row.
            if (itemView == getHeaderView()) return;
            tvContractNo = (TextView) itemView.findViewById(R.id.tv_contract_no);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            tvLocation = (TextView) itemView.findViewById(R.id.tv_location);
            tvBuyer = (TextView) itemView.findViewById(R.id.tv_buyer);
            tvAddTime = (TextView) itemView.findViewById(R.id.tv_add_time);
            tvLook = (TextView) itemView.findViewById(R.id.tv_look);
            tvModify = (TextView) itemView.findViewById(R.id.tv_modify);
            tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
            tvSure = (TextView) itemView.findViewById(R.id.tv_sure);
            tvDownload = (TextView) itemView.findViewById(R.id.tv_download);
        }
    }
}
