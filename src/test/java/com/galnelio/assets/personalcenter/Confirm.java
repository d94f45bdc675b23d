package com.galnelio.assets.personalcenter;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.galnelio.assets.Backend;

import org.robolectric.shadows.ShadowDialog;

/** Test help: a person answering the app's confirm dialog (DialogHelper) with 确定. */
public class Confirm {

    public static void yes() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
    }
}
