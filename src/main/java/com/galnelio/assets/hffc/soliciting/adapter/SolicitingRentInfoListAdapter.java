/*
 * Binds each SolicitingRentListBase in mList to a row of text fields. Taps on the row's phone
 * button go to an optional OnCallTelListener along with the row's list index. Header rows reuse
 * the adapter's header view: onCreateViewHolder returns it, the ViewHolder skips its lookups for
 * it, and onBindViewHolder returns before touching holder fields. Missing string values are shown
 * as empty text via text().
 */
package com.galnelio.assets.hffc.soliciting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.hffc.soliciting.bean.SolicitingRentListBase;

import java.util.ArrayList;

/**
 * 求租信息列表：区域、小区、户型、租金范围、租赁方式、装修、发布人与发布时间；电话按钮交给 OnCallTelListener 拨打。
 */
public class SolicitingRentInfoListAdapter extends BaseNoCountRecyclerViewAdapter<SolicitingRentListBase> {

    private OnCallTelListener onCallTelListener;

    public SolicitingRentInfoListAdapter(Context mContext) {
        super(mContext);
        mList = new ArrayList<>();
    }

    public interface OnCallTelListener {
        void onTelClick(View view, int position);
    }

    public void setOnCallTelListener(OnCallTelListener onCallTelListener) {
        this.onCallTelListener = onCallTelListener;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        // realPosition is captured by the click lambda below, so the listener receives the index
        // computed at bind time; rebinding replaces the lambda.
        final int realPosition = getRealPosition(viewHolder);
        SolicitingRentListBase bean = mList.get(realPosition);
        ViewHolder holder = (ViewHolder) viewHolder;
        // 例：求租【蜀山区 某小区 两室一厅】的房源
        holder.tvTitle.setText("求租【" + text(bean.getAreaName()) + text(bean.getItems()) + text(bean.getHouseTypeName()) + "】的房源");
        // For lower 1500 and upper 2000 this shows 1500-2000元/月; these two values do not go
        // through text().
        holder.tvRentRange.setText(bean.getRentalLower() + "-" + bean.getRentalUpper() + "元/月");
        holder.tvMode.setText(text(bean.getModeName()));
        holder.tvDecoration.setText(text(bean.getDecorationName()));
        holder.tvPublisher.setText(text(bean.getPublisherName()));
        holder.tvReleaseTime.setText(text(bean.getPublishTime()));
        holder.tvTel.setOnClickListener(v -> {
            // Taps before setOnCallTelListener is called are ignored.
            if (onCallTelListener != null) {
                onCallTelListener.onTelClick(v, realPosition);
            }
        });
    }

    /**
     * Maps null to an empty string; in the title concatenation a null would otherwise appear as
     * the text null. The title joins area, items and house type with no separator, so "A", "B" and
     * "C" give 求租【ABC】的房源.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = viewType == TYPE_HEAD && getHeaderView() != null ? getHeaderView()
                : LayoutInflater.from(mContext).inflate(R.layout.soliciting_rent_info_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        TextView tvTitle;
        TextView tvRentRange;
        TextView tvMode;
        TextView tvDecoration;
        TextView tvPublisher;
        TextView tvReleaseTime;
        TextView tvTel;

        public ViewHolder(View itemView) {
            super(itemView);
            // For the header view the lookups are skipped and every field stays null.
            // onBindViewHolder relies on this by returning early for header rows.
            if (itemView == getHeaderView()) return;
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvRentRange = (TextView) itemView.findViewById(R.id.tv_rent_range);
            tvMode = (TextView) itemView.findViewById(R.id.tv_mode);
            tvDecoration = (TextView) itemView.findViewById(R.id.tv_decoration);
            tvPublisher = (TextView) itemView.findViewById(R.id.tv_publisher);
            tvReleaseTime = (TextView) itemView.findViewById(R.id.tv_release_time);
            tvTel = (TextView) itemView.findViewById(R.id.tv_tel);
        }
    }
}
