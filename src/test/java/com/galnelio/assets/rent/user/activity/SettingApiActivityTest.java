/*
 * Opens the two debug screens the way the login screen does and checks what each does with its
 * input. debugScreen builds a login screen, lets the given method start a screen from it, and
 * returns the started intent, which each test uses to build the debug screen itself. The API test
 * checks the empty-input toast, then that host and port are joined into the format BASE_URL and
 * the stored test address both hold, and that the screen answers RESULT_OK. The download test
 * submits an APK link and expects the update dialog.
 */
package com.galnelio.assets.rent.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.UserAccountHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The two debug screens the login screen opens for its test accounts. */
@RunWith(RobolectricTestRunner.class)
public class SettingApiActivityTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * The login screen opens these for its two test accounts, whose password in the code is a placeholder
     * longer than the password field takes; the test starts them as the login code does.
     */
    private static Intent debugScreen(java.util.function.Consumer<LoginActivity> open) {
        // Nothing is typed into the login screen; only the instance is needed as the context the
        // debug screen is started from.
        LoginActivity login = Ui.open(LoginActivity.class, new android.os.Bundle());
        open.accept(login);
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void changesAndKeepsTheApiAddress() {
        // The started intent is reused as is, so the settings screen gets whatever extras the
        // login path puts on it.
        Intent intent = debugScreen(com.galnelio.assets.api.AppHelper::showSettingApiActivity);
        assertEquals(SettingApiActivity.class.getName(), intent.getComponent().getClassName());
        SettingApiActivity a = Robolectric.buildActivity(SettingApiActivity.class, intent).setup().get();
        assertEquals("当前地址：" + ApiHttpClient.BASE_URL, ((TextView) a.findViewById(R.id.tv_new_ip)).getText().toString());

        // An empty address field stops the change with a toast and leaves BASE_URL as it was.
        Ui.tap(a, R.id.modify_submit);
        assertEquals("您还没有填写IP地址", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.ip_edit)).setText("http://127.0.0.1");
        ((EditText) a.findViewById(R.id.key_edit)).setText("8080");
        ((ToggleButton) a.findViewById(R.id.gesturesPassword)).setChecked(true);
        Ui.tap(a, R.id.modify_submit);

        assertEquals("IP地址修改成功！", ShadowToast.getTextOfLatestToast());
        assertEquals("http://127.0.0.1:8080/api/%s", ApiHttpClient.BASE_URL);
        // Both are checked because the address is kept in two places.
        assertEquals("http://127.0.0.1:8080/api/%s", UserAccountHelper.getTestIp());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void downloadsATestApkThroughTheUpdateService() {
        Intent intent = debugScreen(SettingDownloadApkActivity::show);
        assertEquals(SettingDownloadApkActivity.class.getName(), intent.getComponent().getClassName());
        SettingDownloadApkActivity a = Robolectric.buildActivity(SettingDownloadApkActivity.class, intent).setup().get();
        ((EditText) a.findViewById(R.id.ip_edit)).setText("https://downloads.example/app-test.apk");
        // The property makes Robolectric bind real services, so the tap reaches the update
        // service; the finally clears it so later tests bind as usual.
        System.setProperty("robolectric.bindRealServices", "true");
        try {
            Ui.tap(a, R.id.modify_submit);
            Backend.idle();
        } finally {
            System.clearProperty("robolectric.bindRealServices");
        }
        // The update dialog is found by text anywhere in its view tree, not by a view id.
        assertTrue(Backend.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否更新到3.2.1版本"));
    }
}
