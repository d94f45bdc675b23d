/*
 * Lists rooms, each row showing a room number and an expandable nested list of that room's fund
 * entries. Clicking a row's header toggles the nested block; the expanded state lives in the
 * showDetail image's tag as a Boolean, which each new ViewHolder starts at false. Rows with an
 * empty entry list get no listener and no nested adapter and are forced collapsed. Nested lists
 * use AssetsDetailAdapter with a MyLayoutManager whose scrolling is turned off, leaving scrolling
 * to the outer list.
 */
package com.galnelio.assets.houseFunds.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.houseFunds.bean.QueryAssets_Res;
import com.galnelio.assets.util.log.ToastUtils;

import java.util.List;

/**
 * 单个项目适配器布局
 */
public class AssetsAdapter extends RecyclerView.Adapter<AssetsAdapter.ViewHolder> {
    //上下文对象
    private Context context;
    //数据源
    public List<QueryAssets_Res.Res1> list;

    /**
     * Overwritten on every bind of a non-empty row, so it only refers to the nested adapter
     * created last.
     */
    private AssetsDetailAdapter assetsProAdapter;

    /**
     * The list is stored by reference; later changes to it show after a notify call.
     */
    public AssetsAdapter(Context context, List<QueryAssets_Res.Res1> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //将xml布局转换为View对象
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.assets_recyclerview_item, null);
        //new一个ViewHolder,将View传入返回
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.roomNo.setText("房号：" + list.get(position).getRoom());
        // An empty entry list shows a toast each time this row is bound. This branch clears the click
        // listener and nested adapter and collapses the row.
        if (list.get(position).getHomefundMonadds().isEmpty() || list.get(position).getHomefundMonadds().size() == 0) {
            ToastUtils.showShort(context, "暂无数据");
            holder.linearLayout.setOnClickListener(null);
            holder.recyclerView.setAdapter(null);
            holder.showDetail.setImageResource(R.mipmap.ic_arrow_right);
            holder.showDetail.setTag(false);
            holder.relativeLayout.setVisibility(View.GONE);
            holder.headView.setVisibility(View.GONE);
        } else {
            // Holders are recycled, so this branch keeps whatever tag, arrow and visibility the
            // holder had from the row it showed before; only the empty branch resets them.
            holder.linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast relies on the tag always holding a Boolean, set in the ViewHolder
                    // constructor and in both branches here.
                    if ((Boolean) holder.showDetail.getTag()) {
                        holder.showDetail.setImageResource(R.mipmap.ic_arrow_right);
                        holder.showDetail.setTag(false);
                        // relativeLayout and headView are always hidden and shown together with
                        // the arrow image and tag.
                        holder.relativeLayout.setVisibility(View.GONE);
                        holder.headView.setVisibility(View.GONE);
                    } else {
                        holder.showDetail.setImageResource(R.mipmap.icon_down);
                        holder.showDetail.setTag(true);
                        holder.relativeLayout.setVisibility(View.VISIBLE);
                        holder.headView.setVisibility(View.VISIBLE);
                    }
                }
            });
            //创建布局管理器
            MyLayoutManager layoutManager = new MyLayoutManager(context);
            //使布局界面的子项目失去滚动效果
            layoutManager.setScrollEnabled(false);
            //创建适配器
            assetsProAdapter = new AssetsDetailAdapter(context, list.get(position).getHomefundMonadds());
            //设置布局对象
            holder.recyclerView.setLayoutManager(layoutManager);
            //设置适配器
            holder.recyclerView.setAdapter(assetsProAdapter);
        }
    }

    //总项数：列表里面的选项
    @Override
    public int getItemCount() {
        // Each room is one row, including rooms with no entries.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView roomNo;
        public ImageView showDetail;
        public RecyclerView recyclerView;
        public LinearLayout linearLayout;
        private RelativeLayout relativeLayout;
        private LinearLayout headView;


        public ViewHolder(View itemView) {
            super(itemView);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relativeLayout);
            headView = (LinearLayout) itemView.findViewById(R.id.headView);
            showDetail = (ImageView) itemView.findViewById(R.id.showDetail);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.linearLayout);
            roomNo = (TextView) itemView.findViewById(R.id.roomNo);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            // Starting at false means the first click on a fresh row expands it.
            showDetail.setTag(false);
        }
    }

}
