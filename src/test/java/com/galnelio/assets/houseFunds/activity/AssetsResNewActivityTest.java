/*
 * Covers the home-menu route into the maintenance funds list, the formatting of a house and its
 * ledger, and the certification gate. FUNDS holds one house with two ledger entries. It is used
 * for the list and, through 资金明细, for the ledger screen.
 */
package com.galnelio.assets.houseFunds.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.galnelio.assets.Backend;
import com.galnelio.assets.Ui;
import com.galnelio.assets.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** 维修资金: the home menu opens my funds list; a house's 资金明细 shows its ledger; no request before certification. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AssetsResNewActivityTest {

    /**
     * House 3101 should show as 3栋-1201 and 89.50㎡. The entries' amounts come back with two
     * decimals, so 12860 shows as 12860.00 and -850 as -850.00.
     */
    static final String FUNDS = "{\"status\":true,\"code\":200,\"data\":[{\"vHFHouseInfoDto\":{\"HouseId\":3101,"
            + "\"CommunityName\":\"滨湖花园\",\"BuildingName\":\"3栋\",\"HouseName\":\"1201\",\"HouseArea\":\"89.5\",\"OwnerName\":\"张三\","
            + "\"vFundFlowLogDtos\":[{\"SeqId\":1,\"FlowTime\":\"2023-03-15\",\"FlowMoney\":\"12860\",\"AccountMoney\":\"12860\",\"FlowRemark\":\"首期缴存\"},"
            + "{\"SeqId\":2,\"FlowTime\":\"2024-06-20\",\"FlowMoney\":\"-850\",\"AccountMoney\":\"12010\",\"FlowRemark\":\"电梯维修分摊\"}]}}]}";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void homeMenuOpensTheFundsAndAHouseShowsItsLedger() {
        Backend.logIn(Backend.person());
        // The main screen is built with its own answers in place and with the funds list answered
        // ahead of the tap.
        backend.mainScreen().answer("HouseFund/GetHouseFundList", FUNDS);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();
        Ui.tap(main.getWindow().getDecorView(), "维修资金");

        AssetsResNewActivity funds = Ui.next(main, AssetsResNewActivity.class);
        View screen = funds.getWindow().getDecorView();
        Ui.passTimeUntil(() -> Ui.withText(screen, "滨湖花园") != null);
        List<String> texts = Backend.texts(screen);
        assertTrue(texts.toString(), texts.contains("3栋-1201") && texts.contains("89.50㎡"));
        assertEquals("GET", backend.last("HouseFund/GetHouseFundList").method);

        Ui.tap(screen, "资金明细");
        AssetsResDetailNewActivity ledger = Ui.next(funds, AssetsResDetailNewActivity.class);
        // The ledger must show its header 发生时间 along with each entry's time, amount, balance and
        // remark.
        List<String> rows = Backend.texts(ledger.getWindow().getDecorView());
        assertTrue(rows.toString(), rows.containsAll(Arrays.asList("发生时间", "2023-03-15", "12860.00", "首期缴存", "2024-06-20", "-850.00", "12010.00", "电梯维修分摊")));
    }

    @Test
    public void anUncertifiedUserIsSentToCertificationBeforeAnyRequest() {
        // Swapping AuthStatus 1 for 2 in the person's JSON makes the user uncertified.
        Backend.logIn(Backend.person().replace("\"AuthStatus\":1", "\"AuthStatus\":2"));
        backend.answer("HouseFund/GetHouseFundList", FUNDS);
        Robolectric.buildActivity(AssetsResNewActivity.class).setup().get();
        Backend.idle();

        List<String> dialog = Backend.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(dialog.toString(), dialog.contains("请先进行银行卡或人脸识别认证") && dialog.contains("去认证"));
        // The funds list is answered yet never asked for: the dialog pointing to 去认证 appears and
        // no request at all is recorded.
        assertTrue(backend.requests().isEmpty());
    }
}
