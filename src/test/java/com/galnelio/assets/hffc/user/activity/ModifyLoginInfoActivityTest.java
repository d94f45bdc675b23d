/*
 * Checks that turning the gesture lock on goes through a confirmation and then the lock screen in
 * setting mode. The toggle follows the lock screen's result rather than the tap. The account rows
 * on the same screen are also checked to open their own screens.
 */
package com.galnelio.assets.hffc.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ToggleButton;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.activity.LockViewActivity;
import com.galnelio.assets.api.AppSettingHelper;
import com.galnelio.assets.rent.user.activity.ModifyPasswordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class ModifyLoginInfoActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void turnsTheGestureLockOnWithTheLockScreenInSettingMode() {
        Backend.logIn(Backend.person());
        ModifyLoginInfoActivity a = Robolectric.buildActivity(ModifyLoginInfoActivity.class).setup().get();
        ToggleButton toggle = a.findViewById(R.id.gesturesPassword);
        assertFalse(toggle.isChecked());

        Ui.tap(a, R.id.gesturesPassword);
        // The tap alone leaves the toggle off; it stays off until the confirmation and the lock
        // screen's result.
        assertFalse(toggle.isChecked());
        assertEquals("是否开启手势密码？", Ui.awaitAlert());
        Ui.confirm();
        ShadowActivity.IntentForResult lock = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(LockViewActivity.class.getName(), lock.intent.getComponent().getClassName());
        assertTrue(lock.intent.getBooleanExtra("isSet", false));

        // the lock screen saved a pattern drawn twice and answers as LockViewActivity does
        AppSettingHelper.setGestures("01258");
        // A RESULT_OK with result true is what switches the lock on: the stored flag and the
        // toggle both turn true.
        shadowOf(a).receiveResult(lock.intent, Activity.RESULT_OK, new Intent().putExtra("result", true));
        assertTrue(AppSettingHelper.getGesturesIsOpen());
        assertTrue(toggle.isChecked());

        // Each tap records one started activity, and each one is read back in the order the taps
        // were made.
        Ui.tap(a, R.id.tv_modify_password);
        assertEquals(ModifyPasswordActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        Ui.tap(a, R.id.tv_modify_tel);
        assertEquals(ModifyTelActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
