/*
 * Tests the gesture lock screen by drawing patterns on LockView with real touch events.
 * AppSettingHelper holds the on/off flag and the saved pattern, and each test sets them before
 * building the activity. Unlock mode finishes with RESULT_OK only for the saved pattern. A wrong
 * pattern shows an error and is cleared after a delay. Setting mode, chosen by the isSet extra,
 * refuses patterns under four cells and saves only after two matching drawings. A line that
 * crosses a middle cell also adds that cell.
 */
package com.galnelio.assets.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.galnelio.assets.R;
import com.galnelio.assets.api.AppSettingHelper;
import com.galnelio.assets.custom.LockView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LockViewActivityTest {
    private Application app;

    @Before
    public void setUp() {
        // AppSettingHelper must be initialised with the application before any get or set call in
        // the tests.
        app = RuntimeEnvironment.getApplication();
        AppSettingHelper.init(app);
    }

    /** Draws a pattern on the view with real touch events, from cell to cell (cells 0-8, row by row). */
    private static void draw(LockView v, int... cells) {
        // Each cell is a third of the content width; e.g. width 330 with padding 15 each side
        // gives cw = 100.
        float cw = (v.getWidth() - v.getPaddingLeft() - v.getPaddingRight()) / 3f;
        float ch = (v.getHeight() - v.getPaddingTop() - v.getPaddingBottom()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Cell 5 is column 5 % 3 = 2 and row 5 / 3 = 1, so its centre is paddingLeft + 2.5·cw
            // and paddingTop + 1.5·ch.
            float x = v.getPaddingLeft() + (cells[i] % 3 + .5f) * cw;
            float y = v.getPaddingTop() + (cells[i] / 3 + .5f) * ch;
            // The first cell starts the gesture with DOWN and every later cell is a MOVE; all
            // events share the time t.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            // An UP at the last cell's centre ends the gesture, which is when the activity judges
            // the pattern.
            if (i == cells.length - 1) {
                v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
    }

    @Test
    public void unlockRefusesWrongPatternAndAcceptsSavedOne() {
        AppSettingHelper.setGesturesIsOpen(true);
        AppSettingHelper.setGestures("01258");
        LockViewActivity activity = Robolectric.buildActivity(LockViewActivity.class).setup().get();
        // Touch points are computed from the view's size, so the view must already be laid out
        // with a width.
        assertTrue(activity.lockView.getWidth() > 0);

        // 0124 has four cells but is not the saved 01258, so the screen stays open and shows the
        // wrong-pattern tip.
        draw(activity.lockView, 0, 1, 2, 4);
        assertFalse(activity.isFinishing());
        assertEquals(app.getString(R.string.lock_view_wrong), activity.lockViewTips.getText().toString());
        assertEquals("0124", activity.lockView.getPattern());
        // The wrong pattern stays drawn until a delayed reset; two seconds of main-looper time is
        // enough for it to clear.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals("", activity.lockView.getPattern());

        // The saved pattern 01258 finishes the screen with RESULT_OK and result=true in the
        // intent.
        draw(activity.lockView, 0, 1, 2, 5, 8);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("result", false));
    }

    @Test
    public void backCancels() {
        LockViewActivity activity = Robolectric.buildActivity(LockViewActivity.class).setup().get();
        activity.findViewById(R.id.button_backward).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        // lets ButterKnife's click debouncer re-enable clicks for the tests that follow
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void settingNeedsTwoMatchingDrawings() {
        // Starts with the lock off and no saved pattern, so getGestures stays null until a pattern
        // is confirmed.
        AppSettingHelper.setGesturesIsOpen(false);
        AppSettingHelper.setGestures(null);
        Intent intent = new Intent(app, LockViewActivity.class).putExtra("isSet", true);
        LockViewActivity activity = Robolectric.buildActivity(LockViewActivity.class, intent).setup().get();

        // Three cells is below the minimum of four, so the too-short tip shows.
        draw(activity.lockView, 0, 1, 2);
        assertEquals(app.getString(R.string.lock_view_too_short), activity.lockViewTips.getText().toString());
        // A valid first drawing asks for a repeat; that prompt goes to tips, not lockViewTips.
        draw(activity.lockView, 0, 3, 6, 7);
        assertEquals(app.getString(R.string.lock_view_set_again), activity.tips.getText().toString());
        // A different second drawing shows the mismatch tip; nothing is saved and the screen stays
        // open.
        draw(activity.lockView, 0, 3, 6, 7, 8);
        assertEquals(app.getString(R.string.lock_view_set_diff), activity.lockViewTips.getText().toString());
        assertNull(AppSettingHelper.getGestures());
        assertFalse(activity.isFinishing());

        // After a mismatch the next drawing starts over as a first drawing, and the identical one
        // after it confirms 2467.
        draw(activity.lockView, 2, 4, 6, 7);
        draw(activity.lockView, 2, 4, 6, 7);
        assertEquals("2467", AppSettingHelper.getGestures());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void crossingAMiddleCellJoinsIt() {
        LockViewActivity activity = Robolectric.buildActivity(LockViewActivity.class).setup().get();
        // Going from 0 to 8 passes 4, and from 8 to 2 passes 5, so the pattern reads 04852.
        draw(activity.lockView, 0, 8, 2);
        assertEquals("04852", activity.lockView.getPattern());
    }
}
