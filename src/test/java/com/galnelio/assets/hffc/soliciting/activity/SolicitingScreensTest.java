/*
 * Drives the three rent-seeking screens through Robolectric against a scripted backend and checks
 * the requests each one sends. setUp registers the shared dictionaries and two of the user's own
 * posts and logs in, and openMyPosts waits for those two rows before a test touches the list. The
 * notices test checks that filters restart paging and that a row's phone opens a call prompt. The
 * take-down test checks the posted id, and the publish test walks the form from empty to complete,
 * expecting refusals on the way and dictionary ids in the saved body.
 */
package com.galnelio.assets.hffc.soliciting.activity;

import static com.galnelio.assets.Ui.choose;
import static com.galnelio.assets.Ui.confirm;
import static com.galnelio.assets.Ui.eventually;
import static com.galnelio.assets.Ui.next;
import static com.galnelio.assets.Ui.pickDate;
import static com.galnelio.assets.Ui.pickInDropDown;
import static com.galnelio.assets.Ui.rows;
import static com.galnelio.assets.Ui.tap;
import static com.galnelio.assets.Ui.tapInDialog;
import static com.galnelio.assets.Ui.tapInRow;
import static com.galnelio.assets.Ui.text;
import static com.galnelio.assets.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.util.params.GetParams;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** Rent-seeking posts: the public notices with their filters, my posts with take-down, and publishing one. */
@RunWith(RobolectricTestRunner.class)
public class SolicitingScreensTest {

    /**
     * Dictionaries that the form and the filters turn picks into ids from: 蜀山区 is area 1, 两室一厅 is
     * house size 2 and 精装 is decoration 3, which is what the publish assertions expect.
     */
    private static final String PARAMS = "{\"status\":true,\"code\":\"200\",\"data\":{"
            + "\"area\":[{\"id\":1,\"name\":\"蜀山区\"},{\"id\":2,\"name\":\"包河区\"}],"
            + "\"houseSize\":[{\"id\":1,\"name\":\"一室一厅\"},{\"id\":2,\"name\":\"两室一厅\"}],"
            + "\"decoration\":[{\"id\":2,\"name\":\"简装\"},{\"id\":3,\"name\":\"精装\"}]}}";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        // The first row, ReqId 71, is the one the take-down test taps; the second has DayLeft 0.
        backend.dictionaries(PARAMS)
                .answer("LeaseHouse/GetMyRequirements", "{\"status\":true,\"code\":200,\"data\":{\"data\":["
                        + "{\"ReqId\":71,\"AreaName\":\"蜀山区\",\"ItemName\":\"望江花园\",\"HouseType\":\"两室一厅\",\"RentalRange\":\"1500-2000\",\"DayLeft\":9},"
                        + "{\"ReqId\":65,\"AreaName\":\"包河区\",\"ItemName\":\"滨湖家园\",\"HouseType\":\"一室一厅\",\"RentalRange\":\"1000-1500\",\"DayLeft\":0}]}}");
        // Each test builds its screens after this, so every screen opens for a signed-in person.
        Backend.logIn(Backend.person());
    }

    /** My posts as the personal centre and the lease menu open them, with their rows loaded. */
    private SendSolicitingListActivity openMyPosts() {
        SendSolicitingListActivity list = Robolectric.buildActivity(SendSolicitingListActivity.class).setup().get();
        // The count of 2 matches the two posts answered in setUp, so returning means that load has
        // finished.
        eventually(() -> rows(list).getAdapter().getItemCount() == 2);
        Backend.idle();
        return list;
    }

    @Test
    public void publicNoticesAreFilteredByWhatIsPickedAndOfferACall() {
        // One notice is enough to check that the list renders and that its phone can be tapped.
        backend.answer("LeaseHouse/GetAllHouseRequirements", "{\"status\":true,\"code\":200,\"data\":{\"list\":["
                + "{\"AreaName\":\"蜀山区\",\"Items\":\"望江花园\",\"HouseTypeName\":\"两室一厅\",\"RentalLower\":1500,\"RentalUpper\":2000,"
                + "\"ModeName\":\"整租\",\"PublisherName\":\"王女士\",\"PublisherTel\":\"13912345678\"}]}}");
        SolicitingRentActivity notices = Robolectric.buildActivity(SolicitingRentActivity.class).setup().get();
        eventually(() -> rows(notices).getAdapter().getItemCount() == 1);
        Backend.idle();
        assertTrue(backend.last("LeaseHouse/GetAllHouseRequirements").body.contains("\"page\":1"));

        // Area position 1 shows 蜀山区 and is sent as AreaId "1"; method position 2 shows 合租 and is
        // sent as Mode "2".
        tap(notices, R.id.pop_btn_area);
        pickInDropDown(R.id.lv_parent_category, 1);
        tap(notices, R.id.pop_btn_method);
        pickInDropDown(R.id.lv_parent_category, 2);
        // Waiting on the mode, the later pick, means both filters have been sent; the page is
        // expected back at 1, so a change of filter restarts the list.
        eventually(() -> backend.last("LeaseHouse/GetAllHouseRequirements").body.contains("\"Mode\":\"2\""));
        String filtered = backend.last("LeaseHouse/GetAllHouseRequirements").body;
        assertTrue(filtered, filtered.contains("\"AreaId\":\"1\"") && filtered.contains("\"page\":1"));
        assertEquals("蜀山区", text(notices, R.id.pop_btn_area));
        assertEquals("合租", text(notices, R.id.pop_btn_method));

        eventually(() -> rows(notices).getAdapter().getItemCount() == 1);
        Backend.idle();
        tapInRow(rows(notices), 0, R.id.tv_tel);
        // The call prompt carries the publisher's number on a line below the question.
        Dialog call = ShadowDialog.getLatestDialog();
        assertTrue(Backend.texts(call.getWindow().getDecorView()).toString(),
                Backend.texts(call.getWindow().getDecorView()).contains("是否呼叫电话？\n13912345678"));
    }

    @Test
    public void takingAPostDownSendsItsId() {
        backend.answer("LeaseHouse/CancelMyRequirement", "{\"status\":true,\"code\":\"200\",\"msg\":\"求租已下架\"}");
        SendSolicitingListActivity list = openMyPosts();
        // Of the two rows only the second has DayLeft 0, and the list must show the
        // down-or-expired label somewhere in it.
        assertTrue(Backend.texts(rows(list)).contains("该求租已下架或已到期"));

        // Row 0 is ReqId 71, so confirming the take-down must send myReqId=71 in the query.
        tapInRow(rows(list), 0, R.id.tv_off_shelf);
        confirm();
        assertTrue(backend.last("LeaseHouse/CancelMyRequirement").query.contains("myReqId=71"));
        eventually(() -> "求租已下架".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void publishingAPostRefusesAMissingFieldThenSendsThePicks() {
        // The area items feed the community picker with one match for 蜀山区, and the save answer's
        // msg becomes the closing toast.
        backend.answer("SysGlobal/GetAreaStreetItemList", "{\"status\":true,\"code\":200,\"data\":{\"AreaStreetItems\":["
                        + "{\"AreaId\":1,\"AreaName\":\"蜀山区\",\"ItemId\":9001,\"ItemName\":\"望江花园\"}]}}")
                .answer("SysGlobal/GetNotice", "{\"status\":true,\"code\":200,\"data\":{\"Content\":\"未找到小区\"}}")
                .answer("LeaseHouse/SaveLesseeRequirement", "{\"status\":true,\"code\":200,\"msg\":\"求租发布成功\"}");
        SendSolicitingListActivity list = openMyPosts();
        tap(list, R.id.iv_logo_setting);
        SendSolicitingMessageActivity post = next(list, SendSolicitingMessageActivity.class);
        // Waiting for the GetParams request makes the dictionary choices available before the
        // first pick.
        eventually(() -> backend.last("SysGlobal/GetParams") != null);
        Backend.idle();

        // An empty form is refused at its first field, the area.
        tap(post, R.id.button_submit);
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        choose(post, R.id.tv_area, "蜀山区");
        tap(post, R.id.tv_community);
        Dialog communities = ShadowDialog.getLatestDialog();
        RecyclerView found = rows(communities.getWindow().getDecorView());
        eventually(() -> found.getAdapter() != null && found.getAdapter().getItemCount() == 1);
        Backend.idle();
        // Picking the only community, 望江花园, is what later puts Items "望江花园" into the body.
        tap(found.findViewHolderForAdapterPosition(0).itemView);
        tapInDialog(R.id.cancelText);
        // rb_rent_hz is expected to send Mode 2, the same code the notices filter sends for 合租.
        post.findViewById(R.id.rb_rent_hz).performClick();
        choose(post, R.id.tv_house_type, "两室一厅");
        choose(post, R.id.tv_money_range, "1500-2000元");
        // The date picked here is expected back as today's date in yyyy-MM-dd form.
        pickDate(post, R.id.tv_live_date, 0);
        tap(post, R.id.button_submit);
        // With every pick made except the lease length, the refusal moves on to that field.
        assertEquals("请填写租赁时长", ShadowToast.getTextOfLatestToast());
        type(post, R.id.edit_lease_time, "12个月");
        choose(post, R.id.tv_decorate, "精装");
        choose(post, R.id.tv_shelf_cycle, "14天");
        tap(post, R.id.button_submit);

        // Expected values: area 1, house size 2 and decoration 3 from PARAMS, the 1500-2000元 range
        // as rentalId 4, the lease length exactly as typed, and 14天 as the number 14.
        String body = backend.last("LeaseHouse/SaveLesseeRequirement").body;
        String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        assertTrue(body, body.contains("\"AreaId\":\"1\"") && body.contains("\"Mode\":2") && body.contains("\"HouseType\":\"2\"")
                && body.contains("\"rentalId\":\"4\"") && body.contains("\"Decoration\":\"3\"") && body.contains("\"Items\":\"望江花园\"")
                && body.contains("\"CheckTime\":\"" + today + "\"") && body.contains("\"Period\":\"12个月\"")
                && body.contains("\"PublishLifeTime\":\"14\""));
        // A successful save finishes the form and shows the backend's msg.
        eventually(post::isFinishing);
        assertEquals("求租发布成功", ShadowToast.getTextOfLatestToast());
    }
}
