/*
 * Opens 限购查询 from the 新房 menu as a logged-in user, checks the restriction records, then opens one
 * record's proposers on a detail screen. A second test logs in with a changed AuthStatus and
 * expects a dialog and no request at all.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** 限购查询 from the 新房 menu: the user's purchase-restriction records and the proposers of one. */
@RunWith(RobolectricTestRunner.class)
public class LimitBuyActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void theRecordsAndTheProposersOfOne() {
        // One record with two proposers, of which the second is not the main one.
        backend.answer("LimitSearch/SearchMyLimit", "{\"status\":true,\"code\":200,\"data\":["
                + "{\"LimitBuyNo\":\"XG2024050012\",\"ApplyOrg\":\"蜀山区不动产登记中心\",\"IsCanBuy\":\"可购买\","
                + "\"IsAlreadyBuy\":\"未购买\",\"IsCancel\":\"未撤销\",\"Proposers\":["
                + "{\"Name\":\"张三\",\"CardNo\":\"3401041990****1234\",\"IsMain\":\"是\"},"
                + "{\"Name\":\"李梅\",\"CardNo\":\"3401041991****2345\",\"IsMain\":\"否\"}]}]}");
        Backend.logIn(Backend.person());
        NewHouseMenuActivity menu = Robolectric.buildActivity(NewHouseMenuActivity.class).setup().get();
        Intent started = Ui.openFromMenu(menu, "限购查询");
        assertEquals(LimitBuyActivity.class.getName(), started.getComponent().getClassName());

        LimitBuyActivity activity = Robolectric.buildActivity(LimitBuyActivity.class, started).setup().get();
        RecyclerView list = activity.findViewById(R.id.mRecyclerView);
        // One record gives one row.
        Backend.waitUntil(() -> list.getChildCount() == 1);
        assertNotNull(backend.last("LimitSearch/SearchMyLimit"));
        List<String> row = Backend.texts(list.getChildAt(0));
        assertTrue(row.toString(), row.contains("XG2024050012"));
        assertTrue(row.toString(), row.contains("可购买"));

        // Clicking the row starts the detail screen, whose intent is then built as a real
        // activity.
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        LimitBuyDetailActivity proposers = Robolectric.buildActivity(LimitBuyDetailActivity.class, detail).setup().get();
        RecyclerView people = proposers.findViewById(R.id.mRecyclerView);
        Backend.idle();
        // The detail lists both proposers in the order they were returned.
        assertEquals(2, people.getChildCount());
        assertEquals("李梅", ((TextView) people.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void anUncertifiedUserIsAskedToCertifyAndNothingIsSent() {
        // The login JSON has AuthStatus 1 replaced by 2, and every other field is kept.
        Backend.logIn(Backend.person().replace("\"AuthStatus\":1", "\"AuthStatus\":2"));
        Robolectric.buildActivity(LimitBuyActivity.class).setup();
        Backend.idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No request is recorded at all, so the certification check must come before any load.
        assertTrue(backend.requests().isEmpty());
    }
}
