/*
 * Walks the affordable-housing screens reached from the lease menu: the project list, a keyword
 * search, one project's detail with its buildings, and the house table of one building. Canned
 * answers for the three backend paths are set first. Each screen is then built from the Intent the
 * previous one started, and the test checks both the ids handed along (SeqId, then BuildingId) and
 * the id each screen puts in its request query.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.hffc.main.activity.LeaseMenuActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.StandInServer;

/** 保障房 from the 租房 menu: the projects, searched; one project with its buildings; the houses of a building. */
@RunWith(RobolectricTestRunner.class)
public class SecurityHouseActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Scans every recorded request for a project-list call whose JSON body holds this exact
     * "Keyword":"word" text; the path is matched in full, including its /api/ prefix.
     */
    private boolean searched(String word) {
        for (StandInServer.Recorded r : backend.requests()) {
            if (r.path.equals("/api/SecurityHouse/GetSecurityHouseList") && r.body.contains("\"Keyword\":\"" + word + "\"")) {
                return true;
            }
        }
        // False when no request matched, which lets waitUntil keep polling until the search
        // request appears.
        return false;
    }

    @Test
    public void projectsAProjectAndTheHousesOfABuilding() {
        // The one list answer serves both the first load and the search, so a single row is
        // expected both times.
        backend.answer("SecurityHouse/GetSecurityHouseList", "{\"status\":true,\"code\":200,\"data\":[{\"SeqId\":501,"
                + "\"ItemName\":\"滨湖康园公租房\",\"Location\":\"包河区南宁路\",\"ItemHouseCNT\":\"1200\"}]}")
                .answer("SecurityHouse/GetSecurityHouseById", "{\"status\":true,\"code\":200,\"data\":{\"SeqId\":501,"
                        + "\"ItemName\":\"滨湖康园公租房\",\"Location\":\"包河区南宁路\",\"ItemHouseCNT\":\"1200\","
                        + "\"MainHouseType\":\"一室一厅\",\"BuildArea\":\"68000\",\"MapX\":31.74,\"MapY\":117.31,"
                        + "\"Buildings\":[{\"BuildingId\":9001,\"BuildingNo\":\"1栋\",\"LiveHouseCNT\":\"216\"}]}}")
                .answer("SecurityHouse/GetSecurityBuildingById", "{\"status\":true,\"code\":200,\"data\":["
                        + "{\"HouseNo\":\"101\",\"HouseType\":\"一室一厅\",\"LeaseSituation\":\"已配租\",\"LesseeName\":\"王*\"}]}");
        LeaseMenuActivity menu = Robolectric.buildActivity(LeaseMenuActivity.class).setup().get();
        Intent started = Ui.openFromMenu(menu, menu.getString(R.string.bzf));
        SecurityHouseActivity activity = Robolectric.buildActivity(SecurityHouseActivity.class, started).setup().get();
        RecyclerView projects = activity.findViewById(R.id.swipe_recycler);
        Backend.waitUntil(() -> projects.getChildCount() == 1);
        assertTrue(Backend.texts(projects.getChildAt(0)).contains("滨湖康园公租房"));

        ((SearchView) activity.findViewById(R.id.view_searcher)).setQuery("康园", true);
        Backend.waitUntil(() -> searched("康园"));
        assertTrue(searched("康园"));

        // The row is awaited again after the search reload, because the click below needs a bound
        // child.
        Backend.waitUntil(() -> projects.getChildCount() == 1);
        projects.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        // The project id is passed as a long extra, so it is read with getLongExtra and compared
        // with 501L.
        assertEquals(501L, open.getLongExtra("SeqId", 0));
        SecurityHouseDetailActivity detail = Robolectric.buildActivity(SecurityHouseDetailActivity.class, open).setup().get();
        // The detail fetches its project by id=501 during setup.
        assertTrue(backend.last("SecurityHouse/GetSecurityHouseById").query.contains("id=501"));
        RecyclerView buildings = detail.findViewById(R.id.recyclerView);
        Backend.waitUntil(() -> buildings.getChildCount() == 1);
        assertEquals("一室一厅", ((TextView) detail.findViewById(R.id.tv_house_type)).getText().toString());
        // BuildArea "68000" is shown with two decimals and the square-metre sign.
        assertEquals("68000.00㎡", ((TextView) detail.findViewById(R.id.tv_build_area)).getText().toString());

        buildings.getChildAt(0).performClick();
        Intent build = shadowOf(detail).getNextStartedActivity();
        // The building id also travels as a long extra, taken from BuildingId 9001.
        assertEquals(9001L, build.getLongExtra("BuildingId", 0));
        SecurityHouseDetailBuildActivity houses = Robolectric.buildActivity(SecurityHouseDetailBuildActivity.class, build).setup().get();
        assertTrue(backend.last("SecurityHouse/GetSecurityBuildingById").query.contains("id=9001"));
        RecyclerView rows = houses.findViewById(R.id.swipe_recycler);
        // Two children are expected: a header row of column titles plus the single house of the
        // answer, both inside the same RecyclerView.
        Backend.waitUntil(() -> rows.getChildCount() == 2);
        List<String> header = Backend.texts(rows.getChildAt(0));
        List<String> house = Backend.texts(rows.getChildAt(1));
        assertEquals("[房号, 房源类型, 分配情况, 配租人]", header.toString());
        // The house row shows the answer's fields in column order: number, type, allocation state
        // and lessee.
        assertEquals("[101, 一室一厅, 已配租, 王*]", house.toString());
        assertEquals(View.VISIBLE, rows.getVisibility());
    }
}
