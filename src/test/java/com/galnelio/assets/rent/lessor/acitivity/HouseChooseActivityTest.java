/*
 * Logs a person in and answers the registered-house search from examples. Opened from the lease
 * menu's 登记房源, the screen should list three houses and send the search with allRegInfo false.
 * Tapping a house by its certificate number and confirming starts the check form in verification
 * mode with that house's extras. Direct entry through the logo button and a chosen reason starts
 * the same form with a Type for that reason. This also works after the screen was opened logged
 * out and the person signed in from it.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import static com.galnelio.assets.Backend.param;
import static com.galnelio.assets.Ui.back;
import static com.galnelio.assets.Ui.confirm;
import static com.galnelio.assets.Ui.follow;
import static com.galnelio.assets.Ui.next;
import static com.galnelio.assets.Ui.open;
import static com.galnelio.assets.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.hffc.main.activity.LeaseMenuActivity;
import com.galnelio.assets.rent.user.activity.LoginActivity;
import com.galnelio.assets.rent.user.activity.LoginActivityTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 房源选择: reached from the lease menu's 登记房源, it lists my registered houses and starts verification or entry. */
@RunWith(RobolectricTestRunner.class)
public class HouseChooseActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() throws Exception {
        Backend.logIn(Backend.person());
        backend.examples("LeaseHouse/SearchMyRegInfoV3");
    }

    @Test
    public void choosingAHouseOpensItsVerificationWithItsCertificate() {
        Activity menu = open(LeaseMenuActivity.class, new Bundle());
        tap(menu, "登记房源");
        HouseChooseActivity choose = next(menu, HouseChooseActivity.class);
        RecyclerView list = choose.findViewById(R.id.recyclerView);
        // The list fills only after the search answers, so the wait needs both an adapter and all
        // three rows.
        Backend.waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 3);
        assertEquals("false", param(backend.last("LeaseHouse/SearchMyRegInfoV3").query, "allRegInfo"));

        // The row text joins label and number with a full-width space, and the tap must match it
        // exactly.
        tap(choose, "产权证号　合房权证包字第2018004567号");
        confirm();
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(HouseCheckActivity.class.getName(), next.getComponent().getClassName());
        // A default of -9 makes a missing extra fail the check instead of reading as 0.
        assertEquals(0, next.getIntExtra("Type", -9));
        assertEquals("合房权证包字第2018004567号", next.getStringExtra("RealNo"));
        assertEquals("3", next.getStringExtra("BuildNo"));
        assertEquals("66.0", next.getStringExtra("BuildArea"));
        assertTrue(next.getBooleanExtra("Verification", false));
    }

    @Test
    public void directEntryOpensTheFormForTheChosenReason() {
        HouseChooseActivity choose = open(HouseChooseActivity.class);
        tap(choose, R.id.iv_logo_setting);
        confirm();
        tap(choose, "商品房交易");
        tap(choose, "确定");
        Intent next = shadowOf(choose).getNextStartedActivity();
        assertEquals(HouseCheckActivity.class.getName(), next.getComponent().getClassName());
        // 商品房交易 gives Type 4 here and 其他 gives 6 below; both differ from the 0 of a verified
        // house.
        assertEquals(4, next.getIntExtra("Type", -9));
    }

    @Test
    public void afterSigningInFromThisScreenDirectEntryStillOffersTheReasons() {
        // Logging out first makes the screen send the person to the login screen, which follow
        // returns.
        UserAccountHelper.exit();
        HouseChooseActivity choose = open(HouseChooseActivity.class);
        LoginActivity login = (LoginActivity) follow(choose);
        LoginActivityTest.answerLogin(backend);
        LoginActivityTest.type(login, "13812345678", "abc12345");
        tap(login, R.id.login_submit);
        Backend.waitUntil(login::isFinishing);
        // After returning to the choose screen, the wait on the search request ensures the list
        // has been requested for the signed-in user before direct entry is tried.
        back(login, choose);
        Backend.waitUntil(() -> backend.last("LeaseHouse/SearchMyRegInfoV3") != null);

        tap(choose, R.id.iv_logo_setting);
        confirm();
        tap(choose, "其他");
        tap(choose, "确定");
        assertEquals(6, shadowOf(choose).getNextStartedActivity().getIntExtra("Type", -9));
    }
}
