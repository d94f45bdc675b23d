/*
 * Binds house listing rows from a list of HouseResult.Rows into RecyclerView items, with an
 * optional header view that takes view type 1. The constructor fixes a mode flag, `type`, for the
 * adapter's lifetime, and only mode 1 shows the listing-source label and the third-party text.
 * onCreateViewHolder either reuses the header view or inflates the row layout, and ViewHolder
 * looks up child views only for real rows. onBindViewHolder then fills every row field from one
 * data item, showing or hiding each optional view on every bind.
 */
package com.galnelio.assets.rent.house.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.custom.customLayout.CornersImageView;
import com.galnelio.assets.rent.house.bean.HouseResult;
import com.galnelio.assets.util.NumberUtil;
import com.galnelio.assets.util.apiUtil.StringUtil;
import com.galnelio.assets.util.log.TLog;

import java.util.List;

public class NewHouseRecycleViewAdapter extends BaseRecyclerViewAdapter<HouseResult.Rows> {
    /**
     * Mode flag read on every bind: 1 shows houseSource and tvThirdParty, any other value hides
     * both.
     */
    private int type;

    public NewHouseRecycleViewAdapter(Context mContext, List<HouseResult.Rows> mList, int type) {
        super(mContext);
        // A null list is not passed to setList, so the base class keeps whatever list it already
        // holds.
        if (mList != null) {
            super.setList(mList);
        }
        this.type = type;

    }

    class ViewHolder extends BaseViewHolder {

        private TextView LeaseMode;
        private TextView paymentMode;
        private TextView payforMoney;
        private TextView title;
        private TextView conditions;
        private TextView renovation;
        private CornersImageView showPic;
        private TextView houseSource;
        private TextView tvOrientation;
        private ImageView imageGr;
        private ImageView imageZj;
        private ImageView imageQy;
        private ImageView imageGq;
        //添加审核结果
        private TextView tvCheckResultFlag;
        private TextView tvThirdParty;
        private TextView tvVaildRooms;



        public ViewHolder(View itemView) {
            super(itemView);

            // The header view has none of the row's child views, so its holder leaves every field
            // null; onBindViewHolder returns early for view type 1 before touching them.
            if (itemView == NewHouseRecycleViewAdapter.this.getHeaderView()) {
                return;
            }

            paymentMode = (TextView) itemView.findViewById(R.id.paymentMode);
            renovation = (TextView) itemView.findViewById(R.id.renovation);
            showPic = (CornersImageView) itemView.findViewById(R.id.showPic);
            title = (TextView) itemView.findViewById(R.id.title);
            conditions = (TextView) itemView.findViewById(R.id.conditions);
            payforMoney = (TextView) itemView.findViewById(R.id.payforMoney);
            LeaseMode = (TextView) itemView.findViewById(R.id.LeaseMode);
            tvCheckResultFlag = itemView.findViewById(R.id.tv_check_result_flag);
            tvThirdParty = itemView.findViewById(R.id.tv_third_party);
            tvVaildRooms = itemView.findViewById(R.id.tv_vaild_rooms);

            houseSource = itemView.findViewById(R.id.houseSource);
            tvOrientation = itemView.findViewById(R.id.tv_orientation);
            imageGr = (ImageView) itemView.findViewById(R.id.image_gr);
            imageQy = (ImageView) itemView.findViewById(R.id.image_qy);
            imageZj = (ImageView) itemView.findViewById(R.id.image_zj);
            imageGq = (ImageView) itemView.findViewById(R.id.image_gq);

        }


    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // View type 1 is the header, which has no data fields to fill.
        int TYPE = getItemViewType(position);
        if (TYPE == 1) {
            return;
        }
        // Every data lookup below uses realPosition from getRealPosition, not the raw adapter
        // position.
        int realPosition = getRealPosition(viewHolder);
        final ViewHolder holder = (ViewHolder) viewHolder;
        // The lease mode label appears only for a non-null, non-empty value.
        if (mList.get(realPosition).getLeaseMode() != null && !mList.get(realPosition).getLeaseMode().equals("")) {
            holder.LeaseMode.setVisibility(View.VISIBLE);
            holder.LeaseMode.setText(mList.get(realPosition).getLeaseMode());
        } else {
            holder.LeaseMode.setVisibility(View.GONE);
        }
        if (mList.get(realPosition).getTitle() != null) {
            holder.title.setText(mList.get(realPosition).getTitle());
        }
        // Builds one summary line from the door model, the area formatted by
        // NumberUtil.decimalFormat plus ㎡, and floor/total floors plus 层, with two spaces between
        // the parts.
        holder.conditions.setText(mList.get(realPosition).getDoorModel() + "  " + NumberUtil.decimalFormat(""+ mList.get(realPosition).getLeaseArea()) + "㎡  " + mList.get(realPosition).getHouseFloor() + "/" + mList.get(realPosition).getTotalFloor() + "层");

        TLog.show("type"+type);
        if(type == 1){
            holder.houseSource.setVisibility(View.VISIBLE);
            holder.houseSource.setText(mList.get(realPosition).getReleaseType());

            // The colour comes from the first substring that matches, checked in the order 个人, 中介,
            // 企业. A null release type, or one with none of these, falls through to red_400.
            if(mList.get(realPosition).getReleaseType() != null &&  mList.get(realPosition).getReleaseType().contains("个人")){
                holder.houseSource.setTextColor(ContextCompat.getColor(mContext, R.color.zhongjie));
            }else if(mList.get(realPosition).getReleaseType() != null &&  mList.get(realPosition).getReleaseType().contains("中介")){
                holder.houseSource.setTextColor(ContextCompat.getColor(mContext, R.color.qiye));
            }else if(mList.get(realPosition).getReleaseType() != null &&  mList.get(realPosition).getReleaseType().contains("企业")){
                holder.houseSource.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            }else{
                holder.houseSource.setTextColor(ContextCompat.getColor(mContext, R.color.red_400));
            }
            holder.tvThirdParty.setText(mList.get(realPosition).getSourceHousingText());
            // The third-party text is set first, then hidden when StringUtil.isEmpty reports it
            // empty.
            if(StringUtil.isEmpty(mList.get(realPosition).getSourceHousingText())){
                holder.tvThirdParty.setVisibility(View.GONE);
            }else {
                holder.tvThirdParty.setVisibility(View.VISIBLE);
            }

        }else {
            holder.houseSource.setVisibility(View.GONE);
            holder.tvThirdParty.setVisibility(View.GONE);
        }
        holder.paymentMode.setText(mList.get(realPosition).getRentalMode());
        if(StringUtil.isEmpty(mList.get(realPosition).getRentalMode())){
            holder.paymentMode.setVisibility(View.GONE);
        }else {
            holder.paymentMode.setVisibility(View.VISIBLE);
        }

        // The four badge checks are independent. A release type containing both "1" and "3" shows
        // imageGr and imageQy together, and a null release type hides all four.
        if (mList.get(realPosition).getReleaseType() != null && mList.get(realPosition).getReleaseType().contains("1")) {
            holder.imageGr.setVisibility(View.VISIBLE);
        } else {
            holder.imageGr.setVisibility(View.GONE);
        }
        if (mList.get(realPosition).getReleaseType() != null && mList.get(realPosition).getReleaseType().contains("2")) {
            holder.imageZj.setVisibility(View.VISIBLE);
        } else {
            holder.imageZj.setVisibility(View.GONE);
        }
        if (mList.get(realPosition).getReleaseType() != null && mList.get(realPosition).getReleaseType().contains("3")) {
            holder.imageQy.setVisibility(View.VISIBLE);
        } else {
            holder.imageQy.setVisibility(View.GONE);
        }
        if (mList.get(realPosition).getReleaseType() != null && mList.get(realPosition).getReleaseType().contains("4")) {
            holder.imageGq.setVisibility(View.VISIBLE);
        } else {
            holder.imageGq.setVisibility(View.GONE);
        }
        holder.renovation.setText(mList.get(realPosition).getRenovation());

        if(StringUtil.isEmpty(mList.get(realPosition).getRenovation())){
            holder.renovation.setVisibility(View.GONE);
        }else {
            holder.renovation.setVisibility(View.VISIBLE);
        }

        holder.tvVaildRooms.setText(mList.get(realPosition).getListingNumberText());
        if(StringUtil.isEmpty(mList.get(realPosition).getListingNumberText())){
            holder.tvVaildRooms.setVisibility(View.GONE);
        }else {
            holder.tvVaildRooms.setVisibility(View.VISIBLE);
        }



        // A single lease price takes precedence. Without one, the price comes from min and max
        // rent: equal values show one formatted number, otherwise the two formatted values are
        // joined by "-" (min 1500 and max 2000 give both numbers around a dash). Both min and max
        // must be non-null here, since compareTo is called on them.
        if (StringUtil.isNotEmpty(mList.get(realPosition).getLeaseMoney())) {
            holder.payforMoney.setText(NumberUtil.decimalFormat(""+ mList.get(realPosition).getLeaseMoney(),0));
        } else {
            if (mList.get(realPosition).getMinRentMoney().compareTo(mList.get(realPosition).getMaxRentMoney()) == 0) {
                holder.payforMoney.setText(NumberUtil.decimalFormat(""+ mList.get(realPosition).getMinRentMoney(),0));
            } else {
                holder.payforMoney.setText(NumberUtil.decimalFormat(""+ mList.get(realPosition).getMinRentMoney(),0)  + "-" + NumberUtil.decimalFormat(""+ mList.get(realPosition).getMaxRentMoney(),0));
            }
        }

        // Glide loads the cover image into the rounded image view and shows icon_zwf_default if
        // loading fails.
        Glide.with(mContext).load(mList.get(realPosition).getCoverImage()).
                error(R.mipmap.icon_zwf_default).into(holder.showPic);

        // The row is tagged with its data index, realPosition, rather than the adapter position.
        holder.itemView.setTag(realPosition);
        //楼盘朝向
        if(StringUtil.isNotEmpty(mList.get(realPosition).getOrientation())){
            holder.tvOrientation.setVisibility(View.VISIBLE);
            holder.tvOrientation.setText(mList.get(realPosition).getOrientation());
        }else {
            holder.tvOrientation.setVisibility(View.GONE);
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // A view type of 1 uses the header only when one exists. Otherwise a normal row layout is
        // inflated even for type 1.
        if (viewType == 1 && getHeaderView() != null) {
            view = getHeaderView();
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.house_new_new_listview_item, parent, false);
        }

        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }
}
