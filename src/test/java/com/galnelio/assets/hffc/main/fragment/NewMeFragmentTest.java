/*
 * Checks the "me" tab of MainActivity: the logged-in user's name and masked phone, the screen each
 * item opens, and the prompts an uncertified or logged-out user gets instead. openMeTab builds the
 * main screen and taps the tab. tap clears the fragment's last-click time before each click, so
 * taps made one after another in a loop are not swallowed. It returns the Intent that was started,
 * or null when the item showed a dialog instead.
 */
package com.galnelio.assets.hffc.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.activity.MainActivity;
import com.galnelio.assets.api.UserAccountHelper;
import com.galnelio.assets.hffc.houseInfo.activity.HouseCheckCodeActivity;
import com.galnelio.assets.hffc.main.activity.ShareActivity;
import com.galnelio.assets.hffc.soliciting.activity.SendSolicitingListActivity;
import com.galnelio.assets.personalcenter.bankCard.BankCardActivity;
import com.galnelio.assets.personalcenter.certificationManager.CertificationManagerActivity;
import com.galnelio.assets.personalcenter.collect.CollectionActivity;
import com.galnelio.assets.personalcenter.contract.MyContractActivity;
import com.galnelio.assets.personalcenter.myhouse.MyHouseActivity;
import com.galnelio.assets.personalcenter.rentPay.RentPayActivity;
import com.galnelio.assets.rent.user.activity.FeedBackActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/** The "me" tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class NewMeFragmentTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Set by openMeTab so that tap can read started activities from the main activity's shadow.
     */
    private MainActivity main;

    private NewMeFragment openMeTab() {
        backend.mainScreen();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.nv_me).performClick();
        Backend.idle();
        return (NewMeFragment) main.getSupportFragmentManager().findFragmentByTag(NewMeFragment.class.getName());
    }

    /** A tap a person makes, more than the tab's one-second guard after the last one. */
    private Intent tap(NewMeFragment me, int id) {
        // Zeroing lastClick makes the time since the last click large, so the guard lets this
        // click through.
        me.lastClick = 0;
        me.getView().findViewById(id).performClick();
        Backend.idle();
        // Returns null when the click started nothing, which the dialog cases assert.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void showsTheUserAndEachItemOpensItsScreen() {
        Backend.logIn(Backend.person());
        NewMeFragment me = openMeTab();
        assertEquals("张三", me.tvName.getText().toString());
        // The phone is masked to its first three and last two digits, with six stars in between.
        assertEquals("138******78", me.tvTel.getText().toString());

        // A LinkedHashMap keeps the items in the order listed, so they are tapped in that order.
        Map<Integer, Class<?>> items = new LinkedHashMap<>();
        items.put(R.id.tv_myProperty, MyHouseActivity.class);
        items.put(R.id.tv_leaseContract, MyContractActivity.class);
        items.put(R.id.tv_ListingVerification, HouseCheckCodeActivity.class);
        items.put(R.id.tv_ListingRelease, MyHouseActivity.class);
        items.put(R.id.tv_rentDemand, SendSolicitingListActivity.class);
        items.put(R.id.tv_billPayment, RentPayActivity.class);
        items.put(R.id.tv_collect, CollectionActivity.class);
        items.put(R.id.tv_certificationManager, CertificationManagerActivity.class);
        items.put(R.id.tv_bank_card, BankCardActivity.class);
        items.put(R.id.tv_share, ShareActivity.class);
        items.put(R.id.tv_feed_back, FeedBackActivity.class);
        for (Map.Entry<Integer, Class<?>> item : items.entrySet()) {
            View row = me.getView().findViewById(item.getKey());
            assertTrue(((TextView) row).getText().length() > 0);
            // Each tap must start the mapped activity; both the property row and the
            // listing-release row open MyHouseActivity.
            assertEquals(item.getValue().getName(), tap(me, item.getKey()).getComponent().getClassName());
        }
    }

    @Test
    public void uncertifiedOrLoggedOutUsersAreAskedFirstAndLoggingInShowsThePhone() {
        // This user carries an encrypted AuUserCardNo yet is still asked to certify by bank card
        // or face before the property screen opens.
        Backend.logIn("{\"SeqId\":8,\"UserName\":\"李四\",\"Telphone\":\"" + Backend.encrypt("13900001111")
                + "\",\"AuUserCardNo\":\"" + Backend.encrypt("340104199202021234") + "\"}");
        NewMeFragment me = openMeTab();
        assertNull(tap(me, R.id.tv_myProperty));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("请先进行银行卡或人脸识别认证", ((TextView) ask.findViewById(R.id.dialog_textView)).getText().toString());

        // After exit, onResume is called by hand so the tab re-reads the login state; the name row
        // then shows the register/login label and items ask the user to log in.
        UserAccountHelper.exit();
        me.onResume();
        assertEquals("注册/登录", me.tvName.getText().toString());
        assertNull(tap(me, R.id.tv_collect));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("您还没有登录，请先登陆", message.getText().toString());

        Backend.logIn(Backend.person());
        me.onResume();
        // Logging back in and resuming makes the phone row visible again.
        assertEquals(View.VISIBLE, me.tvTel.getVisibility());
    }
}
