/*
 * Drives a one- or two-level filter popup built from string arrays: parents fill the parent list
 * and, when children is not null, children[i] holds the entries shown after parent i is clicked.
 * Neither list has a header, so adapter positions are used directly as array indexes. The parent
 * listener stores parentPosition, and the child listener reports it with the child index and then
 * closes the popup.
 */
package com.galnelio.assets.custom.popupwindow;

import android.app.Activity;
import android.view.View;

import com.galnelio.assets.adapter.popupwindow.PopupWindowAdapter;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;

import java.util.Arrays;

/**
 * 下拉筛选弹窗（文字数组）。children 为 null 时只有一级，点一项即选定；否则点父级显示它的子级，
 * 点子级才选定。选定后回调 SelectCategory 并关闭。
 */
public class SelectPopupWindow extends ChooseViewPopupWindow {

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
        // The second-level list is wanted only when a children array is given.
        super(activity, children != null);
        this.parents = parents;
        this.children = children;
        this.selectCategory = selectCategory;

        parentAdapter = new PopupWindowAdapter(activity);
        parentAdapter.setList(parents);
        lvParent.setAdapter(parentAdapter);

        childrenAdapter = new PopupWindowAdapter(activity);
        lvChildren.setAdapter(childrenAdapter);

        parentAdapter.setOnItemClickListener(parentItemClickListener);
        childrenAdapter.setOnItemClickListener(childrenItemClickListener);
    }

    private BaseRecyclerViewAdapter.OnItemClickListener parentItemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            parentAdapter.setSelectedPosition(position);
            parentAdapter.notifyDataSetChanged();
            // A parent without entries ends the choice at once; e.g. with parents {A, B} and
            // children {null, {x, y}}, tapping A reports (0, null).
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
            // Cleared on every parent click that shows children, so no child stays highlighted
            // even when the same parent is tapped again.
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
                // Continuing the example, tapping B and then y reports (1, 1).
                selectCategory.selectCategory(parentPosition, position);
            }
            dismiss();
        }
    };
}
