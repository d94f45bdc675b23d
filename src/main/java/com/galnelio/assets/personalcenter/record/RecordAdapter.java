package com.galnelio.assets.personalcenter.record;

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
import com.galnelio.assets.rent.house.bean.HouseResult;

import java.util.List;

/**
 * Binds stored browsing records into listview_item rows. View type 1 is reserved for the header.
 */
public class RecordAdapter extends BaseRecyclerViewAdapter<HouseResult.Rows> {


    private RecordSQLiteDataHelper sqLiteDataHelper;
    private RecordDataBaseOperate dataBaseOperate;

    public RecordAdapter(Context context, List<HouseResult.Rows> list) {
        super(context);
        if (list != null) {
            setList(list);
        }
        sqLiteDataHelper = RecordSQLiteDataHelper.getInstance(context);
        dataBaseOperate = new RecordDataBaseOperate(sqLiteDataHelper.getWritableDatabase());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // Type 1 uses the header view only when one is set. Otherwise a normal row is inflated.
        if (viewType == 1 && getHeaderView() != null)
            view = getHeaderView();
        else
            view = LayoutInflater.from(mContext).inflate(R.layout.listview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // The header row has no record data to bind.
        if (getItemViewType(position) == 1) {
            return;
        }
        getRealPosition(viewHolder);
        ViewHolder holder = (ViewHolder) viewHolder;
        // The tag holds the adapter position for this bind.
        holder.itemView.setTag(position);

        // LeaseMode is hidden when it is null or an empty string.
        if (!(mList.get(position).getLeaseMode() == null) && !mList.get(position).getLeaseMode().equals("")) {
            holder.LeaseMode.setText(mList.get(position).getLeaseMode());
        }else {
            holder.LeaseMode.setVisibility(View.GONE);
        }

        if (!(mList.get(position).getTitle() == null)) {
            holder.title.setText(mList.get(position).getTitle());

        }

        // This is plain string concatenation. Any null part is rendered as the text "null", and
        // HouseArea is followed by the ㎡ unit.
        holder.conditions.setText(mList.get(position).getDoorModel() + mList.get(position).getHouseArea() + "㎡" + mList.get(position).getPaymentMode());
        holder.houseSource.setText(mList.get(position).getReleaseType());
        holder.renovation.setText(mList.get(position).getRenovation());

        Glide.with(mContext)
                .load(mList.get(position).getCoverImage())
                .error(R.mipmap.icon_zwf_default)
                .into(holder.showPic);

        //设置字体颜色
        if (mList.get(position).getReleaseType().contains("中介")) {
            holder.houseSource.setTextColor(ContextCompat.getColor(mContext, R.color.zhongjie));
        } else if (mList.get(position).getReleaseType().contains("企业")) {
            holder.houseSource.setTextColor(ContextCompat.getColor(mContext, R.color.qiye));
        } else {
            holder.houseSource.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
        }

        //设置金额数据
        holder.payforMoney.setText(mList.get(position).getLeaseMoney().replace(".0", "") + "元/月");


    }

    /**
     * Holds the row views. For the header view, construction stops early and every field stays
     * null.
     */
    class ViewHolder extends BaseViewHolder {
        public TextView title;
        public ImageView showPic;
        public TextView conditions;
        public TextView payforMoney;
        public TextView houseSource;
        public TextView renovation;
        public TextView LeaseMode;


        public ViewHolder(View itemView) {
            super(itemView);

            if (itemView == getHeaderView()) {
                return;
            }

            title = itemView.findViewById(R.id.title);
            showPic = itemView.findViewById(R.id.showPic);
            conditions = itemView.findViewById(R.id.conditions);
            payforMoney = itemView.findViewById(R.id.payforMoney);
            houseSource = itemView.findViewById(R.id.houseSource);
            renovation = itemView.findViewById(R.id.renovation);
            LeaseMode = itemView.findViewById(R.id.LeaseMode);
        }
    }
}
