/*
 * Shows a small centred dialog with one delete button that removes a fixed row from a
 * RoommatesAdapter. The position is captured at construction and call() builds and shows the
 * dialog. The button click removes that row, dismisses the dialog and reports true to an optional
 * callback.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.galnelio.assets.R;
import com.galnelio.assets.rent.house.adapter.RoommatesAdapter;

public class RoommatesDeleteDialog implements View.OnClickListener{
    private Dialog dialog;
    private View inflate;
    private Context context;
    private RoommatesAdapter roommatesAdapter;
    private int position;

    /**
     * The row index is fixed here and used unchanged when the delete button is clicked.
     */
    public RoommatesDeleteDialog(Context context,RoommatesAdapter roommatesAdapter,int position){
        this.context = context;
        this.roommatesAdapter = roommatesAdapter;
        this.position = position;
    }

    public void call() {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        inflate = LayoutInflater.from(context).inflate(R.layout.delete_btn, null);
        Button delete = (Button) inflate.findViewById(R.id.delete);
        delete.setOnClickListener(this);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogWindow.setGravity(Gravity.CENTER);

        dialog.show();
    }


    @Override
    public void onClick(View view) {
        // Removal happens before the dismissal and the callback, so the callback sees the adapter
        // already updated.
        roommatesAdapter.removeItem(position);
        dialog.dismiss();
        if(callBack != null)
            callBack.callBack(true);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private CallBack callBack;
    /**
     * This class only ever passes true.
     */
    public interface CallBack{
        void callBack(boolean isDelet);
    }
}
