package com.galnelio.assets.rent.lessor.acitivity;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galnelio.assets.Backend;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/** What the landlord-screen tests do as a user: start a screen, tap what shows a word, answer dialogs. */
public final class Screens {

    private Screens() {
    }

    /** The example answer of stubs/backend/data for action, served by backend. */
    public static void example(Backend backend, String... actions) throws Exception {
        for (String action : actions) {
            backend.answer(action, new String(Files.readAllBytes(Paths.get("stubs/backend/data", action + ".json")), StandardCharsets.UTF_8));
        }
    }

    public static <T extends Activity> T start(Class<T> cls, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (extras != null) {
            intent.putExtras(extras);
        }
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        Backend.idle();
        return activity;
    }

    /** Starts the activity a started for the user, as Android would. */
    public static Activity follow(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing started", next);
        try {
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, next).setup().get();
            Backend.idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The view under root showing text (a TextView, button or input), or null. */
    public static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the word text on the screen on top: a showing popup, else a showing dialog, else the activity. */
    public static void tap(Activity a, String text) {
        View v = withText(top(a), text);
        assertNotNull("no \"" + text + "\" on screen", v);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        Backend.idle();
    }

    /** Waits (network answers arrive on the main looper) until text shows on the screen on top. */
    public static void waitFor(Activity a, String text) {
        Backend.waitUntil(() -> withText(top(a), text) != null);
    }

    public static void tap(Activity a, int id) {
        View v = top(a).findViewById(id);
        assertNotNull("no view " + id + " on screen", v);
        v.performClick();
        Backend.idle();
    }

    private static View top(Activity a) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            return popup.getContentView();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return a.getWindow().getDecorView();
    }

    /** Opens a picker row, chooses option (none: the picker's own choice) and confirms with 确定. */
    public static void pick(Activity a, int row, String option) {
        tap(a, row);
        if (option != null) {
            tap(a, option);
        }
        tap(a, "确定");
    }

    /** Answers the confirm dialog on top with its positive button. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
    }

    /** The decoded value of name in a request's query, or null. */
    public static String param(String query, String name) {
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name)) {
                try {
                    return java.net.URLDecoder.decode(kv.length > 1 ? kv[1] : "", "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return null;
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
