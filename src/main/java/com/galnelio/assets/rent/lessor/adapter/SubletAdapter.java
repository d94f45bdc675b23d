/*
 * Binds contract rows into the sublet_recycler_item layout, with an optional header served through
 * the base adapter. onCreateViewHolder chooses between the header and an inflated row, ViewHolder
 * caches the row widgets, and onBindViewHolder writes the location, contract number, lessor name
 * and lease start and end dates. Null fields are replaced with placeholder text, so every shown
 * field is rewritten on each bind even when the record lacks it.
 */
package com.galnelio.assets.rent.lessor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.rent.contract.bean.ContractListBean;

import java.util.List;

public class SubletAdapter extends BaseRecyclerViewAdapter<ContractListBean.Rows> {

    /**
     * A null list is skipped, leaving the base adapter's list as it starts out.
     */
    public SubletAdapter(Context context, List<ContractListBean.Rows> list) {
        super(context);
        if (list != null) {
            setList(list);
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // view type 1 is the header
        if (getItemViewType(position) == 1)
            return;
        int realPosition = getRealPosition(holder);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The tag is the adapter position with any header counted, not the mList index.
        holder.itemView.setTag(position);
        // A missing location shows as an empty string, while a missing contract number, lessor
        // name or date shows the same fixed placeholder. The contract number line always carries
        // its label prefix, even when the placeholder is used.
        viewHolder.houseLocation.setText(mList.get(realPosition).getHouseLocation() == null ? "" : mList.get(realPosition).getHouseLocation());
        viewHolder.contractName.setText("合同编号：" + (mList.get(realPosition).getContractNo() == null ? "未知" : mList.get(realPosition).getContractNo()));
        viewHolder.LessorName.setText((mList.get(realPosition).getLessorName() == null ? "未知" : mList.get(realPosition).getLessorName()));
        viewHolder.stDate.setText((mList.get(realPosition).getLeaseDateStart() == null ? "未知" : mList.get(realPosition).getLeaseDateStart()));
        viewHolder.enDate.setText((mList.get(realPosition).getLeaseDateEnd() == null ? "未知" : mList.get(realPosition).getLeaseDateEnd()));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.sublet_recycler_item, parent, false);
        }
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    class ViewHolder extends BaseViewHolder {

        private TextView stDate;
        private TextView enDate;
        private TextView subletBtn;
        private TextView contractName;
        private TextView stutes;
        private TextView houseLocation;
        private TextView LessorName;


        public ViewHolder(View itemView) {
            super(itemView);
            // The header view lacks these ids, so its fields stay null; binding returns early for
            // view type 1 before reading them.
            if (itemView == getHeaderView())
                return;
            stDate = itemView.findViewById(R.id.stDate);
            enDate = itemView.findViewById(R.id.enDate);
            subletBtn = itemView.findViewById(R.id.subletBtn);
            contractName = itemView.findViewById(R.id.contractName);
            stutes = itemView.findViewById(R.id.stutes);
            houseLocation = itemView.findViewById(R.id.houseLocation);
            LessorName = itemView.findViewById(R.id.LessorName);
        }
    }
}
