/*
 * Runs the UnionPay liveness flow from a plain caller activity. The server URL property points the
 * SDK at the UPLiveness/Service path. The helper posts an init command carrying the order number
 * and, once answered, starts LivenessActivity for request code 100 with the returned sid. The
 * first test feeds one blank preview frame, sees no notice, presses return and forwards code 103
 * to the caller. The second registers no answer and expects the screen to finish at once with code
 * 102 and a network error. forgetServer clears the property after every test.
 */
package com.unionpay.liveness.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.api.ApiHttpClient;
import com.unionpay.liveness.R;
import com.unionpay.liveness.ui.FaceOverlapFragment;
import com.unionpay.liveness.ui.LivenessActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import backend.StandInServer;

/** The UnionPay liveness SDK as a caller uses it: the helper's init request, the detection screen, its result. */
@RunWith(RobolectricTestRunner.class)
public class UPLivenessHelperTest {
    @Rule
    public Backend backend = new Backend();

    /** The screen that calls the SDK and receives its result. */
    public static class Caller extends Activity {
        /**
         * Holds the last result code delivered to this activity; the test reads it after
         * forwarding the screen's result.
         */
        int resultCode = -1;

        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            this.resultCode = resultCode;
        }
    }

    @After
    public void forgetServer() {
        // Cleared after each test so a later test does not pick up this server address.
        System.clearProperty("upliveness.serverUrl");
    }

    @Test
    public void helperOpensTheScreenWhichWaitsWhileNoFaceIsSeenAndTheCallerGetsTheReturnCode() {
        backend.answer("UPLiveness/Service", "{\"resp\":\"00\",\"msg\":\"ok\",\"params\":{\"secret\":\"sess-1\",\"sid\":\"sid-1\"}}");
        // BASE_URL is a format with one %s, filled here with the same module/action path the
        // answer was registered under.
        System.setProperty("upliveness.serverUrl", String.format(ApiHttpClient.BASE_URL, "UPLiveness/Service"));
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();

        // The call returns at once; the screen is started only after the init request is answered,
        // so the test waits for it next.
        assertTrue(UPLivenessHelper.with(caller).startLivenessDetection(UPLivenessHelper.MODE_EASY, "tn-20240101"));
        Backend.waitUntil(() -> shadowOf(caller).peekNextStartedActivityForResult() != null);
        StandInServer.Recorded init = backend.last("UPLiveness/Service");
        // The body is passed as the message, so a failing check prints what was sent.
        assertTrue(init.body, init.body.contains("\"cmd\":\"init\"") && init.body.contains("\"tn\":\"tn-20240101\""));
        ShadowActivity.IntentForResult started = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(100, started.requestCode);
        assertEquals("sid-1", started.intent.getStringExtra(LivenessActivity.BIZ_SI));
        // Resolving the intent checks that the screen is declared in the manifest.
        assertNotNull(caller.getPackageManager().resolveActivity(started.intent, 0));

        LivenessActivity screen = Robolectric.buildActivity(LivenessActivity.class, started.intent).setup().get();
        FaceOverlapFragment camera = (FaceOverlapFragment) screen.getFragmentManager().findFragmentById(R.id.overlapFragment);
        // A blank YUV 4:2:0 frame for 640x480: 307200 luma bytes plus half as many chroma bytes,
        // 460800 in all.
        camera.onPreviewFrame(new byte[640 * 480 * 3 / 2], null);
        Backend.idle();
        // With no face in a blank frame, the notice stays hidden and no motion prompt is shown.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.noticeLinearLayout).getVisibility());
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_notice_current_motion)).getText().toString());

        screen.findViewById(R.id.up_liveness_return_btn).performClick();
        assertTrue(screen.isFinishing());
        // The shadow does not deliver results by itself, so the screen's code and intent are
        // handed to the caller directly.
        shadowOf(caller).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        // 103 is the code the return button leaves for the caller.
        assertEquals(103, caller.resultCode);
    }

    @Test
    public void whenTheServerDoesNotAnswerTheScreenHandsBackANetworkError() {
        // No answer is registered for the service in this test.
        System.setProperty("upliveness.serverUrl", String.format(ApiHttpClient.BASE_URL, "UPLiveness/Service"));
        Caller caller = Robolectric.buildActivity(Caller.class).setup().get();

        new UPLivenessHelper(caller).startLivenessDetection(UPLivenessHelper.MODE_NORMAL, "tn-20240102");
        Backend.waitUntil(() -> shadowOf(caller).peekNextStartedActivityForResult() != null);
        LivenessActivity screen = Robolectric.buildActivity(LivenessActivity.class,
                shadowOf(caller).getNextStartedActivityForResult().intent).create().get();

        assertTrue(screen.isFinishing());
        assertEquals(102, shadowOf(screen).getResultCode());
        assertEquals("999", shadowOf(screen).getResultIntent().getStringExtra("errCode"));
        assertEquals("network error", shadowOf(screen).getResultIntent().getStringExtra("errDesc"));
    }
}
