/*
 * Shows RentParamsBean.Detail entries as buttons in a multi-select dialog, with the base class's
 * header view taking view type 1. The constructor hands a non-null list to setList. Binding shows
 * only each detail's name and stores the detail's mList index as the row's tag, so the full object
 * can be fetched from the list again.
 */
package com.galnelio.assets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;

import java.util.List;

public class MultiSelectedBaseAdapter extends BaseRecyclerViewAdapter<RentParamsBean.Detail> {


    public MultiSelectedBaseAdapter(Context context, List<RentParamsBean.Detail> list) {
        super(context);
        // A null list skips setList, so mList stays whatever the base constructor left.
        if (list != null) {
            setList(list);
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // view type 1 is the header
        if (getItemViewType(position) == 1) {
            return;
        }
        final ViewHolder holder = (ViewHolder) viewHolder;
        final int realPosition = getRealPosition(holder);
        // Only the name is shown; other fields of the detail stay reachable through the index kept
        // as the tag below.
        holder.customBtn.setText(mList.get(realPosition).getName());
        // The detail's list position is kept on the item view, so code holding the view can read which
        // detail it is.
        viewHolder.itemView.setTag(realPosition);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.multi_selected_button_dialog, parent, false);
        }
        return new ViewHolder(view);
    }


    class ViewHolder extends BaseViewHolder {
        private TextView customBtn;
        public ViewHolder(View itemView) {
            super(itemView);
            // The header view has no customBtn, so customBtn stays null for the header holder;
            // onBindViewHolder returns before using it there.
            if (itemView == getHeaderView()) {
                return;
            }
            customBtn = itemView.findViewById(R.id.customBtn);

        }
    }
}
