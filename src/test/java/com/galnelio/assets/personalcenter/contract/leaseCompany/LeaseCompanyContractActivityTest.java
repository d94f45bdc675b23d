/*
 * Drives the leasing company contract screen under Robolectric against example backend answers,
 * from the filled template through the preview to signing. setUp logs a person in, registers
 * example answers for the three endpoints and opens the form with a listing's extras, so each test
 * starts from a loaded template. The first test checks the prefilled fields and how deposit and
 * rent follow the chosen dates and cycle. The second fills every field the form needs, follows the
 * preview into the web view screen and checks that the generated contract body matches the one
 * previewed.
 */
package com.galnelio.assets.personalcenter.contract.leaseCompany;

import static com.galnelio.assets.Ui.alert;
import static com.galnelio.assets.Ui.call;
import static com.galnelio.assets.Ui.chooseInPicker;
import static com.galnelio.assets.Ui.confirmAndSettle;
import static com.galnelio.assets.Ui.loaded;
import static com.galnelio.assets.Ui.open;
import static com.galnelio.assets.Ui.pickDate;
import static com.galnelio.assets.Ui.screen;
import static com.galnelio.assets.Ui.tapAndSettle;
import static com.galnelio.assets.Ui.text;
import static com.galnelio.assets.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galnelio.assets.Backend;
import com.galnelio.assets.Ui;
import com.galnelio.assets.R;
import com.galnelio.assets.rent.contract.bean.LeaseContract;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** A leasing company's contract, opened from a listing's detail (extras HouseId, releaseId, leaseMoney, houseType 1). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Ui.RecordingWebView.class)
public class LeaseCompanyContractActivityTest {

    @Rule
    public Backend backend = new Backend();

    private LeaseCompanyContractActivity form;

    @Before
    public void setUp() {
        Backend.logIn(Backend.person());
        backend.examples("SysGlobal/GetParams", "LeaseSubScribe/SignSubScribeHouse", "LeaseSubScribe/SignHouseContract");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LeaseCompanyContractActivity.class)
                .putExtra("HouseId", 201L).putExtra("releaseId", 301L).putExtra("leaseMoney", "2000").putExtra("houseType", 1);
        form = open(LeaseCompanyContractActivity.class, intent);
    }

    @Test
    public void theTemplateIsFilledAndTheAmountsFollowTheChosenDatesAndCycle() {
        // The template request must carry both ids given as extras, 201 and 301; the query is the
        // assertion message, so a failure shows what was actually sent.
        String query = backend.last("LeaseSubScribe/SignSubScribeHouse").query;
        assertTrue(query, query.contains("houseId=201") && query.contains("releaseId=301"));
        assertEquals("张三", text(form, R.id.name));
        assertFalse(form.findViewById(R.id.name).isEnabled());
        assertEquals("居民身份证", text(form, R.id.cardType));
        assertEquals("银行转账", text(form, R.id.payMethod));
        // Before any cycle is chosen, the deposit already equals one monthly rent, the 2000 passed
        // as leaseMoney.
        assertEquals("2000.00", text(form, R.id.foregiftAmount));

        pickDate(form, R.id.stDate, 0);
        pickDate(form, R.id.enDate, 1);
        // 24000.00 is twelve times the monthly 2000 over the span between the two picked dates.
        assertEquals("24000.00", text(form, R.id.rentAmount));
        tapAndSettle(form, R.id.payMethodCycle);
        chooseInPicker("押二付三");
        // Choosing 押二付三 doubles the deposit: 2 × 2000 = 4000.00.
        assertEquals("4000.00", text(form, R.id.foregiftAmount));
    }

    @Test
    public void theContractIsPreviewedGeneratedAndSentToSigning() throws Exception {
        pickDate(form, R.id.stDate, 0);
        pickDate(form, R.id.enDate, 1);
        pickDate(form, R.id.inDate, 0);
        pickDate(form, R.id.cashDate, 0);
        tapAndSettle(form, R.id.payMethodCycle);
        chooseInPicker("押一付三");
        type(form, R.id.payDate, "每季度首月5日前");
        tapAndSettle(form, R.id.nextStepBtn);
        assertEquals("确定预览合同？", alert());
        confirmAndSettle();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(LeaseCompanyContractWebViewActivity.class, screen(next));
        // The preview screen receives the whole contract as JSON in the houseJson extra, and
        // parsing it back checks the values the form computed or copied, such as the 24000 rent
        // and release id 301.
        LeaseContract lease = new Gson().fromJson(next.getStringExtra("houseJson"), LeaseContract.class);
        assertEquals(Integer.valueOf(1), lease.getLesseeCardType());
        assertEquals(24000.0, lease.getRentAmount(), 0);
        assertEquals(Integer.valueOf(30), lease.getReletAdvanceDay());
        assertEquals(Long.valueOf(301), lease.getReleaseId());
        assertEquals("13812345678", lease.getLesseeMobile());

        LeaseCompanyContractWebViewActivity preview = open(LeaseCompanyContractWebViewActivity.class, next);
        List<String> urls = loaded(preview);
        // setJson must be among the page calls and must carry the rent, so the web page is given
        // the same contract the form built.
        Ui.assertPageDefinesEveryCall(urls);
        assertTrue(call(urls, "setJson").contains("24000"));
        assertEquals("生成合同", text(preview, R.id.button_forward));

        tapAndSettle(preview, R.id.button_forward);
        assertEquals("合同生成后将不能修改！确认生成合同吗？", alert());
        confirmAndSettle();
        // Comparing parsed JSON trees rather than raw strings checks every serialized field of the
        // body sent for generation against the previewed contract, whatever the field order.
        assertEquals(new Gson().toJsonTree(lease), new Gson().toJsonTree(
                new Gson().fromJson(backend.last("LeaseSubScribe/SignHouseContract").body, LeaseContract.class)));
        assertEquals("合同已生成,是否立即进行签章？", alert());
        confirmAndSettle();
        assertEquals("即将跳转至“安居小助手”微信小程序，是否继续？", alert());
        confirmAndSettle();
    }
}
