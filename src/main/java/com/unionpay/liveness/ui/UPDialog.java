/*
 * Inflates up_loading_dialog in the UPLoadingDialog theme. Because setCancelable(false) ignores
 * the back key, the caller must dismiss it.
 */
package com.unionpay.liveness.ui;

import android.app.Dialog;
import android.content.Context;

import com.unionpay.liveness.R;

/**
 * 等待服务端应答时显示的加载框，不可取消
 */
public class UPDialog extends Dialog {

    public UPDialog(Context context) {
        super(context, R.style.UPLoadingDialog);
        setContentView(R.layout.up_loading_dialog);
        setCancelable(false);
    }
}
