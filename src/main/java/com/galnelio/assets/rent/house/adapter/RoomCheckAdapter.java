/*
 * Lists the rooms of a room check, one row per LeaseSubHouseSetsBean, each with its name, its area
 * and a delete button. Pressing delete opens a confirm dialog. Confirming removes the row from the
 * shared mList and redraws the list. An optional header view from the base adapter takes view type
 * 1 and is left unbound.
 */
package com.galnelio.assets.rent.house.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.rent.lessor.bean.RoomCheckDetailBean;
import com.galnelio.assets.util.dialog.DialogHelper;

import java.util.List;

public class RoomCheckAdapter extends BaseRecyclerViewAdapter<RoomCheckDetailBean.LeaseSubHouseSetsBean> {

    public RoomCheckAdapter(Context context, List<RoomCheckDetailBean.LeaseSubHouseSetsBean> list) {
        super(context);
        if (list != null) {
            setList(list);
        }
    }

    /**
     * Does nothing for a null or empty list or a position at or past the end. Other rows shift
     * down by one, and the whole list is redrawn.
     */
    public void removeItem(int position) {
        if (mList != null && !mList.isEmpty() && mList.size() > position) {
            mList.remove(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        if (getItemViewType(position) == 1) {
            //去做头部的相关处理，如果有的话。
            return;
        }

        getRealPosition(viewHolder);
        ViewHolder holder = (ViewHolder) viewHolder;
        viewHolder.itemView.setTag(position);
        holder.roomName.setText(mList.get(position).getRoomName());
        // Area gets a ㎡ suffix, so 20 shows as 20㎡.
        holder.roomSize.setText(mList.get(position).getRoomArea() + "㎡");
        holder.delete.setOnClickListener(view -> {
            // The row leaves the in-memory list only after the user confirms, because the dialog's
            // button is what calls removeItem.
            DialogHelper.getConfirmDialog(mContext, "确定删除该房间吗？", (dialog, which) -> removeItem(position));
        });
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // The header view is used only for view type 1 when one is set; all other rows inflate
        // custom_room_check.
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.custom_room_check, parent, false);
        }
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        private TextView roomName, roomSize, delete;


        public ViewHolder(View itemView) {
            super(itemView);
            // The header view has no row widgets, so the lookups are skipped.
            if (itemView == getHeaderView()) {
                return;
            }
            roomName = itemView.findViewById(R.id.room_name);
            roomSize = itemView.findViewById(R.id.room_size);
            delete = itemView.findViewById(R.id.delete);
        }
    }


}
