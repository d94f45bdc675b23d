package com.galnelio.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** What a user does on a screen in the funds, subsidy, deal and statistics tests: find a word, tap it, follow to the next screen. */
public final class Taps {
    private Taps() {
    }

    /** Taps the view that shows the text, or its nearest clickable ancestor, and runs the main looper. */
    public static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view says " + text, v);
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        Backend.idle();
    }

    /**
     * Like Backend.waitUntil, but lets the main looper's clock run too, so that layout passes and
     * posted delays happen (a list filled after an answer lays out its rows); about 5 s at most.
     */
    public static void waitFor(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
    }

    /** The first visible TextView under root that shows exactly the text; null when none does. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The intent of the latest screen started for a result, once it is of the given type (Robolectric
     * lists every start there, newest last, so an earlier start must not be taken for it).
     */
    public static Intent startedForResult(Activity from, Class<? extends Activity> type) {
        waitFor(() -> {
            ShadowActivity.IntentForResult last = shadowOf(from).peekNextStartedActivityForResult();
            return last != null && type.getName().equals(last.intent.getComponent().getClassName());
        });
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** A private field of a screen the user can't see into directly (a popup it holds, an answer it keeps). */
    public static Object field(Object target, String name) {
        try {
            java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first EditText under root (e.g. the input of a dialog). */
    public static View findEditable(View view) {
        if (view instanceof android.widget.EditText) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findEditable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the activity that from started last, checking it is of the given type, with the intent from gave it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
