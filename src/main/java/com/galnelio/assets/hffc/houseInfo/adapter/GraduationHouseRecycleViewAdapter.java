/*
 * Binds a list of GraduationLookingBean.DataBean listings into RecyclerView rows, with an optional
 * header view that uses view type 1. onCreateViewHolder either reuses the header view or inflates
 * a listing row. The ViewHolder looks up its child views only for non-header rows.
 * onBindViewHolder fills those views from the list entry at the holder's real position, joining
 * text fields with separators and choosing the picture by audit status.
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
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.custom.customLayout.CornersImageView;
import com.galnelio.assets.hffc.houseInfo.bean.GraduationLookingBean;
import com.galnelio.assets.util.apiUtil.StringUtil;

import java.util.List;

public class GraduationHouseRecycleViewAdapter extends BaseRecyclerViewAdapter<GraduationLookingBean.DataBean> {
    /**
     * A null list is never passed to setList.
     */
    public GraduationHouseRecycleViewAdapter(Context mContext, List<GraduationLookingBean.DataBean> mList) {
        super(mContext);
        if (mList != null) {
            setList(mList);
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // view type 1 is the header
        if (getItemViewType(position) == 1) {
            return;
        }
        // The index into mList comes from getRealPosition on the holder, not from the raw position
        // passed in.
        int realPosition = getRealPosition(viewHolder);
        GraduationHouseRecycleViewAdapter.ViewHolder holder = (GraduationHouseRecycleViewAdapter.ViewHolder) viewHolder;
        // Each empty field becomes an empty string but the separator stays, so lease mode "A" with
        // an empty title gives "A|".
        holder.title.setText((StringUtil.isEmpty(mList.get(realPosition).getLeaseMode()) ? "" : mList.get(realPosition).getLeaseMode()) + "|"
                + (StringUtil.isEmpty(mList.get(realPosition).getTitle()) ? "" : mList.get(realPosition).getTitle()));
        // The m² suffix is added only when an area is present, so area "45" with an empty door
        // model gives a full-width space followed by "45m²".
        holder.conditions.setText((StringUtil.isEmpty(mList.get(realPosition).getDoorModel()) ? "" : mList.get(realPosition).getDoorModel()) + "　" + (StringUtil.isEmpty(mList.get(realPosition).getLeaseArea()) ? "" : (mList.get(realPosition).getLeaseArea() + "m"+'\u00B2')));
        holder.paymentMode.setText((StringUtil.isEmpty(mList.get(realPosition).getRenovation())? "" : mList.get(realPosition).getRenovation()) + "　" + (StringUtil.isEmpty(mList.get(realPosition).getOrientation()) ? "" : mList.get(realPosition).getOrientation()));
        // Rent is shown as it is, or left blank when it is empty.
        holder.payforMoney.setText(!StringUtil.isEmpty(mList.get(realPosition).getLeaseMoney()) ? "" + mList.get(realPosition).getLeaseMoney() : "");

        // Only the 已审核 status loads the listing's image URL, with icon_pic_scz shown if that load
        // fails. Any other status, including null, shows the fixed icon_pic_sh picture instead.
        if ("已审核".equals(mList.get(realPosition).getAuditStatus())) {
            Glide.with(mContext).load(mList.get(realPosition).getImageUrl()).error(R.mipmap.icon_pic_scz).into(holder.showPic);
        } else {
            Glide.with(mContext).load(R.mipmap.icon_pic_sh).into(holder.showPic);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 1 reuses the single header view only when one is set; otherwise a listing row
        // is inflated without attaching it to parent, as RecyclerView requires.
        View view = viewType == 1 && getHeaderView() != null
                ? getHeaderView() : LayoutInflater.from(mContext).inflate(R.layout.graduation_house_listview_item, parent, false);
        return new GraduationHouseRecycleViewAdapter.ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        private TextView paymentMode;
        private ImageView imgRecommend;
        private CornersImageView showPic;
        private TextView title;
        private TextView conditions;
        private TextView payforMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            // The header view has none of the row's child views, so its fields stay null;
            // onBindViewHolder returns for header rows before reading them.
            if (itemView == getHeaderView()) return;

            paymentMode = itemView.findViewById(R.id.paymentMode);
            imgRecommend = itemView.findViewById(R.id.img_recommend);
            showPic = itemView.findViewById(R.id.showPic);
            title = itemView.findViewById(R.id.title);
            conditions = itemView.findViewById(R.id.conditions);
            payforMoney = itemView.findViewById(R.id.payforMoney);
        }
    }
}
