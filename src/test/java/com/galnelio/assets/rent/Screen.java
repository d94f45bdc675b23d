package com.galnelio.assets.rent;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.util.params.GetParams;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.StandInServer;

/** What a person does on the rental screens, for their tests: open a screen, tap a word, answer a dialog. */
public final class Screen {
    private Screen() {
    }

    /** Rental dictionaries (SysGlobal/GetParams) the filters of the listing screens are built from. */
    public static final String PARAMS = "{\"status\":true,\"code\":\"200\",\"data\":{"
            + "\"area\":[{\"id\":1,\"name\":\"蜀山区\"}],"
            + "\"houseSize\":[{\"id\":1,\"name\":\"一室\"},{\"id\":2,\"name\":\"两室\"}],"
            + "\"orientation\":[{\"id\":1,\"name\":\"南北\"},{\"id\":2,\"name\":\"朝南\"}],"
            + "\"decoration\":[{\"id\":3,\"name\":\"精装\"}]}}";

    /** Starts an activity with the extras its caller passes and lets its first requests come back. */
    public static <T extends Activity> T open(Class<T> type, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) {
            intent.putExtras(extras);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Backend.settle();
        return activity;
    }

    /**
     * Forgets the dictionaries GetParams keeps for the process (as a fresh start of the app does),
     * so a screen asks the stand-in for them again.
     */
    public static void freshParams() {
        try {
            for (String name : new String[]{"paramsBean", "paramsBean0"}) {
                java.lang.reflect.Field field = GetParams.class.getDeclaredField(name);
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The rental dictionaries as a fresh start of the app asks the stand-in for them. */
    public static void dictionaries(Backend backend) {
        freshParams();
        backend.answer("SysGlobal/GetParams", PARAMS);
    }

    /** The screen the activity started last, which must be of the given class. */
    public static Intent opened(Activity activity, Class<? extends Activity> type) {
        Intent next = next(activity);
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to open, not " + next);
        }
        return next;
    }

    /** The visible TextView under root showing exactly text, or null. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the word: the view showing it, or the clickable row or button holding it. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + Backend.texts(root));
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Runs the main looper a frame's time on, so what the tap changed is laid out. */
    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** The content of the drop-down shown last. */
    public static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (window == null || !window.isShowing()) {
            throw new AssertionError("no drop-down showing");
        }
        return window.getContentView();
    }

    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog showing");
        }
        return dialog;
    }

    /** The message of the question or notice shown last. */
    public static String message() {
        TextView message = dialog().findViewById(android.R.id.message);
        if (message == null) {
            message = dialog().findViewById(R.id.dialog_textView);
        }
        return message == null ? null : message.getText().toString();
    }

    /** Answers yes to the question shown last. */
    public static void confirm() {
        Dialog dialog = dialog();
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            dialog.findViewById(R.id.dialog_sure).performClick();
        }
        Backend.idle();
    }

    /** The n-th request (from 1) to /api/action, waiting for it. */
    public static StandInServer.Recorded request(Backend backend, String action, int n) {
        List<StandInServer.Recorded> found = new ArrayList<>();
        Backend.waitUntil(() -> {
            found.clear();
            for (StandInServer.Recorded r : backend.requests()) {
                if (r.path.equals("/api/" + action)) {
                    found.add(r);
                }
            }
            return found.size() >= n;
        });
        if (found.size() < n) {
            throw new AssertionError("request " + n + " to " + action + " never came: " + backend.requests());
        }
        return found.get(n - 1);
    }

    /** How many requests to /api/action came so far. */
    public static int count(Backend backend, String action) {
        int n = 0;
        for (StandInServer.Recorded r : backend.requests()) {
            if (r.path.equals("/api/" + action)) {
                n++;
            }
        }
        return n;
    }

    public static JsonObject json(StandInServer.Recorded request) {
        return JsonParser.parseString(request.body).getAsJsonObject();
    }

    /** Waits until root shows text; true when it does. */
    public static boolean shows(View root, String text) {
        Backend.waitUntil(() -> find(root, text) != null);
        return find(root, text) != null;
    }

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
