/*
 * Lists vote projects with name, fund amount, progress and status. Each row shows either
 * agree/disagree controls or a single result button, depending on `getVoteIsFinish`. Tapping the
 * row container expands or collapses a vote section, and the expanded state is kept as a Boolean
 * in the arrow image's tag. Clicks on the three buttons go to an `OnBottomOptionClickListener`
 * installed through `setOnBottomOptionClick`, carrying the row's index into `mList`. With no
 * listener installed, those clicks do nothing.
 */
package com.galnelio.assets.houseFunds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.houseFunds.bean.AssetsResHistoryBean;
import com.galnelio.assets.util.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class AssetsResVoteAdapter extends BaseNoCountRecyclerViewAdapter<AssetsResHistoryBean> {
    /**
     * May be null. Every button handler checks it at click time, so a listener set after binding
     * still receives clicks.
     */
    private OnBottomOptionClickListener onBottomOptionClickListener;

    /**
     * Each callback gets the index into the adapter's list, not the adapter position, plus the
     * view that was clicked.
     */
    public interface OnBottomOptionClickListener {
        void onAgree(int position, View view);

        void onDisAgree(int position, View view);

        void onLookResult(int position, View view);
    }

    public void setOnBottomOptionClick(OnBottomOptionClickListener onBottomOptionClickListener) {
        this.onBottomOptionClickListener = onBottomOptionClickListener;
    }

    public AssetsResVoteAdapter(Context mContext) {
        super(mContext);
        // Guarantees `mList` is a non-null list before `setList` runs.
        List<AssetsResHistoryBean> list = mList == null ? new ArrayList<>() : mList;
        mList = list;
        setList(mList);
    }


    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // 头部视图不绑定数据
        if (getItemViewType(position) == 1) {
            return;
        }


        final int realPosition = getRealPosition(viewHolder);
        final ViewHolder holder = (ViewHolder) viewHolder;
        // All texts of a row come from one entry; the fund amount is formatted with
        // `NumberUtil.decimalFormat`, and the other values are set as received.
        holder.roomNo.setText(mList.get(realPosition).getProjectName());
        holder.assetsMoney.setText(NumberUtil.decimalFormat(mList.get(realPosition).getVoteFund()));
        holder.assetsVote.setText(mList.get(realPosition).getVoteProgress());
        holder.assetsState.setText(mList.get(realPosition).getVoteStatus());

        // A value of exactly 1 shows only `decisionBtn`. Any other value, such as 0, shows only
        // the agree/disagree layout, so exactly one of the two is visible.
        if (mList.get(realPosition).getVoteIsFinish() == 1) {
            holder.decideLayout.setVisibility(View.GONE);
            holder.decisionBtn.setVisibility(View.VISIBLE);
        } else {
            holder.decideLayout.setVisibility(View.VISIBLE);
            holder.decisionBtn.setVisibility(View.GONE);
        }

        // Resets every bound row to collapsed, because recycled holders keep their old visibility
        // and tag. Without this, a row reused from an expanded item would appear expanded for a
        // different item.
        holder.showDetail.setImageResource(R.mipmap.ic_arrow_right);
        holder.showDetail.setTag(false);
        holder.llVote.setVisibility(View.GONE);

        // A tag of true collapses the section; null or false expands it. Example: the first tap
        // after binding sees false, so it shows `icon_down`, sets the tag to true and makes
        // `llVote` visible; a second tap reverses this.
        holder.linearLayout.setOnClickListener(v -> {
            if (holder.showDetail.getTag() != null && (boolean) holder.showDetail.getTag()) {
                holder.showDetail.setImageResource(R.mipmap.ic_arrow_right);
                holder.showDetail.setTag(false);
                holder.llVote.setVisibility(View.GONE);
            } else {
                holder.showDetail.setImageResource(R.mipmap.icon_down);
                holder.showDetail.setTag(true);
                holder.llVote.setVisibility(View.VISIBLE);

            }
        });


        // Handlers are reassigned on every bind and capture `realPosition` as it was at that bind.
        holder.decisionBtn.setOnClickListener(view -> {
            if (onBottomOptionClickListener != null) {
                onBottomOptionClickListener.onLookResult(realPosition, view);
            }
        });

        holder.agreeBtn.setOnClickListener(view -> {
            if (onBottomOptionClickListener != null) {
                onBottomOptionClickListener.onAgree(realPosition, view);
            }
        });
        holder.disagreeBtn.setOnClickListener(view -> {
            if (onBottomOptionClickListener != null) {
                onBottomOptionClickListener.onDisAgree(realPosition, view);
            }
        });


    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //添加不同的 layout
        View v;
        // Wraps the header view for type 1 only when a header exists; otherwise a normal vote row
        // is inflated.
        if (viewType == 1 && getHeaderView() != null) {
            return new ViewHolder(getHeaderView());
        }
        v = LayoutInflater.from(mContext).inflate(R.layout.assets_res_vote_item, parent, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.roomNo)
        TextView roomNo;
        @BindView(R.id.showDetail)
        ImageView showDetail;
        @BindView(R.id.linearLayout)
        LinearLayout linearLayout;
        @BindView(R.id.assets_money)
        TextView assetsMoney;
        @BindView(R.id.assets_Vote)
        TextView assetsVote;
        @BindView(R.id.assets_state)
        TextView assetsState;
        @BindView(R.id.agree_btn)
        Button agreeBtn;
        @BindView(R.id.disagree_btn)
        Button disagreeBtn;
        @BindView(R.id.decide_layout)
        RelativeLayout decideLayout;
        @BindView(R.id.decision_btn)
        TextView decisionBtn;
        @BindView(R.id.ll_vote)
        LinearLayout llVote;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header is not bound, so its fields stay null. `onBindViewHolder` returns before
            // using them for type 1.
            if (itemView == getHeaderView()) {
                return;
            }
            ButterKnife.bind(this, itemView);

        }
    }
}
