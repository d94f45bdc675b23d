/*
 * Shows a RecyclerView list of LeaseContract.Data rows, with an optional header row, filling each
 * row's name and card number views. onCreateViewHolder builds rows, onBindViewHolder fills them
 * from mList, and removeItem edits that list and redraws.
 */
package com.galnelio.assets.rent.contract.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.rent.contract.bean.LeaseContract;

import java.util.List;

public class AddPeopleAdapter extends BaseRecyclerViewAdapter<LeaseContract.Data> {

    public AddPeopleAdapter(Context context, List<LeaseContract.Data> itemList) {
        super(context);
        // A null list skips setList, so the base adapter's list stays as it was.
        if (itemList != null) {
            setList(itemList);
        }
    }

    public void removeItem(int position) {
        if (mList != null && !mList.isEmpty() && mList.size() > position) {
            mList.remove(position);
            // A full refresh rebinds every row, so each row's position tag is rewritten after
            // later items shift up.
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        int type = getItemViewType(position);
        // view type 1 is the header
        if (type != 1) {
            // Row data is read at getRealPosition(holder), not at the raw position.
            int realPosition = getRealPosition(holder);
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.name.setText(mList.get(realPosition).getName());
            viewHolder.idCardNum.setText(mList.get(realPosition).getCardNo());
            // The card type rides along as a tag on the number view without being displayed.
            viewHolder.idCardNum.setTag(mList.get(realPosition).getCardType());
            viewHolder.itemView.setTag(realPosition);
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // A type-1 request with no header view falls through to a normal row.
        if (viewType == 1 && getHeaderView() != null) {
            itemView = getHeaderView();
        } else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.rent_people_item, parent, false);
        }

        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseViewHolder {

        private TextView name;
        private TextView idCardNum;

        public ViewHolder(View itemView) {
            super(itemView);
            // Header holders keep null fields, and binding never touches them because it skips
            // type 1.
            if (itemView == getHeaderView()) return;
            name = itemView.findViewById(R.id.name);
            idCardNum = itemView.findViewById(R.id.idCardNum);
        }
    }
}
