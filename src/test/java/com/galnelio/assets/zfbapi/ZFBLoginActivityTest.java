package com.galnelio.assets.zfbapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.rent.user.activity.LoginActivity;
import com.galnelio.assets.rent.user.activity.LoginActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Checks Alipay sign-in from the login screen when the Alipay app is present but authorisation
 * fails. The package manager is given an activity that answers alipays links. The login screen's
 * Alipay row then starts the Alipay login screen, which shows the failure toast without sending
 * any request to the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ZFBLoginActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void alipaySignInSaysItWasNotAuthorised() {
        // a phone with the Alipay app: something answers its alipays:// links
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("alipays");
        // Registering both the activity and a VIEW, DEFAULT, alipays-scheme filter lets an alipays
        // link resolve to a match.
        ComponentName alipay = new ComponentName("com.eg.android.AlipayGphone", "com.alipay.mobile.quinox.SchemeLauncherActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(alipay);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(alipay, filter);

        LoginActivity login = Ui.open(LoginActivity.class, new Bundle());
        // Both fields are left empty; the Alipay row is tapped with no typed account.
        LoginActivityTest.type(login, "", "");
        Ui.tap(login, R.id.ll_zfb);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ZFBLoginActivity.class.getName(), next.getComponent().getClassName());

        Robolectric.buildActivity(ZFBLoginActivity.class, next).setup();
        // Idling lets the screen's authorisation attempt finish before the toast is read.
        Backend.idle();
        assertEquals("支付宝授权失败！", ShadowToast.getTextOfLatestToast());
        // An empty request list shows the failure ends the flow before any backend call.
        assertTrue(backend.requests().isEmpty());
    }
}
