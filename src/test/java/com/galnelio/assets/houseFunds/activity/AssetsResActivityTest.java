/*
 * Exercises the maintenance-fund lookup screen. A filled lookup queries repair projects for the
 * suggested project id, and a project found that way can be voted on. Houses with several projects
 * list each under its own name, a wrong dynamic code stops before any query, and leaving during a
 * query closes the progress dialog. fillLookup is shared by the tests that query; it waits for the
 * screen's chosen suggestion before filling the rest, since the query is expected to carry that
 * suggestion's id.
 */
package com.galnelio.assets.houseFunds.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.galnelio.assets.Backend;
import com.galnelio.assets.Ui;
import com.galnelio.assets.R;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.custom.Code;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;

import backend.StandInServer;

/** The maintenance-fund lookup by project, room, owner and ID card: its repair projects and a vote on one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetsResActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Fills the lookup for 滨湖花园 3栋1201 (the name picked from the backend's suggestions) and queries its repair projects. */
    private static View queryRepairProjects() {
        View screen = fillLookup(Robolectric.buildActivity(AssetsResActivity.class).setup().get());
        Ui.tap(screen, "查询");
        return screen;
    }

    /**
     * Leaves the screen ready to query. It types the project name, waits until the activity's bean
     * field holds a suggestion, then fills room, owner, ID card and the current dynamic code from
     * Code, and taps the 维修项目 tab. It returns the decor view so callers can find views by their
     * text.
     */
    private static View fillLookup(AssetsResActivity activity) {
        View screen = activity.getWindow().getDecorView();
        ((EditText) activity.findViewById(R.id.projectName)).setText("滨湖花园");
        // the name the user goes on to query must be one of the suggestions the backend gave
        Ui.passTimeUntil(() -> ReflectionHelpers.getField(activity, "bean") != null);
        ((EditText) activity.findViewById(R.id.roomNo)).setText("3栋1201");
        ((EditText) activity.findViewById(R.id.name)).setText("张三");
        ((EditText) activity.findViewById(R.id.idCard)).setText("340104199001011234");
        ((EditText) activity.findViewById(R.id.code)).setText(Code.getInstance().getCode());
        // The 维修项目 tab is expected to make the query carry selectType=1.
        Ui.tap(screen, "维修项目");
        return screen;
    }

    @Test
    public void aLookedUpRepairProjectCanBeVotedOn() throws Exception {
        backend.answer("AccountSearch/SearchItemName", "{\"status\":true,\"data\":[{\"ItemId\":\"11\",\"ItemName\":\"滨湖花园\"},{\"ItemId\":\"12\",\"ItemName\":\"滨湖花园二期\"}]}")
                .answer("AccountSearch/SearchHomeFundDetail", "{\"status\":true,\"data\":[{\"HouseId\":7001,\"ProjectId\":501,"
                        + "\"ProjectName\":\"3栋电梯更换\",\"ShareId\":9001,\"BudgetShareFund\":4020.5,\"Percent\":\"62%\",\"Status\":\"表决中\",\"AgreeStatus\":\"未表决\"}]}")
                .answer("AccountSearch/MaintainProjectVote", "{\"status\":true,\"msg\":\"表决成功\"}");
        View screen = queryRepairProjects();

        // The owner name goes out as URL-encoded Chinese, so the query is decoded before matching.
        String query = URLDecoder.decode(backend.last("AccountSearch/SearchHomeFundDetail").query, "UTF-8");
        // itemId=11 is the first suggestion, the one named exactly 滨湖花园, not 12 for 滨湖花园二期.
        assertTrue(query, query.contains("itemId=11") && query.contains("selectType=1") && query.contains("ownerName=张三"));
        Ui.passTimeUntil(() -> Ui.withText(screen, "3栋电梯更换") != null);
        Ui.tap(screen, "3栋电梯更换");
        Ui.tap(screen, "同意");

        // The vote is keyed by the row's ShareId 9001, not its ProjectId 501 or HouseId 7001; 同意
        // sends isAgree=1.
        String vote = backend.last("AccountSearch/MaintainProjectVote").query;
        assertTrue(vote, vote.contains("shareId=9001") && vote.contains("isAgree=1"));
        Ui.passTimeUntil(() -> "表决成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void eachHousesRowIsNamedAfterItsOwnProject() {
        // Two rows share HouseId 7001 and one belongs to 7002; the 7002 row must still show its
        // own project, 外墙翻新.
        backend.answer("AccountSearch/SearchItemName", "{\"status\":true,\"data\":[{\"ItemId\":\"11\",\"ItemName\":\"滨湖花园\"}]}")
                .answer("AccountSearch/SearchHomeFundDetail", "{\"status\":true,\"data\":["
                        + "{\"HouseId\":7001,\"ProjectName\":\"3栋电梯更换\",\"Status\":\"表决中\",\"AgreeStatus\":\"未表决\"},"
                        + "{\"HouseId\":7001,\"ProjectName\":\"屋面防水维修\",\"Status\":\"已完成\",\"AgreeStatus\":\"已表决\"},"
                        + "{\"HouseId\":7002,\"ProjectName\":\"外墙翻新\",\"Status\":\"表决中\",\"AgreeStatus\":\"未表决\"}]}");
        View screen = queryRepairProjects();

        Ui.passTimeUntil(() -> Ui.withText(screen, "3栋电梯更换") != null);
        assertTrue(Ui.withText(screen, "外墙翻新") != null);
    }

    @Test
    public void aWrongDynamicCodeSendsNoQuery() {
        // An empty suggestion list is enough here, because the code check is expected to stop the
        // query first.
        backend.answer("AccountSearch/SearchItemName", "{\"status\":true,\"data\":[]}");
        AssetsResActivity activity = Robolectric.buildActivity(AssetsResActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.projectName)).setText("滨湖花园");
        ((EditText) activity.findViewById(R.id.roomNo)).setText("3栋1201");
        ((EditText) activity.findViewById(R.id.name)).setText("张三");
        ((EditText) activity.findViewById(R.id.idCard)).setText("340104199001011234");
        ((EditText) activity.findViewById(R.id.code)).setText("####");
        backend.last("AccountSearch/SearchItemName");
        Ui.tap(activity.getWindow().getDecorView(), "查询");

        // A code of #### cannot match, so the screen shows a toast, clears the code field for a
        // retry, and sends nothing but the name suggestions request.
        assertTrue("动态码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(((EditText) activity.findViewById(R.id.code)).getText().length() == 0);
        for (StandInServer.Recorded r : backend.requests()) {
            assertTrue(r.path, r.path.endsWith("SearchItemName"));
        }
    }

    @Test
    public void leavingWhileTheQueryIsUnderWayClosesItsProgress() throws Exception {
        backend.answer("AccountSearch/SearchItemName", "{\"status\":true,\"data\":[{\"ItemId\":\"11\",\"ItemName\":\"滨湖花园\"}]}");
        ActivityController<AssetsResActivity> lookup = Robolectric.buildActivity(AssetsResActivity.class).setup();
        View screen = fillLookup(lookup.get());
        // the query goes to an address on this machine that takes it and never answers
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // Port 0 takes any free loopback port. The socket queues the connection but never
            // replies, so the query stays pending while its progress dialog shows. The %s in
            // BASE_URL is filled with each endpoint path.
            ApiHttpClient.BASE_URL = "http://127.0.0.1:" + silent.getLocalPort() + "/api/%s";
            Ui.tap(screen, "查询");
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Tearing the activity down in the middle of the request must dismiss the dialog it
            // showed.
            lookup.pause().stop().destroy();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
