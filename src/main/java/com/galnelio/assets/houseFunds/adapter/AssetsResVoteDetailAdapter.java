/*
 * Fills a list from the vote detail row layout and reports a fixed count of 2, whatever `mList`
 * holds. The adapter itself is the click listener for each row's `decisionBtn`. `ViewHolder`
 * registers it right after binding, and `onClick` shows a short toast for that button id. Header
 * handling follows the same type-1 rule as the other adapters: the header view is wrapped but left
 * unbound.
 */
package com.galnelio.assets.houseFunds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.houseFunds.bean.QueryAssets_OtherRes;
import com.galnelio.assets.util.log.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AssetsResVoteDetailAdapter extends BaseNoCountRecyclerViewAdapter<QueryAssets_OtherRes.OtherData> implements View.OnClickListener {
    private QueryAssets_OtherRes.OtherData res;

    public AssetsResVoteDetailAdapter(Context mContext) {
        super(mContext);
        // Ensures `mList` is non-null before `setList`, as in the sibling adapters.
        List<QueryAssets_OtherRes.OtherData> list = mList == null ? new ArrayList<>() : mList;
        mList = list;
        setList(mList);
    }

    @Override
    public void onClick(View v) {

        // The cast throws ClassCastException for any non-Button view registered with this
        // listener. It runs before the id switch, so it applies to every click.
        Button btn = (Button) v;
        // Only `decision_btn` is handled; clicks from any other id do nothing.
        switch (v.getId()) {
            case R.id.decision_btn:
                ToastUtils.showShort(mContext, "您已完成表决，请勿重复点击");
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The count ignores `mList`, so RecyclerView always requests exactly positions 0 and 1.
        return 2;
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


    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //添加不同的 layout
        View v;
        // Without a header, type 1 falls through to inflating a normal detail row.
        if (viewType == 1 && getHeaderView() != null) {
            return new ViewHolder(getHeaderView());
        }
        v = LayoutInflater.from(mContext).inflate(R.layout.assets_pro_recyclerview_detail_item, parent, false);
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder {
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
        LinearLayout decideLayout;
        @BindView(R.id.decision_btn)
        Button decisionBtn;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header is not bound, and it never gets the adapter as click listener.
            if (itemView == getHeaderView()) {
                return;
            }
            ButterKnife.bind(this, itemView);
            // Must come after `ButterKnife.bind`, since `decisionBtn` is null until binding
            // assigns it.
            decisionBtn.setOnClickListener(AssetsResVoteDetailAdapter.this);

        }
    }
}
