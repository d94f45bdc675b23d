/*
 * Shows a full-width drop-down popup with a parent category list and, optionally, a child list,
 * both filled from RentParamsBean.Detail entries. The constructor fixes the data and the
 * isRightShow mode. With isRightShow false, only the parent list shows: a parent tap reports
 * (parent, null) to the SelectCategory callback and closes the popup. With it true, a parent tap
 * fills the child list from that entry's getChilds and marks the parent selected. A child tap then
 * reports (parentCategoryAdapter.getPos(), child) and closes the popup. On API 24, both
 * showAsDropDown overloads cap the height to the space below the anchor before showing.
 */
package com.galnelio.assets.custom.popupwindow;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;
import com.galnelio.assets.adapter.popupwindow.ParentListAdapter;
import com.galnelio.assets.adapter.popupwindow.PopupWindowAdapter;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;

import java.util.List;

public class SelectListPopupWindow extends PopupWindow {

    private RecyclerView lvParentCategory = null;    //父级类别展示的listView
    private RecyclerView lvChildrenCategory = null;    //子类别展示的 listvew
    private ParentListAdapter parentCategoryAdapter = null;    // 父类listview的adapter
    private ParentListAdapter childrenCategoryAdapter = null;    // 子类listview的adapter
    private Context activity;
    private List<RentParamsBean.Detail>datas;
    /**
     * Set once in the constructor. It decides both whether the child list is visible and what a
     * parent tap does.
     */
    private  boolean isRightShow=false;
    private String string;
    private  RecyclerView recyclerView = null;
    private PopupWindowAdapter popupWindowAdapter=null;


    private  SelectCategory selectCategory;

    // 回调接口，用于回调选中的条目
    public interface SelectCategory {

        /**
         * 具体的回调方法
         * @param pos  父级类别索引值  ，第几个父级类别被点击
         * @param childrenPos  子级类别索引值     第几个子级类别被点击
         */
        void selectCategory(SelectListPopupWindow view, Integer pos, Integer childrenPos);

    }



    /**
     * The datas list goes straight to the parent adapter. The inflated layout must contain
     * lv_parent_category and lv_children_category, because both are cast and used without null
     * checks.
     */
    public SelectListPopupWindow(List<RentParamsBean.Detail>datas , boolean isRightShow , Context context, SelectCategory selectCategory) {
        this.selectCategory = selectCategory;
        this.activity = context;
        this.datas = datas;
        this.isRightShow=isRightShow;

        // 加载需要展示的布局
        View popupWindowView = LayoutInflater.from(activity).inflate(R.layout.layout_popup_window_choose_view, null);

        // 获取屏幕的宽度
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);

        // 设置外部可触摸
        this.setContentView(popupWindowView);
        // Full screen width and match-parent height, so the popup covers everything below where it
        // is shown.
        this.setWidth(metrics.widthPixels);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Together with the background drawable set below, being focusable and outside-touchable
        // lets a touch outside the content close the popup.
        this.setOutsideTouchable(true);
        this.setTouchable(true);
        this.setFocusable(true);
        popupWindowView.setFocusableInTouchMode(true);

        // 设置弹出窗体的背景
        this.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.pop_bg));

        // 初始化View
        lvParentCategory = (RecyclerView) popupWindowView.findViewById(R.id.lv_parent_category);
       LinearLayoutManager linearLayoutManager= new MyLayoutManager(context);
       lvParentCategory .setLayoutManager(linearLayoutManager);
        parentCategoryAdapter = new ParentListAdapter(context);
        parentCategoryAdapter.setList(datas);
        lvParentCategory.setAdapter(parentCategoryAdapter);
        lvParentCategory.addItemDecoration(new RecycleViewDivider(
                context, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(context, R.color.h_line_color_new)));


        lvChildrenCategory = (RecyclerView) popupWindowView.findViewById(R.id.lv_children_category);
        lvChildrenCategory .setLayoutManager(new MyLayoutManager(context));
            // The child adapter starts with no list. It gets data only when a parent is tapped in
            // isRightShow mode.
            lvChildrenCategory.setAdapter(childrenCategoryAdapter = new ParentListAdapter(context));
            lvChildrenCategory.addItemDecoration(new RecycleViewDivider(
                    context, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(context, R.color.h_line_color_new)));


        // 父级类别条目的点击事件
        parentCategoryAdapter.setOnItemClickListener(parentItemClickListener);
        // 子级类别条目的点击事件
        childrenCategoryAdapter.setOnItemClickListener(childrenItemClickListener);

        // In single-level mode the child list is removed from layout, so the parent list can take
        // its space.
        if (!isRightShow){
            lvChildrenCategory .setVisibility(View.GONE);
        }

    }

    // Android 7.0 上按锚点下方剩余的屏幕高度设置弹窗高度
    @Override
    public void showAsDropDown(View anchor) {
        // Only on API 24, the height becomes the screen height minus the anchor's visible bottom
        // edge. For example, 1920 − 300 = 1620 px for an anchor ending at y = 300. Other versions
        // keep MATCH_PARENT.
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // Same API 24 height adjustment as the single-argument overload. The offsets are passed on
        // but not included in the height, which is measured from the anchor's bottom.
        if (Build.VERSION.SDK_INT == 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor, xoff, yoff);
    }


    /**
     * 父级类别条目的点击事件
     */
    private BaseRecyclerViewAdapter.OnItemClickListener parentItemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            // 1、首先判断 子类 和 父类是否为null
            // 2、更新子类的数据
            // 3、刷新子类的adapter
            // 4、更新父类中设置的选中状态，并刷新此adapter

            if (childrenCategoryAdapter == null ||parentCategoryAdapter==null) {
                dismiss();// 关闭PopupWindow
                return;
            }

            if (isRightShow){
                // 更新子级的数据
                childrenCategoryAdapter.setList(parentCategoryAdapter.getList().get(position).getChilds());
                childrenCategoryAdapter.notifyDataSetChanged();



                // Marks the tapped parent as selected and redraws the parent list to show it.
                parentCategoryAdapter.setSelectedPosition(position);
                parentCategoryAdapter.notifyDataSetChanged();
            }else {
                if (selectCategory!=null){
                    // A null childrenPos tells the callback there is no child level in this mode.
                    selectCategory.selectCategory(SelectListPopupWindow.this,position ,null);
                }
                parentCategoryAdapter.setSelectedPosition(position);
                parentCategoryAdapter.notifyDataSetChanged();



                // Closes after reporting, so a single-level pick is a single tap.
                dismiss();// 关闭PopupWindow

            }



        }
    };

    /**
     * 子级类别条目点击事件
     */
    private BaseRecyclerViewAdapter.OnItemClickListener childrenItemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener() {

        @Override
        public void onItemClick(View v, int position) {



            // If there is no callback, nothing is reported, but the popup still closes below.
            if (selectCategory != null && parentCategoryAdapter != null) {
                // 在子级类别被点击时，调用回调接口的方法
                selectCategory.selectCategory(SelectListPopupWindow.this,parentCategoryAdapter.getPos(), position);

                // 设置子类的选中状态
                childrenCategoryAdapter.setSelectedPosition(position);
            }
            dismiss();// 关闭PopupWindow

        }
    };
}
