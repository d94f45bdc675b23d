/*
 * Binds each category to a row holding its title and an inner grid whose adapter lists the
 * category's menus. Each bind sets the grid's column count from gridSpan and installs a click
 * listener that passes the clicked view, the category index and the menu index to
 * onRightMenuClickListener. Changing gridSpan rebinds everything, so existing rows pick up the new
 * column count.
 */
package com.galnelio.assets.custom.slidemenu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;
import com.galnelio.assets.adapter.IndexItemMoreMenuAdapter;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.base.BaseViewHolder;
import com.galnelio.assets.bean.IndexItemMenuBean;
import com.galnelio.assets.bean.MoreMenuBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 菜单内容列表：每一行是一个分类（标题 + 该分类下菜单项的网格）。
 * 点击网格中的菜单项时回调：被点的菜单项控件、分类下标、菜单项在分类中的下标。
 */
public class MoreMenuItemRightAdapter extends BaseNoCountRecyclerViewAdapter<MoreMenuBean> {
    /**
     * 网格列数：左侧分类栏展开时 3 列，收起时 4 列
     */
    private int gridSpan = 3;
    /**
     * Read when a menu is clicked, so a listener set after the rows are bound still takes effect.
     */
    private OnRightMenuClickListener onRightMenuClickListener;

    public interface OnRightMenuClickListener {
        void onMenuItemClick(View view, int parentPosition, int currentPosition);
    }

    public MoreMenuItemRightAdapter(Context context) {
        super(context);
        // Makes sure the adapter holds a list before any data is set.
        mList = mList != null ? mList : new ArrayList<MoreMenuBean>();
        setList(mList);
    }

    public void setGridSpan(int gridSpan) {
        // Only a real change rebinds, e.g. calling setGridSpan(4) twice refreshes once.
        if (this.gridSpan != gridSpan) {
            this.gridSpan = gridSpan;
            notifyDataSetChanged();
        }
    }

    public void setOnRightMenuClickListener(OnRightMenuClickListener onRightMenuClickListener) {
        this.onRightMenuClickListener = onRightMenuClickListener;
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        // 头部和尾部不绑定数据
        if (getItemViewType(position) != TYPE_NOMAL) {
            return;
        }
        // Index into mList without the header row; the listener below captures it, and each rebind
        // replaces that listener.
        final int parentPosition = getRealPosition(holder);
        ViewHolder viewHolder = (ViewHolder) holder;
        MoreMenuBean bean = mList.get(parentPosition);
        viewHolder.tvTitle.setText(bean.getParentTitle());

        // A category with null menus shows an empty grid.
        List<IndexItemMenuBean> menus = bean.getMenus() != null ? bean.getMenus() : new ArrayList<IndexItemMenuBean>();
        viewHolder.layoutManager.setSpanCount(gridSpan);
        viewHolder.menuAdapter.setList(menus);
        viewHolder.menuAdapter.setOnItemClickListener((view, currentPosition) -> {
            if (onRightMenuClickListener != null) {
                onRightMenuClickListener.onMenuItemClick(view, parentPosition, currentPosition);
            }
        });
        viewHolder.menuAdapter.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A header or footer type with no view set falls through to an ordinary category row.
        if (viewType == TYPE_HEAD && getHeaderView() != null) {
            return new BaseViewHolder(getHeaderView());
        }
        if (viewType == TYPE_FOOT && getFooterView() != null) {
            return new BaseViewHolder(getFooterView());
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.more_menu_right_item, parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        TextView tvTitle;
        RecyclerView rvMenu;
        GridLayoutManager layoutManager;
        IndexItemMoreMenuAdapter menuAdapter;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            rvMenu = itemView.findViewById(R.id.rv_menu);
            // Uses the span current at creation; onBindViewHolder sets it again on every bind.
            layoutManager = new GridLayoutManager(mContext, gridSpan);
            rvMenu.setLayoutManager(layoutManager);
            // The inner grid takes no part in nested scrolling with its parent.
            rvMenu.setNestedScrollingEnabled(false);
            menuAdapter = new IndexItemMoreMenuAdapter(mContext);
            rvMenu.setAdapter(menuAdapter);
        }
    }
}
