/*
 * Shows a list of drawable resource ids as full-width, center-cropped images and supports the base
 * adapter's optional header. Each row's layout is forced to match the parent's width and wrap its
 * content's height. The header follows the same rules as in the other adapters: type 1 skips
 * binding, and the header holder skips view injection.
 */
package com.galnelio.assets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ImageViewAdapter extends BaseRecyclerViewAdapter<Integer> {


    /**
     * A single params instance is shared by every row, with width MATCH_PARENT and height
     * WRAP_CONTENT.
     */
    private ViewGroup.LayoutParams wrapParams;

    public ImageViewAdapter(Context mContext) {
        super(mContext);
        wrapParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Guarantees a non-null list for mList.get during binding, even before any items are set.
        mList = mList == null ? new ArrayList<Integer>() : mList;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // 1 是头部视图的类型
        if (getItemViewType(position) == 1) return;
        final int realPosition = getRealPosition(viewHolder);

        ViewHolder holder = (ViewHolder) viewHolder;
        holder.mImageView.setLayoutParams(wrapParams);
        holder.mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Each list element is a drawable resource id.
        holder.mImageView.setImageResource(mList.get(realPosition));
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(viewType == 1 && getHeaderView() != null ? getHeaderView() :
                LayoutInflater.from(mContext).inflate(R.layout.image_view, parent, false));
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.mImageView)
        ImageView mImageView;

        public ViewHolder(View itemView) {
            super(itemView);
            if (itemView == getHeaderView()) return;
            // Fills mImageView through ImageViewAdapter$ViewHolder_ViewBinding. This is skipped
            // for the header, where the required-view lookup would fail.
            ButterKnife.bind(this,itemView);
        }
    }
}
