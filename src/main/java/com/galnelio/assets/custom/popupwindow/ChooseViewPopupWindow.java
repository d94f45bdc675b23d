/*
 * Sets up a full-width drop-down PopupWindow with a parent list and a child list, leaving their
 * adapters and click handling to subclasses. The constructor inflates the layout, sizes the window
 * to the screen width and full height, and prepares both RecyclerViews with the same layout
 * manager and divider. A one-level window hides the child list. showAsDropDown adjusts the height
 * on API 24 before showing.
 */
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
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;

/**
 * 父级、子级两列的下拉筛选弹窗（layout_popup_window_choose_view）：铺满屏宽，点外面关闭。
 * SelectPopupWindow 与 LinearRecyclerViewPopupWindow 在此之上放各自的列表内容。
 */
abstract class ChooseViewPopupWindow extends PopupWindow {

    /**
     * Both lists have a layout manager and a divider but no adapter when the constructor returns;
     * subclasses supply the adapters.
     */
    protected final RecyclerView lvParent;
    protected final RecyclerView lvChildren;

    /**
     * @param twoLevel false 时不显示子级列
     */
    ChooseViewPopupWindow(Activity activity, boolean twoLevel) {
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

        lvParent = list(popupWindowView, R.id.lv_parent_category, activity);
        lvChildren = list(popupWindowView, R.id.lv_children_category, activity);
        if (!twoLevel) {
            lvChildren.setVisibility(View.GONE);
        }
    }

    /**
     * Shared setup for both lists: a MyLayoutManager and a divider in the line colour.
     */
    private static RecyclerView list(View root, int id, Activity activity) {
        RecyclerView list = root.findViewById(id);
        list.setLayoutManager(new MyLayoutManager(activity));
        list.addItemDecoration(new RecycleViewDivider(
                activity, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(activity, R.color.h_line_color_new)));
        return list;
    }

    // Android 7.0 上按锚点下方剩余的屏幕高度设置弹窗高度
    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // For example, a 1920 px tall screen with the anchor's bottom at 400 px gives a height
            // of 1520 px.
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
    }
}
