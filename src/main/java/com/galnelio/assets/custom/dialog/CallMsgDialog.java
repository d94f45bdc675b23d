/*
 * Replaces only the prompt with the caller's text, a line break, then the number; the confirm
 * button and dialing are inherited.
 */
package com.galnelio.assets.custom.dialog;

import android.content.Context;

/**
 * 与 CallDialog 相同，只是提示文字由调用方给出。
 */
public class CallMsgDialog extends CallDialog {

    private String msg;

    public CallMsgDialog(Context context, String phone, String msg) {
        super(context, phone);
        this.msg = msg;
    }

    @Override
    protected String getMessage() {
        return msg + "\n" + phone;
    }
}
