package com.galnelio.assets.hffc.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.R;
import com.galnelio.assets.activity.MainActivity;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.api.AppSettingHelper;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.api.UserAccountHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/** The 消息 tab of MainActivity: the message list served by the backend, delete, and a failed answer. */
@RunWith(RobolectricTestRunner.class)
public class NewInfoFragmentTest {

    private static final String MESSAGES = "{\"status\":true,\"code\":200,\"data\":{\"status\":true,\"dto\":{"
            + "\"isNoReadCount\":1,\"list\":["
            + "{\"id\":\"11\",\"msg\":\"缴费提醒\",\"detail\":\"本月房租将于5日到期\",\"type\":1,\"time\":\"2024-05-01\"},"
            + "{\"id\":\"12\",\"msg\":\"备案通过\",\"detail\":\"您的租赁合同已备案\",\"type\":2,\"time\":\"2024-04-20\"}]}}}";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StandInServer server;
    private File data;

    private void write(String action, String json) throws Exception {
        File f = new File(data, action + ".json");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    @Before
    public void setUp() throws Exception {
        data = tmp.newFolder("data");
        write("Home/GetHomePageImgList", "{\"status\":true,\"code\":200,\"data\":{\"BulletImgList\":[],\"RollingImgList\":[]}}");
        write("SysGlobal/CheckUpdateVersion", "{\"status\":true,\"code\":200,\"data\":{\"versionCode\":0}}");
        write("SysGlobal/AppSignatureVerification", "{\"status\":true,\"code\":200,\"data\":{\"isItConsistent\":1}}");
        write("Home/GetNewNotice", "{\"status\":true,\"data\":[]}");
        write("LeaseHouse/GetMyRecommendHouses", "{\"status\":true,\"data\":[]}");
        write("BaiduMap/NearbyHouse", "{\"status\":true,\"data\":[]}");
        server = new StandInServer(data, 0);
        server.start();
        Application app = RuntimeEnvironment.getApplication();
        OkhttpsHelper.init(app);
        UserAccountHelper.init(app);
        ApiHttpClient.init(app);
        AppSettingHelper.init(app);
        ApiHttpClient.BASE_URL = server.url() + "/api/%s";
        // a logged-in, certified user
        app.getSharedPreferences(UserAccountHelper.APPNAME, 0).edit()
                .putString(UserAccountHelper.APPNAME + "_USER_INFO",
                        "{\"status\":true,\"data\":{\"SeqId\":7,\"UserName\":\"张三\",\"Telphone\":\"13812345678\",\"AuthStatus\":1}}")
                .putBoolean(UserAccountHelper.APPNAME + "_USER_STATE", true)
                .commit();
        ApiHttpClient.setToken("token-7");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private boolean asked(String action) {
        for (StandInServer.Recorded r : server.requests()) {
            if (r.path.equals("/api/" + action)) {
                return true;
            }
        }
        return false;
    }

    private StandInServer.Recorded last(String action) {
        StandInServer.Recorded found = null;
        for (StandInServer.Recorded r : server.requests()) {
            if (r.path.equals("/api/" + action)) {
                found = r;
            }
        }
        return found;
    }

    /** Starts the main screen and taps the 消息 tab. */
    private NewInfoFragment openInfoTab(MainActivity[] holder) throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.nv_info).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        holder[0] = activity;
        return (NewInfoFragment) activity.getSupportFragmentManager().findFragmentByTag(NewInfoFragment.class.getName());
    }

    @Test
    public void listsTheMessagesTheBackendServes() throws Exception {
        write("Member/GetPersonMessage", MESSAGES);
        MainActivity[] activity = new MainActivity[1];
        NewInfoFragment fragment = openInfoTab(activity);
        RecyclerView list = fragment.refreshLayout.getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        StandInServer.Recorded req = last("Member/GetPersonMessage");
        assertEquals("POST", req.method);
        assertTrue(req.body, req.body.contains("\"page\":\"1\"") && req.body.contains("\"limit\":\"30\""));
        assertEquals("token-7", req.headers.get("token"));
        // unread count goes to the tab's red dot
        TextView dot = activity[0].findViewById(R.id.nv_info).findViewById(R.id.nav_tv_dot);
        assertEquals("1", dot.getText().toString());
    }

    @Test
    public void deletingAMessageSendsItsIdAndReloads() throws Exception {
        write("Member/GetPersonMessage", MESSAGES);
        write("Member/DeletePersonMessage", "{\"status\":true,\"code\":200,\"data\":{\"status\":true}}");
        NewInfoFragment fragment = openInfoTab(new MainActivity[1]);
        RecyclerView list = fragment.refreshLayout.getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        int asks = server.requests().size();

        fragment.onDeleteClick(null, 0);
        waitFor(() -> asked("Member/DeletePersonMessage"));
        assertEquals("{\"args\":[11]}", last("Member/DeletePersonMessage").body);
        // a successful delete asks for page 1 again
        waitFor(() -> {
            for (StandInServer.Recorded r : server.requests().subList(asks, server.requests().size())) {
                if (r.path.equals("/api/Member/GetPersonMessage")) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void expiredLoginAnswerAsksToLogInAgain() throws Exception {
        write("Member/GetPersonMessage", "{\"status\":false,\"code\":201,\"msg\":\"登录已过期\"}");
        NewInfoFragment fragment = openInfoTab(new MainActivity[1]);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("登录已过期，请重新登录", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, fragment.refreshLayout.getRecyclerView().getAdapter().getItemCount());
    }
}
