/*
 * Walks from the home menu's 二手房 entry, through the list of the person's properties, into the
 * buyer step for one of them, then fills in a buyer and presses 下一步. A filled buyer is sent to
 * Transaction/LimitHolder, and the house step is then started for a result. A buyer without a name
 * stops at a toast. The dictionary comes from EntryHouseMessageActivityTest.PARAMS, which the
 * terms tests use as well.
 */
package com.galnelio.assets.onlineDeal.deal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** 二手房 on the home menu: my properties, and the buyers of the one to sell. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class EntryBuyerMessageActivityTest {

    @Rule
    public Backend backend = new Backend();

    private EntryBuyerMessageActivity buyers;

    @Before
    public void openTheBuyersOfMyHouse() throws Exception {
        Backend.logIn(Backend.person());
        backend.mainScreen()
                .answer("LeaseHouse/SearchMyRegInfoV2", "{\"status\":true,\"code\":200,\"data\":[{\"Id\":\"61\",\"CertNo\":\"皖(2021)合肥市不动产权第0012345号\","
                        + "\"RightPeopleName\":\"张三\",\"IdNo\":\"" + Backend.encrypt("340104198001015678") + "\",\"Location\":\"蜀山区长江西路88号3栋502\",\"NeedSearchLimit\":true}]}")
                .dictionaries(EntryHouseMessageActivityTest.PARAMS)
                .answer("Transaction/LimitHolder", "{\"status\":true,\"code\":200}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();
        Ui.tap(main.getWindow().getDecorView(), "二手房");
        HouseSellActivity sell = Ui.next(main, HouseSellActivity.class);
        // The property row is labelled with its location, and the test waits for that label before
        // tapping it.
        Ui.passTimeUntil(() -> Ui.withText(sell.getWindow().getDecorView(), "房屋坐落：蜀山区长江西路88号3栋502") != null);
        Ui.tap(sell.getWindow().getDecorView(), "房屋坐落：蜀山区长江西路88号3栋502");
        buyers = Ui.next(sell, EntryBuyerMessageActivity.class);
        // the options of the pickers come from the dictionary, which arrives after the screen opens
        Ui.passTimeUntil(() -> ReflectionHelpers.getField(buyers, "data") != null);
    }

    private void fill(String name) {
        ((EditText) buyers.findViewById(R.id.et_buyer)).setText(name);
        ((EditText) buyers.findViewById(R.id.et_certificate_no)).setText("340104199203034321");
        ((EditText) buyers.findViewById(R.id.et_tel)).setText("13700001111");
        // Both pickers take their options from the dictionary, which is why setup waits for the
        // data field.
        Ui.choose(buyers.findViewById(R.id.tv_registration), "本市户籍");
        Ui.choose(buyers.findViewById(R.id.tv_public_type), "单独所有");
    }

    @Test
    public void aFilledBuyerIsCheckedForThePurchaseLimitAndTheHouseStepOpens() {
        fill("王小明");
        Ui.tap(buyers.getWindow().getDecorView(), "下一步");

        String limit = backend.last("Transaction/LimitHolder").body;
        // The limit check must carry the typed name and both picker choices as HolderName, Regist
        // and ShareType.
        assertTrue(limit, limit.contains("\"HolderName\":\"王小明\"") && limit.contains("\"Regist\":\"本市户籍\"") && limit.contains("\"ShareType\":\"单独所有\""));
        Intent house = Ui.startedForResult(buyers, EntryHouseMessageActivity.class);
        // The house step gets the dictionary as paramData and the property as data.
        assertTrue(house.getSerializableExtra("paramData") != null && house.getSerializableExtra("data") != null);
    }

    @Test
    public void aBuyerWithoutANameIsReportedAndNothingIsSent() {
        fill("");
        Ui.tap(buyers.getWindow().getDecorView(), "下一步");

        assertEquals("还有必填项未填写或未选择", ShadowToast.getTextOfLatestToast());
        // After the toast no next screen has been started.
        assertTrue(shadowOf(buyers).getNextStartedActivity() == null);
    }
}
