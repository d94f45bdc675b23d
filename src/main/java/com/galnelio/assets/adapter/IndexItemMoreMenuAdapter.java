/*
 * Shows menu entries in a RecyclerView, each drawn by a CustomTextView that receives the entry's
 * image, text, tag, target class, request code and flag. onCreateViewHolder gives view type 1 the
 * base class's header view when one exists and otherwise inflates a menu row. Both the ViewHolder
 * and onBindViewHolder stop early for the header, so the row view field is only set and used on
 * inflated rows.
 */
package com.galnelio.assets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.bean.IndexItemMenuBean;
import com.galnelio.assets.custom.customLayout.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class IndexItemMoreMenuAdapter extends BaseRecyclerViewAdapter<IndexItemMenuBean> {


    public IndexItemMoreMenuAdapter(Context mContext) {
        super(mContext);
        // The base constructor may leave mList null; it is swapped for an empty list before
        // reaching setList, so later mList.get calls have a real list to index.
        mList = this.mList == null ? new ArrayList<>() : mList;
        setList(mList);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // view type 1 is the header
        if (getItemViewType(position) == 1) {
            return;
        }
        final ViewHolder holder = (ViewHolder) viewHolder;
        // getRealPosition turns the holder into the index used for mList, and all six values
        // passed to init come from that one entry.
        int realPosition = getRealPosition(holder);
        holder.indexMenuView.init(mList.get(realPosition).getImgRes(), mList.get(realPosition).getStrRes(), mList.get(realPosition).getTag(),mList.get(realPosition).getClx(),mList.get(realPosition).getRequestCode(),mList.get(realPosition).getFlag());
        // getDimension returns pixels as a float and the cast drops the fraction; the y35 top
        // padding sits on the view itself, while y15 goes through the view's own setCustomPadding.
        holder.indexMenuView.setPadding(0, (int) mContext.getResources().getDimension(R.dimen.y35), 0, 0);
        holder.indexMenuView.setCustomPadding(0, (int) mContext.getResources().getDimension(R.dimen.y15), 0, 0);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 1&&getHeaderView()!=null) {
            view = getHeaderView();
        } else {
            view=LayoutInflater.from(mContext).inflate(R.layout.index_item_menu, parent, false);
        }
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder{
        CustomTextView indexMenuView;
        public ViewHolder(View itemView) {
            super(itemView);
            // The header view carries no customTextView, so the lookup is skipped and
            // indexMenuView stays null for the header holder.
            if (itemView == getHeaderView()) {
                return;
            }
            indexMenuView = itemView.findViewById(R.id.customTextView);

        }
    }
}
