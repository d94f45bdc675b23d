/*
 * Tests the listing detail screen, opened with a releaseId extra. It checks what the screen shows
 * from ReleseHouseDetail, where the owner's fields arrive encrypted with Backend.encrypt, and what
 * each action sends or opens. setUp answers the detail, follow, virtual number, call record and
 * user check endpoints. open() waits for the title, so each test that uses it starts on a loaded
 * screen. A logged-out call is refused before any binding request.
 */
package com.galnelio.assets.rent.house.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.personalcenter.contract.leaseCompany.LeaseCompanyContractActivity;
import com.galnelio.assets.rent.leaseCompany.activity.AppointmentVisitActivity;
import com.galnelio.assets.rent.leaseCompany.activity.ReservationActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** A listing's detail, as a list item opens it (extra releaseId), and the actions on it. */
@RunWith(RobolectricTestRunner.class)
public class HouseDetailActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        backend.answer("LeaseHouse/ReleseHouseDetail", "{\"status\":true,\"code\":\"200\",\"data\":{\"releaseDetail\":{"
                + "\"ReleaseId\":1001,\"HouseId\":9001,\"Title\":\"翡翠花园 两室一厅\",\"IsFlag\":1,\"CheckCode\":\"HY340100001001\","
                + "\"LeaseMoney\":\"2200.0\",\"HouseArea\":\"86.5\",\"HouseSupport\":\"空调,冰箱\",\"AuditStatus\":1,\"IsEnshrine\":false,"
                + "\"ItemName\":\"翡翠花园\",\"IntegrationInformation\":{\"ReleaseUserName\":\"" + Backend.encrypt("王芳")
                + "\",\"ReleaseUserMobile\":\"" + Backend.encrypt("13912345678") + "\",\"Holder\":\"" + Backend.encrypt("王芳") + "\",\"ReleaseUserCardNo\":\""
                + Backend.encrypt("340104198805061228") + "\"}}}}")
                .answer("LeaseHouse/EnshrineReleaseInfo", "{\"status\":true,\"code\":\"200\"}")
                .answer("Member/BindVirtualNo", "{\"status\":true,\"code\":200,\"data\":{\"RecordId\":31,\"result\":\"17055512345\"}}")
                .answer("Member/SaveCallRecord", "{\"status\":true}")
                .answer("LeaseSubScribe/CheckUser", "{\"status\":true,\"code\":200}");
    }

    /**
     * The long releaseId of 1001 matches the ReleaseId in the answered detail.
     */
    private static Bundle listing() {
        Bundle extras = new Bundle();
        extras.putLong("releaseId", 1001);
        return extras;
    }

    private HouseDetailActivity open() {
        HouseDetailActivity activity = Ui.open(HouseDetailActivity.class, listing());
        Ui.waitForText(activity.getWindow().getDecorView(), "翡翠花园 两室一厅");
        return activity;
    }

    @Test
    public void showsTheListingWithTheOwnerTheAppDecrypts() {
        View screen = open().getWindow().getDecorView();

        // The regex strips the rest of the query so only the releaseId parameter is compared. The
        // text check below also shows the rent 2200.0 displayed as 2200 and the area 86.5 as
        // 86.50㎡.
        assertEquals("releaseId=1001", backend.last("LeaseHouse/ReleseHouseDetail").query.replaceAll(".*(releaseId=\\d+).*", "$1"));
        // the owner: first character of the decrypted name and the gender of the decrypted card number
        assertTrue(Backend.texts(screen).containsAll(Arrays.asList("王女士", "2200", "86.50㎡", "房源核验码：HY340100001001", "空调", "冰箱")));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.company_bottom).getVisibility());
    }

    @Test
    public void aRentWithCentsShowsAsSent() {
        // This test starts from the backend's stored example instead of setUp's answer, so the
        // title it waits for is the example's. A rent of 1800.05 must keep its cents, whereas
        // 2200.0 is shown whole.
        backend.answer("LeaseHouse/ReleseHouseDetail", Backend.example("LeaseHouse/ReleseHouseDetail").replace("\"LeaseMoney\":\"2500\"", "\"LeaseMoney\":\"1800.05\""));
        HouseDetailActivity activity = Ui.open(HouseDetailActivity.class, listing());
        Ui.waitForText(activity.getWindow().getDecorView(), "滨湖花园 两室一厅 精装整租");

        assertEquals("1800.05", ((TextView) activity.findViewById(R.id.rental)).getText().toString());
    }

    @Test
    public void followSendsTheListingIdAndUnfollowAsksFirst() {
        Backend.logIn(Backend.person());
        HouseDetailActivity activity = open();
        View screen = activity.getWindow().getDecorView();

        Ui.tap(screen, "关注");
        // Following sends only the listing id as the body.
        assertEquals("1001", backend.last("LeaseHouse/EnshrineReleaseInfo").body);
        // The star is waited for because it turns selected only once the answer arrives.
        Backend.waitUntil(() -> activity.findViewById(R.id.company_collectImg).isSelected());
        assertEquals("关注成功！", ShadowToast.getTextOfLatestToast());

        Ui.tap(screen, "关注");
        // Unfollowing asks first, and only the confirm sends the second request.
        assertEquals("是否确定取消关注？", Ui.message());
        Ui.confirm();
        backend.request("LeaseHouse/EnshrineReleaseInfo", 2);
        Backend.waitUntil(() -> !activity.findViewById(R.id.company_collectImg).isSelected());
        assertEquals("取消关注成功!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void privacyCallDialsTheVirtualNumberAndReportsTheCallOnReturn() {
        Backend.logIn(Backend.person());
        // The screen is built through a controller instead of Ui.open, so the test can later drive
        // its lifecycle as if returning from the dialer.
        ActivityController<HouseDetailActivity> controller = Robolectric.buildActivity(HouseDetailActivity.class,
                new Intent().putExtras(listing())).setup();
        HouseDetailActivity activity = controller.get();
        Ui.waitForText(activity.getWindow().getDecorView(), "翡翠花园 两室一厅");

        Ui.tap(activity.getWindow().getDecorView(), "电话");
        JsonObject bind = Backend.json(backend.last("Member/BindVirtualNo"));
        assertEquals(1001, bind.get("releaseId").getAsInt());
        // The bind sends 13812345678 as the source, not the owner's decrypted 13912345678.
        assertEquals("13812345678", bind.get("sourceTelphone").getAsString());
        // The dial prompt shows the virtual number from the bind answer, so the test waits for it.
        Backend.waitUntil(() -> "是否拨打电话：17055512345？".equals(Ui.message()));
        Ui.confirm();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:17055512345", dial.getDataString());

        // Pausing, stopping and restarting act as the return from the dialer, which is when the
        // call record is saved.
        controller.pause().stop().restart().start().resume();
        JsonObject record = Backend.json(backend.last("Member/SaveCallRecord"));
        // RecordId 31 from the bind answer goes back as the string "31", and FormPhone is the
        // virtual number.
        assertEquals("31", record.get("RecordId").getAsString());
        assertEquals("17055512345", record.get("FormPhone").getAsString());
    }

    @Test
    public void callingWhileLoggedOutAsksToLogIn() {
        HouseDetailActivity activity = open();

        Ui.tap(activity.getWindow().getDecorView(), "电话");
        assertEquals("您还没有登录或登录已过期，请前往登录", Ui.message());
        // Without a login, no virtual number is bound.
        assertEquals(0, backend.count("Member/BindVirtualNo"));
    }

    @Test
    public void viewingReservationComplaintAndContractOpenTheirScreensWithTheListing() {
        Backend.logIn(Backend.person());
        HouseDetailActivity activity = open();
        View screen = activity.getWindow().getDecorView();

        Ui.tap(screen, "预约看房");
        Intent visit = Ui.started(activity, AppointmentVisitActivity.class);
        assertEquals(1001L, visit.getLongExtra("releaseId", 0));
        // The visit screen gets HouseId 9001 as seqId and the rent as displayed, 2200.
        assertEquals(9001L, visit.getLongExtra("seqId", 0));
        assertEquals("2200", visit.getStringExtra("rentMoney"));

        Ui.tap(screen, "预定");
        Intent reserve = Ui.started(activity, ReservationActivity.class);
        assertEquals("翡翠花园 两室一厅", reserve.getStringExtra("name"));

        Ui.tap(screen, "投诉");
        Intent complain = Ui.started(activity, ComplaintsActivity.class);
        // The complaint screen gets the id as an int ReleaseId, the same extra
        // ComplaintsActivityTest opens it with.
        assertEquals(1001, complain.getIntExtra("ReleaseId", 0));

        Ui.tap(screen, "签约");
        // Signing first checks the user against the listing, and the contract screen starts only
        // after that answer, hence the wait.
        assertTrue(backend.last("LeaseSubScribe/CheckUser").query.contains("targetId=1001"));
        Backend.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent contract = Ui.started(activity, LeaseCompanyContractActivity.class);
        assertEquals(9001L, contract.getLongExtra("HouseId", 0));
        // The contract screen gets the raw LeaseMoney string 2200.0, not the displayed 2200.
        assertEquals("2200.0", contract.getStringExtra("leaseMoney"));
        // The detail stays open behind each screen it started.
        assertFalse(activity.isFinishing());
    }
}
