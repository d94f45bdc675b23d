/*
 * Shows rooms as buttons in a multi-select dialog, with the base class's header view taking view
 * type 1. Each button's text joins the room name, area, monthly rent and rent status, dropping any
 * part that is null. The text colour marks rooms whose status equals the fixed rented text.
 * Binding reads mList at the adapter position and stores that position as the row's tag.
 */
package com.galnelio.assets.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.rent.house.bean.RoomMessage;

import java.util.List;

public class RoomMultiSelectedAdapter extends BaseRecyclerViewAdapter<RoomMessage.Data> {


    public RoomMultiSelectedAdapter(Context context, List<RoomMessage.Data> list) {
        super(context);
        // A null list skips setList, leaving mList as the base constructor set it.
        if (list != null) {
            setList(list);
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // view type 1 is the header
        if (getItemViewType(position) == 1) {
            return;
        }
        final ViewHolder holder = (ViewHolder) viewHolder;
        getRealPosition(holder);
        // Both branches set a colour because a recycled row would otherwise keep the colour from
        // its last binding.
        if (mList.get(position).getRentStatus()!=null&&mList.get(position).getRentStatus().equals("已租")) {
            holder.customBtn.setTextColor(ContextCompat.getColor(mContext,R.color.nv_bg_color));
        }else{
            holder.customBtn.setTextColor(ContextCompat.getColor(mContext,R.color.black));
        }
        // Every part but the status ends in a dash with its unit, e.g. name 101, area 20, rent
        // 1500 and a null status give "101-20㎡-1500元/月-".
        holder.customBtn.setText((mList.get(position).getRoomName()==null?"":(mList.get(position).getRoomName()+"-"))+(mList.get(position).getRoomArea()==null?"":(mList.get(position).getRoomArea()+"㎡-"))+(mList.get(position).getRoomRent()==null?"":(mList.get(position).getRoomRent()+"元/月-"))+(mList.get(position).getRentStatus()==null?"":mList.get(position).getRentStatus()));
        // The tag holds the same position used to read mList above.
        viewHolder.itemView.setTag(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.multi_selected_button_dialog, parent, false);
        }
        return new ViewHolder(view);
    }


    class ViewHolder extends BaseViewHolder {
        private TextView customBtn;
        public ViewHolder(View itemView) {
            super(itemView);
            // The header view has no customBtn, so the lookup is skipped and the field stays null
            // for that holder.
            if (itemView == getHeaderView()) {
                return;
            }
            customBtn = itemView.findViewById(R.id.customBtn);

        }
    }
}
