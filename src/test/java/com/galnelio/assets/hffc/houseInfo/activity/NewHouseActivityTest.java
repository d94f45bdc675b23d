/*
 * Opens 预售许可 from the 新房 menu and checks that each search and filter change sends a new
 * NewHouse/QueryPermit body. The sent helper polls the recorded requests for a body holding a
 * given fragment. That lets each step wait for its own query rather than just the latest one.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.hffc.main.activity.NewHouseMenuActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.StandInServer;

/** 预售许可 from the 新房 menu: the permits, searched by a word and filtered by use and area. */
@RunWith(RobolectricTestRunner.class)
public class NewHouseActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Waits for a permit query whose body holds part, and returns that body. */
    private String sent(String part) {
        // A one-element array is used because the lambda cannot assign a local.
        String[] body = new String[1];
        Backend.waitUntil(() -> {
            for (StandInServer.Recorded r : backend.requests()) {
                // Later matches overwrite earlier ones, so the last matching body is the one
                // returned.
                if (r.path.equals("/api/NewHouse/QueryPermit") && r.body.contains(part)) {
                    body[0] = r.body;
                }
            }
            return body[0] != null;
        });
        return body[0];
    }

    @Test
    public void permitsAreSearchedAndFiltered() {
        backend.answer("NewHouse/QueryPermit", "{\"status\":true,\"code\":200,\"data\":[{\"PermitId\":101,"
                + "\"PermitNo\":\"合房预售证第20240015号\",\"ItemName\":\"滨湖云境\",\"Location\":\"包河区云谷路\","
                + "\"Use\":\"住宅\",\"PermitArea\":\"40112.3\",\"Nums\":\"396\",\"OpenDate\":\"2024-04-18\"}]}")
                .answer("SysGlobal/GetParams", "{\"status\":true,\"code\":\"200\",\"data\":{\"area\":["
                        + "{\"id\":1,\"name\":\"蜀山区\"},{\"id\":2,\"name\":\"包河区\"}]}}");
        NewHouseMenuActivity menu = Robolectric.buildActivity(NewHouseMenuActivity.class).setup().get();
        Intent started = Ui.openFromMenu(menu, "预售许可");
        NewHouseActivity activity = Robolectric.buildActivity(NewHouseActivity.class, started).setup().get();

        // The first page is asked for when the screen opens.
        assertTrue(sent("\"PageIndex\":1").contains("\"PageIndex\":1"));
        RecyclerView list = activity.findViewById(R.id.swipe_recycler);
        Backend.waitUntil(() -> list.getChildCount() == 1);
        List<String> row = Backend.texts(list.getChildAt(0));
        assertTrue(row.toString(), row.contains("滨湖云境") && row.contains("预售许可证：合房预售证第20240015号"));

        ((SearchView) activity.findViewById(R.id.view_searcher)).setQuery("云境", true);
        // Submitting the search sends the word as Keyword.
        assertTrue(sent("云境").contains("\"Keyword\":\"云境\""));

        Ui.tap(activity, R.id.pop_btn_use);
        // Entry 0 of the use list is 住宅, and the button must then show that choice.
        Ui.pickInDropDown(R.id.lv_parent_category, 0);
        assertEquals("住宅", ((TextView) activity.findViewById(R.id.pop_btn_use)).getText().toString());
        assertTrue(sent("\"Use\"").contains("\"Use\":\"住宅\""));

        // The area choices come from GetParams, so that request is looked up and pending work
        // drained before the area list opens.
        backend.last("SysGlobal/GetParams");
        Backend.idle();
        Ui.tap(activity, R.id.pop_btn_area);
        // Entry 1 is 包河区, the second area in the GetParams answer, and it is sent as District.
        Ui.pickInDropDown(R.id.lv_parent_category, 1);
        assertTrue(sent("\"District\"").contains("\"District\":\"包河区\""));
    }
}
