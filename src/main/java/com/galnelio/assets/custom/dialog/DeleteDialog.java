/*
 * Pops up a centered dialog with a single delete button that removes one row from an
 * AddPeopleAdapter. The adapter and the row position are fixed at construction, and create()
 * builds and shows the dialog.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.galnelio.assets.R;
import com.galnelio.assets.rent.contract.adapter.AddPeopleAdapter;

public class DeleteDialog implements View.OnClickListener {
    private Context context;
    private Dialog dialog;
    private View inflate;
    /**
     * The index removed on click is the one given to the constructor.
     */
    private int position;
    private AddPeopleAdapter addPeopleAdapter;
    public DeleteDialog(Context context, AddPeopleAdapter addPeopleAdapter, int position) {
        this.context = context;
        this.addPeopleAdapter = addPeopleAdapter;
        this.position = position;
    }
    public void create() {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        inflate = LayoutInflater.from(context).inflate(R.layout.delete_btn, null);
        Button delete = inflate.findViewById(R.id.delete);
        delete.setOnClickListener(this);
        dialog.setContentView(inflate);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();
    }
    @Override
    public void onClick(View v) {
        // Requires create() to have run first, since dialog is only assigned there.
        addPeopleAdapter.removeItem(position);
        dialog.dismiss();
    }
}
