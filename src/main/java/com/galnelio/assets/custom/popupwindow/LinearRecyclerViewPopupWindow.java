package com.galnelio.assets.custom.popupwindow;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.bean.PopupWindowBean;
import com.galnelio.assets.custom.popupwindow.adapter.ChildAdapter;
import com.galnelio.assets.custom.popupwindow.adapter.ParentAdapter;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉筛选弹窗（PopupWindowBean 列表）。twoLevel 为 false 时点一项即选定；为 true 时点父级显示它的
 * childList，点子级才选定（父级没有子级时直接选定父级）。回调的子级索引：null 表示只选了父级，
 * -1 表示点了子级列表的表头（setChildHeadView，如“不限”）。
 */
public class LinearRecyclerViewPopupWindow extends PopupWindow {

    private List<PopupWindowBean> datas;
    private boolean twoLevel;
    private ParentAdapter parentAdapter;
    private ChildAdapter childAdapter;
    private String childHeadText;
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
        this.datas = datas;
        this.twoLevel = twoLevel;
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
        parentAdapter = new ParentAdapter(activity);
        parentAdapter.setList(datas);
        lvParent.setAdapter(parentAdapter);
        lvParent.addItemDecoration(new RecycleViewDivider(
                activity, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(activity, R.color.h_line_color_new)));

        RecyclerView lvChildren = popupWindowView.findViewById(R.id.lv_children_category);
        lvChildren.setLayoutManager(new MyLayoutManager(activity));
        childAdapter = new ChildAdapter(activity);
        lvChildren.setAdapter(childAdapter);
        lvChildren.addItemDecoration(new RecycleViewDivider(
                activity, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(activity, R.color.h_line_color_new)));
        if (!twoLevel) {
            lvChildren.setVisibility(View.GONE);
        }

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
            // 点击位置含表头，换成 datas 的下标
            int real = parentAdapter.getHeaderView() == null ? position : position - 1;
            if (real < 0) {
                dismiss();
                return;
            }
            parentAdapter.setSelectedPosition(real);
            List<PopupWindowBean> childList = datas.get(real).getChildList();
            if (!twoLevel || childList == null || childList.isEmpty()) {
                if (selectCategory != null) {
                    selectCategory.selectCategory(LinearRecyclerViewPopupWindow.this, real, null);
                }
                dismiss();
                return;
            }
            if (childHeadText != null && childAdapter.getHeaderView() == null) {
                setHead(childAdapter, childHeadText);
            }
            if (parentPosition == null || parentPosition != real) {
                childAdapter.setSelectedPosition(-1);
            }
            parentPosition = real;
            childAdapter.setList(new ArrayList<>(childList));
            childAdapter.notifyDataSetChanged();
        }
    };

    private BaseRecyclerViewAdapter.OnItemClickListener childItemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            int real = childAdapter.getHeaderView() == null ? position : position - 1;
            childAdapter.setSelectedPosition(real);
            if (selectCategory != null) {
                selectCategory.selectCategory(LinearRecyclerViewPopupWindow.this, parentPosition, real);
            }
            dismiss();
        }
    };
}
