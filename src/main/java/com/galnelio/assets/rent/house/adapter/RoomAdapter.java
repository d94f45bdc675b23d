/*
 * Shows an editable list of RoommatesDetailBean rooms. Each row has a rent status, a check-code
 * line, a style/size/price summary, and a nested four-column image grid backed by its own
 * ImageAddAdapter. Add and clear events from a row's grid are forwarded, tagged with that row's
 * position, to the two listener interfaces registered on this adapter. removeItem deletes one room
 * and redraws the whole list.
 */
package com.galnelio.assets.rent.house.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;
import com.galnelio.assets.adapter.ImageAddAdapter;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.custom.recyclerview.MyGridLayoutManager;
import com.galnelio.assets.rent.lessor.bean.RoommatesDetailBean;
import com.galnelio.assets.util.apiUtil.StringUtil;

import java.util.List;

public class RoomAdapter extends BaseRecyclerViewAdapter<RoommatesDetailBean> {
    /**
     * Holds only the image adapter created by the most recent bind. Each row's RecyclerView keeps
     * its own instance.
     */
    private ImageAddAdapter adapter;
    /**
     * Both listeners are called without a null check from the grid callbacks, so they must be set
     * before a user taps add or clear in any row.
     */
    public ImageViewAddListener imageViewAddListener;
    public ImageViewClearListener imageViewClearListener;

    public RoomAdapter(Context context, List<RoommatesDetailBean> list) {
        super(context);
        if (list != null) {
            super.setList(list);
        }
    }

    /**
     * Positions outside the list size, and an empty or null list, are ignored.
     * notifyDataSetChanged rebinds every row, which also refreshes the positions captured by the
     * image callbacks.
     */
    public void removeItem(int position){
        if (mList != null && !mList.isEmpty() && mList.size() > position){
            mList.remove(position);
            notifyDataSetChanged();
        }
    }

    public interface ImageViewAddListener {
        void roommatesImgAdd(View v, int position);
    }

    public interface ImageViewClearListener {
        void roommatesImgClear(View v, String imgUrl, int position);
    }

    public void setImageViewAddListener(ImageViewAddListener imageViewAddListener) {
        this.imageViewAddListener = imageViewAddListener;
    }

    public void setImageViewClearListener(ImageViewClearListener imageViewClearListener) {
        this.imageViewClearListener = imageViewClearListener;
    }

    class ViewHolder extends BaseViewHolder {
        private TextView rentStatus;
        private TextView textView;

        private EditText rentSize;
        private TextView tvCheckCode;
        private RecyclerView imgRecyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header view lacks these child views, so its holder keeps null fields and is
            // skipped during binding.
            if (itemView == RoomAdapter.this.getHeaderView()) {
                return;
            }

            rentStatus = (TextView) itemView.findViewById(R.id.rentStatus);
            textView = (TextView) itemView.findViewById(R.id.textView);
            tvCheckCode = (TextView) itemView.findViewById(R.id.tv_check_code);
            rentSize = (EditText) itemView.findViewById(R.id.rentSize);
            imgRecyclerView = (RecyclerView) itemView.findViewById(R.id.imgRecyclerView);

        }

    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        int TYPE = getItemViewType(position);
        if (TYPE == 1) {
            return;
        }
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.itemView.setTag(position);
        if (mList.get(position).getRentStatus() != null && !mList.get(position).getRentStatus().equals("")) {
            holder.rentStatus.setVisibility(View.VISIBLE);
            holder.rentStatus.setText(mList.get(position).getRentStatus());
            // A room whose status equals 已租 gets the nv_bg_color and an empty check-code line. Any
            // other non-empty status is green and shows "房源核验码：" plus the check code when one
            // exists.
            if (mList.get(position).getRentStatus().equals("已租")) {
                holder.rentStatus.setTextColor(ContextCompat.getColor(mContext, R.color.nv_bg_color));
                holder.tvCheckCode.setText("");
            } else {
                holder.rentStatus.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                holder.tvCheckCode.setText(StringUtil.isNotEmpty(mList.get(position).getCheckCode()) ?
                        "房源核验码："+mList.get(position).getCheckCode() : "");
            }
        } else {
            // With no status, the label is hidden but the check code is still shown when present.
            holder.rentStatus.setVisibility(View.GONE);
            holder.tvCheckCode.setText(StringUtil.isNotEmpty(mList.get(position).getCheckCode()) ?
                    "房源核验码："+mList.get(position).getCheckCode() : "");
        }


        // Each part is dropped when null. A style of 主卧, size 15 and room number 1200 give
        // "主卧-15㎡-1200元/月", and a null size gives "主卧-1200元/月".
        holder.textView.setText((mList.get(position).getRoomStyleString() == null ? "":mList.get(position).getRoomStyleString() + "-") +
                (mList.get(position).getRoomSize() == null ? "":mList.get(position).getRoomSize() + "㎡-") +
                (mList.get(position).getRoomNum() != null ? mList.get(position).getRoomNum() + "元/月" : ""));


        // 卧室pic
        adapter = new ImageAddAdapter(mContext, mList.get(position).getUploadImgList());
        // The lambdas capture this bind's position, so a grid event reports the row index the item
        // had when it was last bound.
        adapter.setImageViewAddListener((v) -> {
            imageViewAddListener.roommatesImgAdd(v, position);
        });
        adapter.setImageViewClearListener((v, imgUrl )-> {
            imageViewClearListener.roommatesImgClear(v, imgUrl, position);
        });
        // A new four-column layout manager and image adapter are attached on every bind, replacing
        // the ones the recycled row had before.
        MyGridLayoutManager manager = new MyGridLayoutManager(mContext, 4);
        holder.imgRecyclerView.setLayoutManager(manager);
        holder.imgRecyclerView.setAdapter(adapter);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Type 1 reuses the header only if one is set. Otherwise the room row layout is inflated.
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        }else {
            view = LayoutInflater.from(mContext).inflate(R.layout.custom_my_house_view, parent, false);
        }
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

}
