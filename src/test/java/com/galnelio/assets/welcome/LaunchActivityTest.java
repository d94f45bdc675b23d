package com.galnelio.assets.welcome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.galnelio.assets.api.UserAccountHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {

    @Test
    public void firstRunOpensWelcome() {
        UserAccountHelper.init(RuntimeEnvironment.getApplication());
        LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WelcomeActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(0, started.requestCode);
    }
}
