/*
 * Renders home-menu entries as CustomTextViewIndexNew tiles from the same bean type as
 * IndexItemMenuAdapter, and adds a red dot to one kind of entry. The header flow is the same: type
 * 1 selects the header view, skips the holder lookup and returns from binding. Item rows map their
 * position to a list index with getRealPosition. The tile gets its six bean values and its top
 * padding, and then its dot is shown or hidden on every bind.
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
import com.galnelio.assets.custom.customLayout.CustomTextViewIndexNew;
import com.galnelio.assets.hffc.houseInfo.activity.HouseCheckCodeActivity;

import java.util.ArrayList;
import java.util.List;

public class IndexItemMenuNewAdapter extends BaseRecyclerViewAdapter<IndexItemMenuBean> {


    public IndexItemMenuNewAdapter(Context mContext) {
        super(mContext);
        // Ensures there is a list and then hands that same list to setList.
        super.mList = mList == null ? new ArrayList<IndexItemMenuBean>() : mList;
        setList(mList);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // 1 是头部视图的类型
        if (getItemViewType(position) == 1) return;
        final int realPosition = getRealPosition(viewHolder);
        ViewHolder holder = (ViewHolder) viewHolder;
        // The six bean values are forwarded to init, and the tile then gets a top padding of
        // dimension y45, converted from float pixels by truncation.
        holder.customTextViewIndexNew.init(mList.get(realPosition).getImgRes(), mList.get(realPosition).getStrRes(),
                mList.get(realPosition).getTag(), mList.get(realPosition).getClx(), mList.get(realPosition).getRequestCode(),
                mList.get(realPosition).getFlag());
        //设置Item的位置
        holder.customTextViewIndexNew.setPadding(0, (int) mContext.getResources().getDimension(R.dimen.y45), 0, 0);
        //红点
        if (mList.get(realPosition).getClx()!=null&&mList.get(realPosition).getClx() == HouseCheckCodeActivity.class) {
            // The dot appears only on the entry whose target class is exactly
            // HouseCheckCodeActivity; the null check comes first.
            holder.customTextViewIndexNew.setDot(R.mipmap.hy_dot);
            holder.customTextViewIndexNew.setDotVisibility(View.VISIBLE);
        }
        else {
            // Holders are recycled, so the dot has to be hidden explicitly; otherwise a reused
            // tile could keep a dot from an earlier row.
            holder.customTextViewIndexNew.setDotVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Returns the header when the type is 1 and a header exists; otherwise inflates
        // index_item_menu_new.
        return new ViewHolder(viewType == 1 && getHeaderView() != null ? getHeaderView() :
                LayoutInflater.from(mContext).inflate(R.layout.index_item_menu_new, parent, false));
    }

    class ViewHolder extends BaseViewHolder {
        CustomTextViewIndexNew customTextViewIndexNew;

        public ViewHolder(View itemView) {
            super(itemView);
            // This uses the same R.id.customTextView id as the older menu layout. The header
            // holder skips the lookup.
            if (itemView == getHeaderView()) return;
            customTextViewIndexNew = itemView.findViewById(R.id.customTextView);
        }
    }
}
