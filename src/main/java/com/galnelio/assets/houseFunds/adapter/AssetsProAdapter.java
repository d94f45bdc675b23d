/*
 * Turns a flat list of project records into one expandable row per run of adjacent records that
 * share a house id. getItemCount counts the runs, groupStart walks runs from the beginning to find
 * where row N starts, and groupEnd extends a run while neighbours keep the same house id. Each row
 * hands its run to a nested AssetsProDetailAdapter; records of one house that are not adjacent
 * form separate rows. The expanded state is kept in the showDetail tag as in the room list.
 */
package com.galnelio.assets.houseFunds.adapter;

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
import com.galnelio.assets.houseFunds.activity.AssetsResActivity;
import com.galnelio.assets.houseFunds.bean.QueryAssets_OtherRes;

import java.util.List;

/**
 * 单个项目适配器布局
 */
public class AssetsProAdapter extends RecyclerView.Adapter<AssetsProAdapter.ViewHolder> {
    //上下文对象
    private AssetsResActivity context;
    //数据源
    public List<QueryAssets_OtherRes.OtherData> list;

    /**
     * The typed AssetsResActivity context is passed on to the nested adapters, which call back
     * into it after a vote.
     */
    public AssetsProAdapter(AssetsResActivity context, List<QueryAssets_OtherRes.OtherData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //将xml布局转换为View对象
        View v = LayoutInflater.from(context).inflate(R.layout.assets_recyclerview_item, null);
        //new一个ViewHolder,将View传入返回
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Example: house ids [5, 5, 7, 5] form runs [0,2), [2,3) and [3,4); position 2 walks two
        // runs and gets start 3. The walk repeats on every bind, so binding cost grows with the
        // position.
        final int start = groupStart(position);
        // The header shows the project name of the run's first record.
        holder.roomNo.setText(list.get(start).getProjectName());
        holder.linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ((Boolean) holder.showDetail.getTag()) {
                    holder.showDetail.setImageResource(R.mipmap.ic_arrow_right);
                    holder.showDetail.setTag(false);
                    holder.relativeLayout.setVisibility(View.GONE);
                } else {
                    holder.showDetail.setImageResource(R.mipmap.icon_down);
                    holder.showDetail.setTag(true);
                    holder.relativeLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        //创建布局管理器
        MyLayoutManager layoutManager = new MyLayoutManager(context);
        //使布局界面的子项目失去滚动效果
        layoutManager.setScrollEnabled(false);
        //创建适配器
        AssetsProDetailAdapter assetsProAdapter = new AssetsProDetailAdapter(context, list.subList(start, groupEnd(start)));
        //设置布局对象
        holder.recyclerView.setLayoutManager(layoutManager);
        //设置适配器
        holder.recyclerView.setAdapter(assetsProAdapter);
    }

    //总项数：按相邻房屋编号分组的组数
    @Override
    public int getItemCount() {
        // An empty list has no runs; without this check the count below would start at 1.
        if (list.isEmpty()) {
            return 0;
        }
        // The count is 1 plus the number of places where neighbouring house ids differ: [5, 5, 7,
        // 5] has two such places and gives 3.
        int count = 1;
        for (int i = 0; i < list.size() - 1; i++) {
            if (list.get(i).getHouseId() != list.get(i + 1).getHouseId()) {
                count++;
            }
        }
        return count;
    }

    //组在列表中的起始下标
    private int groupStart(int group) {
        int start = 0;
        for (int i = 0; i < group; i++) {
            start = groupEnd(start);
        }
        return start;
    }

    //组结束下标（不含）
    private int groupEnd(int start) {
        // The end index is exclusive and a run always has at least its first record, so for start
        // inside the list end is greater than start.
        int end = start + 1;
        while (end < list.size() && list.get(end - 1).getHouseId() == list.get(end).getHouseId()) {
            end++;
        }
        return end;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView roomNo;
        public ImageView showDetail;
        public RecyclerView recyclerView;
        public LinearLayout linearLayout;
        private RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.relativeLayout);
            showDetail = (ImageView) itemView.findViewById(R.id.showDetail);
            linearLayout = (LinearLayout) itemView.findViewById(R.id.linearLayout);
            roomNo = (TextView) itemView.findViewById(R.id.roomNo);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            // Starts collapsed so the first click expands the row.
            showDetail.setTag(false);
        }
    }

}
