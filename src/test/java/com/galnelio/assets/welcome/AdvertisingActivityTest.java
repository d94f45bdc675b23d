package com.galnelio.assets.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.Button;

import com.galnelio.assets.R;
import com.galnelio.assets.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * Checks that the advertising screen's countdown, shown from three seconds, ends by starting the
 * main screen, setting RESULT_OK and finishing, with no tap on skip.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertisingActivityTest {

    @Test
    public void countdownOpensTheMainScreenAndAnswersOk() {
        AdvertisingActivity ad = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        assertEquals("跳过3S", ((Button) ad.findViewById(R.id.skip)).getText().toString());
        // Idling the main looper for three seconds runs the delayed countdown steps, so the count
        // shown as 3S runs out by itself.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        assertEquals(MainActivity.class.getName(), shadowOf(ad).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(ad).getResultCode());
        assertTrue(ad.isFinishing());
    }
}
