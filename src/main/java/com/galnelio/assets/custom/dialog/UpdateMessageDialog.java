/*
 * Builds and shows a centred update prompt whose title names the new version and whose body shows
 * the update notes. The prompt can be dismissed with the back key unless an update is required.
 * Call create once the constructor has stored the texts. Register a listener with
 * setOnUpdateListener before the prompt can be clicked, because tapping the update button hands
 * the dialog and the clicked view to that listener.
 */
package com.galnelio.assets.custom.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.util.dialog.DialogHelper;

public class UpdateMessageDialog implements View.OnClickListener {

    private Context mContext;
    private TextView updateMsg;
    private TextView updateTitle;
    private Button updateBtn;

    //是否必须更新
    private Boolean isMustUpdate;
    private String versionName;
    private String updateMsgString;
    /**
     * onClick calls this without a null check, so it has to be set before the update button can be
     * tapped.
     */
    public OnUpdateListener onUpdateListener;

    public interface OnUpdateListener {
        void onUpdate(Dialog dialog, View v);
    }

    private Dialog customDialog;

    /**
     * Opens a confirm dialog through DialogHelper. Confirming passes the update dialog to the
     * listener, if one is set, and the other choice closes the update dialog only when it exists
     * and is showing.
     */
    private void showMessageDialog(String msg, final View v) {

        DialogHelper.getConfirmDialog(
                mContext, msg, true, (dialogInterface, which) -> {
                    if (onUpdateListener != null) {
                        onUpdateListener.onUpdate(customDialog, v);
                    }
                }, (dialog, which) -> {
                    if (customDialog != null && customDialog.isShowing()) {
                        customDialog.dismiss();
                    }
                }
        );
    }

    public UpdateMessageDialog(Context mContext, String versionName, String updateMsgString, Boolean isMustUpdate) {
        this.mContext = mContext;
        this.versionName = versionName;
        this.updateMsgString = updateMsgString;
        this.isMustUpdate = isMustUpdate;
    }

    /**
     * Each call builds and shows a new Dialog and replaces customDialog along with the view
     * fields.
     */
    public void create() {
        customDialog = new Dialog(mContext, R.style.ActionSheetDialogStyle);
        View button = LayoutInflater.from(mContext).inflate(R.layout.update_dialog, null);
        updateBtn = (Button) button.findViewById(R.id.updateBtn);
        updateTitle = (TextView) button.findViewById(R.id.updateTitle);
        updateMsg = (TextView) button.findViewById(R.id.updateMsg);
        updateMsg.setText(updateMsgString);
        updateTitle.setText("是否更新到" + versionName + "版本");
        updateBtn.setOnClickListener(this);

        customDialog.setContentView(button);
        // A null or false isMustUpdate leaves the dialog cancelable; true stops the back key from
        // closing it.
        customDialog.setCancelable(isMustUpdate == null               // 判断是否必须更新
                || !isMustUpdate);

        Window dialogWindow = customDialog.getWindow();
        // The window is sized to its content and centred after the content view is set.
        dialogWindow.setLayout(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);

        customDialog.show();
    }

    @Override
    public void onClick(View v) {
        // Only the update button reaches the listener; other views are ignored.
        if (v.getId() == R.id.updateBtn) {
            onUpdateListener.onUpdate(customDialog, v);
        }
    }

    public void setOnUpdateListener(OnUpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
    }
}
