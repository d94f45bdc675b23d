/*
 * RecyclerView adapter for browsing-record rows, built on BaseRecyclerViewAdapter, which holds the
 * list and the optional header. onCreateViewHolder uses the header view for view type 1 and
 * inflates listview_item otherwise. onBindViewHolder skips header rows and fills the title, cover
 * image, summary line, source label with a colour picked from its text, renovation, lease mode and
 * monthly rent. The constructor also obtains the shared record database helper and opens an
 * operator on its writable database.
 */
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

public class RecordAdapter extends BaseRecyclerViewAdapter<HouseResult.Rows> {


    private RecordSQLiteDataHelper sqLiteDataHelper;
    private RecordDataBaseOperate dataBaseOperate;

    public RecordAdapter(Context context, List<HouseResult.Rows> list) {
        super(context);
        // A null list is not passed on, leaving the base class's own list as it is.
        if (list != null) {
            setList(list);
        }
        sqLiteDataHelper = RecordSQLiteDataHelper.getInstance(context);
        dataBaseOperate = new RecordDataBaseOperate(sqLiteDataHelper.getWritableDatabase());
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        // View type 1 with a header set reuses the header view; every other case inflates a new
        // item row.
        if (viewType == 1 && getHeaderView() != null)
            view = getHeaderView();
        else
            view = LayoutInflater.from(mContext).inflate(R.layout.listview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder viewHolder, final int position) {
        super.onBindViewHolder(viewHolder, position);
        // Header rows have no views to fill (see ViewHolder), so binding stops here.
        if (getItemViewType(position) == 1) {
            return;
        }
        // Index into mList, taken from the base class for this holder and used for every lookup
        // below. The tag on the next line keeps the raw adapter position instead.
        final int realPosition = getRealPosition(viewHolder);
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.itemView.setTag(position);

        // Lease mode is shown only when it is neither null nor empty; otherwise the view is hidden
        // so it takes no space.
        if (!(mList.get(realPosition).getLeaseMode() == null) && !mList.get(realPosition).getLeaseMode().equals("")) {
            holder.LeaseMode.setText(mList.get(realPosition).getLeaseMode());
            holder.LeaseMode.setVisibility(View.VISIBLE);
        }else {
            holder.LeaseMode.setVisibility(View.GONE);
        }

        if (!(mList.get(realPosition).getTitle() == null)) {
            holder.title.setText(mList.get(realPosition).getTitle());

        }

        // Plain string concatenation: door model, area, "㎡", then payment mode, with no
        // separators. A null part shows as the text "null".
        holder.conditions.setText(mList.get(realPosition).getDoorModel() + mList.get(realPosition).getHouseArea() + "㎡" + mList.get(realPosition).getPaymentMode());
        holder.houseSource.setText(mList.get(realPosition).getReleaseType());
        holder.renovation.setText(mList.get(realPosition).getRenovation());

        // Glide loads the cover image asynchronously into showPic and shows icon_zwf_default if
        // the load fails.
        Glide.with(mContext)
                .load(mList.get(realPosition).getCoverImage())
                .error(R.mipmap.icon_zwf_default)
                .into(holder.showPic);

        //设置字体颜色
        String releaseType = mList.get(realPosition).getReleaseType();
        // The first match wins: a type containing "中介" takes the zhongjie colour even if it also
        // contains "企业"; null or any other text gets themeColor.
        if (releaseType != null && releaseType.contains("中介")) {
            holder.houseSource.setTextColor(ContextCompat.getColor(mContext, R.color.zhongjie));
        } else if (releaseType != null && releaseType.contains("企业")) {
            holder.houseSource.setTextColor(ContextCompat.getColor(mContext, R.color.qiye));
        } else {
            holder.houseSource.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
        }

        //设置金额数据
        String leaseMoney = mList.get(realPosition).getLeaseMoney();
        // Trims a trailing ".0": for example, "2500.0" becomes "2500" and shows as "2500元/月",
        // while "2500.5" is left as it is and null shows as just "元/月".
        if (leaseMoney == null) {
            leaseMoney = "";
        } else if (leaseMoney.endsWith(".0")) {
            leaseMoney = leaseMoney.substring(0, leaseMoney.length() - 2);
        }
        holder.payforMoney.setText(leaseMoney + "元/月");


    }

    /**
     * Holds the item views. For the header view every field stays null, which is why binding
     * returns early for header rows.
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

            // The header has none of these ids, so the lookups are skipped for it.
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
