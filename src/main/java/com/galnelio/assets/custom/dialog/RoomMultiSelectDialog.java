/*
 * Builds a centred list dialog of room entries, 80% of the screen wide, as soon as it is
 * constructed. It reports a tapped row to an optional listener. The constructor calls initView, so
 * the dialog exists before show() or getDialog() is used. A row tap forwards the view and
 * position, then dismisses the dialog.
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
import com.galnelio.assets.adapter.RoomMultiSelectedAdapter;
import com.galnelio.assets.base.BaseRecyclerViewAdapter;
import com.galnelio.assets.custom.recyclerview.MyLayoutManager;
import com.galnelio.assets.rent.house.bean.RoomMessage;

import java.util.List;

public class RoomMultiSelectDialog implements View.OnClickListener, BaseRecyclerViewAdapter.OnItemClickListener{
    private Dialog dialog;
    private View inflate;
    private Context context;
    private RecyclerView multi_selected_Layout;
    private List<RoomMessage.Data> content;
    private RoomMultiSelectedAdapter adapter;
    public RoomMultiSelectDialog(Context context, List<RoomMessage.Data> contentList){
        this.content = contentList;
        this.context = context;
        initView();
    }

    private void initView() {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        inflate = LayoutInflater.from(context).inflate(R.layout.multi_selected_dialog, null);
        multi_selected_Layout = (RecyclerView)inflate.findViewById(R.id.multi_selected_Layout);
        MyLayoutManager linearLayoutManager = new MyLayoutManager(context);
        multi_selected_Layout.setLayoutManager(linearLayoutManager);//列表
        adapter = new RoomMultiSelectedAdapter(context,content);
        multi_selected_Layout.setAdapter(adapter);
        // The dialog itself listens to row taps so it can forward them and then dismiss itself.
        adapter.setOnItemClickListener(this);

        dialog.setContentView(inflate);

        Window dialogWindow = dialog.getWindow();
        // The MATCH_PARENT width set here is overridden below by the explicit lp.width; the
        // WRAP_CONTENT height stays.
        dialogWindow.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        Window window = null;

        window = dialogWindow;
        // Width becomes 80% of the default display width, truncated to int; a 1080-pixel-wide
        // display gives 864.
        lp.width = (int) (window.getWindowManager().getDefaultDisplay().getWidth() * 0.8); //设置dialog宽度为屏幕的0.8
        dialogWindow.setAttributes(lp);

    }

    public Dialog getDialog() {
        return dialog;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
    }

    @Override
    public void onItemClick(View view, int position) {
        // The listener runs before the dismissal, while the dialog is still showing.
        if(onMultiItemClickListener != null){
            onMultiItemClickListener.onMultiItemClick(view,position);
        }
        if(dialog != null){
            if(dialog.isShowing())
                dialog.dismiss();
        }
    }

    /**
     * Only one listener is held; a later call replaces the earlier one, and passing null turns
     * forwarding off.
     */
    public void setOnItemClickListener(OnMultiItemClickListener onMultiItemClickListener) {
        this.onMultiItemClickListener = onMultiItemClickListener;
    }

    private OnMultiItemClickListener onMultiItemClickListener;
    public interface OnMultiItemClickListener{
        void onMultiItemClick(View view,int position);
    }

    /**
     * Shows only when not already showing, so repeated calls do nothing while it is visible.
     */
    public void show(){
        if(dialog != null && !dialog.isShowing()){
            dialog.show();
        }
    }
}
