/*
 * Builds filter groups from parallel arrays of titles and option lists into a full-width drop-down
 * PopupWindow. addGroup lays each group's options out in rows of equal cells, records the group's
 * title, option views and selection in three parallel lists, and selects option 0. select keeps
 * the highlight and the stored index in step. One click handler serves the reset and submit
 * buttons, while option taps go through select. Submitting gathers the chosen option text for each
 * group, hands the list to the callback and dismisses.
 */
package com.galnelio.assets.custom.popupwindow;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galnelio.assets.R;
import com.galnelio.assets.bean.PopPupWindowSelectedBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 多组筛选弹窗（如“卧室/出租方式”、“朝向/面积/装修…”）。每组一个标题和一格格选项，组内单选，
 * 默认选第一项（通常是“不限”）。“重置”把各组选回第一项，“确定”把每组的选择
 * （title = 选项，parentTitle = 组标题）交给 SelectCategory 并关闭。
 * 选项为 null 的组不显示（数据还没到）。
 */
public class CustomPopupWindow extends PopupWindow implements View.OnClickListener {

    private Activity activity;
    private SelectCategory selectCategory;
    /**
     * 每组的标题、选项格子和当前选中下标，顺序相同。
     */
    private List<String> groupTitles = new ArrayList<>();
    private List<List<TextView>> groupOptions = new ArrayList<>();
    /**
     * Null means the group has no options; such groups are left out of the submitted list.
     */
    private List<Integer> selected = new ArrayList<>();

    public interface SelectCategory {
        void submit(CustomPopupWindow popupWindow, List<PopPupWindowSelectedBean> selectedBeen);
    }

    /**
     * @param type 每行的选项数，0 或负数时每行 4 个
     */
    public CustomPopupWindow(String[] groups, String[][] items, int type, Activity activity, SelectCategory selectCategory) {
        this.activity = activity;
        this.selectCategory = selectCategory;
        // For example, type 3 gives three options per row, and type 0 gives four.
        int columns = type > 0 ? type : 4;

        View popupWindowView = LayoutInflater.from(activity).inflate(R.layout.custom_popup_window, null);
        LinearLayout llGroups = popupWindowView.findViewById(R.id.ll_groups);
        // items needs at least as many entries as groups. A null entry skips its group, so the
        // stored groups are renumbered: with items[1] null, groups[2] becomes stored group 1.
        for (int g = 0; g < groups.length; g++) {
            if (items[g] == null) {
                continue;
            }
            addGroup(llGroups, groups[g], items[g], columns);
        }
        popupWindowView.findViewById(R.id.tv_reset).setOnClickListener(this);
        popupWindowView.findViewById(R.id.tv_submit).setOnClickListener(this);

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
    }

    private void addGroup(LinearLayout llGroups, String title, String[] options, int columns) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The index is the group's position in the stored lists, taken before the group is added,
        // so the option click lambdas refer to the right group.
        final int groupIndex = groupTitles.size();
        View groupView = inflater.inflate(R.layout.custom_popup_group_item, llGroups, false);
        ((TextView) groupView.findViewById(R.id.tv_group_title)).setText(title);
        LinearLayout llOptions = groupView.findViewById(R.id.ll_options);
        List<TextView> optionViews = new ArrayList<>();
        LinearLayout row = null;
        for (int i = 0; i < options.length; i++) {
            // A new row starts at each multiple of columns: with 4 columns, options 0 and 4 begin
            // rows.
            if (i % columns == 0) {
                row = new LinearLayout(activity);
                row.setOrientation(LinearLayout.HORIZONTAL);
                llOptions.addView(row);
            }
            TextView option = (TextView) inflater.inflate(R.layout.custom_popup_option_item, row, false);
            option.setText(options[i]);
            final int optionIndex = i;
            option.setOnClickListener(v -> select(groupIndex, optionIndex));
            // Zero width with equal weight gives every cell the same share of the row.
            row.addView(option, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            optionViews.add(option);
        }
        // 最后一行不满时补空位，使格子宽度一致
        for (int i = options.length; row != null && i % columns != 0; i++) {
            // For example, 6 options in 4 columns add blanks at i = 6 and 7. An empty options
            // array has no row, so it gets no blanks.
            View blank = new View(activity);
            row.addView(blank, new LinearLayout.LayoutParams(0, 1, 1));
        }
        llGroups.addView(groupView);
        groupTitles.add(title);
        groupOptions.add(optionViews);
        // Placeholder so that select can set this group's entry by index.
        selected.add(null);
        // For a group with no options, select stores null instead of 0.
        select(groupIndex, 0);
    }

    private void select(int groupIndex, int optionIndex) {
        List<TextView> optionViews = groupOptions.get(groupIndex);
        for (int i = 0; i < optionViews.size(); i++) {
            TextView option = optionViews.get(i);
            // Both the selected state and the text colour mark the chosen cell.
            option.setSelected(i == optionIndex);
            option.setTextColor(ContextCompat.getColor(activity, i == optionIndex ? R.color.themeColor : R.color.black));
        }
        // An empty group stores null, which onClick skips when building the result.
        selected.set(groupIndex, optionViews.isEmpty() ? null : optionIndex);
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

    @Override
    public void onClick(View v) {
        // Reset selects option 0 in every group again and keeps the window open.
        if (v.getId() == R.id.tv_reset) {
            for (int g = 0; g < groupTitles.size(); g++) {
                select(g, 0);
            }
            return;
        }
        // Only reset and submit use this listener, so any other click here is a submit.
        List<PopPupWindowSelectedBean> selectedBeen = new ArrayList<>();
        for (int g = 0; g < groupTitles.size(); g++) {
            Integer index = selected.get(g);
            if (index != null) {
                // Each bean pairs the chosen option's text with its group's title.
                selectedBeen.add(new PopPupWindowSelectedBean(
                        groupOptions.get(g).get(index).getText().toString(), groupTitles.get(g)));
            }
        }
        if (selectCategory != null) {
            selectCategory.submit(this, selectedBeen);
        }
        dismiss();
    }
}
