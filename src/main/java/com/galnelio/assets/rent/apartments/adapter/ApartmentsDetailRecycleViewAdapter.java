/*
 * Lists house types, each row showing a type name above a four-column grid of that type's units.
 * All units arrive as one flat childList at construction. For each row, onBindViewHolder filters
 * that list by house type ID and gives the subset to a new
 * ApartmentsDetailCustomRecycleViewAdapter. As a result, each nested grid is rebuilt on every
 * bind, and header positions are left to the base class.
 */
package com.galnelio.assets.rent.apartments.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.custom.recyclerview.MyGridLayoutManager;
import com.galnelio.assets.rent.apartments.bean.ApartmentsDetailBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ApartmentsDetailRecycleViewAdapter extends BaseRecyclerViewAdapter<ApartmentsDetailBean.ApartmentHouseTypeDtos> {
    /**
     * Holds only the child adapter created by the most recent bind. Each bind replaces it.
     */
    private ApartmentsDetailCustomRecycleViewAdapter apartmentsDetailCustomRecycleViewAdapter;
    /**
     * Units of every type, kept as passed. It must be non-null once any row is bound, because the
     * filter loop iterates it.
     */
    private List<ApartmentsDetailBean.ApartmentHouseDtos> childList;

    public ApartmentsDetailRecycleViewAdapter(Context context, List<ApartmentsDetailBean.ApartmentHouseTypeDtos> titleList,List<ApartmentsDetailBean.ApartmentHouseDtos> childList) {
        super(context);
        if (titleList != null)
            setList(titleList);
        this.childList=childList;
    }

    /**
     * The annotation marks a KitKat minimum, which matches the Objects.equals call used below.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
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
        holder.title.setText(mList.get(position).getHouseTypeName());
        // Each bind sets a fresh four-column layout manager, replacing the one the recycled
        // holder's grid had.
        MyGridLayoutManager manager = new MyGridLayoutManager(mContext, 4);
        holder. recyclerView.setLayoutManager(manager);
        List<ApartmentsDetailBean.ApartmentHouseDtos> myChildList=new ArrayList<>();
        // Objects.equals matches two null IDs as well as equal non-null ones. Units with a null
        // type ID therefore land under a type whose ID is also null.
        for (ApartmentsDetailBean.ApartmentHouseDtos child:childList){
            if (Objects.equals(child.getHouseTypeId(), mList.get(position).getHouseTypeId())){
                myChildList.add(child);
            }
        }
        // A new child adapter is built from the filtered units. When nothing matches, the row
        // shows an empty grid.
        apartmentsDetailCustomRecycleViewAdapter=new ApartmentsDetailCustomRecycleViewAdapter(mContext,myChildList);
        holder. recyclerView.setAdapter(apartmentsDetailCustomRecycleViewAdapter);
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        if (viewType == 1&&getHeaderView()!=null){
            v = getHeaderView();
        }else{
            v = LayoutInflater.from(mContext)
                    .inflate(R.layout.apartmentsdetail_recycleview_item, parent, false);
        }
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseViewHolder {
        private TextView title;
        private RecyclerView recyclerView;
        public ViewHolder(View v) {
            super(v);
            // Header views skip the lookups, leaving title and recyclerView null.
            if (v == getHeaderView()) return;
            title = (TextView)v. findViewById(R.id.title);
            recyclerView =(RecyclerView)v. findViewById(R.id.recyclerView);
        }
    }
}
