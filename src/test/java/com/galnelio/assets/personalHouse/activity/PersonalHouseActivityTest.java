/*
 * Robolectric tests for the statistics screens: presale by district, stock-house signing and
 * rental statistics, plus the permission check. Each test logs in a user, registers a canned
 * answer for one endpoint on the Backend rule, opens the screen, and waits with Ui.passTimeUntil
 * until an expected text shows. It then checks the request body that was sent and the texts on
 * screen. Requests default to the current week's date scope from DateUtil, and the filter popup
 * can switch that to the current month. The permission test shows that no request goes out when
 * the user's profile lacks the housing flag.
 */
package com.galnelio.assets.personalHouse.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.hffc.main.activity.NewMoreMenuActivity;
import com.galnelio.assets.util.apiUtil.DateUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** 信息统计 in the more menu: presale, filing and stock-house signing by district, rental statistics, with the date filter. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h2000dp")
public class PersonalHouseActivityTest {

    /**
     * Row template whose format arguments are, in order, district, TotalCnt, TotalArea, TotalValue
     * and LiveCnt; the average price and the Live area and value are fixed. For example, the first
     * row formats as 蜀山区 with TotalCnt 320 and LiveCnt 300.
     */
    static final String ROW = "{\"District\":\"%s\",\"TotalCnt\":%d,\"TotalArea\":\"%s\",\"TotalValue\":\"%s\",\"TotalAveragePrice\":\"18500\","
            + "\"LiveCnt\":%d,\"LiveArea\":\"100\",\"LiveValue\":\"1850000\",\"LiveAveragePrice\":\"18500\"}";
    /**
     * A success envelope with two district rows. The tests wait for the second row's district, so
     * the whole list has rendered before they look for the first row's count and value.
     */
    static final String PRESALE = "{\"status\":true,\"code\":200,\"data\":{\"Rows\":["
            + String.format(ROW, "蜀山区", 320, "29440.00", "544640000.00", 300) + ","
            + String.format(ROW, "包河区", 410, "39360.00", "826560000.00", 390) + "]}}";

    /**
     * Serves the canned answers registered with answer(...) and records every request, which
     * last(...) and requests() read back.
     */
    @Rule
    public Backend backend = new Backend();

    /** A user allowed to see the statistics. */
    private static void logIn() {
        // Inserts HasHouseingPermission right after the literal "AuthStatus":1 in the person JSON.
        // If that exact text were absent, replace would change nothing and the user would behave
        // as in withoutPermissionNothingIsAsked.
        Backend.logIn(Backend.person().replace("\"AuthStatus\":1", "\"AuthStatus\":1,\"HasHouseingPermission\":true"));
    }

    /**
     * Opens PersonalHouseActivity with ARG_PAGE choosing which statistic it shows; the tests use
     * page 2 for stock-house signing and page 0 for the permission check.
     */
    private static PersonalHouseActivity open(int page) {
        Bundle extras = new Bundle();
        extras.putInt("ARG_PAGE", page);
        return Robolectric.buildActivity(PersonalHouseActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalHouseActivity.class).putExtras(extras)).setup().get();
    }

    /**
     * Goes through the real entry point: the more menu starts the screen, and Ui.next picks up the
     * activity it started.
     */
    @Test
    public void theMoreMenuOpensThePresaleByDistrictAndTheFilterAsksAgain() {
        logIn();
        backend.answer("BizHouse/PreSaleSituation", PRESALE);
        NewMoreMenuActivity more = Robolectric.buildActivity(NewMoreMenuActivity.class).setup().get();
        // The menu item appears only after pending work runs, so the test waits for it before
        // tapping.
        Ui.passTimeUntil(() -> Ui.withText(more.getWindow().getDecorView(), "预售情况") != null);
        Ui.tap(more.getWindow().getDecorView(), "预售情况");
        PersonalHouseActivity activity = Ui.next(more, PersonalHouseActivity.class);
        View screen = activity.getWindow().getDecorView();
        // Waiting for the second district rather than the first makes sure both rows have been
        // bound.
        Ui.passTimeUntil(() -> Ui.withText(screen, "包河区") != null);

        // The first request uses the default filter: itemType 0, resetletype 0, and this week's
        // start and end as the date range.
        String[] week = DateUtil.getWeekScope();
        assertEquals("{\"itemType\":0,\"resetletype\":0,\"start\":\"" + week[0] + "\",\"end\":\"" + week[1] + "\"}",
                backend.last("BizHouse/PreSaleSituation").body);
        List<String> texts = Backend.texts(screen);
        // Passing the text list as the assertion message prints everything on screen when a word
        // is missing; the last check is the shown date range joined with "~".
        assertTrue(texts.toString(), texts.contains("预售情况") && texts.contains("总预售") && texts.contains("蜀山区") && texts.contains("320")
                && texts.contains("544640000.00") && texts.contains(week[0] + "~" + week[1]));

        // 筛选: resettlement housing of this month
        Ui.tap(screen, "筛选");
        // The popup is read from the activity's private field personalHouseMenuPopupWindow, so
        // renaming that field breaks this test.
        View filter = ((PopupWindow) ReflectionHelpers.getField(activity, "personalHouseMenuPopupWindow")).getContentView();
        Ui.tap(filter, "安置房");
        Ui.tap(filter, "本月");
        // Records the request count before confirming, so the filtered request is found at index
        // asked and not confused with the first load.
        int asked = backend.requests().size();
        Ui.tap(filter, "完成");

        String[] month = DateUtil.getMonthScope();
        // The new request is sent asynchronously; the test waits until it has been recorded before
        // reading it.
        Ui.passTimeUntil(() -> backend.requests().size() > asked);
        // Choosing 安置房 sets resetletype to 1 and 本月 sets the range to this month, while itemType
        // stays 0.
        assertEquals("{\"itemType\":0,\"resetletype\":1,\"start\":\"" + month[0] + "\",\"end\":\"" + month[1] + "\"}",
                backend.requests().get(asked).body);
        // The date label on screen follows the new month scope.
        assertTrue(Backend.texts(screen).contains(month[0] + "~" + month[1]));
    }

    /**
     * Page 2 loads StockHouseLoadData, whose body uses beginDate and endDate keys instead of start
     * and end.
     */
    @Test
    public void theStockHouseSigningListsItsDistricts() {
        logIn();
        backend.answer("StockHouse/StockHouseLoadData", "{\"status\":true,\"code\":200,\"data\":{\"statistic\":[{\"ID\":\"3\",\"NAME\":\"政务区\","
                + "\"TOTAL\":\"127\",\"TOTALAREA\":\"13442.00\",\"TOTALVALUE\":\"308183700.00\",\"AVGPRICE\":\"22926.92\"}]}}");
        PersonalHouseActivity activity = open(2);
        View screen = activity.getWindow().getDecorView();
        Ui.passTimeUntil(() -> Ui.withText(screen, "政务区") != null);

        String[] week = DateUtil.getWeekScope();
        assertEquals("{\"beginDate\":\"" + week[0] + "\",\"endDate\":\"" + week[1] + "\"}", backend.last("StockHouse/StockHouseLoadData").body);
        List<String> texts = Backend.texts(screen);
        assertTrue(texts.toString(), texts.contains("存量房网签") && texts.contains("127") && texts.contains("308183700.00"));
    }

    /**
     * The plain person has no permission flag, so opening page 0 shows a dialog with the
     * no-permission text.
     */
    @Test
    public void withoutPermissionNothingIsAsked() {
        Backend.logIn(Backend.person());
        open(0);

        assertTrue(Backend.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您没有此项权限"));
        // Checks that the permission check runs before any load: not a single request reaches the
        // backend.
        assertTrue(backend.requests().isEmpty());
    }

    /**
     * Rental statistics live in PersonalHouseRentActivity, which is opened directly with ARG_PAGE
     * 3.
     */
    @Test
    public void theRentalStatisticsShowListedAndDealtHouses() {
        logIn();
        backend.answer("HouseRent/HouseRentLoadData", "{\"status\":true,\"code\":200,\"data\":{\"statistic\":[{\"Area\":\"蜀山区\",\"RowCount\":860,"
                + "\"AreaCount\":\"68420.5\",\"MonthSquareMoney\":\"28.6\",\"ContractRowCount\":412,\"ContractAreaCount\":\"33150.20\",\"ContractMonthSquareMoney\":\"27.9\"}]}}");
        Bundle extras = new Bundle();
        extras.putInt("ARG_PAGE", 3);
        PersonalHouseRentActivity activity = Robolectric.buildActivity(PersonalHouseRentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PersonalHouseRentActivity.class).putExtras(extras)).setup().get();
        View screen = activity.getWindow().getDecorView();
        // Waits for the ContractRowCount value, which appears only once the response has been
        // bound.
        Ui.passTimeUntil(() -> Ui.withText(screen, "412") != null);

        String[] week = DateUtil.getWeekScope();
        assertEquals("{\"beginDate\":\"" + week[0] + "\",\"endDate\":\"" + week[1] + "\"}", backend.last("HouseRent/HouseRentLoadData").body);
        List<String> texts = Backend.texts(screen);
        // Both sections are present: the listed count 860 comes from RowCount and the dealt area
        // from ContractAreaCount.
        assertTrue(texts.toString(), texts.contains("挂牌房源") && texts.contains("成交房源") && texts.contains("860") && texts.contains("33150.20"));
    }
}
