/*
 * Binds DealQueryResultBean items into deal_query_item rows, with an optional header view above
 * them. onCreateViewHolder chooses either the header view or a freshly inflated row. The
 * ViewHolder looks up the row's five TextViews. onBindViewHolder then fills them from the bean
 * found at the holder's list index.
 */
package com.galnelio.assets.hffc.houseInfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.hffc.houseInfo.bean.DealQueryResultBean;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;

import java.util.ArrayList;

/**
 * 交易查询列表：合同号、坐落、出卖人、建筑面积、成交总价。
 */
public class DealQueryAdapter extends BaseNoCountRecyclerViewAdapter<DealQueryResultBean> {

    /**
     * Assigns an empty list, so mList is non-null from construction onward.
     */
    public DealQueryAdapter(Context mContext) {
        super(mContext);
        mList = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // The header row has no bean, and returning here keeps it from indexing into mList.
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        // Indexes mList through getRealPosition(viewHolder) rather than the raw position argument.
        DealQueryResultBean bean = mList.get(getRealPosition(viewHolder));
        ViewHolder holder = (ViewHolder) viewHolder;
        // A null contract number leaves only the label, so the row reads "合同编号：" with nothing
        // after it.
        holder.tvContractNo.setText("合同编号：" + (bean.getContractNo() == null ? "" : bean.getContractNo()));
        // Location and seller are passed in unchanged, and a null value makes the TextView show
        // empty text.
        holder.tvLocation.setText(bean.getLocaltion());
        holder.tvSeller.setText(bean.getSeller());
        // 字段均为字符串，空值显示“未知”，否则保留两位小数，如 "89.5" 显示 "89.50㎡"
        holder.tvBuildArea.setText(StringUtil.isEmpty(bean.getBuildArea()) ? "未知" : NumberUtil.decimalFormat(bean.getBuildArea()) + "㎡");
        // Total price follows the same rule as area: an empty value shows "未知"; any other value
        // shows the decimalFormat result followed by "元".
        holder.tvTotalValue.setText(StringUtil.isEmpty(bean.getTotalValue()) ? "未知" : NumberUtil.decimalFormat(bean.getTotalValue()) + "元");
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the header view only when the type is TYPE_HEAD and a header is set. Otherwise it
        // inflates a row with attachToRoot false, because RecyclerView attaches the view itself.
        View view = viewType == TYPE_HEAD && getHeaderView() != null ? getHeaderView()
                : LayoutInflater.from(mContext).inflate(R.layout.deal_query_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        TextView tvContractNo;
        TextView tvLocation;
        TextView tvSeller;
        TextView tvBuildArea;
        TextView tvTotalValue;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header holder leaves every TextView field null. This works only because
            // onBindViewHolder returns for TYPE_HEAD before it touches any field.
            if (itemView == getHeaderView()) return;
            tvContractNo = (TextView) itemView.findViewById(R.id.tv_contract_no);
            tvLocation = (TextView) itemView.findViewById(R.id.tv_location);
            tvSeller = (TextView) itemView.findViewById(R.id.tv_seller);
            tvBuildArea = (TextView) itemView.findViewById(R.id.tv_build_area);
            tvTotalValue = (TextView) itemView.findViewById(R.id.tv_total_value);
        }
    }
}
