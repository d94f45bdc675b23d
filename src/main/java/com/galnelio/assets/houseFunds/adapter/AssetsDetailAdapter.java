/*
 * Shows the fund entries of one room as rows of remark, count, added amount and time, read
 * directly from the list passed in. AssetsAdapter creates one of these per expanded room and hands
 * it that room's entry list, which is kept by reference rather than copied.
 */
package com.galnelio.assets.houseFunds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;
import com.galnelio.assets.houseFunds.bean.QueryAssets_Res;

import java.util.List;

/**
 * 单个项目下多个项目适配器布局
 */
public class AssetsDetailAdapter extends RecyclerView.Adapter<AssetsDetailAdapter.ViewHolder> {
    //上下文对象
    private Context context;
    //数据源
    public List<QueryAssets_Res.Res1.Res2> list;

    /**
     * Holds only the item bound most recently; each onBindViewHolder overwrites it.
     */
    private QueryAssets_Res.Res1.Res2 res;

    public AssetsDetailAdapter(Context context, List<QueryAssets_Res.Res1.Res2> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //将xml布局转换为View对象
        View v = LayoutInflater.from(context).inflate(R.layout.assets_detail_recyclerview_item, null);
        //new一个ViewHolder,将View传入返回
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        res = list.get(position);
        holder.remark.setText(res.getRemark());
        // Concatenating with "" turns each value into text; a null object would print as "null".
        holder.lastCount.setText("" + res.getCountmonNum());
        holder.happenedCount.setText("" + res.getAddmonNum());
        holder.happenedTime.setText("" + res.getAddTime());
    }

    //总项数：列表里面的选项
    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView remark;
        public TextView lastCount;
        public TextView happenedCount;
        public TextView happenedTime;

        public ViewHolder(View itemView) {
            super(itemView);
            remark = (TextView) itemView.findViewById(R.id.remark);
            lastCount = (TextView) itemView.findViewById(R.id.lastCount);
            happenedCount = (TextView) itemView.findViewById(R.id.happenedCount);
            happenedTime = (TextView) itemView.findViewById(R.id.happenedTime);
        }
    }
}
