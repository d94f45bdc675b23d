/*
 * Renders home-menu entries as CustomTextView tiles. Each tile is configured from its bean's
 * image, text, tag, target class, request code and flag. The header handling matches the other
 * adapters: onCreateViewHolder picks the header for type 1, the holder skips the lookup for it,
 * and binding returns early. For item rows, getRealPosition turns the adapter position into a list
 * index.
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

public class IndexItemMenuAdapter extends BaseRecyclerViewAdapter<IndexItemMenuBean> {


    public IndexItemMenuAdapter(Context mContext) {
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
        // All six bean values are forwarded to the tile's init. After that, the tile gets a top
        // padding of dimension y45, and its image gets an inner top padding of y25. getDimension
        // returns pixels as a float, and the cast truncates them.
        holder.customTextView.init(mList.get(realPosition).getImgRes(), mList.get(realPosition).getStrRes(),
                mList.get(realPosition).getTag(), mList.get(realPosition).getClx(), mList.get(realPosition).getRequestCode(),
                mList.get(realPosition).getFlag());
        //设置Item的位置
        holder.customTextView.setPadding(0, (int) mContext.getResources().getDimension(R.dimen.y45), 0, 0);
        //设置Item图片在Item中的位置
        holder.customTextView.setCustomPadding(0, (int) mContext.getResources().getDimension(R.dimen.y25), 0, 0);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Returns the header when the type is 1 and a header exists; otherwise inflates
        // index_item_menu.
        return new ViewHolder(viewType == 1 && getHeaderView() != null ? getHeaderView() :
                LayoutInflater.from(mContext).inflate(R.layout.index_item_menu, parent, false));
    }

    class ViewHolder extends BaseViewHolder {
        CustomTextView customTextView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header holder leaves customTextView null, and binding never reaches it.
            if (itemView == getHeaderView()) return;
            customTextView = itemView.findViewById(R.id.customTextView);
        }
    }
}
