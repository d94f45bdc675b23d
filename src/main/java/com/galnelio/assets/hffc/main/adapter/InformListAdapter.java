/*
 * Shows a list of InformBean titles, one text row each, with an optional header row at view type
 * 1. For the header, binding is skipped and the holder does not look up its text view. The list
 * starts empty and is shared with the base adapter through setList.
 */
package com.galnelio.assets.hffc.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.bean.InformBean;

import java.util.ArrayList;
import java.util.List;

public class InformListAdapter extends BaseNoCountRecyclerViewAdapter<InformBean> {

    public InformListAdapter(Context mContext) {
        super(mContext);
        // Uses the inherited list, or an empty one if the base left it null, and registers it with
        // the base adapter.
        mList = this.mList != null ? this.mList : new ArrayList<InformBean>();
        setList(mList);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // View type 1 is the header row, whose holder has a null textView.
        if (getItemViewType(position) == 1) {
            return;
        }
        // The index into mList can differ from the adapter position when a header row is present.
        final int realPosition = getRealPosition(viewHolder);
        final ViewHolder holder = (ViewHolder) viewHolder;
        // Only the title is displayed. The rest of the bean is read elsewhere, for example when an
        // item is clicked.
        holder.textView.setText(mList.get(realPosition).getTitle());
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // When view type 1 has no header view, a normal item is inflated instead.
        if (viewType == 1 && getHeaderView() != null) {
            //head是headview,处理headview
            view = getHeaderView();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.custom_mytextview, parent, false);
        }
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        private TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header view has no textView child, so the lookup is skipped.
            if (itemView == getHeaderView()) {
                return;
            }
            textView = (TextView) itemView.findViewById(R.id.textView);
        }
    }
}
