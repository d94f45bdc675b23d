package com.galnelio.assets.custom.popupwindow;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;
import com.galnelio.assets.adapter.popupwindow.PopupWindowAdapter;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;

import java.util.Arrays;

/**
 * 下拉筛选弹窗（文字数组）。children 为 null 时只有一级，点一项即选定；否则点父级显示它的子级，
 * 点子级才选定。选定后回调 SelectCategory 并关闭。
 */
public class SelectPopupWindow extends PopupWindow {

    private String[] parents;
    private String[][] children;
    private PopupWindowAdapter parentAdapter;
    private PopupWindowAdapter childrenAdapter;
    private Integer parentPosition;
    private SelectCategory selectCategory;

    // 回调接口，用于回调选中的条目
    public interface SelectCategory {
        /**
         * @param parentSelectposition   父级索引
         * @param childrenSelectposition 子级索引，只有一级或父级没有子级时为 null
         */
        void selectCategory(Integer parentSelectposition, Integer childrenSelectposition);
    }

    public SelectPopupWindow(String[] parents, String[][] children, Activity activity, SelectCategory selectCategory) {
        this.parents = parents;
        this.children = children;
        this.selectCategory = selectCategory;

        View popupWindowView = LayoutInflater.from(activity).inflate(R.layout.layout_popup_window_choose_view, null);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        setContentView(popupWindowView);
        setWidth(metrics.widthPixels);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);
        popupWindowView.setFocusableInTouchMode(true);
        setBackgroundDrawable(ContextCompat.getDrawable(activity, R.drawable.pop_bg));

        RecyclerView lvParent = popupWindowView.findViewById(R.id.lv_parent_category);
        lvParent.setLayoutManager(new MyLayoutManager(activity));
        parentAdapter = new PopupWindowAdapter(activity);
        parentAdapter.setList(parents);
        lvParent.setAdapter(parentAdapter);
        lvParent.addItemDecoration(new RecycleViewDivider(
                activity, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(activity, R.color.h_line_color_new)));

        RecyclerView lvChildren = popupWindowView.findViewById(R.id.lv_children_category);
        lvChildren.setLayoutManager(new MyLayoutManager(activity));
        childrenAdapter = new PopupWindowAdapter(activity);
        lvChildren.setAdapter(childrenAdapter);
        lvChildren.addItemDecoration(new RecycleViewDivider(
                activity, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(activity, R.color.h_line_color_new)));
        if (children == null) {
            lvChildren.setVisibility(View.GONE);
        }

        parentAdapter.setOnItemClickListener(parentItemClickListener);
        childrenAdapter.setOnItemClickListener(childrenItemClickListener);
    }

    // Android 7.0 上按锚点下方剩余的屏幕高度设置弹窗高度
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }

    private BaseRecyclerViewAdapter.OnItemClickListener parentItemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            parentAdapter.setSelectedPosition(position);
            parentAdapter.notifyDataSetChanged();
            if (children == null || children[position] == null || children[position].length == 0) {
                if (selectCategory != null) {
                    selectCategory.selectCategory(position, null);
                }
                dismiss();
                return;
            }
            // 两级时点父级只刷新子级列表
            parentPosition = position;
            childrenAdapter.setList(Arrays.asList(children[position]));
            childrenAdapter.setSelectedPosition(-1);
            childrenAdapter.notifyDataSetChanged();
        }
    };

    private BaseRecyclerViewAdapter.OnItemClickListener childrenItemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            childrenAdapter.setSelectedPosition(position);
            childrenAdapter.notifyDataSetChanged();
            if (selectCategory != null) {
                selectCategory.selectCategory(parentPosition, position);
            }
            dismiss();
        }
    };
}
