/*
 * Shows a small popup whose delete button removes one row from an AddPeopleAdapter and then closes
 * the popup. The adapter and row position are fixed at construction, so a click removes the
 * position captured then.
 */
package com.galnelio.assets.custom.popupwindow;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.galnelio.assets.R;
import com.galnelio.assets.rent.contract.adapter.AddPeopleAdapter;

public class DeletePopupWindow extends PopupWindow implements View.OnClickListener {
    private Activity context;
    private AddPeopleAdapter addPeopleAdapter;
    private int position;

    public DeletePopupWindow(Activity context, AddPeopleAdapter addPeopleAdapter, int position) {
        this.context = context;
        this.addPeopleAdapter = addPeopleAdapter;
        this.position = position;
        View contentView = LayoutInflater.from(context).inflate(R.layout.delete, null);
        // 获取屏幕的宽度和高度
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        ((Button) contentView.findViewById(R.id.delete)).setOnClickListener(this);
        setContentView(contentView);
        // 设置弹框的宽度为布局文件的宽
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹框可以点击
        setOutsideTouchable(true);
        setTouchable(true);
        // 设置弹框可获取焦点
        setFocusable(true);
        // 获取焦点
        contentView.setFocusableInTouchMode(true);

        this.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.pop_bg));
    }
    @Override
    public void onClick(View v) {
            // Only the delete button is wired to this listener, so every click removes the stored
            // position before the popup is dismissed.
            addPeopleAdapter.removeItem(position);
            dismiss();
    }

    public interface SelectCategory {
        public void submit(DeletePopupWindow dialog);
    }

    private SelectCategory selectCategory;
}
