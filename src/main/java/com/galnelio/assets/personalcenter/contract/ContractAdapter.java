/*
 * Lists rental contracts in a RecyclerView, with an optional header view at adapter position 0
 * that shifts every list index down by one. Each bound row shows the status, amount, contract
 * number, date and record number, and shows or hides its action buttons according to the
 * contract's permission flags. Six of the buttons report to MyHouseModifyListener with a flag from
 * 0 to 5. The modify and logOut buttons come back to this adapter's onClick, which opens a confirm
 * dialog that launches a WeChat mini program. Row moves and removals through the touch helper
 * interface update list with the same header offset.
 */
package com.galnelio.assets.personalcenter.contract;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.swiperefreshlayout.adapter.SimpleItemTouchHelperCallback;
import com.galnelio.assets.rent.contract.bean.ContractListBean;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.dialog.DialogHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Collections;
import java.util.List;

public class ContractAdapter extends RecyclerView.Adapter<ContractAdapter.ViewHolder> implements SimpleItemTouchHelperCallback.ItemTouchHelperAdapter, View.OnClickListener {

    /**
     * Holds the caller's list reference; onItemDismiss and onItemMove change it in place.
     */
    private List<ContractListBean.Rows> list;
    private Context context;
    private ForTheRecordListener forTheRecordListener;
    private MyHouseModifyListener myHouseModifyListener;
    private OnItemClickListener mOnItemClickListener;
    /**
     * When non-null, the header occupies adapter position 0, so adapter position p maps to list
     * index p - 1.
     */
    private View headerView;

    /**
     * View types returned by getItemViewType and checked in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_HEAD = 1;
    private static final int TYPE_NOMAL = 0;

    public ContractAdapter(Context context, List<ContractListBean.Rows> list) {
        this.context = context;
        this.list = list;
    }

    public View getHeaderView() {
        return headerView;
    }

    /**
     * Shows content as the dialog message. On confirm, it passes v and position to
     * forTheRecordListener if one is set.
     */
    private void showsureDialog(String content, View v, int position) {
        DialogHelper.getConfirmDialog(context, content, (dialog, which) -> {
            if (forTheRecordListener != null) {
                forTheRecordListener.forRecord(v, position);
            }
        });
    }

    /**
     * Always shows the fixed jump prompt. On confirm, it creates a WeChat API handle and sends a
     * launch request for the lease-contract page of the mini program.
     */
    private void showsureDialog2(String content, View v, int position) {
        DialogHelper.getConfirmDialog(context, "即将跳转至“合肥住房”微信小程序，是否继续？", (dialog, which) -> {
            IWXAPI api = WXAPIFactory.createWXAPI(this.context, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "YOUR_MINI_PROGRAM_USERNAME";
            req.path = "houserent/pages/LeaseContract/LeaseContract";
            // 正式版
            req.miniprogramType = 0;
            api.sendReq(req);
        });
    }


    /**
     * Only position 0 is TYPE_HEAD, and only while a header is set.
     */
    @Override
    public int getItemViewType(int position) {
        if (headerView == null) {
            return TYPE_NOMAL;
        }
        if (position == 0) {
            return TYPE_HEAD;
        }
        return TYPE_NOMAL;
    }

    /**
     * Uses the holder's layout position. With a header, layout position 3 gives list index 2.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {

        int position = holder.getLayoutPosition();
        return headerView == null ? position : position - 1;
    }

    /**
     * With a header and 5 contracts this returns 6; a null list counts as 0 rows.
     */
    @Override
    public int getItemCount() {
        int count = (list == null ? 0 : list.size());
        if (headerView != null) {
            count++;
        }
        return count;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The header view goes to a new holder as it is, so it needs layout params already;
        // setHeaderView gives it some.
        if (viewType == TYPE_HEAD && headerView != null) {
            view = headerView;
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.contract_item, parent, false);
        }
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Header rows have no row views to fill.
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }

        // realPosition is the list index for this row, and every field below indexes list with
        // it.
        final int realPosition = headerView == null ? position : position - 1;

        holder.stutes.setText(list.get(realPosition).getStatus());
        holder.amount.setText(NumberUtil.decimalFormat(list.get(realPosition).getContractAmount()));

        holder.contractName.setText("合同编号：" + list.get(realPosition).getContractNo());
        holder.createTime.setText(list.get(realPosition).getAddTime());
        // The tags hold the adapter position, header included; onClick reads them back with
        // Integer.parseInt.
        holder.modify.setTag(position);
        holder.modify.setOnClickListener(this);
        holder.logOut.setTag(position);
        holder.logOut.setOnClickListener(this);

        // Each button is shown or hidden on every bind, because holders are reused across
        // contracts and would otherwise keep the previous row's state.
        if (list.get(realPosition).getCheckTempable()) {
            holder.temporaryVerification.setVisibility(View.VISIBLE);
        } else {
            holder.temporaryVerification.setVisibility(View.GONE);
        }

        if (list.get(realPosition).getLookable()) {
            holder.lookView.setVisibility(View.VISIBLE);
        } else {
            holder.lookView.setVisibility(View.GONE);
        }

        if (list.get(realPosition).getSignable()) {
            holder.modify.setVisibility(View.VISIBLE);
        } else {
            holder.modify.setVisibility(View.GONE);
        }

        if (list.get(realPosition).getThrowRentable()) {
            holder.surrender.setVisibility(View.VISIBLE);
        } else {
            holder.surrender.setVisibility(View.GONE);
        }

        if (list.get(realPosition).getGoOnSignable()) {
            holder.renew.setVisibility(View.VISIBLE);
        } else {
            holder.renew.setVisibility(View.GONE);
        }

        if (list.get(realPosition).getCancleable()) {
            holder.logOut.setVisibility(View.VISIBLE);
        } else {
            holder.logOut.setVisibility(View.GONE);
        }

        // The record state must be non-null, since equals is called on it; only 已备案 shows the
        // record block.
        if (list.get(realPosition).getRecordState().equals("已备案")) {
            holder.rvRecord.setVisibility(View.VISIBLE);
            if (StringUtil.isNotEmpty(list.get(realPosition).getRecordNo())) {
                // Html.fromHtml with <u> underlines the number, which is the tap target that
                // reports flag 3.
                holder.recordNo.setText(Html.fromHtml("<u>" + list.get(realPosition).getRecordNo() + "</u>"));
            } else {
                holder.recordNo.setText("");
            }
        } else {
            holder.rvRecord.setVisibility(View.GONE);
        }

        holder.itemView.setTag(position);
        // The long-click listener is attached only if mOnItemClickListener is set when the row
        // binds, so set it before rows appear. It reports the position bound at that time.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                mOnItemClickListener.onItemLongClick(v, position);
                return true;
            });
        }

        if (list.get(realPosition).getShowSuspendReasonBtn()) {
            holder.tvSuspension.setVisibility(View.VISIBLE);
        } else {
            holder.tvSuspension.setVisibility(View.GONE);
        }


        // These lambdas read holder.getAdapterPosition() at click time, so the position reflects
        // moves and removals made since binding, and it includes the header offset.
        // myHouseModifyListener must be set before any click, since it is called without a null
        // check.
        holder.temporaryVerification.setOnClickListener(view -> {
            myHouseModifyListener.myHouseModify(holder.temporaryVerification, holder.getAdapterPosition(), 0);
        });

        holder.surrender.setOnClickListener(view -> {
            myHouseModifyListener.myHouseModify(holder.surrender, holder.getAdapterPosition(), 1);
        });

        holder.renew.setOnClickListener(view -> {
            myHouseModifyListener.myHouseModify(holder.renew, holder.getAdapterPosition(), 2);
        });

        holder.recordNo.setOnClickListener(view -> {
            myHouseModifyListener.myHouseModify(holder.recordNo, holder.getAdapterPosition(), 3);
        });

        holder.lookView.setOnClickListener(view -> {
            myHouseModifyListener.myHouseModify(holder.lookView, holder.getAdapterPosition(), 4);
        });

        holder.tvSuspension.setOnClickListener(view -> {
            myHouseModifyListener.myHouseModify(holder.tvSuspension, holder.getAdapterPosition(), 5);
        });
    }

    /**
     * Takes an adapter position. Both the list removal and the notification are needed so that
     * RecyclerView's row count keeps matching getItemCount.
     */
    @Override
    public void onItemDismiss(int position) {
        // position is converted to a list index, and the original value is passed to the removal
        // notification.
        list.remove(headerView == null ? position : position - 1);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // With a header, dragging from position 2 to 3 swaps list indices 1 and 2. A swap
        // exchanges the two items, which equals a move only when the positions are adjacent.
        int offset = headerView == null ? 0 : 1;
        Collections.swap(list, fromPosition - offset, toPosition - offset);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onClick(View v) {

        // Only modify and logOut register this listener. Both are TextViews whose tag was set to
        // the bound position in onBindViewHolder.
        int position = Integer.parseInt(((TextView) v).getTag().toString());
        switch (v.getId()) {
            // logOut goes through showsureDialog2, which shows its own fixed prompt.
            case R.id.logOut:
                showsureDialog2("合同注销后就无法恢复，确定注销？", v, position);
                break;
            case R.id.modify:
                // Same mini program launch as in showsureDialog2, built inline.
                DialogHelper.getConfirmDialog(context, "即将跳转至“合肥住房”微信小程序，是否继续？", (dialog, which) -> {
                    IWXAPI api = WXAPIFactory.createWXAPI(this.context, "YOUR_WECHAT_APP_ID");
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_USERNAME";
                    req.path = "houserent/pages/LeaseContract/LeaseContract";
                    // 正式版
                    req.miniprogramType = 0;
                    api.sendReq(req);
                });
                break;
            default:
                break;
        }
    }

    public void setForTheRecordListener(ForTheRecordListener forTheRecordListener) {
        this.forTheRecordListener = forTheRecordListener;
    }

    public void setMyHouseModifyListener(MyHouseModifyListener myHouseModifyListener) {
        this.myHouseModifyListener = myHouseModifyListener;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * view must be non-null. Full-width, wrap-height layout params let the header span the list,
     * and notifyItemInserted(0) shifts the existing rows down by one.
     */
    public void setHeaderView(View view) {
        this.headerView = view;
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        notifyItemInserted(0);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView stutes;
        private TextView amount;
        private TextView contractName;
        private TextView createTime;
        private TextView ForTheRecord;
        private TextView logOut;
        private TextView renew, modify, lookView;
        private TextView temporaryVerification;
        private TextView surrender;
        private TextView recordNo;
        private RelativeLayout rvRecord;
        private TextView tvSuspension;

        public ViewHolder(View itemView) {
            super(itemView);

            // The header holder keeps all fields null; onBindViewHolder returns before using them.
            if (itemView == headerView) {
                return;
            }

            modify = (TextView) itemView.findViewById(R.id.modify);
            lookView = (TextView) itemView.findViewById(R.id.lookView);
            contractName = (TextView) itemView.findViewById(R.id.contractName);
            stutes = (TextView) itemView.findViewById(R.id.stutes);
            amount = (TextView) itemView.findViewById(R.id.amount);
            createTime = (TextView) itemView.findViewById(R.id.createTime);
            ForTheRecord = (TextView) itemView.findViewById(R.id.ForTheRecord);
            logOut = (TextView) itemView.findViewById(R.id.logOut);
            renew = (TextView) itemView.findViewById(R.id.renew);
            temporaryVerification = (TextView) itemView.findViewById(R.id.temporary_verification);
            surrender = (TextView) itemView.findViewById(R.id.Surrender);
            recordNo = (TextView) itemView.findViewById(R.id.record_no);
            rvRecord = (RelativeLayout) itemView.findViewById(R.id.rv_record);
            tvSuspension = (TextView) itemView.findViewById(R.id.tv_suspension);
        }
    }


    /**
     * flag tells which button was pressed: 0 temporary verification, 1 surrender, 2 renew, 3
     * record number, 4 look, 5 suspension. position is an adapter position.
     */
    public interface MyHouseModifyListener {
        void myHouseModify(View view, int position, int flag);
    }

    /**
     * This adapter calls only onItemLongClick, from a row long-press, passing the adapter position
     * bound at that time.
     */
    public interface OnItemClickListener {

        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);

        void appraiseContract(View view, int position);
    }

    /**
     * Called from showsureDialog after the user confirms.
     */
    public interface ForTheRecordListener {
        void forRecord(View view, int position);
    }

}
