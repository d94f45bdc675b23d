package com.galnelio.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.custom.pickertime.PickTimeView;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * What a person does on the app's screens, for their tests: open a screen and follow to the next, find a word,
 * tap it or a view, type, answer dialogs and pickers, wait for what the screen comes to show. A step runs the
 * main looper a frame on afterwards; a step named ...AndSettle then also waits until the requests it started
 * are answered ({@link Backend#settle}).
 */
public final class Ui {

    private Ui() {
    }

    /** WebView shadow that keeps every URL the screen loads, javascript: calls included (Robolectric runs no page). */
    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        public final List<String> urls = new ArrayList<>();

        @Implementation
        @Override
        protected void loadUrl(String url) {
            urls.add(url);
            super.loadUrl(url);
        }
    }

    // Screens

    /** Starts an activity with no extras and lets its first requests come back. */
    public static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts an activity with the extras its caller passes and lets its first requests come back. */
    public static <T extends Activity> T open(Class<T> type, Bundle extras) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtras(extras));
    }

    /** Starts an activity with the intent it was given and lets its first requests come back. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        Backend.settle();
        return activity;
    }

    /** The intent from started last (Robolectric's list of started activities), which must open the expected screen. */
    public static Intent started(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the screen from started last, checked to be of the given type, with the intent from gave it. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return open(type, started(from, type));
    }

    /**
     * The intent of the latest screen started for a result, once it is of the given type (Robolectric lists every
     * start there, newest last, so an earlier start must not be taken for it).
     */
    public static Intent startedForResult(Activity from, Class<? extends Activity> type) {
        passTimeUntil(() -> {
            ShadowActivity.IntentForResult last = shadowOf(from).peekNextStartedActivityForResult();
            return last != null && type.getName().equals(last.intent.getComponent().getClassName());
        });
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Opens the screen the last tap on from started, taken from Robolectric's list of starts for a result (which
     * next and started leave alone), with the intent it was given.
     */
    public static Activity follow(Activity from) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("no screen was started from " + from.getClass().getSimpleName(), next);
        return open(screen(next.intent), next.intent);
    }

    /** Hands the result the finished child screen set back to from, as Android does. */
    public static void back(Activity child, Activity from) {
        assertTrue(child.getClass().getSimpleName() + " did not finish", child.isFinishing());
        shadowOf(from).receiveResult(new Intent(from, child.getClass()),
                shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        Backend.settle();
    }

    /** The activity class an intent opens. */
    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> screen(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Taps the innermost touchable view of a menu that shows label and returns the intent it started. */
    public static Intent openFromMenu(Activity menu, String label) {
        View entry = null;
        for (View v : menu.getWindow().getDecorView().getTouchables()) {
            if (Backend.texts(v).contains(label)) {
                entry = v;
            }
        }
        assertNotNull("no menu entry " + label, entry);
        tap(entry);
        return shadowOf(menu).getNextStartedActivity();
    }

    // Time

    /** Runs the main looper a frame's time on, so that what changed is laid out and posted steps run. */
    public static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Lets ms of the main looper's clock pass (delayed steps of the screens), then the requests they start settle. */
    public static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        Backend.settle();
    }

    /**
     * Like Backend.waitUntil, but lets the main looper's clock run too, so that layout passes and posted delays
     * happen (a list filled after an answer lays out its rows); about 5 s at most.
     */
    public static void passTimeUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** Waits (Backend.waitUntil) for what the screen should come to show, and fails when it doesn't. */
    public static void eventually(BooleanSupplier done) {
        Backend.waitUntil(done);
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Waits (network answers arrive on the main looper) until root shows text; true when it does. */
    public static boolean waitForText(View root, String text) {
        Backend.waitUntil(() -> withText(root, text) != null);
        return withText(root, text) != null;
    }

    /** Waits until text shows on the screen on top of a: a showing drop-down, else a showing dialog, else a. */
    public static boolean waitForText(Activity a, String text) {
        Backend.waitUntil(() -> withText(top(a), text) != null);
        return withText(top(a), text) != null;
    }

    // Views

    /** The first visible TextView (a button or input too) under root that shows exactly text; null when none does. */
    public static TextView withText(View root, String text) {
        return (TextView) first(root,
                view -> view instanceof TextView && text.equals(((TextView) view).getText().toString()), true);
    }

    /** The first view under root of the given type, depth first; null when none is. */
    public static <T extends View> T find(View root, Class<T> type) {
        return type.cast(first(root, type::isInstance, false));
    }

    /** The first view under root, depth first, that wanted accepts (of the visible ones only, when visible). */
    private static View first(View root, Predicate<View> wanted, boolean visible) {
        if (visible && root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (wanted.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = first(((ViewGroup) root).getChildAt(i), wanted, visible);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row at position of the list, once it is laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The list row under root that shows text (the view itself when it is in no list); null when none does. */
    public static View row(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            return null;
        }
        View v = view;
        while (v.getParent() instanceof View && !(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v.getParent() instanceof RecyclerView ? v : view;
    }

    /** The list of a screen (or page) that shows it in a SwipeRecyclerView. */
    public static RecyclerView rows(View root) {
        return ((SwipeRecyclerView) root.findViewById(R.id.refreshLayout)).getRecyclerView();
    }

    public static RecyclerView rows(Activity screen) {
        return rows(screen.getWindow().getDecorView());
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Types into a field as a person does: the field has the focus, which some screens' watchers look at. */
    public static void focusType(Activity activity, int id, String text) {
        activity.findViewById(id).requestFocus();
        type(activity, id, text);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // Taps

    /** Taps the view, checked to be shown (ButterKnife's click debouncer takes clicks again after the frame). */
    public static void tap(View view) {
        assertTrue("not shown: " + name(view), view.isShown());
        view.performClick();
        frame();
    }

    /** Taps the view, then waits until the requests the tap started are answered. */
    public static void tapAndSettle(View view) {
        tap(view);
        Backend.settle();
    }

    public static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("no view " + idName(id), view);
        tap(view);
    }

    public static void tapAndSettle(Activity activity, int id) {
        tap(activity, id);
        Backend.settle();
    }

    /** Taps the word under root: the view showing it, or the clickable row or button holding it. */
    public static void tap(View root, String text) {
        View view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + Backend.texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Taps the word on the screen on top of a: a showing drop-down, else a showing dialog, else a itself. */
    public static void tap(Activity a, String text) {
        tap(top(a), text);
    }

    /** Taps the view with this id in the row at position of the list. */
    public static void tapInRow(RecyclerView list, int position, int id) {
        tap(row(list, position).findViewById(id));
    }

    /** The content of the drop-down shown last, checked to be showing. */
    public static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (window == null || !window.isShowing()) {
            throw new AssertionError("no drop-down showing");
        }
        return window.getContentView();
    }

    /** The dialog shown last, checked to be showing. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog showing");
        }
        return dialog;
    }

    /** Taps the view with this id in the newest dialog. */
    public static void tapInDialog(int id) {
        View view = dialog().findViewById(id);
        assertNotNull("no view " + idName(id) + " in the dialog", view);
        tap(view);
    }

    public static void tapInDialogAndSettle(int id) {
        tapInDialog(id);
        Backend.settle();
    }

    /** Taps the word in the newest dialog. */
    public static void tapInDialog(String text) {
        tap(dialog().getWindow().getDecorView(), text);
    }

    public static void tapInDialogAndSettle(String text) {
        tapInDialog(text);
        Backend.settle();
    }

    /** The message of the question or notice shown last (an alert dialog's, or the app's ConfirmDialog's). */
    public static String message() {
        TextView message = dialog().findViewById(android.R.id.message);
        if (message == null) {
            message = dialog().findViewById(R.id.dialog_textView);
        }
        return message == null ? null : message.getText().toString();
    }

    /** The message of the newest alert dialog, checked to be showing. */
    public static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no alert dialog shown", dialog instanceof AlertDialog && dialog.isShowing());
        return message();
    }

    /** Waits (it may come with a network answer) for an alert dialog to show, then its message, as alert(). */
    public static String awaitAlert() {
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return alert();
    }

    /** Answers yes to the question shown last: an alert dialog's positive button, or the app's ConfirmDialog's 确定. */
    public static void confirm() {
        Dialog dialog = dialog();
        View yes = dialog.findViewById(android.R.id.button1);
        tap(yes != null ? yes : dialog.findViewById(R.id.dialog_sure));
    }

    /** Answers the newest alert dialog (checked to be one) yes, then waits until the requests that starts are answered. */
    public static void confirmAndSettle() {
        alert();
        confirm();
        Backend.settle();
    }

    // Pickers

    /** Opens the picker of field and chooses option in it (null: the picker's own choice), as chooseInPicker. */
    public static void choose(View field, String option) {
        tap(field);
        chooseInPicker(option);
    }

    public static void choose(Activity activity, int field, String option) {
        choose(activity.findViewById(field), option);
    }

    /**
     * Chooses option in the picker on top, a drop-down or a dialog: the row of its list, or its option followed by
     * the picker's 确定 (option null: just 确定); then lets the screen settle.
     */
    public static void chooseInPicker(String option) {
        ListView list = find(picker(), ListView.class);
        if (list != null) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (row instanceof TextView && option.equals(((TextView) row).getText().toString())) {
                    list.performItemClick(row, i, i);
                    Backend.settle();
                    return;
                }
            }
            throw new AssertionError("no \"" + option + "\" in the list");
        }
        if (option != null) {
            tap(picker(), option);
        }
        tap(picker(), "确定");
        Backend.settle();
    }

    /** Taps the item at position of the list (by id) in the drop-down that is open. */
    public static void pickInDropDown(int list, int position) {
        RecyclerView items = popup().findViewById(list);
        tap(items.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps field, turns the year wheel of the date dialog by years, submits and lets the screen settle. */
    public static void pickDate(Activity activity, int field, int years) {
        tap(activity, field);
        PickTimeView picker = find(dialog().getWindow().getDecorView(), PickTimeView.class);
        NumberPicker year = (NumberPicker) picker.getChildAt(0);
        int old = year.getValue();
        year.setValue(old + years);
        picker.onValueChange(year, old, old + years);
        tapInDialogAndSettle(R.id.submitBtn);
    }

    /** Types answer into the input of the newest dialog and confirms it. */
    public static void answerInDialog(String answer) {
        find(dialog().getWindow().getDecorView(), EditText.class).setText(answer);
        confirm();
    }

    // Contract preview

    /** Every URL the preview loaded, once the page reports it has finished loading. */
    public static List<String> loaded(Activity preview) {
        WebView webView = preview.findViewById(R.id.webView);
        RecordingWebView shadow = Shadow.extract(webView);
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        Backend.settle();
        return shadow.urls;
    }

    /** Each javascript: call the screen made names a function the asset defines. */
    public static void assertPageDefinesEveryCall(List<String> urls) throws Exception {
        assertEquals("file:///android_asset/hetong.html", urls.get(0));
        String page;
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("hetong.html");
             Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            page = scanner.next();
        }
        Matcher call = Pattern.compile("^javascript:(\\w+)\\(").matcher("");
        int calls = 0;
        for (String url : urls) {
            if (call.reset(url).find()) {
                calls++;
                assertTrue("hetong.html lacks " + call.group(1), page.contains("function " + call.group(1) + "("));
            }
        }
        assertTrue(calls > 20);
    }

    /** The javascript: call of function the page got. */
    public static String call(List<String> urls, String function) {
        for (String url : urls) {
            if (url.startsWith("javascript:" + function + "(")) {
                return url;
            }
        }
        throw new AssertionError("no call of " + function);
    }

    // The screen on top

    private static View top(Activity a) {
        View picker = showing();
        return picker != null ? picker : a.getWindow().getDecorView();
    }

    private static View picker() {
        View picker = showing();
        if (picker == null) {
            throw new AssertionError("no drop-down or dialog showing");
        }
        return picker;
    }

    /** A showing drop-down's content, else a showing dialog's; null when neither shows. */
    private static View showing() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            return popup.getContentView();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return null;
    }

    private static String name(View view) {
        return view.getId() != View.NO_ID ? idName(view.getId()) : view.toString();
    }

    /** The resource name of a view id, or the number of one made at run time. */
    private static String idName(int id) {
        try {
            return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
        } catch (RuntimeException e) {
            return String.valueOf(id);
        }
    }
}
