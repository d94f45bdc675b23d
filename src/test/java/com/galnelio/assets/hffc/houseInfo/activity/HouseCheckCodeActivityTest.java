/*
 * Checks the route to the 房源核验码 hub from the home grid and the two outcomes of a code query. The
 * query helper builds the query screen and submits the code through its search view. The answer
 * registered beforehand decides whether the house fields fill in or the empty layout shows 核验码无效.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.activity.MainActivity;
import com.galnelio.assets.hffc.main.fragment.NewIndexFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.StandInServer;

/** 房源核验码 from the home menu: the hub's 核验码查询 and the query of one code against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HouseCheckCodeActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * setQuery with true also submits, so the request goes out without a button press.
     */
    private static CheckCodeQueryActivity query(String code) {
        CheckCodeQueryActivity activity = Robolectric.buildActivity(CheckCodeQueryActivity.class).setup().get();
        ((SearchView) activity.findViewById(R.id.view_searcher)).setQuery(code, true);
        return activity;
    }

    @Test
    public void theHomeMenuOpensTheHubWhoseQueryRowOpensTheQuery() {
        backend.mainScreen();
        Backend.logIn(Backend.person());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();
        // The home fragment is looked up with its class name as the tag, and the grid sits in the
        // child fragment inside its container.
        Fragment index = main.getSupportFragmentManager().findFragmentByTag(NewIndexFragment.class.getName());
        RecyclerView grid = index.getChildFragmentManager().findFragmentById(R.id.index_fragment_container)
                .getView().findViewById(R.id.recyclerView);
        // Position 7 must be the item titled new_index_fyhym; findViewByPosition returns null when
        // that position is not laid out.
        View item = grid.getLayoutManager().findViewByPosition(7);
        assertTrue(Backend.texts(item).contains(main.getString(R.string.new_index_fyhym)));
        item.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(HouseCheckCodeActivity.class.getName(), started.getComponent().getClassName());

        HouseCheckCodeActivity hub = Robolectric.buildActivity(HouseCheckCodeActivity.class, started).setup().get();
        assertTrue(Backend.texts(hub.findViewById(R.id.ll_check_code_query)).contains("核验码查询"));
        // Clicking the query row starts the query screen; only its class is checked.
        hub.findViewById(R.id.ll_check_code_query).performClick();
        Backend.idle();
        assertEquals(CheckCodeQueryActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCodeShowsItsHouse() {
        backend.answer("LeaseHouse/SearchHouseCheck", "{\"status\":true,\"code\":200,\"data\":{\"Area\":\"蜀山区\","
                + "\"ItemName\":\"翡翠湖畔花园\",\"BuildNo\":\"12栋\",\"RoomNo\":\"1502\",\"HouseArea\":\"89.36\","
                + "\"HouseType\":\"住宅\",\"IsUse\":\"未抵押\"}}");
        CheckCodeQueryActivity activity = query("HY20240512");
        StandInServer.Recorded sent = backend.last("LeaseHouse/SearchHouseCheck");
        // The empty layout goes away once a house loads, so its GONE state marks the end of
        // loading.
        Backend.waitUntil(() -> activity.findViewById(R.id.mEmptyLayout).getVisibility() == View.GONE);

        // The code goes in the query string as checkCode.
        assertTrue(sent.query, sent.query.contains("checkCode=HY20240512"));
        assertEquals("翡翠湖畔花园", ((TextView) activity.findViewById(R.id.tv_community)).getText().toString());
        assertEquals("1502", ((TextView) activity.findViewById(R.id.tv_room_no)).getText().toString());
        assertEquals("未抵押", ((TextView) activity.findViewById(R.id.tv_mortgage)).getText().toString());
    }

    @Test
    public void aCodeWithoutAHouseIsInvalid() {
        // A data value of null means no house for the code.
        backend.answer("LeaseHouse/SearchHouseCheck", "{\"status\":true,\"code\":200,\"data\":null}");
        CheckCodeQueryActivity activity = query("HY0000");
        backend.last("LeaseHouse/SearchHouseCheck");
        // Waits for the message itself rather than for a fixed delay.
        Backend.waitUntil(() -> Backend.texts(activity.findViewById(R.id.mEmptyLayout)).contains("核验码无效"));

        List<String> shown = Backend.texts(activity.findViewById(R.id.mEmptyLayout));
        assertTrue(shown.toString(), shown.contains("核验码无效"));
    }
}
