/*
 * Hosts the older home icon grid, the me fragment and the more-menu fragment in a plain
 * AppCompatActivity. Each test clicks one entry and checks which activity the click started. host
 * commits the fragment immediately and idles so views and lists exist before any click.
 * enableClicks idles after each test so a debounced click cannot carry into the next one.
 */
package com.galnelio.assets.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.activity.CompanyMessageActivity;
import com.galnelio.assets.enumbean.PersonalCenterItemMenuEnum;
import com.galnelio.assets.hffc.houseInfo.activity.NewHouseActivity;
import com.galnelio.assets.houseFunds.activity.AssetsResActivity;
import com.galnelio.assets.rent.user.activity.LoginActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The older home, "me" and "more" fragments, which MainActivity no longer hosts, shown in a plain activity. */
@RunWith(RobolectricTestRunner.class)
public class OlderFragmentsTest {
    /**
     * The Backend rule is in place for any requests these fragments send while shown.
     */
    @Rule
    public Backend backend = new Backend();

    /** Lets ButterKnife's click debouncer re-enable clicks for the tests that follow. */
    @After
    public void enableClicks() {
        Backend.idle();
    }

    private AppCompatActivity host(Fragment fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment at once, before any lookup.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling afterwards gives the fragment's views and lists time to fill before the test
        // looks them up.
        Backend.idle();
        return activity;
    }

    @Test
    public void iconGridOpensTheMaintenanceFundScreen() {
        AppCompatActivity activity = host(new IndexIconFragment());
        // The 维修资金 icon must start AssetsResActivity.
        activity.findViewById(R.id.weixiuzijin).performClick();
        assertEquals(AssetsResActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void meShowsItsMenuAndSendsALoggedOutUserToLogIn() {
        MeFragment me = new MeFragment();
        AppCompatActivity activity = host(me);
        // With no one logged in, the phone-number label reads 点击登录.
        assertEquals("点击登录", ((TextView) activity.findViewById(R.id.phoneNum)).getText().toString());
        RecyclerView menu = activity.findViewById(R.id.itemMenuRecyclerView);
        // The menu has exactly one row per PersonalCenterItemMenuEnum constant, so adding a
        // constant adds a row.
        assertEquals(PersonalCenterItemMenuEnum.values().length, menu.getAdapter().getItemCount());

        // A logged-out user who taps the label is sent to LoginActivity.
        activity.findViewById(R.id.phoneNum).performClick();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void moreMenuOpensTheAgencyList() {
        // The fragment is created through instantiate with an empty Bundle.
        AppCompatActivity activity = host(MoreMenuFragment.instantiate(new android.os.Bundle()));
        // the left column scrolls the menu to its category
        Ui.tap(Ui.row(activity.getWindow().getDecorView(), "信息公布"));
        // 机构信息 is looked up only after the left column has brought its category into view, and it
        // must be found.
        View agencies = Ui.row(activity.getWindow().getDecorView(), "机构信息");
        assertNotNull(agencies);
        agencies.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CompanyMessageActivity.class.getName(), started.getComponent().getClassName());
        // CompanyMessageActivity is started with extras, so it needs them.
        assertTrue(started.getExtras() != null);
    }

    @Test
    public void moreMenuOpensThePresaleLicences() {
        AppCompatActivity activity = host(MoreMenuFragment.instantiate(new android.os.Bundle()));
        // 预售许可 must open NewHouseActivity.
        Ui.row(activity.getWindow().getDecorView(), "预售许可").performClick();
        assertEquals(NewHouseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
