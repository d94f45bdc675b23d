/*
 * Fills each rental record row from NonRewardListBase and shows the status label and action
 * buttons that match the row's IsRecorded and IsCanceled flags. Every button sends its click to
 * one MyHouseModifyListener with the clicked view, the list index and an action code: 1 view, 2
 * edit, 3 delete, 4 cancel and 5 add. The add bar appears only under the last row. View type 1 is
 * a header: it gets no data and skips the item view lookups.
 */
package com.galnelio.assets.hffc.nonreward.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.hffc.nonreward.bean.NonRewardListBase;

import java.util.ArrayList;

public class NonRewardAdapter extends BaseNoCountRecyclerViewAdapter<NonRewardListBase.DataBean.RowsBean> {

    /**
     * Set before any row is clicked, since the click lambdas call it directly.
     */
    private MyHouseModifyListener myHouseModifyListener;

    public NonRewardAdapter(Context mContext) {
        super(mContext);
        // Makes sure the base class has a list before setList, so binding and later additions have
        // somewhere to go.
        mList = mList == null ? new ArrayList<>() : mList;
        setList(mList);
    }

    public interface MyHouseModifyListener {

        /**
         * The type argument carries the action code, 1 to 5, described in the file overview.
         */
        void myHouseModify(View view, int position, int type);
    }

    public void setMyHouseModifyListener(MyHouseModifyListener myHouseModifyListener) {
        this.myHouseModifyListener = myHouseModifyListener;
    }


    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
        // The header row has no ViewHolder fields and no data, so binding stops here.
        if (getItemViewType(position) == 1) {
            return;
        }
        // From here on, position is the index into mList that getRealPosition returns, not the
        // adapter position that was passed in.
        position = getRealPosition(viewHolder);
        final ViewHolder holder = (ViewHolder) viewHolder;
        viewHolder.itemView.setTag(position);

        holder.tvTitle.setText("备案编号:" + mList.get(position).getContractNo());
        holder.tvReleaseTime.setText(mList.get(position).getLeaseDateStart() + "至" + mList.get(position).getLeaseDateEnd());
        holder.tvRentRange.setText(mList.get(position).getRentAmount() + "元");
        holder.tvLessee.setText(mList.get(position).getLesseeName());

        // Recycled holders keep the previous row's visibility, so every state is reset to the
        // default before the flags are applied.
        holder.tvState.setVisibility(View.GONE);
        holder.tvState.setText("");
        holder.tvEdit.setVisibility(View.VISIBLE);
        holder.tvLogout.setVisibility(View.GONE);
        if (mList.get(position).getIsRecorded().equals("是")){
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvState.setText("已备案");
            holder.tvEdit.setVisibility(View.VISIBLE);
            holder.tvLogout.setVisibility(View.VISIBLE);
        }
        // This check runs after the recorded check, so a row that is both recorded and canceled
        // ends with the 已注销 label and no edit or cancel buttons.
        if (mList.get(position).getIsCanceled().equals("是")){
            holder.tvState.setVisibility(View.VISIBLE);
            holder.tvState.setText("已注销");
            holder.tvEdit.setVisibility(View.GONE);
            holder.tvLogout.setVisibility(View.GONE);
        }


        // Only the last row shows the add bar; with 3 rows, index 2 gives 2 + 1 == 3.
        if (position + 1 == mList.size()) {
            //最后一项，显示添加布局
            holder.llAdd.setVisibility(View.VISIBLE);
            int finalPosition = position;
            // Code 5 passes tvLogout as the view, even though the click came from the add bar.
            holder.llAdd.setOnClickListener(view -> myHouseModifyListener.myHouseModify(holder.tvLogout, finalPosition, 5));
        } else {
            //其余项，隐藏添加布局
            holder.llAdd.setVisibility(View.GONE);
        }



        // The lambdas need an effectively final copy; each bind sets them again, so a recycled
        // holder reports its current index.
        int finalPosition = position;
        holder.tvView.setOnClickListener(v -> myHouseModifyListener.myHouseModify(holder.tvView, finalPosition,1));
        holder.tvEdit.setOnClickListener(v -> myHouseModifyListener.myHouseModify(holder.tvEdit, finalPosition,2));
        holder.tvDelete.setOnClickListener(v -> myHouseModifyListener.myHouseModify(holder.tvDelete, finalPosition,3));
        holder.tvLogout.setOnClickListener(v -> myHouseModifyListener.myHouseModify(holder.tvLogout, finalPosition,4));


    }


    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The header view is used only when view type 1 is asked for and a header exists;
        // otherwise a reward_item row is inflated.
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.reward_item, parent, false);
        }
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        private TextView tvTitle;
        private TextView tvReleaseTime;
        private TextView tvLessee;
        private TextView tvRentRange;
        private TextView tvView;
        private TextView tvEdit;
        private TextView tvDelete;
        private TextView tvLogout;
        private TextView tvState;
        private LinearLayout llAdd;

        public ViewHolder(final View itemView) {
            super(itemView);
            // The header holder skips the lookups, so its fields stay null; onBindViewHolder
            // returns before touching them.
            if (itemView == getHeaderView()) {
                return;
            }

            tvTitle = itemView.findViewById(R.id.tv_title);
            tvReleaseTime = itemView.findViewById(R.id.tv_release_time);
            tvLessee = itemView.findViewById(R.id.tv_lessee);
            tvRentRange = itemView.findViewById(R.id.tv_rent_range);
            tvView = itemView.findViewById(R.id.tv_view);
            tvEdit = itemView.findViewById(R.id.tv_edit);
            tvDelete = itemView.findViewById(R.id.tv_delete);
            tvLogout = itemView.findViewById(R.id.tv_logout);
            tvState = itemView.findViewById(R.id.state);
            llAdd = itemView.findViewById(R.id.ll_add);
        }
    }
}
