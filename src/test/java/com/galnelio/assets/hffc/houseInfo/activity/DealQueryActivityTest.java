/*
 * Opens 交易查询 from the 新房 menu and checks both tabs of deal lists. Each tab is a child fragment of
 * the content fragment, found by its ARG_PAGE argument. Each tab sends TransInfo/TransInfo with
 * its own status in the query, and one registered answer serves both.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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

/** 交易查询 from the 新房 menu: the 商品房 tab asks for status 1, the 存量房 tab for status 2; rows show the deals. */
@RunWith(RobolectricTestRunner.class)
public class DealQueryActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Searches the content fragment's children for the one whose ARG_PAGE equals tab and returns
     * its list; when nothing matches, the test fails with an AssertionError instead of getting
     * null.
     */
    private static RecyclerView list(DealQueryActivity activity, int tab) {
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.content);
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f.getArguments().getInt("ARG_PAGE") == tab) {
                return f.getView().findViewById(R.id.mRecyclerView);
            }
        }
        throw new AssertionError("no tab " + tab);
    }

    private boolean asked(String status) {
        for (StandInServer.Recorded r : backend.requests()) {
            // Any recorded deal request with this status counts, whichever tab sent it.
            if (r.path.equals("/api/TransInfo/TransInfo") && r.query.contains("status=" + status)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void bothTabsAskForTheirDealsAndShowThem() {
        backend.answer("TransInfo/TransInfo", "{\"status\":true,\"code\":200,\"data\":[{\"ContractNo\":\"HT20240312001\","
                + "\"Localtion\":\"蜀山区翡翠路88号12栋1502\",\"Seller\":\"合肥滨湖置业有限公司\",\"BuildArea\":\"89.36\","
                + "\"TotalValue\":\"1340400\"}]}");
        Backend.logIn(Backend.person());
        NewHouseMenuActivity menu = Robolectric.buildActivity(NewHouseMenuActivity.class).setup().get();
        // openFromMenu gives back the intent the menu item started, which is then built as the
        // real activity.
        Intent started = Ui.openFromMenu(menu, "交易查询");
        DealQueryActivity activity = Robolectric.buildActivity(DealQueryActivity.class, started).setup().get();
        List<String> tabs = Backend.texts(activity.findViewById(R.id.tabLayout));
        assertTrue(tabs.toString(), tabs.contains("商品房交易") && tabs.contains("存量房交易"));

        RecyclerView first = list(activity, 0);
        // The one-deal answer means one row once it has loaded.
        Backend.waitUntil(() -> first.getChildCount() == 1);
        List<String> row = Backend.texts(first.getChildAt(0));
        assertTrue(row.toString(), row.contains("合同编号：HT20240312001"));
        // The TotalValue "1340400" is expected with two decimals and 元.
        assertTrue(row.toString(), row.contains("1340400.00元"));
        assertTrue(asked("1"));

        ((ViewPager) activity.findViewById(R.id.viewPager)).setCurrentItem(1);
        // Paging to the second tab must lead to a status 2 request; waiting for it avoids racing
        // the load.
        Backend.waitUntil(() -> asked("2"));
        assertTrue(asked("2"));
        RecyclerView second = list(activity, 1);
        Backend.waitUntil(() -> second.getChildCount() == 1);
        // The second list fills from the same answer and must be visible.
        assertEquals(View.VISIBLE, second.getVisibility());
    }
}
