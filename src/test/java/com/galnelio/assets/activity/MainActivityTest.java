/*
 * Tests the main screen after backend.mainScreen has run before each test. It checks the home tab
 * and its ten-item menu grid, and that a menu item needing no login opens its screen. It also
 * covers a login-only item while logged out, the offline-check loop after returning from network
 * settings, the update service started for a newer version, and the exit-only dialog for an
 * inconsistent signature.
 */
package com.galnelio.assets.activity;

import android.app.Dialog;
import com.galnelio.assets.bean.Code.VersionMessage;
import com.galnelio.assets.service.UpdateService;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.fragment.IndexMenuFragment;
import com.galnelio.assets.hffc.main.activity.NewMoreMenuActivity;
import com.galnelio.assets.hffc.main.fragment.NewIndexFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The main screen opens on the home tab, whose menu grid comes from IndexItemMenuEnum. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        // Runs before each test so every case starts from the same main-screen setup; tests
        // replace single replies with answer.
        backend.mainScreen();
    }

    /**
     * Finds NewIndexFragment by its class-name tag, then IndexMenuFragment in that fragment's
     * child container, then its recyclerView; the test fails if either fragment has another type.
     */
    private RecyclerView menuGrid(MainActivity activity) {
        Fragment index = activity.getSupportFragmentManager().findFragmentByTag(NewIndexFragment.class.getName());
        assertTrue(index instanceof NewIndexFragment);
        Fragment menu = index.getChildFragmentManager().findFragmentById(R.id.index_fragment_container);
        assertTrue(menu instanceof IndexMenuFragment);
        // getView is only set once the fragment's view exists, which is why callers idle after
        // setup before calling this.
        return menu.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void opensOnTheHomeTabWithTheMenuGrid() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();

        assertTrue(activity.nvIndex.isSelected());
        RecyclerView grid = menuGrid(activity);
        // Ten items; position 9 is 更多, which the next test clicks.
        assertEquals(10, grid.getAdapter().getItemCount());
        List<String> labels = Backend.texts(grid);
        assertTrue(labels.toString(), labels.contains("新房"));
        assertTrue(labels.toString(), labels.contains("租房"));
        assertTrue(labels.toString(), labels.contains("更多"));
    }

    @Test
    public void menuItemWithoutLoginOpensItsScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();
        RecyclerView grid = menuGrid(activity);
        // the last item, 更多, needs no login
        grid.getLayoutManager().findViewByPosition(9).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewMoreMenuActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void menuItemNeedingLoginAsksToLogInFirst() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();
        RecyclerView grid = menuGrid(activity);
        // 二手房 (flag 1) while logged out
        grid.getLayoutManager().findViewByPosition(1).performClick();
        // The login prompt is shown after queued work runs, so the looper is idled before it is
        // looked for.
        Backend.idle();

        // No screen is started; a dialog asks the user to log in instead.
        assertNull(shadowOf(activity).getNextStartedActivity());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("您还没有登录，请前往登录", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aSecondReturnFromNetworkSettingsEndsTheCheck() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored; setting null makes the device
        // look offline.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        ShadowConnectivityManager network = shadowOf(connectivity);
        network.setActiveNetworkInfo(null);
        // First return from network settings while still offline starts the repeated connectivity
        // check.
        activity.onActivityResult(MainActivity.SETTING_NET_CODE, Activity.RESULT_CANCELED, null);
        // still offline after five checks: the offline dialog, whose 设置网络 leads back to the settings
        Ui.later(5000);
        // Back online; a second return from settings shows the checking dialog again.
        network.setActiveNetworkInfo(online);
        activity.onActivityResult(MainActivity.SETTING_NET_CODE, Activity.RESULT_CANCELED, null);
        Dialog checking = ShadowDialog.getLatestDialog();
        assertTrue(checking.isShowing());
        // One more second of delayed work lets the check end and close that dialog.
        Ui.later(1000);

        assertFalse(checking.isShowing());
    }

    @Test
    public void newerVersionStartsTheUpdateService() throws Exception {
        // A versionCode of 999 is taken as newer than the installed app, so an update is started.
        backend.answer("SysGlobal/CheckUpdateVersion", "{\"status\":true,\"code\":200,\"data\":{\"versionCode\":999,\"versionName\":\"9.9.9\"}}");
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent[] service = new Intent[1];
        // A lambda cannot assign a local variable, so the one-slot array carries the started
        // service out of the polling condition.
        Backend.waitUntil(() -> (service[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null);
        assertNotNull(service[0]);

        assertEquals(UpdateService.class.getName(), service[0].getComponent().getClassName());
        // The service receives the parsed VersionMessage under updateVersion, with the 999 from
        // the reply.
        assertEquals(999, ((VersionMessage) service[0].getSerializableExtra("updateVersion")).getVersionCode());
    }

    @Test
    public void inconsistentSignatureShowsAnExitOnlyDialog() throws Exception {
        // isItConsistent 0 marks the signature as not matching.
        backend.answer("SysGlobal/AppSignatureVerification", "{\"status\":true,\"code\":200,\"data\":{\"isItConsistent\":0}}");
        Robolectric.buildActivity(MainActivity.class).setup();
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Only one way out: the confirm button reads 退出 and the cancel button is hidden.
        assertEquals("退出", ((TextView) dialog.findViewById(R.id.dialog_sure)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_cancel).getVisibility());
    }
}
