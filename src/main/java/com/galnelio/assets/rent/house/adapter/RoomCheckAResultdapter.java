/*
 * Lists room check results, one row per DataBean, with an optional header view from the base
 * adapter at view type 1. Each row shows the room name, area and a valid or invalid flag, then the
 * check code. A copy button puts the code on the clipboard and shows a toast saying whether the
 * copy worked.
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
import com.galnelio.assets.rent.lessor.bean.RoomCheckReustDetailBean;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.ToastUtils;

import java.util.List;

public class RoomCheckAResultdapter extends BaseRecyclerViewAdapter<RoomCheckReustDetailBean.DataBeanX.DataBean> {

    public RoomCheckAResultdapter(Context context, List<RoomCheckReustDetailBean.DataBeanX.DataBean> list) {
        super(context);
        if (list != null) {
            setList(list);
        }
    }

    /**
     * Does nothing for a null or empty list or a position at or past the end. It redraws the whole
     * list with notifyDataSetChanged.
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
        // View type 1 is the header row, which gets no data here.
        if (getItemViewType(position) == 1) {
            //去做头部的相关处理，如果有的话。
            return;
        }

        getRealPosition(viewHolder);
        ViewHolder holder = (ViewHolder) viewHolder;
        viewHolder.itemView.setTag(position);
        holder.roomName.setText("房间：" + mList.get(position).getRoomName() + "　" + mList.get(position).getRoomArea() + "㎡　" + (mList.get(position).getIsRoomAvailable() == 0 ? "无效" : "有效"));
        holder.roomSize.setText("核验码：" + mList.get(position).getCheckCode());
        // The boolean returned by StringUtil.copy picks the success or failure toast.
        holder.copy.setOnClickListener(view -> ToastUtils.showShort(mContext, StringUtil.copy(mContext, mList.get(position).getCheckCode()) ? "复制成功" : "复制失败"));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // The header view is used only for view type 1 when one is set; every other row inflates
        // its own layout.
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.room_check_result_item, parent, false);
        }
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        private TextView roomName, roomSize, copy;


        public ViewHolder(View itemView) {
            super(itemView);
            // The header view has none of the row widgets, so the lookups are skipped and the
            // fields stay null.
            if (itemView == getHeaderView()) {
                return;
            }
            roomName = itemView.findViewById(R.id.room_name);
            roomSize = itemView.findViewById(R.id.room_size);
            copy = itemView.findViewById(R.id.copy);
        }
    }


}
