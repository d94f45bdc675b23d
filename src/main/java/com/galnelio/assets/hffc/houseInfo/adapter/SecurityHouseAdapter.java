/*
 * Shows SecurityHouseBean projects in security_house_item rows under an optional header. Each row
 * loads the project image through Glide, writes the name, location, source and main house type as
 * they are, and formats the unit count, falling back to "未知" when it is empty.
 */
package com.galnelio.assets.hffc.houseInfo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.hffc.houseInfo.bean.SecurityHouseBean;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;

import java.util.ArrayList;

/**
 * 保障房项目列表：项目图片、名称、坐落、房源性质、套数、主力户型。
 */
public class SecurityHouseAdapter extends BaseNoCountRecyclerViewAdapter<SecurityHouseBean> {

    /**
     * Assigns an empty list so that mList exists from construction onward.
     */
    public SecurityHouseAdapter(Context mContext) {
        super(mContext);
        mList = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // The header row is skipped, because it has no bean and no bound image view.
        if (getItemViewType(position) == TYPE_HEAD) {
            return;
        }
        SecurityHouseBean bean = mList.get(getRealPosition(viewHolder));
        ViewHolder holder = (ViewHolder) viewHolder;
        // Glide.with(mContext) scopes the request to that context. icon_zwf_default is shown when
        // the load fails. Loading into a recycled ImageView replaces that view's earlier request.
        Glide.with(mContext).load(bean.getItemImg()).error(R.mipmap.icon_zwf_default).into(holder.ivItemImg);
        // The text fields are set directly, and a null value shows as empty text.
        holder.tvItemName.setText(bean.getItemName());
        holder.tvLocation.setText(bean.getLocation());
        holder.tvHouseSource.setText(bean.getHouseSource());
        // An empty count shows "未知"; otherwise the row shows the formatInteger result plus "套",
        // e.g. a non-empty count string becomes that formatted number with "套" appended.
        holder.tvHouseNum.setText(StringUtil.isEmpty(bean.getItemHouseCNT()) ? "未知" : NumberUtil.formatInteger(bean.getItemHouseCNT()) + "套");
        holder.tvMainHouseType.setText(bean.getMainHouseType());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the header view for TYPE_HEAD when set; otherwise it inflates a project row with
        // attachToRoot false.
        View view = viewType == TYPE_HEAD && getHeaderView() != null ? getHeaderView()
                : LayoutInflater.from(mContext).inflate(R.layout.security_house_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        ImageView ivItemImg;
        TextView tvItemName;
        TextView tvLocation;
        TextView tvHouseSource;
        TextView tvHouseNum;
        TextView tvMainHouseType;

        public ViewHolder(View itemView) {
            super(itemView);
            // For the header, the image and text fields stay null, and binding never reads them.
            if (itemView == getHeaderView()) return;
            ivItemImg = (ImageView) itemView.findViewById(R.id.iv_item_img);
            tvItemName = (TextView) itemView.findViewById(R.id.tv_item_name);
            tvLocation = (TextView) itemView.findViewById(R.id.tv_location);
            tvHouseSource = (TextView) itemView.findViewById(R.id.tv_house_source);
            tvHouseNum = (TextView) itemView.findViewById(R.id.tv_house_num);
            tvMainHouseType = (TextView) itemView.findViewById(R.id.tv_main_house_type);
        }
    }
}
