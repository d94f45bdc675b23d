/*
 * Shows a user's house records in a RecyclerView, optionally headed by one extra header view at
 * adapter position 0. Every list lookup shifts the adapter position down by one while a header is
 * set, and notifications keep the adapter position. onBindViewHolder fills each row from its
 * MyHouseResult.Data entry and shows or hides the action buttons from the entry's flags. Button
 * taps go to MyHouseModifyListener with a fixed note number per button. Row taps and long presses
 * go to OnItemClickListener, and drag moves and swipe dismissals reorder or shrink the shared list
 * through the ItemTouchHelperAdapter callbacks.
 */
package com.galnelio.assets.personalcenter.myhouse;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.custom.swiperefreshlayout.adapter.SimpleItemTouchHelperCallback;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.ToastUtils;

import java.util.Collections;
import java.util.List;

public class MyHouseAdapter extends RecyclerView.Adapter<MyHouseAdapter.ViewHolder> implements SimpleItemTouchHelperCallback.ItemTouchHelperAdapter {
    private Context context;
    /**
     * Held by reference, not copied, so removals and swaps made here also change the caller's
     * list.
     */
    private List<MyHouseResult.Data> list;
    private static final int ISCHECH = 2;
    private ProgressDialog proDialog;
    private static final int ISRELEASE = 3;
    private static final int TYPE_HEAD = 1;
    private static final int TYPE_NOMAL = 0;
    /**
     * When non-null, occupies adapter position 0 and is bound to no list entry.
     */
    private View headerView;
    private MyHouseModifyListener myHouseModifyListener;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Receives the tapped view, the list index captured at bind time, and a note number that tells
     * which button was pressed (1 to 8, assigned in onBindViewHolder).
     */
    public static interface MyHouseModifyListener {
        public void myHouseModify(View view, int position, int note);
    }
    public MyHouseAdapter(Context context, List<MyHouseResult.Data> list) {
        this.context = context;
        this.list = list;
    }
    public View getHeaderView() {
        return headerView;
    }
    @Override
    public int getItemCount() {
        // A null list counts as empty; with five entries and a header the count is 6.
        int count =(list == null ? 0:list.size());
        if(headerView != null){
            count ++;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Without a header every position is a normal row; with one, only position 0 is the
        // header.
        if(headerView == null){
            return TYPE_NOMAL;
        }
        if(position == 0){
            return TYPE_HEAD;
        }
        return TYPE_NOMAL;
    }

    /**
     * Converts the holder's layout position to a list index, e.g. layout position 3 with a header
     * gives index 2.
     */
    public int getRealPosition(RecyclerView.ViewHolder holder) {
        int position = holder.getLayoutPosition();
        return headerView == null ? position : position-1;
    }

    /**
     * The adapter position is used in the removal notice; the list index skips the header slot.
     */
    @Override
    public void onItemDismiss(int position) {
        list.remove(headerView == null ? position : position - 1);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // The offset keeps the header fixed: with a header, a drag from 2 to 4 swaps list indices
        // 1 and 3, and any move that touches position 0 is ignored.
        int offset = headerView == null ? 0 : 1;
        if (fromPosition < offset || toPosition < offset) return;
        Collections.swap(list,fromPosition - offset,toPosition - offset);
        // Uses adapter positions so the animation lines up with the rows on screen.
        notifyItemMoved(fromPosition,toPosition);
    }

    public static interface OnItemClickListener {
        public void onItemClick(View view, int position);

        public void onItemLongClick(View view, int position);
    }

    public void setHeaderView(View headerView){
        this.headerView = headerView;
        // Forces full width and content height so the header spans the list like a normal row.
        this.headerView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,RecyclerView.LayoutParams.WRAP_CONTENT));
        // Announces a new row at the top so the rows below shift down by one.
        notifyItemInserted(0);
    }

    /**
     * The action buttons call this listener without a null check, so it has to be set before any
     * of them can be tapped.
     */
    public void setMyHouseModifyListener(MyHouseModifyListener myHouseModifyListener) {
        this.myHouseModifyListener = myHouseModifyListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener)  {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Header holders have no row fields, so they are left untouched.
        if(getItemViewType(position)== TYPE_HEAD)   return ;
        // Computed once and captured by every click handler below, so taps report the index from
        // the most recent bind of this holder.
        final int realPosition = getRealPosition(holder);
        holder.communication.setText(list.get(realPosition).getItemName());
        holder.createTime.setText(list.get(realPosition).getHouseAccessDate());
        holder.buildFace.setText(list.get(realPosition).getOrientation());
        // The audit status is shown when it is non-empty; otherwise the house flag is shown.
        holder.statue.setText(StringUtil.isNotEmpty(list.get(realPosition).getAuditStatus())?list.get(realPosition).getAuditStatus(): list.get(realPosition).getHouseFlag());
        // Red only when the audit status equals this fixed literal; any other or empty status uses
        // the theme colour.
        holder.statue.setTextColor(ContextCompat.getColor(context, StringUtil.isNotEmpty(list.get(realPosition).getAuditStatus()) && list.get(realPosition).getAuditStatus().equals("审核不通过") ? R.color.red_600: R.color.themeColor));
        // The checks are tried in order and only the first match sets the tip line and the second
        // button. The check-code case wins even when the contact flags are also 1.
        if (list.get(realPosition).getIsShowCheckCode()==1){
            holder.checkCode.setText("核验码：" + list.get(realPosition).getCheckCode() + "");
            holder.copy.setVisibility(View.VISIBLE);
            holder.copy.setText("复制");

            // The toast text depends on whether StringUtil.copy reports success.
            holder.copy.setOnClickListener(view -> ToastUtils.showShort(context,StringUtil.copy(context, list.get(realPosition).getCheckCode())?"复制成功":"复制失败"));
        }else if (list.get(realPosition).getIsShowContactStreetBtn()==1){//联系街道
            holder.checkCode.setText(list.get(realPosition).getTipInfo());
            holder.copy.setVisibility(View.VISIBLE);
            holder.copy.setText("联系街道");
            holder.copy.setOnClickListener(view -> myHouseModifyListener.myHouseModify(view, realPosition, 8));
        }else if (list.get(realPosition).getIsShowContactArtificialBtn()==1){//联系人工
            holder.checkCode.setText("房源核验失败");
            holder.copy.setVisibility(View.VISIBLE);
            holder.copy.setText("请联系人工");
            holder.copy.setOnClickListener(view -> myHouseModifyListener.myHouseModify(view, realPosition, 7));
        } else {
            // With no flag set, the second button is hidden and only the tip text is shown.
            holder.checkCode.setText(list.get(realPosition).getTipInfo());
            holder.copy.setVisibility(View.GONE);
        }

        // 是否可发布
        if (list.get(realPosition).isReleaseable()) {
            holder.release.setVisibility(View.VISIBLE);
        } else {
            holder.release.setVisibility(View.GONE);
        }

        if (list.get(realPosition).isReleaseable()) {
            holder.release.setVisibility(View.VISIBLE);
        } else {
            holder.release.setVisibility(View.GONE);
        }

        // 是否可编辑
        if (list.get(realPosition).isEditable()) {
            holder.modify.setVisibility(View.VISIBLE);
        } else {
            holder.modify.setVisibility(View.GONE);
        }

        // Each action button is shown only when its matching flag is true. Hidden buttons keep the
        // click handlers set below, but cannot be tapped while GONE.
        if(list.get(realPosition).isDeleteable()){
            holder.delete.setVisibility(View.VISIBLE);
        }else{
            holder.delete.setVisibility(View.GONE);
        }

        // 是否可委托
        if (list.get(realPosition).isDelegateable())  {
            holder.commission.setVisibility(View.VISIBLE);
        } else {
            holder.commission.setVisibility(View.GONE);
        }
        // 是否可查看原因
        if (list.get(realPosition).isCheckReasonable()) {
            holder.viewReason.setVisibility(View.VISIBLE);
        } else {
            holder.viewReason.setVisibility(View.GONE);
        }
        // 是否显示完善房源信息按钮
        if (list.get(realPosition).isRoomable())  {
            holder.room.setVisibility(View.VISIBLE);
        } else {
            holder.room.setVisibility(View.GONE);
        }

        // Note numbers per button: delete 3, release 1, room 4, commission 5, modify 2, view
        // reason 6. The contact buttons above send 8 and 7.
        holder.delete.setOnClickListener(view -> myHouseModifyListener.myHouseModify(holder.delete, realPosition, 3));
        // A release tap does nothing unless UserAccountHelper reports a logged-in user.
        holder.release.setOnClickListener(view -> { if (!UserAccountHelper.isLogin()) return; myHouseModifyListener.myHouseModify(holder.release, realPosition, 1);});
        holder.room.setOnClickListener(view -> myHouseModifyListener.myHouseModify(holder.room, realPosition, 4));
        holder.commission.setOnClickListener(view -> myHouseModifyListener.myHouseModify(holder.commission, realPosition, 5));
        holder.modify.setOnClickListener(view -> myHouseModifyListener.myHouseModify(holder.modify, realPosition, 2));
        holder.viewReason.setOnClickListener(view -> myHouseModifyListener.myHouseModify(holder.viewReason, realPosition, 6));

        // Tags the row with its list index, not its adapter position.
        holder.itemView.setTag(realPosition);
        // Row click and long-click handlers are set only when a listener is present. The
        // long-click handler returns true, which consumes the event.
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(view -> mOnItemClickListener.onItemClick(view, realPosition));
            holder.itemView.setOnLongClickListener(view -> {
                mOnItemClickListener.onItemLongClick(view, realPosition);
                return true;
            });
        }
        // Any non-null company name shows the row; null hides it.
        if (list.get(realPosition).getDelegateCompanyName()!=null){
            holder.rlEntrustedCompany.setVisibility(View.VISIBLE);
            holder.tvEntrustedCompany.setText(list.get(realPosition).getDelegateCompanyName());
        } else {
            holder.rlEntrustedCompany.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =null;
        // The header view itself becomes the holder's root view, so one view instance serves as
        // the header.
        if(viewType == TYPE_HEAD && headerView != null){
            view = headerView;
        }else{
            // Inflated against the parent without attaching, so the RecyclerView adds it to the
            // layout itself.
            view = LayoutInflater.from(context).inflate(R.layout.myhouse_item, parent, false);
        }
        return new ViewHolder(view);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView copy, viewReason, modify,release, delete, createTime, buildFace, communication, statue,checkCode, tvLook;
        private TextView commission,room;
        private RelativeLayout rlEntrustedCompany;
        private TextView tvEntrustedCompany;
        public ViewHolder(View itemView) {
            super(itemView);
            // Header holders keep every field null; this is safe only because onBindViewHolder
            // returns before it reads any field of a header holder.
            if(itemView == headerView)return;
            copy = (TextView) itemView.findViewById(R.id.copy);
            modify = (TextView) itemView.findViewById(R.id.modify);
            release = (TextView) itemView.findViewById(R.id.release);
            delete = (TextView) itemView.findViewById(R.id.delete);
            createTime = (TextView) itemView.findViewById(R.id.createTime);
            buildFace = (TextView) itemView.findViewById(R.id.buildFace);
            communication = (TextView) itemView.findViewById(R.id.communication);
            tvLook = (TextView) itemView.findViewById(R.id.tv_look);
            statue = (TextView) itemView.findViewById(R.id.statue);
            checkCode = (TextView) itemView.findViewById(R.id.checkCode);
            room = (TextView) itemView.findViewById(R.id.room);
            commission = (TextView) itemView.findViewById(R.id.commission);
            rlEntrustedCompany =(RelativeLayout) itemView.findViewById(R.id.rl_entrusted_company);
            tvEntrustedCompany = (TextView) itemView.findViewById(R.id.tv_entrusted_company);
            viewReason = (TextView) itemView.findViewById(R.id.view_reason);

        }
    }
}
