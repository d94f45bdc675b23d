/*
 * Fills the personal center menu: each entry's image, text, tag, target class, request code and
 * flag go to a CustomPersonalFragmentTextView. onCreateViewHolder gives view type 1 the base
 * class's header view when one exists, otherwise it inflates a menu row. The ViewHolder skips its
 * lookup for the header and onBindViewHolder returns early for it, so only inflated rows are
 * bound.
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
import com.galnelio.assets.bean.PersonalCenterItemMenuBean;
import com.galnelio.assets.custom.customLayout.CustomPersonalFragmentTextView;

import java.util.ArrayList;
import java.util.List;

public class PersonalCenterItemMenuAdapter extends BaseRecyclerViewAdapter<PersonalCenterItemMenuBean> {

    public PersonalCenterItemMenuAdapter(Context mContext) {
        super(mContext);
        // A null mList from the base constructor is replaced by an empty list before setList, so
        // the adapter starts with a list to index.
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
        // getRealPosition gives the mList index for this holder; every argument to init is read
        // from that one entry.
        int realPosition = getRealPosition(holder);
        holder.personalMenuView.init(mList.get(realPosition).getImgRes(), mList.get(realPosition).getStrRes(), mList.get(realPosition).getTag(),mList.get(realPosition).getClx(),mList.get(realPosition).getRequestCode(),mList.get(realPosition).getFlag());
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // A header is used only when view type 1 is asked for and a header view is set; otherwise
        // a normal row is inflated.
        if (viewType == 1&&getHeaderView()!=null) {
            view = getHeaderView();
        } else {
            view=LayoutInflater.from(mContext).inflate(R.layout.personal_center_item_menu, parent, false);
        }
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder{
        CustomPersonalFragmentTextView personalMenuView;
        public ViewHolder(View itemView) {
            super(itemView);
            // The header view lacks customPersonalFragmentTextView, so personalMenuView stays null
            // on the header holder.
            if (itemView == getHeaderView()) {
                return;
            }
            personalMenuView = itemView.findViewById(R.id.customPersonalFragmentTextView);

        }
    }
}
