/*
 * Binds LockBean items to rows that show the lock's icon background, name, location, battery
 * percentage and a warning label. An optional header view occupies the TYPE_HEAD position.
 * onCreateViewHolder reuses the header view or inflates equipment_item, and the ViewHolder looks
 * up row widgets only for non-header views. onBindViewHolder returns early for the header, so the
 * header holder's null widget fields are never read.
 */
package com.galnelio.assets.hffc.equipment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.hffc.equipment.bean.LockBean;
import com.galnelio.assets.util.NumberUtil;

import java.util.ArrayList;

/**
 * Description：智能设备（门锁）列表：图标底色、名称、位置、电量，告警的门锁另有提示。
 */
public class EquipmentAdapter extends BaseNoCountRecyclerViewAdapter<LockBean> {

    public EquipmentAdapter(Context context) {
        super(context);
        // Starts from an empty list when the base class has none, so binding never reads from a
        // null mList.
        if (mList == null)
            mList = new ArrayList<>();
        setList(mList);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // The header row has no bean behind it, so binding stops after the base class has handled
        // it.
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        // Indexes mList with getRealPosition(holder) rather than the raw position, because the
        // header takes up an adapter slot.
        LockBean bean = mList.get(getRealPosition(holder));
        ViewHolder viewHolder = (ViewHolder) holder;
        // Each bean draws its background colour once, so a lock keeps its colour while the list lives.
        viewHolder.ivLock.setBackgroundResource(bean.getDrawableRes());
        viewHolder.tvName.setText(bean.getDeviceName());
        viewHolder.tvAddress.setText(bean.getDeviceLocation());
        // The formatted power is wrapped in a "电量：" label and a trailing percent sign.
        viewHolder.tvPower.setText("电量：" + NumberUtil.decimalFormatInteger(bean.getDevicePower()) + "%");
        // isWarning is boxed and may be absent; only 1 shows the warning.
        viewHolder.tvWarning.setVisibility(bean.getIsWarning() != null && bean.getIsWarning() == 1 ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header view is reused only when one is set. If TYPE_HEAD arrives without a header,
        // an item layout is inflated, and binding still skips it. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = viewType == TYPE_HEAD && getHeaderView() != null ? getHeaderView() :
                LayoutInflater.from(mContext).inflate(R.layout.equipment_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        ImageView ivLock;
        TextView tvName;
        TextView tvAddress;
        TextView tvPower;
        TextView tvWarning;

        public ViewHolder(View view) {
            super(view);
            // The header has none of the row widgets, so the lookups are skipped and the fields
            // stay null.
            if (view == EquipmentAdapter.this.getHeaderView()) {
                return;
            }
            ivLock = (ImageView) view.findViewById(R.id.iv_lock);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            tvPower = (TextView) view.findViewById(R.id.tv_power);
            tvWarning = (TextView) view.findViewById(R.id.tv_warning);
        }
    }
}
