package com.galnelio.assets;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.galnelio.assets.activity.MainActivity;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.welcome.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.TimeUnit;

import backend.StandInServer;

/**
 * Starts the app in its host, Robolectric, as Android would: the backend stand-in on 127.0.0.1 serves the folder
 * given by -Ddata, the app's API address setting (the saved test address) points at it, the launcher activity is
 * started and the app's own path is followed to MainActivity, agreeing to the privacy notice and stepping through
 * the guide pages as a first-time user does. It prints the texts the screen shows and saves a screenshot
 * (-Dshot, default target/start.png). Not a test: it asserts nothing, and surefire only runs it when named:
 * mvn test -Dtest=AppStart -Ddata=stubs/backend/data
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /** An activity on the app's stack, with the request code it was started for (-1: none). */
    private static final class Started {
        final Activity activity;
        final int requestCode;

        Started(Activity activity, int requestCode) {
            this.activity = activity;
            this.requestCode = requestCode;
        }
    }

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer(new File(System.getProperty("data", "stubs/backend/data")), 0);
        server.start();
        UserAccountHelper.saveTestIp(server.url() + "/api/%s");

        Deque<Started> stack = new ArrayDeque<>();
        stack.push(new Started(Robolectric.buildActivity(LaunchActivity.class).setup().get(), -1));
        for (int step = 0; step < 600 && !(stack.peek().activity instanceof MainActivity); step++) {
            run(100);
            Activity current = stack.peek().activity;
            actAsUser(current);
            ShadowActivity.IntentForResult next = shadowOf(current).getNextStartedActivityForResult();
            if (next != null) {
                Class<? extends Activity> cls = Class.forName(next.intent.getComponent().getClassName()).asSubclass(Activity.class);
                stack.push(new Started(Robolectric.buildActivity(cls, next.intent).setup().get(), next.requestCode));
            } else if (current.isFinishing() && stack.size() > 1) {
                Started done = stack.pop();
                if (done.requestCode >= 0) {
                    shadowOf(stack.peek().activity).receiveResult(new Intent(done.activity, done.activity.getClass()),
                            shadowOf(done.activity).getResultCode(), shadowOf(done.activity).getResultIntent());
                }
            }
        }
        run(3000);
        Activity shown = stack.peek().activity;
        System.out.println("== " + shown.getClass().getName());
        printTexts(shown.getWindow().getDecorView());
        screenshot(shown.getWindow().getDecorView(), new File(System.getProperty("shot", "target/start.png")));
        server.stop();
    }

    /** Lets the main looper and the network run for about ms milliseconds. */
    private static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 50) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** A first-time user agrees to the privacy notice, pages through the guide and taps its run button. */
    private static void actAsUser(Activity current) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.privacyPolicy) != null) {
            dialog.findViewById(R.id.dialog_sure).performClick();
            return;
        }
        View run = current.findViewById(R.id.runApp_rightNow);
        ViewPager pager = Ui.find(current.getWindow().getDecorView(), ViewPager.class);
        if (run != null && pager != null && UserAccountHelper.isPrivacyInstructions()) {
            if (run.getVisibility() == View.VISIBLE) {
                run.performClick();
            } else {
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        }
    }

    private static void printTexts(View view) {
        for (String text : Backend.texts(view)) {
            if (!text.isEmpty()) {
                System.out.println(text);
            }
        }
    }

    private static void screenshot(View decor, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath() + " (" + RuntimeEnvironment.getQualifiers() + ")");
    }
}
