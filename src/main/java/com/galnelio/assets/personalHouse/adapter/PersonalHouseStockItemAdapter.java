/*
 * Shows PersonalHouseStockBean items as RecyclerView rows with an optional header row, and fills
 * each data row with a name and four figures: area, count, total value and average price. The page
 * number passed to the constructor picks which group of bean getters feeds those figures. Pages 1
 * to 4 each use their own prefixed group, and any other page uses the unprefixed totals. For view
 * type 1, onCreateViewHolder hands back the header view, ViewHolder skips binding it and
 * onBindViewHolder returns early, so only data rows are filled.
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
import com.galnelio.assets.personalHouse.bean.PersonalHouseStockBean;
import com.galnelio.assets.util.NumberUtil;

import java.util.ArrayList;

public class PersonalHouseStockItemAdapter extends BaseNoCountRecyclerViewAdapter<PersonalHouseStockBean> {

    /**
     * Selects the getter group in onBindViewHolder; 0, the initial value, and any number outside 1
     * to 4 fall to the default totals.
     */
    private int mPage=0;

    public PersonalHouseStockItemAdapter(Context mContext,int page) {
        super(mContext);
        // Makes sure the base class gets a non-null list, so that the constructor starts the
        // adapter on an empty list rather than null.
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
        mViewHolder.tvArea.setText(mList.get(realPosition).getNAME());
        // For example, page 3 fills the row from the BG_ getters. Every branch sets all four
        // figure TextViews, so a recycled holder keeps no figures from the row it showed before.
        switch (mPage){
            case 1:
                // Area text is shown as the bean returns it, the count is made a string by
                // concatenation before formatInteger, and value and average price go through
                // decimalFormat.
                mViewHolder.tvHouseArea.setText(mList.get(realPosition).getZZ_TOTALAREA());
                mViewHolder.tvHouseNum.setText(NumberUtil.formatInteger(mList.get(realPosition).getZZ_TOTAL()+""));
                mViewHolder.tvHouseRent.setText(NumberUtil.decimalFormat(mList.get(realPosition).getZZ_TOTALVALUE()));
                mViewHolder.tvHouseAverageRent.setText(NumberUtil.decimalFormat(mList.get(realPosition).getZZ_AVGPRICE()));
                break;
            case 2:
                mViewHolder.tvHouseArea.setText(mList.get(realPosition).getSY_TOTALAREA());
                mViewHolder.tvHouseNum.setText(NumberUtil.formatInteger(mList.get(realPosition).getSY_TOTAL()+""));
                mViewHolder.tvHouseRent.setText(NumberUtil.decimalFormat(mList.get(realPosition).getSY_TOTALVALUE()));
                mViewHolder.tvHouseAverageRent.setText(NumberUtil.decimalFormat(mList.get(realPosition).getSY_AVGPRICE()));
                break;
            case 3:
                mViewHolder.tvHouseArea.setText(mList.get(realPosition).getBG_TOTALAREA());
                mViewHolder.tvHouseNum.setText(NumberUtil.formatInteger(mList.get(realPosition).getBG_TOTAL()+""));
                mViewHolder.tvHouseRent.setText(NumberUtil.decimalFormat(mList.get(realPosition).getBG_TOTALVALUE()));
                mViewHolder.tvHouseAverageRent.setText(NumberUtil.decimalFormat(mList.get(realPosition).getBG_AVGPRICE()));
                break;
            case 4:
                mViewHolder.tvHouseArea.setText(mList.get(realPosition).getQT_TOTALAREA());
                mViewHolder.tvHouseNum.setText(NumberUtil.formatInteger(mList.get(realPosition).getQT_TOTAL()+""));
                mViewHolder.tvHouseRent.setText(NumberUtil.decimalFormat(mList.get(realPosition).getQT_TOTALVALUE()));
                mViewHolder.tvHouseAverageRent.setText(NumberUtil.decimalFormat(mList.get(realPosition).getQT_AVGPRICE()));
                break;
            // Also reached for page 0 and for negative page numbers.
            default:
                mViewHolder.tvHouseArea.setText(mList.get(realPosition).getTOTALAREA());
                mViewHolder.tvHouseNum.setText(NumberUtil.formatInteger(mList.get(realPosition).getTOTAL()+""));
                mViewHolder.tvHouseRent.setText(NumberUtil.decimalFormat(mList.get(realPosition).getTOTALVALUE()));
                mViewHolder.tvHouseAverageRent.setText(NumberUtil.decimalFormat(mList.get(realPosition).getAVGPRICE()));
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        } else {
            // attachToRoot is false so that RecyclerView attaches the row itself, while the parent
            // still provides the layout params.
            view = LayoutInflater.from(mContext).inflate(R.layout.personal_house_list_item, parent, false);
        }

        return new ViewHolder(view);
    }

    /**
     * Holds the five TextViews of a data row; for the header view they are never bound and stay
     * null.
     */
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
            // The header view is not bound, so binding cannot fail on a header that lacks these
            // ids, and onBindViewHolder never reads its null fields.
            if (itemView == getHeaderView()) return;
            ButterKnife.bind(this, itemView);
        }

    }
}
