/*
 * Binds a list of ImagePathBean into image cells and appends one extra cell that asks the caller
 * to add an image. getItemCount reports one more than the list size, and onBindViewHolder uses the
 * position to decide which kind of cell it is binding. Taps go out through the two listener
 * interfaces, either of which may be unset. mSelectPath is only stored and returned here.
 */
package com.galnelio.assets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.rent.house.bean.ImagePathBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片上传网格：mList 中每张图一格（右上角删除键回调 imgClear），最后固定一格“添加”（回调 imgAdd）。
 * mSelectPath 记录相册选中的本地路径，供调用方回传给图片选择器。
 */
public class ImageAddAdapter extends BaseRecyclerViewAdapter<ImagePathBean> {

    /**
     * Returned and replaced by reference; the adapter itself never reads or changes its contents.
     */
    private ArrayList<String> mSelectPath = new ArrayList<>();
    private ImageViewAddListener imageViewAddListener;
    private ImageViewClearListener imageViewClearListener;

    public ImageAddAdapter(Context context, List<ImagePathBean> list) {
        super(context);
        setList(list);
    }

    public interface ImageViewAddListener {
        void imgAdd(View view);
    }

    public interface ImageViewClearListener {
        void imgClear(View view, String url);
    }

    public void setImageViewAddListener(ImageViewAddListener imageViewAddListener) {
        this.imageViewAddListener = imageViewAddListener;
    }

    public void setImageViewClearListener(ImageViewClearListener imageViewClearListener) {
        this.imageViewClearListener = imageViewClearListener;
    }

    public ArrayList<String> getmSelectPath() {
        return mSelectPath;
    }

    public void setmSelectPath(ArrayList<String> mSelectPath) {
        this.mSelectPath = mSelectPath;
    }

    /**
     * 图片数加一格“添加”。
     */
    @Override
    public int getItemCount() {
        // Example: three images give four items, where positions 0 to 2 show images and 3 is the
        // add cell; a null list gives a single add cell.
        return (mList == null ? 0 : mList.size()) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type for both kinds of cell; onBindViewHolder tells them apart by position
        // alone.
        return TYPE_NOMAL;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        int size = mList == null ? 0 : mList.size();
        // The position equal to the list size is the add cell.
        if (position >= size) {
            // 最后一格：添加图片
            holder.ivClear.setVisibility(View.GONE);
            holder.tvClear.setVisibility(View.GONE);
            holder.tvAdd.setVisibility(View.VISIBLE);
            // A recycled holder may still have an image load pending; clearing it stops that load
            // from replacing the add icon.
            Glide.clear(holder.ivImage);
            holder.ivImage.setImageResource(R.mipmap.icon_image_add);
            holder.ivImage.setOnClickListener(v -> {
                if (imageViewAddListener != null) {
                    imageViewAddListener.imgAdd(v);
                }
            });
            return;
        }
        final ImagePathBean bean = mList.get(position);
        holder.ivClear.setVisibility(View.VISIBLE);
        holder.tvClear.setVisibility(View.VISIBLE);
        holder.tvAdd.setVisibility(View.GONE);
        // Removes the add listener that a recycled holder may still carry from when it was the add
        // cell.
        holder.ivImage.setOnClickListener(null);
        // getImageUrl is preferred, getImageUri is used only when the URL is null, and a bean with
        // neither shows the default picture.
        if (bean != null && bean.getImageUrl() != null) {
            Glide.with(mContext).load(bean.getImageUrl()).error(R.mipmap.icon_banner_default).into(holder.ivImage);
        } else if (bean != null && bean.getImageUri() != null) {
            Glide.with(mContext).load(bean.getImageUri()).error(R.mipmap.icon_banner_default).into(holder.ivImage);
        } else {
            holder.ivImage.setImageResource(R.mipmap.icon_banner_default);
        }
        // The bean is captured at bind time, so the callback refers to the item this cell showed.
        // It passes getImageUrl, else the Uri as a string, else null.
        holder.ivClear.setOnClickListener(v -> {
            if (imageViewClearListener != null) {
                imageViewClearListener.imgClear(v, bean == null ? null
                        : bean.getImageUrl() != null ? bean.getImageUrl()
                        : bean.getImageUri() == null ? null : String.valueOf(bean.getImageUri()));
            }
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.image_add_item, parent, false));
    }

    class ViewHolder extends BaseViewHolder {
        ImageView ivImage;
        ImageView ivClear;
        TextView tvAdd;
        TextView tvClear;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = (ImageView) itemView.findViewById(R.id.iv_image);
            ivClear = (ImageView) itemView.findViewById(R.id.iv_clear);
            tvAdd = (TextView) itemView.findViewById(R.id.tv_add);
            tvClear = (TextView) itemView.findViewById(R.id.tv_clear);
        }
    }
}
