/*
 * Shows PersonalHouseRentBean items as RecyclerView rows with an optional header row, and fills
 * each data row with the area name and figures taken from the bean. The page number given to the
 * constructor fixes which figures a row shows: page 1 reads the contract values, and any other
 * page reads the plain count, area and monthly per-square values. For view type 1,
 * onCreateViewHolder reuses the header view, ViewHolder skips binding it and onBindViewHolder
 * returns early, so only data rows are filled.
 */
package com.galnelio.assets.personalHouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.personalHouse.bean.PersonalHouseRentBean;
import com.galnelio.assets.util.NumberUtil;

import java.util.ArrayList;

public class PersonalHouseRentItemAdapter extends BaseNoCountRecyclerViewAdapter<PersonalHouseRentBean> {

    /**
     * Picks the figure set in onBindViewHolder; only the value 1 is treated specially, and 0 or
     * any other number takes the non-contract branch.
     */
    private int mPage=0;

    public PersonalHouseRentItemAdapter(Context mContext,int page) {
        super(mContext);
        // Gives the base class a non-null list, so lookups by position in onBindViewHolder start
        // from an empty list rather than null.
        if (mList==null){
            mList=new ArrayList<>();
        }
        mPage=page;
        setList(mList);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        int viewType = getItemViewType(position);
        // view type 1 is the header row, which carries no data
        if (viewType == 1) {
            return;
        }
        // The index into mList comes from the base class, not from position directly.
        final int realPosition = getRealPosition(viewHolder);
        ViewHolder mViewHolder = (ViewHolder) viewHolder;
        mViewHolder.tvArea.setText(mList.get(realPosition).getArea());
        if(mPage!=1){
            mViewHolder.tvHouseArea.setText(NumberUtil.decimalFormat(mList.get(realPosition).getAreaCount()));
            mViewHolder.tvHouseNum.setText(NumberUtil.formatInteger(mList.get(realPosition).getRowCount()+""));
            mViewHolder.tvHouseAverageRent.setText(NumberUtil.decimalFormatInteger(mList.get(realPosition).getMonthSquareMoney()));
        }else {
            // On page 1 the area text is shown as the bean returns it, and the count is made a
            // string by concatenation before formatInteger.
            mViewHolder.tvHouseArea.setText(mList.get(realPosition).getContractAreaCount());
            mViewHolder.tvHouseNum.setText(NumberUtil.formatInteger(mList.get(realPosition).getContractRowCount()+""));
            mViewHolder.tvHouseAverageRent.setText(NumberUtil.decimalFormat(mList.get(realPosition).getContractMonthSquareMoney()));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        } else {
            // attachToRoot is false so that RecyclerView adds the row itself, while the parent
            // still supplies the layout params.
            view = LayoutInflater.from(mContext).inflate(R.layout.personal_house_rent_list_item, parent, false);
        }

        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_house_num)
        TextView tvHouseNum;
        @BindView(R.id.tv_house_area)
        TextView tvHouseArea;
        @BindView(R.id.tv_house_rent)
        TextView tvHouseRent;
        @BindView(R.id.tv_house_average_rent)
        TextView tvHouseAverageRent;


        public ViewHolder(View itemView) {
            super(itemView);
            // The header view is used as given and not bound, so its fields stay null;
            // onBindViewHolder returns before touching them for view type 1.
            if (itemView == getHeaderView()) return;
            ButterKnife.bind(this, itemView);
        }

    }
}
