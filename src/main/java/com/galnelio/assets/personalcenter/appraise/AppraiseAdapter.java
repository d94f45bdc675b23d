/*
 * Turns the activity's list of evaluation records into rows that show the contract number, the
 * time the record was added and the remark text. onCreateViewHolder returns the adapter's header
 * view for view type 1 and inflates appraise_list_item for every other type. The ViewHolder skips
 * its view lookups for the header, and onBindViewHolder leaves type 1 rows untouched, so together
 * they keep header rows out of the data binding.
 */
package com.galnelio.assets.personalcenter.appraise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;

import java.util.List;

public class AppraiseAdapter extends BaseRecyclerViewAdapter<AppraiseContentsBean.Data> {

    public AppraiseAdapter(Context context, List<AppraiseContentsBean.Data> list) {
        super(context);
        // A null list leaves the base adapter's list unset instead of passing null to setList.
        if (list!=null){
            setList(list);
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        if (getItemViewType(position) == 1) {
            return;
        }
        getRealPosition(viewHolder);
        ViewHolder holder = (ViewHolder) viewHolder;
        viewHolder.itemView.setTag(position);
        holder.itemView.setTag(position);
        holder.contractNo.setText("合同编号："+mList.get(position).getContractNo());
        holder.appraiseDate.setText(mList.get(position).getAddTime());
        // A null remark shows a fixed placeholder, and the text is indented with two full-width
        // spaces.
        String contentStr = mList.get(position).getRemark()==null?"未填写评价内容":mList.get(position).getRemark();
        holder.appraiseContents.setText("　　"+contentStr);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        if (viewType == 1 && getHeaderView() != null) {
            itemView = getHeaderView();
        } else {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.appraise_list_item, parent, false);
        }
        ViewHolder viewHolder = new ViewHolder(itemView);
        return viewHolder;
    }

    class ViewHolder extends BaseViewHolder {
        private TextView appraiseDate,appraiseContents,contractNo,lockView;

        public ViewHolder(View v) {
            super(v);
            // Header holders keep all four TextView fields null.
            if (v == getHeaderView()) {
                return;
            }
            lockView = v.findViewById(R.id.lockView);
            appraiseDate = v.findViewById(R.id.appraiseDate);
            appraiseContents = v.findViewById(R.id.appraiseContents);
            contractNo = v.findViewById(R.id.contractNo);
        }
    }
}
