/*
 * Lists individual rental units, one composed title line and a check-code line per row.
 * onCreateViewHolder returns the header view for view type 1 when one is set, and otherwise
 * inflates apartments_house_recyclerview_item. ViewHolder finds its text views only for non-header
 * views. onBindViewHolder fills them for rows only.
 */
package com.galnelio.assets.rent.apartments.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.rent.apartments.bean.ApartmentsTotalHouseBean;

import java.util.List;

public class ApartmentsHouseRecycleViewAdapter extends BaseRecyclerViewAdapter<ApartmentsTotalHouseBean.ApartmentsHouse> {
    public ApartmentsHouseRecycleViewAdapter(Context context, List<ApartmentsTotalHouseBean.ApartmentsHouse> list) {
        super(context);
        // A null list skips setList, leaving the base class's initial list.
        if (list != null)
            setList(list);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        //head view onBind已经在super中处理
        if (getItemViewType(position) == 1) {
            return;
        }
        getRealPosition(viewHolder);
        final ViewHolder holder = (ViewHolder) viewHolder;
        holder.itemView.setTag(position);
        // The title follows the pattern building-house房间（floor层·orientation·area㎡）-rent元/月. A null
        // house number becomes the placeholder text, and a null floor, orientation or area is
        // dropped along with its separator. For example, "2", "301", "5", "N", "89" and "2500.0"
        // give "2-301房间（5层·N·89㎡）-2500元/月". Rent must be non-null, since endsWith is called on it.
        holder.title.setText(mList.get(position).getBuildNo()+"-"+
                (mList.get(position).getHouseNo()==null?"未填写":mList.get(position).getHouseNo())+"房间（"+
                (mList.get(position).getHouseFloor()==null?"":mList.get(position).getHouseFloor()+"层·")+
                (mList.get(position).getOrientation()==null?"":mList.get(position).getOrientation()+"·")+
                (mList.get(position).getHouseArea()==null?"":mList.get(position).getHouseArea()+"㎡")+"）-"+
                (mList.get(position).getRentMoney().endsWith(".0")?mList.get(position).getRentMoney().replace(".0",""):mList.get(position).getRentMoney())+"元/月");
        // The second line is the fixed label followed by the check code. A null code prints as
        // "null".
        holder.money.setText("房源核验码："+mList.get(position).getCheckCode());
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == 1&&getHeaderView()!=null){
            v = getHeaderView();
        }else{
            v = LayoutInflater.from(mContext)
                    .inflate(R.layout.apartments_house_recyclerview_item, parent, false);
        }
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder {
        private TextView title;
        private TextView money;
        private TextView state;
        public ViewHolder(View v) {
            super(v);
            // Header views skip the lookups, so all three fields stay null for them.
            if (v == getHeaderView()) return;
            state=(TextView)v. findViewById(R.id.state);
            title=(TextView)v. findViewById(R.id.title);
            money =(TextView)v. findViewById(R.id.money);
        }
    }
}
