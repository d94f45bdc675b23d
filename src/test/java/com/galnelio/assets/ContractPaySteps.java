package com.galnelio.assets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.custom.pickertime.PickTimeView;

import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.function.Predicate;

import okhttp3.Dispatcher;

/**
 * What a person does on the contract and payment screens, for their tests: type, tap, answer the
 * dialogs, follow the screen a tap opens and come back with its result.
 */
public final class ContractPaySteps {

    private ContractPaySteps() {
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

    /** Answers each action as the example data folder of the start command does. */
    public static void examples(Backend backend, String... actions) {
        for (String action : actions) {
            try {
                backend.answer(action, new String(Files.readAllBytes(
                        new File("stubs/backend/data/" + action + ".json").toPath()), StandardCharsets.UTF_8));
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper until no request is in flight and every answer has been handled. */
    public static void settle() {
        Dispatcher dispatcher = OkHttpUtils.getInstance().getOkHttpClient().dispatcher();
        for (int round = 0; round < 10; round++) {
            Backend.waitUntil(() -> dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0);
            Backend.idle();
            if (dispatcher.runningCallsCount() == 0 && dispatcher.queuedCallsCount() == 0) {
                return;
            }
        }
    }

    /** Lets ms of the main looper's clock pass (delayed steps of the screens). */
    public static void later(long ms) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }

    /** Every URL the preview loaded, once the page reports it has finished loading. */
    public static List<String> loaded(Activity preview) {
        WebView webView = preview.findViewById(R.id.webView);
        RecordingWebView shadow = Shadow.extract(webView);
        shadow.getWebChromeClient().onProgressChanged(webView, 100);
        settle();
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

    public static String call(List<String> urls, String function) {
        for (String url : urls) {
            if (url.startsWith("javascript:" + function + "(")) {
                return url;
            }
        }
        throw new AssertionError("no call of " + function);
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** The screen the last tap on from started, opened with the intent it was given. */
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
        settle();
    }

    @SuppressWarnings("unchecked")
    public static Class<? extends Activity> screen(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertTrue("not shown: " + activity.getResources().getResourceEntryName(id), view.isShown());
        view.performClick();
        settle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of the newest alert dialog, checked to be showing. */
    public static String alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shown", dialog instanceof AlertDialog && dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        return message.getText().toString();
    }

    /** Answers the newest alert dialog with its positive button. */
    public static void confirm() {
        alert();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Taps the view with this id in the newest dialog. */
    public static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shown", dialog != null && dialog.isShowing());
        dialog.findViewById(id).performClick();
        settle();
    }

    /** Taps the first view of the newest dialog whose text is text. */
    public static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shown", dialog != null && dialog.isShowing());
        View view = withText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" in the dialog", view);
        view.performClick();
        settle();
    }

    /**
     * Chooses text in the newest dialog: a row of its list, or its radio button followed by the
     * dialog's "确定".
     */
    public static void chooseInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shown", dialog != null && dialog.isShowing());
        ListView list = find(dialog.getWindow().getDecorView(), ListView.class);
        if (list != null) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                View row = list.getAdapter().getView(i, null, list);
                if (row instanceof TextView && text.equals(((TextView) row).getText().toString())) {
                    list.performItemClick(row, i, i);
                    settle();
                    return;
                }
            }
            throw new AssertionError("no \"" + text + "\" in the list");
        }
        View option = withText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" in the dialog", option);
        option.performClick();
        tapInDialog(R.id.submitText);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps field, turns the year wheel of the date dialog by years and submits. */
    public static void pickDate(Activity activity, int field, int years) {
        tap(activity, field);
        Dialog dialog = ShadowDialog.getLatestDialog();
        PickTimeView picker = find(dialog.getWindow().getDecorView(), PickTimeView.class);
        NumberPicker year = (NumberPicker) picker.getChildAt(0);
        int old = year.getValue();
        year.setValue(old + years);
        picker.onValueChange(year, old, old + years);
        tapInDialog(R.id.submitBtn);
    }

    /** Taps the row at position of the list, once it is laid out. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    public static View withText(View root, String text) {
        return first(root, view -> view instanceof TextView && text.equals(((TextView) view).getText().toString()));
    }

    public static <T extends View> T find(View root, Class<T> type) {
        return type.cast(first(root, type::isInstance));
    }

    /** The first view under root, depth first, that wanted accepts. */
    public static View first(View root, Predicate<View> wanted) {
        if (wanted.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = first(((ViewGroup) root).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
