/*
 * Exercises the simple lease-filing screens: the list opened from the filing menu, deleting and
 * cancelling a row, the read-only detail, editing a filing and adding a new one, plus the rent
 * total when the rent is a lone decimal point. setUp answers the notice, the area and street
 * dictionaries and the filing list, then logs in, and each test adds answers for the calls it
 * drives. Screens are chained through the Intents each one starts. The saved request body is
 * checked for the codes and ids that the pickers and fields map to.
 */
package com.galnelio.assets.hffc.nonreward.activity;

import static com.galnelio.assets.Ui.alert;
import static com.galnelio.assets.Ui.choose;
import static com.galnelio.assets.Ui.confirm;
import static com.galnelio.assets.Ui.dialog;
import static com.galnelio.assets.Ui.eventually;
import static com.galnelio.assets.Ui.next;
import static com.galnelio.assets.Ui.pickDate;
import static com.galnelio.assets.Ui.pickInDropDown;
import static com.galnelio.assets.Ui.rows;
import static com.galnelio.assets.Ui.tap;
import static com.galnelio.assets.Ui.tapInRow;
import static com.galnelio.assets.Ui.text;
import static com.galnelio.assets.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.custom.pickertime.PickTimeView;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.galnelio.assets.hffc.main.activity.RecordMenuActivity;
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
import java.util.List;

/** My lease filings: the list the filing menu opens, its edit, delete, cancel and view, and adding a filing. */
@RunWith(RobolectricTestRunner.class)
public class FilingScreensTest {

    private static final String FILINGS = "{\"status\":true,\"code\":200,\"data\":{\"rows\":["
            + "{\"ContractId\":501,\"ContractNo\":\"BA01\",\"LeaseDateStart\":\"2024-05-01\",\"LeaseDateEnd\":\"2025-04-30\","
            + "\"LessorName\":\"李明\",\"LesseeName\":\"王芳\",\"RentAmount\":30000.0,\"IsRecorded\":\"是\",\"IsCanceled\":\"否\"},"
            + "{\"ContractId\":502,\"ContractNo\":\"BA02\",\"LeaseDateStart\":\"2024-03-15\",\"LeaseDateEnd\":\"2024-09-14\","
            + "\"LessorName\":\"李明\",\"LesseeName\":\"赵磊\",\"RentAmount\":12600.0,\"IsRecorded\":\"否\",\"IsCanceled\":\"否\"}]}}";
    /**
     * Two districts with one street each: AreaId 1 with street 101 and AreaId 2 with street 201.
     * The edit test expects the first pair shown by name, and the add test picks the second. Here
     * code is a string, as in OK, while the other answers use a number.
     */
    private static final String PARAMS = "{\"status\":true,\"code\":\"200\",\"data\":{"
            + "\"area\":[{\"id\":1,\"name\":\"蜀山区\",\"childs\":[{\"id\":101,\"name\":\"三里庵街道\"}]},"
            + "{\"id\":2,\"name\":\"包河区\",\"childs\":[{\"id\":201,\"name\":\"望湖街道\"}]}],"
            + "\"street\":[{\"id\":101,\"name\":\"三里庵街道\"},{\"id\":201,\"name\":\"望湖街道\"}]}}";
    private static final String OK = "{\"status\":true,\"code\":\"200\",\"msg\":\"操作成功\"}";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        backend.answer("SysGlobal/GetNotice", "{\"status\":true,\"code\":200,\"data\":{\"Content\":\"请如实填写备案信息\"}}")
                .dictionaries(PARAMS)
                .answer("LeaseContract/GetMySimpleContractList", FILINGS);
        Backend.logIn(Backend.person());
    }

    /** The filing list as the filing menu opens it, with its rows loaded. */
    private NonRewardListActivity openList() {
        // Built with an empty Intent; the wait is for both rows of FILINGS to bind before a test
        // taps into them.
        NonRewardListActivity list = Robolectric.buildActivity(NonRewardListActivity.class, new Intent()).setup().get();
        eventually(() -> rows(list).getAdapter().getItemCount() == 2);
        Backend.idle();
        return list;
    }

    @Test
    public void theFilingMenuItemOpensMyFilings() {
        RecordMenuActivity menu = Robolectric.buildActivity(RecordMenuActivity.class).setup().get();
        Backend.idle();
        tap(menu.getWindow().getDecorView(), "出租备案");
        NonRewardListActivity list = next(menu, NonRewardListActivity.class);
        eventually(() -> rows(list).getAdapter().getItemCount() == 2);
        // Opening the list asks for its notice with code S1002.
        assertTrue(backend.last("SysGlobal/GetNotice").query.contains("code=S1002"));
    }

    @Test
    public void listShowsMyFilingsAndDeleteSendsTheFilingsId() {
        backend.answer("LeaseContract/DeleteSimpleContract", OK);
        NonRewardListActivity list = openList();
        List<String> shown = Backend.texts(rows(list));
        assertTrue(shown.toString(), shown.contains("备案编号:BA01") && shown.contains("已备案") && shown.contains("王芳")
                && shown.contains("我要备案"));

        // Deleting row 1 and confirming sends recordId 502 as a query parameter, and the answer's
        // msg becomes the toast.
        tapInRow(rows(list), 1, R.id.tv_delete);
        confirm();
        assertTrue(backend.last("LeaseContract/DeleteSimpleContract").query.contains("recordId=502"));
        eventually(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void cancellingARecordedFilingSendsItsId() {
        backend.answer("LeaseContract/CancelSimpleContract", OK);
        NonRewardListActivity list = openList();
        // Cancel on row 0, the recorded filing, sends recordId 501.
        tapInRow(rows(list), 0, R.id.tv_logout);
        confirm();
        assertTrue(backend.last("LeaseContract/CancelSimpleContract").query.contains("recordId=501"));
        eventually(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aFilingsDetailShowsItsDecryptedCardAndPhone() {
        // The detail decrypts the card numbers and phones from the answer; card type 1 shows as
        // the resident ID label and StreetId 101 as its street name from PARAMS.
        backend.answer("LeaseContract/GetSimpleContract", contract());
        NonRewardListActivity list = openList();
        tapInRow(rows(list), 0, R.id.tv_view);
        NonRewardDetailActivity detail = next(list, NonRewardDetailActivity.class);
        eventually(() -> text(detail, R.id.lessor_name).length() > 0);

        assertTrue(backend.last("LeaseContract/GetSimpleContract").query.contains("recordId=501"));
        assertEquals("340104198501012345", text(detail, R.id.lessor_cardNum));
        // phoneNum on the detail shows the lessee's mobile, while lessor_cardNum shows the
        // lessor's card.
        assertEquals("13812345678", text(detail, R.id.phoneNum));
        assertEquals("居民身份证", text(detail, R.id.cardType));
        assertEquals("三里庵街道", text(detail, R.id.street));
        // MonthlyRent 2500.0 is shown as "2500.0元", with one decimal.
        assertEquals("2500.0元", text(detail, R.id.monthly_rent));
    }

    @Test
    public void editingAFilingLoadsItAndSavesItWithItsContractId() {
        backend.answer("LeaseContract/GetSimpleContract", contract())
                .answer("LeaseContract/SaveSimpleContract", "{\"status\":true,\"code\":200,\"data\":{\"status\":true}}");
        NonRewardListActivity list = openList();
        // Edit asks for a confirmation first and then opens AddNonRewardActivity on the chosen
        // filing.
        tapInRow(rows(list), 0, R.id.tv_edit);
        confirm();
        AddNonRewardActivity edit = next(list, AddNonRewardActivity.class);
        eventually(() -> text(edit, R.id.lessor_name).length() > 0);
        // On the edit form cardNum holds the lessee's decrypted card, and region shows the
        // district name for AreaId 1.
        assertEquals("340111199203034567", text(edit, R.id.cardNum));
        assertEquals("蜀山区", text(edit, R.id.region));

        // Only the rent is changed; the save body keeps ContractId 501, the decrypted lessor card
        // and StreetId as the string "101".
        type(edit, R.id.monthly_rent, "2600");
        tap(edit, R.id.nextStepBtn);
        String body = backend.last("LeaseContract/SaveSimpleContract").body;
        assertTrue(body, body.contains("\"ContractId\":501") && body.contains("\"MonthlyRent\":\"2600\"")
                && body.contains("\"LessorCardNo\":\"340104198501012345\"") && body.contains("\"StreetId\":\"101\""));
    }

    @Test
    public void addingAFilingFromTheListSendsWhatWasEnteredAndPicked() {
        // This notice replaces the one from setUp and is checked twice: in the
        // responsibility-statement dialog before adding, and in the dialog shown after saving.
        backend.answer("SysGlobal/GetNotice", "{\"status\":true,\"code\":200,\"data\":{\"Content\":\"备案须知：如实填写\"}}")
                .answer("LeaseContract/SaveSimpleContract", "{\"status\":true,\"code\":200,\"data\":{\"status\":true}}");
        NonRewardListActivity list = openList();
        tap(list, R.id.iv_logo_setting);
        assertEquals("责任声明", ((TextView) dialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("备案须知：如实填写", alert());
        confirm();
        AddNonRewardActivity add = next(list, AddNonRewardActivity.class);
        // The form requests the dictionaries when it starts; waiting for GetParams and then idling
        // lets the pickers fill before they are used.
        eventually(() -> backend.last("SysGlobal/GetParams") != null);
        Backend.idle();

        // Submitting the empty form stops at the lessor name, the first field it checks, with a
        // toast.
        tap(add, R.id.nextStepBtn);
        assertEquals("请输入出租人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.lessor_name, "李明");
        // Options are chosen by label; the passport choice maps to LessorCardType "4", and the
        // resident ID choice to LesseeCardType "1".
        choose(add, R.id.lessor_cardType, "护照");
        type(add, R.id.lessor_cardNum, "E12345678");
        type(add, R.id.lessor_phoneNum, "13912345678");
        type(add, R.id.name, "王芳");
        choose(add, R.id.cardType, "居民身份证");
        // The lessee card is typed with a lower-case x and must be sent upper-cased.
        type(add, R.id.cardNum, "34011119920303456x");
        type(add, R.id.phoneNum, "13812345678");
        // Opening region shows a two-level drop-down: parent index 1 is the second district (id 2)
        // and child index 0 is its only street (id 201).
        tap(add, R.id.region);
        pickInDropDown(R.id.lv_parent_category, 1);
        pickInDropDown(R.id.lv_children_category, 0);
        // The shared-rent option maps to LeaseMode "2".
        choose(add, R.id.payMethodCycle, "合租");
        type(add, R.id.area, "86.5");
        type(add, R.id.address, "徽州大道1200号2单元501");
        // The start date is picked with argument 0 and must reach the body as today's date in
        // yyyy-MM-dd form.
        pickDate(add, R.id.stDate, 0);
        pickDate(add, R.id.enDate, 1);
        // RentAmount is never typed: the form computes it from the monthly rent and the picked
        // dates, and the body expects 30000.0, which is 2500 × 12.
        type(add, R.id.monthly_rent, "2500");
        type(add, R.id.foregiftAmount, "2500");
        tap(add, R.id.nextStepBtn);

        String body = backend.last("LeaseContract/SaveSimpleContract").body;
        String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        // A new filing's body carries no ContractId at all, unlike the edit's.
        assertTrue(body, body.contains("\"LessorCardType\":\"4\"") && body.contains("\"LesseeCardType\":\"1\"")
                && body.contains("\"LesseeCardNo\":\"34011119920303456X\"") && body.contains("\"AreaId\":\"2\"")
                && body.contains("\"StreetId\":\"201\"") && body.contains("\"LeaseMode\":\"2\"")
                && body.contains("\"LeaseDateStart\":\"" + today + "\"") && !body.contains("ContractId")
                && body.contains("\"RentAmount\":\"30000.0\""));
        // After saving, a dialog with a tv_btn button appears and shows the notice text in its
        // tv_checkCode view.
        eventually(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn) != null);
        assertEquals("备案须知：如实填写", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_checkCode)).getText().toString());
    }

    @Test
    public void aLoneDecimalPointAsTheRentLeavesTheTotalEmpty() {
        // Built directly, without the list, because only the derived total of the rent field is
        // checked.
        AddNonRewardActivity add = Robolectric.buildActivity(AddNonRewardActivity.class, new Intent()).setup().get();
        eventually(() -> backend.last("SysGlobal/GetParams") != null);
        Backend.idle();
        pickDate(add, R.id.stDate, 0);
        pickDate(add, R.id.enDate, 1);
        // A monthly rent of just "." is not a number, so the computed total stays empty instead of
        // failing.
        type(add, R.id.monthly_rent, ".");
        assertEquals("", text(add, R.id.rentAmount));
    }

    /** A filing as GetSimpleContract answers it: card numbers and phones encrypted with the app's key. */
    private static String contract() {
        // Card types, area, street and lease mode come back as numbers here, while the save body
        // sends them as strings.
        return "{\"status\":true,\"code\":200,\"data\":{\"ContractId\":501,\"ContractNo\":\"BA01\",\"LessorName\":\"李明\","
                + "\"LessorCardType\":1,\"LessorCardNo\":\"" + Backend.encrypt("340104198501012345") + "\",\"LessorMobile\":\""
                + Backend.encrypt("13912345678") + "\",\"LesseeName\":\"王芳\",\"LesseeCardType\":1,\"LesseeCardNo\":\""
                + Backend.encrypt("340111199203034567") + "\",\"LesseeMobile\":\"" + Backend.encrypt("13812345678")
                + "\",\"AreaId\":1,\"StreetId\":101,\"LeaseMode\":1,\"HouseArea\":86.5,\"HouseLocation\":\"望江西路88号\","
                + "\"LeaseDateStart\":\"2024-05-01\",\"LeaseDateEnd\":\"2025-04-30\",\"MonthlyRent\":2500.0,"
                + "\"RentAmount\":30000.0,\"ForegiftAmount\":2500.0}}";
    }
}
