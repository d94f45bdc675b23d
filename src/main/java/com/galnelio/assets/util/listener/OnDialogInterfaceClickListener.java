/*
 * Callback interface whose one method receives the Dialog that was clicked.
 */
package com.galnelio.assets.util.listener;

import android.app.Dialog;

public interface OnDialogInterfaceClickListener {
    void onDialogClick(Dialog dialog);
}
