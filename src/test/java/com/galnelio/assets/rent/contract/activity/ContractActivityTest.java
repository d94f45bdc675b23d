/*
 * Tests the new-lease form opened with HouseId 201 and ReleaseId 301, with the system params and
 * the release detail served from Backend examples. The main test fills every field and, through
 * subForm, five sub-forms. It checks that each row is marked filled or chosen and that the preview
 * intent carries a LeaseContract JSON. That JSON joins the typed terms, the lessor data from the
 * release detail and the co-resident. The other tests check the form's refusals one step at a time
 * and that a sub-form stays open when its own check fails.
 */
package com.galnelio.assets.rent.contract.activity;

import static com.galnelio.assets.Ui.alert;
import static com.galnelio.assets.Ui.back;
import static com.galnelio.assets.Ui.chooseInPicker;
import static com.galnelio.assets.Ui.confirmAndSettle;
import static com.galnelio.assets.Ui.follow;
import static com.galnelio.assets.Ui.open;
import static com.galnelio.assets.Ui.pickDate;
import static com.galnelio.assets.Ui.tapAndSettle;
import static com.galnelio.assets.Ui.text;
import static com.galnelio.assets.Ui.toast;
import static com.galnelio.assets.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.rent.contract.bean.LeaseContract;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The new-lease form reached from a listing of "my houses" (extras HouseId and ReleaseId) and its sub-forms. */
@RunWith(RobolectricTestRunner.class)
public class ContractActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Every test opens the form, which reads params and the release detail on start.
     */
    @Before
    public void setUp() {
        Backend.logIn(Backend.person());
        backend.examples("SysGlobal/GetParams", "LeaseHouse/ReleseHouseDetail");
    }

    /**
     * Only ReleaseId shows up in the detail query, as releaseId.
     */
    private ContractActivity openForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractActivity.class)
                .putExtra("HouseId", 201L).putExtra("ReleaseId", 301L);
        return open(ContractActivity.class, intent);
    }

    /** Opens the sub-form the row starts, lets fill fill it in, taps its toolbar button and returns its result. */
    private Activity subForm(Activity form, int row, java.util.function.Consumer<Activity> fill) {
        tapAndSettle(form, row);
        Activity sub = follow(form);
        fill.accept(sub);
        tapAndSettle(sub, R.id.button_forward);
        // back returns to the form, so the sub-form's values and the row's label reach the form
        // before the next row is opened.
        back(sub, form);
        return sub;
    }

    /**
     * Selects the radio at index in the group; index 0 and 1 are expected back as HouseFixParty 0
     * and DisputeSoluteMethod 1.
     */
    private static void check(Activity sub, int radioGroup, int index) {
        ((RadioButton) ((RadioGroup) sub.findViewById(radioGroup)).getChildAt(index)).setChecked(true);
    }

    @Test
    public void aNewLeaseTakesItsSubFormsAndOpensThePreviewWithItsTerms() {
        ContractActivity form = openForm();
        assertTrue(backend.last("LeaseHouse/ReleseHouseDetail").query.contains("releaseId=301"));

        type(form, R.id.name, "张三");
        tapAndSettle(form, R.id.cardType);
        chooseInPicker("居民身份证");
        type(form, R.id.cardNum, "340104199001011234");
        type(form, R.id.phoneNum, "13812345678");
        // The start date is picked with 0 and the end date with 1, since equal picks are refused,
        // as theFormRefusesWhatTheLeaseCannotHold shows.
        pickDate(form, R.id.stDate, 0);
        pickDate(form, R.id.enDate, 1);
        pickDate(form, R.id.inDate, 0);
        tapAndSettle(form, R.id.housing_purposes);
        chooseInPicker("居住");
        type(form, R.id.monthly_rent, "2500");
        type(form, R.id.rentAmount, "30000");
        tapAndSettle(form, R.id.payMethodCycle);
        chooseInPicker("季付");
        tapAndSettle(form, R.id.payMethod);
        chooseInPicker("银行转账");
        type(form, R.id.foregiftAmount, "2500");
        pickDate(form, R.id.cashDate, 0);
        type(form, R.id.advanceDay, "30");
        type(form, R.id.LessorSaleHouseTellDay, "90");
        type(form, R.id.LesseeSaleHouseRespDay, "15");
        type(form, R.id.ContractCopyNumber, "3");
        type(form, R.id.ContractNumOnePart, "1");
        type(form, R.id.ContractSignAddress, "合肥市包河区");

        // day1 10 is expected back as DeliverDelayDay and money 2000 as ArrearsAmount.
        subForm(form, R.id.contractRemove, sub -> {
            type(sub, R.id.day1, "10");
            type(sub, R.id.day2, "15");
            type(sub, R.id.money, "2000");
        });
        // percent1 20 is expected back as LessorPenalty.
        subForm(form, R.id.breakContract, sub -> {
            type(sub, R.id.percent1, "20");
            type(sub, R.id.day1, "30");
            type(sub, R.id.biaozhun, "按月租金计算");
        });
        subForm(form, R.id.restitution, sub -> check(sub, R.id.radioGroup, 0));
        subForm(form, R.id.confictDeail, sub -> check(sub, R.id.radioGroup, 1));
        // The co-resident becomes the first Cotenants entry, and HousePeopleNumber is expected as
        // 2 with one co-resident added.
        subForm(form, R.id.addPeople, sub -> {
            type(sub, R.id.name, "李梅");
            tapAndSettle(sub, R.id.cardType);
            chooseInPicker("居民身份证");
            type(sub, R.id.cardNum, "340104199203034567");
            type(sub, R.id.phoneNum, "13900001111");
        });

        assertEquals("已填写", text(form, R.id.contractRemove));
        assertEquals("已填写", text(form, R.id.breakContract));
        // restitution reads 已选择, while the other three rows, confictDeail included, read 已填写.
        assertEquals("已选择", text(form, R.id.restitution));
        assertEquals("已填写", text(form, R.id.confictDeail));
        assertTrue(Backend.texts(form.findViewById(R.id.recyclerView)).contains("李梅"));

        // The preview is started only after a confirmation dialog.
        tapAndSettle(form, R.id.nextStepBtn);
        assertEquals("确定预览合同？", alert());
        confirmAndSettle();
        Intent preview = shadowOf(form).getNextStartedActivity();
        assertEquals(ContractWebViewActivity.class.getName(), preview.getComponent().getClassName());
        // contractFlag 1 with houseJson is the same pair that ContractWebViewActivityTest opens
        // the preview with.
        assertEquals(1, preview.getIntExtra("contractFlag", 0));
        LeaseContract lease = new Gson().fromJson(preview.getStringExtra("houseJson"), LeaseContract.class);
        assertEquals("张三", lease.getLesseeName());
        // The card type chosen by its label is sent as 1.
        assertEquals(Integer.valueOf(1), lease.getLesseeCardType());
        // The lessor fields are not typed on the form; they come from the release-detail example.
        assertEquals("李四", lease.getLessorName());
        assertEquals("13955556666", lease.getLessorMobile());
        assertEquals(Integer.valueOf(10), lease.getDeliverDelayDay());
        assertEquals(2000.0, lease.getArrearsAmount(), 0);
        assertEquals(20.0, lease.getLessorPenalty(), 0);
        assertEquals(Integer.valueOf(30), lease.getLessorCancelAdvanceDay());
        assertEquals(Integer.valueOf(0), lease.getHouseFixParty());
        assertEquals(Integer.valueOf(1), lease.getDisputeSoluteMethod());
        assertEquals(Integer.valueOf(30), lease.getReletAdvanceDay());
        assertEquals("季付", lease.getRentPayCycle());
        // The release id comes from the ReleaseId extra.
        assertEquals(Long.valueOf(301), lease.getReleaseId());
        assertEquals("李梅", lease.getCotenants().get(0).getName());
        assertEquals(Integer.valueOf(2), lease.getHousePeopleNumber());
    }

    @Test
    public void theFormRefusesWhatTheLeaseCannotHold() {
        ContractActivity form = openForm();
        // On an empty form the name is checked first.
        tapAndSettle(form, R.id.nextStepBtn);
        assertEquals("请输入姓名", toast());

        // A name in Latin letters is refused.
        type(form, R.id.name, "Zhang San");
        tapAndSettle(form, R.id.nextStepBtn);
        assertEquals("您输入的姓名不规范", toast());

        type(form, R.id.name, "张三");
        // A five-digit phone number is refused.
        type(form, R.id.phoneNum, "12345");
        tapAndSettle(form, R.id.nextStepBtn);
        assertEquals("请输入正确的手机号码", toast());

        type(form, R.id.phoneNum, "13812345678");
        pickDate(form, R.id.stDate, 0);
        // Both dates are picked with 0, so they fall on the same day.
        pickDate(form, R.id.enDate, 0);
        tapAndSettle(form, R.id.nextStepBtn);
        assertEquals("租赁起始日期和结束日期不能为同一天", toast());
        // After a refusal, no preview confirmation is left showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aSubFormWithNothingChosenSaysSoAndStaysOpen() {
        ContractActivity form = openForm();
        // The sub-form's button is tapped with no radio checked.
        tapAndSettle(form, R.id.confictDeail);
        Activity sub = follow(form);
        tapAndSettle(sub, R.id.button_forward);
        assertEquals("请选择一项", toast());
        assertTrue(!sub.isFinishing());
    }

    @Test
    public void aCoResidentWithABadPhoneIsRefused() {
        ContractActivity form = openForm();
        tapAndSettle(form, R.id.addPeople);
        Activity sub = follow(form);
        type(sub, R.id.name, "李梅");
        tapAndSettle(sub, R.id.cardType);
        // The six-digit phone is refused with a passport card as well.
        chooseInPicker("护照");
        type(sub, R.id.cardNum, "E12345678");
        type(sub, R.id.phoneNum, "139000");
        tapAndSettle(sub, R.id.button_forward);
        assertEquals("请输入正确的手机号码", toast());
        assertTrue(!sub.isFinishing());
    }
}
