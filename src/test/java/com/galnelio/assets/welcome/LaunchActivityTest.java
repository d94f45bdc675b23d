package com.galnelio.assets.welcome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.galnelio.assets.activity.LockViewActivity;
import com.galnelio.assets.activity.MainActivity;
import com.galnelio.assets.api.AppSettingHelper;
import com.galnelio.assets.api.UserAccountHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Checks where the launch screen goes. On a first run it opens the welcome screen for result with
 * request code 0. Otherwise, after its three-second countdown, it opens the main screen, or the
 * gesture lock screen with request code 1003 when the gesture lock is on. afterCountdown marks the
 * run as not first and the privacy notice as agreed before building the screen, so each countdown
 * test reaches the branch it checks.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void firstRunOpensWelcome() {
        // Only init is called and no flags are set here, so the screen takes the first-run path.
        UserAccountHelper.init(RuntimeEnvironment.getApplication());
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WelcomeActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(0, started.requestCode);
    }

    private static ShadowActivity.IntentForResult afterCountdown() {
        // Both flags must be set before the screen is built, since it reads them as it starts.
        UserAccountHelper.setNotFirstRun();
        UserAccountHelper.setPrivacyInstructions();
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void countdownOpensTheMainScreenAfterConsent() {
        assertEquals(MainActivity.class.getName(), afterCountdown().intent.getComponent().getClassName());
    }

    @Test
    public void countdownAsksForTheGestureWhenItIsOn() {
        // Set before afterCountdown builds the screen, so the countdown finds the gesture lock on.
        AppSettingHelper.setGesturesIsOpen(true);
        ShadowActivity.IntentForResult started = afterCountdown();
        assertEquals(LockViewActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1003, started.requestCode);
    }
}
