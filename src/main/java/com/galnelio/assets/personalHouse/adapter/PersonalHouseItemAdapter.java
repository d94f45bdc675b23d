/*
 * Fills one statistics row for each AreaSituationBean. The row has a name column, then area,
 * count, value and average price, all taken from the getter group that page selects. Page and
 * parent page are fixed in the constructor, so showing a different group needs a new adapter. Bean
 * rows are found through getRealPosition, which allows an optional header above them.
 */
package com.galnelio.assets.personalHouse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.personalHouse.bean.AreaSituationBean;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;

import java.util.ArrayList;

/**
 * 预售/备案情况的分区域统计（与 PersonalHouseStockItemAdapter 同一行布局）。page 选用途：1 居住、2 商业、3 办公、
 * 4 其他，其余为合计。parentPage 为上级页面（0 预售、1 备案），仅在区域名缺失时决定是否改用项目名。
 */
public class PersonalHouseItemAdapter extends BaseNoCountRecyclerViewAdapter<AreaSituationBean> {

    /**
     * Chooses which getter group onBindViewHolder reads. It is never changed after construction.
     */
    private int mPage;
    /**
     * Only its comparison with 0 matters, and only when the name column is chosen.
     */
    private int mParentPage;

    public PersonalHouseItemAdapter(Context mContext, int page, int parentPage) {
        super(mContext);
        mList = new ArrayList<>();
        mPage = page;
        mParentPage = parentPage;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        AreaSituationBean bean = mList.get(getRealPosition(viewHolder));
        ViewHolder holder = (ViewHolder) viewHolder;
        // 预售按项目统计时可能只有项目名
        holder.tvArea.setText(mParentPage == 0 && StringUtil.isEmpty(bean.getDistrict()) ? bean.getItemName() : bean.getDistrict());
        String area, value, average;
        int count;
        // Page 0, 5 or any value outside 1 to 4 falls through to the default branch and shows the
        // totals.
        switch (mPage) {
            case 1:
                area = bean.getLiveArea();
                count = bean.getLiveCnt();
                value = bean.getLiveValue();
                average = bean.getLiveAveragePrice();
                break;
            case 2:
                area = bean.getBizArea();
                count = bean.getBizCnt();
                value = bean.getBizValue();
                average = bean.getBizAveragePrice();
                break;
            case 3:
                area = bean.getOfficeArea();
                count = bean.getOfficeCnt();
                value = bean.getOfficeValue();
                average = bean.getOfficeAveragePrice();
                break;
            case 4:
                area = bean.getOtherArea();
                count = bean.getOtherCnt();
                value = bean.getOtherValue();
                average = bean.getOtherAveragePrice();
                break;
            default:
                area = bean.getTotalArea();
                count = bean.getTotalCnt();
                value = bean.getTotalValue();
                average = bean.getTotalAveragePrice();
        }
        // A null area, value or average shows as blank text. The count is an int and is always
        // printed, so a zero count shows as 0.
        holder.tvHouseArea.setText(area == null ? "" : NumberUtil.decimalFormat(area));
        holder.tvHouseNum.setText(String.valueOf(count));
        holder.tvHouseRent.setText(value == null ? "" : NumberUtil.decimalFormat(value));
        holder.tvHouseAverageRent.setText(average == null ? "" : NumberUtil.decimalFormat(average));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Without a header view, a TYPE_HEAD request gets a normal inflated row.
        View view = viewType == TYPE_HEAD && getHeaderView() != null ? getHeaderView()
                : LayoutInflater.from(mContext).inflate(R.layout.personal_house_list_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        TextView tvArea;
        TextView tvHouseNum;
        TextView tvHouseArea;
        TextView tvHouseRent;
        TextView tvHouseAverageRent;

        public ViewHolder(View itemView) {
            super(itemView);
            // A header view has none of these text views, so the lookups are skipped for it.
            if (itemView == getHeaderView()) return;
            tvArea = (TextView) itemView.findViewById(R.id.tv_area);
            tvHouseNum = (TextView) itemView.findViewById(R.id.tv_house_num);
            tvHouseArea = (TextView) itemView.findViewById(R.id.tv_house_area);
            tvHouseRent = (TextView) itemView.findViewById(R.id.tv_house_rent);
            tvHouseAverageRent = (TextView) itemView.findViewById(R.id.tv_house_average_rent);
        }
    }
}
