/*
 * Wraps a Dialog holding a RecyclerView of choice buttons. The class registers itself as the
 * adapter's item click listener, forwards the tapped position to the caller's listener and then
 * dismisses. The public constructor wraps a string list in MultiSelectedAdapter, and subclasses
 * may pass any BaseRecyclerViewAdapter. The dialog is built once in the constructor, so show() and
 * dismiss() can be called repeatedly on the same instance.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;
import com.galnelio.assets.adapter.MultiSelectedAdapter;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;

import java.util.List;

/**
 * 居中的选项列表，每个文字一个按钮。点一项把位置交给监听并关闭对话框。
 * MultiSelectBaseDialog 用同一个对话框显示字典项。
 */
public class MultiSelectDialog implements BaseRecyclerViewAdapter.OnItemClickListener {
    private Dialog dialog;
    private Context context;
    /**
     * Read at click time, so it can be set before or after show().
     */
    private OnMultiClickListener onMultiClickListener;

    public interface OnMultiClickListener {
        void onMultiClick(View view, int position);
    }

    public MultiSelectDialog(Context context, List<String> contentList) {
        this(context, new MultiSelectedAdapter(context, contentList));
    }

    /**
     * 用给定的列表适配器（每项一个按钮）建对话框。
     */
    protected MultiSelectDialog(Context context, BaseRecyclerViewAdapter<?> adapter) {
        this.context = context;
        initView(adapter);
    }

    /**
     * The adapter gets this object as its click listener before it is attached to the list.
     */
    private void initView(BaseRecyclerViewAdapter<?> adapter) {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(context).inflate(R.layout.multi_selected_dialog, null);
        RecyclerView multiSelectedLayout = inflate.findViewById(R.id.multi_selected_Layout);
        multiSelectedLayout.setLayoutManager(new MyLayoutManager(context));
        adapter.setOnItemClickListener(this);
        multiSelectedLayout.setAdapter(adapter);
        dialog.setContentView(inflate);

        Window dialogWindow = dialog.getWindow();
        // The MATCH_PARENT width set here is replaced by lp.width below; only the wrap-content
        // height and the centre gravity survive from this step.
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        // 宽度为屏幕宽度的 0.8
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For example, a 1080 px display gives 864 px.
        lp.width = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * 0.8);
        dialogWindow.setAttributes(lp);
    }

    @Override
    public void onItemClick(View view, int position) {
        // A null listener means a tap only closes the dialog.
        if (onMultiClickListener != null) {
            onMultiClickListener.onMultiClick(view, position);
        }
        dismiss();
    }

    public void setOnItemClickListener(OnMultiClickListener onMultiClickListener) {
        this.onMultiClickListener = onMultiClickListener;
    }

    public void show() {
        // These guards make a repeated show() or dismiss() do nothing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
