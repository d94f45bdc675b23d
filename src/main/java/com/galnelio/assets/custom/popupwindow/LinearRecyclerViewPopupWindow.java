/*
 * Drives a one- or two-level filter popup over a list of PopupWindowBean, where the parent list
 * shows datas and, in two-level mode, a parent click fills the child list from that bean's
 * childList. Both click listeners first turn adapter positions, which may include a header row,
 * into list indexes and only then highlight and report them. The two listeners share
 * parentPosition: the parent listener records it and the child listener reports it together with
 * the child index. Each selection that reaches the callback also dismisses the popup.
 */
package com.galnelio.assets.custom.popupwindow;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.bean.PopupWindowBean;
import com.galnelio.assets.custom.popupwindow.adapter.ChildAdapter;
import com.galnelio.assets.custom.popupwindow.adapter.ParentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉筛选弹窗（PopupWindowBean 列表）。twoLevel 为 false 时点一项即选定；为 true 时点父级显示它的
 * childList，点子级才选定（父级没有子级时直接选定父级）。回调的子级索引：null 表示只选了父级，
 * -1 表示点了子级列表的表头（setChildHeadView，如“不限”）。
 */
public class LinearRecyclerViewPopupWindow extends ChooseViewPopupWindow {

    /**
     * Handed to the parent adapter as is; the parent indexes given to the callback point into this
     * list.
     */
    private List<PopupWindowBean> datas;
    private boolean twoLevel;
    private ParentAdapter parentAdapter;
    private ChildAdapter childAdapter;
    /**
     * Applied to the child list lazily, on the first parent click that shows children.
     */
    private String childHeadText;
    /**
     * Index in datas of the parent whose children are on screen; null until such a parent is
     * clicked.
     */
    private Integer parentPosition;
    private SelectCategory selectCategory;

    public interface SelectCategory {
        /**
         * @param parentSelectPosition   父级索引（不含表头）
         * @param childrenSelectPosition 子级索引（不含表头），null 为只选父级，-1 为子级表头
         */
        void selectCategory(PopupWindow popupWindow, Integer parentSelectPosition, Integer childrenSelectPosition);
    }

    public LinearRecyclerViewPopupWindow(List<PopupWindowBean> datas, Activity activity, boolean twoLevel, SelectCategory selectCategory) {
        super(activity, twoLevel);
        this.datas = datas;
        this.twoLevel = twoLevel;
        this.selectCategory = selectCategory;

        parentAdapter = new ParentAdapter(activity);
        parentAdapter.setList(datas);
        lvParent.setAdapter(parentAdapter);

        childAdapter = new ChildAdapter(activity);
        lvChildren.setAdapter(childAdapter);

        parentAdapter.setOnItemClickListener(parentItemClickListener);
        childAdapter.setOnItemClickListener(childItemClickListener);
    }

    /**
     * 父级列表顶部加一行（如“不限”）。点它只关闭弹窗、不回调，因为它不对应 datas 里的任何一项。
     */
    public void setParentHeadView(String text) {
        setHead(parentAdapter, text);
    }

    /**
     * 子级列表顶部加一行（如“不限”），选了父级后才出现；点它回调子级索引 -1。
     */
    public void setChildHeadView(String text) {
        childHeadText = text;
    }

    private void setHead(BaseRecyclerViewAdapter<PopupWindowBean> adapter, String text) {
        adapter.setHeaderView(R.layout.activity_parent_category_item);
        ((TextView) adapter.getHeaderView().findViewById(R.id.tv_parent_category_name)).setText(text);
        adapter.notifyDataSetChanged();
    }

    private BaseRecyclerViewAdapter.OnItemClickListener parentItemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // 点击位置含表头，换成 datas 的下标
            int real = parentAdapter.getHeaderView() == null ? position : position - 1;
            // Only the header row gives a negative index, e.g. a header is present and position 0
            // is tapped.
            if (real < 0) {
                dismiss();
                return;
            }
            parentAdapter.setSelectedPosition(real);
            List<PopupWindowBean> childList = datas.get(real).getChildList();
            // A parent with no children, or any parent in one-level mode, ends the choice and is
            // reported with a null child index.
            if (!twoLevel || childList == null || childList.isEmpty()) {
                if (selectCategory != null) {
                    selectCategory.selectCategory(LinearRecyclerViewPopupWindow.this, real, null);
                }
                dismiss();
                return;
            }
            // Checking for an existing header view makes this run once, so later parent clicks
            // don't add the header again.
            if (childHeadText != null && childAdapter.getHeaderView() == null) {
                setHead(childAdapter, childHeadText);
            }
            // Switching to another parent clears the child highlight, while tapping the same
            // parent again keeps the child that was highlighted.
            if (parentPosition == null || parentPosition != real) {
                childAdapter.setSelectedPosition(-1);
            }
            parentPosition = real;
            // The adapter gets its own copy instead of the bean's list object.
            childAdapter.setList(new ArrayList<>(childList));
            childAdapter.notifyDataSetChanged();
        }
    };

    private BaseRecyclerViewAdapter.OnItemClickListener childItemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // With a child header, position 0 gives -1, which the callback receives as the header,
            // and position 3 gives child 2.
            int real = childAdapter.getHeaderView() == null ? position : position - 1;
            childAdapter.setSelectedPosition(real);
            if (selectCategory != null) {
                selectCategory.selectCategory(LinearRecyclerViewPopupWindow.this, parentPosition, real);
            }
            dismiss();
        }
    };
}
