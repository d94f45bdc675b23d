/*
 * Shows a list of index menu tools, each filled into a custom text view from an IndexItemMenuBean.
 * Unlike the other adapters, it extends BaseRecyclerViewAdapter. A row for view type 1 is the
 * header, which is never bound and gets no child lookup. Every other row passes all six bean
 * fields to the custom view's init and then applies a fixed top padding.
 */
package com.galnelio.assets.hffc.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.bean.IndexItemMenuBean;
import com.galnelio.assets.custom.customLayout.CustomNewPersonalFragmentTextView;

import java.util.ArrayList;
import java.util.List;

public class NewIndexToolsAdapter extends BaseRecyclerViewAdapter<IndexItemMenuBean> {

    public NewIndexToolsAdapter(Context mContext) {
        super(mContext);
        // Starts from the inherited list, or an empty one if it is null, and gives that same list
        // to the base adapter.
        mList = this.mList != null ? this.mList : new ArrayList<IndexItemMenuBean>();
        setList(mList);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // View type 1 marks the header, whose holder has a null toolView.
        if (getItemViewType(position) == 1) {
            return;
        }
        // The index into mList can differ from the adapter position when a header row is present.
        final int realPosition = getRealPosition(viewHolder);
        final ViewHolder holder = (ViewHolder) viewHolder;
        // The custom view receives the image resource, string resource, tag, target class, request
        // code and flag in this order, which must match its init signature.
        holder.toolView.init(mList.get(realPosition).getImgRes(),
                mList.get(realPosition).getStrRes(),
                mList.get(realPosition).getTag(),
                mList.get(realPosition).getClx(),
                mList.get(realPosition).getRequestCode(),
                mList.get(realPosition).getFlag());
        // getDimension returns pixels as a float, and the cast truncates them. The padding is
        // reapplied on every bind because views are recycled.
        holder.toolView.setCustomPadding(0, (int) mContext.getResources().getDimension(R.dimen.y25), 0, 0);
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // A view type of 1 with no header view set falls through to inflating a normal item.
        if (viewType == 1 && getHeaderView() != null) {
            //head是headview,处理headview
            view = getHeaderView();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.index_tools_item, parent, false);
        }
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        CustomNewPersonalFragmentTextView toolView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header view lacks the customTextView child, so the lookup is skipped.
            if (itemView == getHeaderView()) {
                return;
            }
            toolView = (CustomNewPersonalFragmentTextView) itemView.findViewById(R.id.customTextView);
        }
    }
}
