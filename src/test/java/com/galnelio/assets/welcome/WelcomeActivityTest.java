package com.galnelio.assets.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.galnelio.assets.R;
import com.galnelio.assets.api.UserAccountHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Checks the privacy notice the welcome screen shows on start. Agreeing stores consent and clears
 * first run, and the start-now button then answers RESULT_OK. Refusing shows a second dialog
 * offering to view the notice again and stores no consent.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void agreeingToThePrivacyNoticeIsRemembered() {
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog notice = ShadowDialog.getLatestDialog();
        notice.findViewById(R.id.dialog_sure).performClick();
        // The click's effects are posted to the main looper, so it is idled before the stored
        // flags are read.
        ShadowLooper.idleMainLooper();

        assertTrue(UserAccountHelper.isPrivacyInstructions());
        assertFalse(UserAccountHelper.isFirstRun());
        activity.findViewById(R.id.runApp_rightNow).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void refusingAsksAgainAndKeepsNoConsent() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        // Cancel replaces the notice with a confirm dialog, which then becomes the latest shown
        // dialog.
        ShadowLooper.idleMainLooper();

        Dialog confirm = ShadowDialog.getLatestDialog();
        // The label on the new dialog's sure button is what tells it apart from the first notice.
        assertEquals("再次查看", ((TextView) confirm.findViewById(R.id.dialog_sure)).getText().toString());
        assertFalse(UserAccountHelper.isPrivacyInstructions());
    }
}
