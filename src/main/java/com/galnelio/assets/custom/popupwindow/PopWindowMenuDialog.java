/*
 * Builds and immediately shows a centered dialog whose only content is a white RecyclerView of
 * text menu items separated by one-pixel dividers. Item taps go straight to the caller's listener.
 * The dialog closes on an outside touch, or when the caller calls dismiss, since nothing here
 * closes it on an item tap. Both dismiss and isShowing guard against a null dialog, so calling
 * them before create is harmless. Each create call replaces the held dialog reference without
 * closing the previous dialog.
 */
package com.galnelio.assets.custom.popupwindow;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;
import com.galnelio.assets.adapter.popupwindow.PopupwindowMenuAdapter;
import com.galnelio.assets.base.BaseNoCountRecyclerViewAdapter;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.custom.recyclerview.RecycleViewDivider;

import java.util.List;

/**
 * Description: 居中显示的菜单列表对话框
 */
public class PopWindowMenuDialog {


    private Dialog dialog;
    private Context context;

    private List<String>menus;
    private PopupwindowMenuAdapter popupwindowMenuAdapter;

    /**
     * Each call creates and shows a new dialog for the given menu texts. If the listener should
     * close the dialog after a tap, it must call dismiss itself.
     */
    public void create(Context context, List<String>menus, BaseNoCountRecyclerViewAdapter.OnItemClickListener onItemClickListener) {
        this.context=context;

        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);

        RecyclerView rv = new RecyclerView(context);
        LinearLayoutManager linearLayoutManager = new MyLayoutManager(context);
        rv.setLayoutManager(linearLayoutManager);
        popupwindowMenuAdapter = new PopupwindowMenuAdapter(context);
        popupwindowMenuAdapter.setList(menus);
        popupwindowMenuAdapter.setOnItemClickListener(onItemClickListener);
        rv.setAdapter(popupwindowMenuAdapter);
        rv.setBackgroundColor(ContextCompat.getColor(context,R.color.white));
        rv.addItemDecoration(new RecycleViewDivider(
                context, LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(context, R.color.h_line_color)));
        dialog.setContentView(rv);
        dialog.setCanceledOnTouchOutside(true);

        Window mWindow = dialog.getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        //获得屏幕的分辨率 ，获得窗口的属性
        DisplayMetrics dm = new DisplayMetrics();
        // If no window manager is available, the screen size is unknown, so the dialog falls back
        // to full width.
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
            // Width is five sixths of the screen, multiplied before dividing so integer math keeps
            // precision: a 1080 px screen gives 1080*5/6 = 900 px. Height wraps the list.
            mWindow.setLayout(dm.widthPixels * 5 / 6, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mWindow.setGravity(Gravity.CENTER);

        // Shown at once, so there is no separate show step for callers.
        dialog.show();


    }


    //关闭dialog
    public void dismiss(){
        // Skips the call when create was never run or the dialog is already closed.
        if (dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }


    //判断dialog是否打开
    public boolean isShowing() {
        return  dialog != null && dialog.isShowing();
    }
}
