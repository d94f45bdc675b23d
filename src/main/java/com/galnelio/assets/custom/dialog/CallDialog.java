/*
 * Shows a ConfirmDialog asking whether to call the given number and, on confirm, opens the dialer
 * with the number filled in. getMessage is the hook that subclasses override to change the prompt.
 */
package com.galnelio.assets.custom.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 拨号确认：确认后打开系统拨号盘并填好号码（ACTION_DIAL，不直接拨出）。
 */
public class CallDialog {

    protected Context context;
    protected String phone;

    public CallDialog(Context context, String phone) {
        this.context = context;
        this.phone = phone;
    }

    protected String getMessage() {
        return "是否拨打电话：" + phone + "？";
    }

    public void call() {
        new ConfirmDialog(context)
                .setMessage(getMessage())
                .setCanOutSide(true)
                .setSureText("呼叫")
                .setOnSureClickListener(dialog -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                    // The new-task flag lets the start succeed when context is not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                })
                .builder().show();
    }
}
