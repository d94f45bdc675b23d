/*
 * Drives the contract renewal flow end to end against stored backend examples. The form loads the
 * contract named by its contractId extra, and the user edits the end date and rents. The preview
 * screen then receives the form as JSON, saving posts the contract, and signing pushes signature
 * images into the page. A second test checks that an empty monthly rent is refused with a toast.
 */
package com.galnelio.assets.rent.contract.activity;

import static com.galnelio.assets.Ui.alert;
import static com.galnelio.assets.Ui.call;
import static com.galnelio.assets.Ui.confirmAndSettle;
import static com.galnelio.assets.Ui.loaded;
import static com.galnelio.assets.Ui.open;
import static com.galnelio.assets.Ui.pickDate;
import static com.galnelio.assets.Ui.screen;
import static com.galnelio.assets.Ui.tapAndSettle;
import static com.galnelio.assets.Ui.text;
import static com.galnelio.assets.Ui.toast;
import static com.galnelio.assets.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galnelio.assets.Backend;
import com.galnelio.assets.Ui;
import com.galnelio.assets.R;
import com.galnelio.assets.rent.contract.bean.LeaseContract;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** Renewing a contract from "my contracts" (extra contractId): the prefilled form, its preview, saving and signing on the server. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Ui.RecordingWebView.class)
public class RenewContractActivityTest {

    /**
     * Each test gets its own fake backend, and the asserts read its recorded requests through
     * last(name).
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void aRenewalIsPrefilledPreviewedSavedAndSigned() throws Exception {
        Backend.logIn(Backend.person());
        // Every endpoint the flow touches is answered from stored examples, so ids such as the
        // saved contract's 89 come from those examples and not from this test.
        backend.examples("SysGlobal/GetParams", "LeaseContract/GetContractRenewal", "LeaseContract/ContractRenewalSave",
                "LeaseContract/SignContract", "LeaseContract/SelectContractSign");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RenewContractActivity.class).putExtra("contractId", "88");
        RenewContractActivity form = open(RenewContractActivity.class, intent);

        // The extra is named contractId, but the query carries it as lowercase contractid=88.
        assertTrue(backend.last("LeaseContract/GetContractRenewal").query.contains("contractid=88"));
        assertEquals("张三", text(form, R.id.name));
        assertEquals("居民身份证", text(form, R.id.cardType));
        assertEquals("13812345678", text(form, R.id.phoneNum));
        assertEquals("2025-03-01", text(form, R.id.stDate));
        assertEquals("季付", text(form, R.id.payMethodCycle));
        assertEquals(View.GONE, form.findViewById(R.id.ll_HouseCertificateShareName).getVisibility());
        assertTrue(Backend.texts(form.findViewById(R.id.recyclerView)).contains("李梅"));

        // Only the end date, monthly rent and rent amount change; everything else keeps the
        // prefilled values checked above.
        pickDate(form, R.id.enDate, 2);
        type(form, R.id.monthly_rent, "2600");
        // 31200 is twelve times the monthly 2600.
        type(form, R.id.rentAmount, "31200");
        tapAndSettle(form, R.id.nextStepBtn);
        // A confirmation dialog stands between the next-step tap and the preview, and confirming
        // it is what starts RenewContractWebViewActivity.
        confirmAndSettle();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(RenewContractWebViewActivity.class, screen(next));
        Activity preview = open(RenewContractWebViewActivity.class, next);
        List<String> urls = loaded(preview);
        // The preview hands the form to its page through a javascript setJson call, so the edited
        // rent must appear in that call.
        assertTrue(call(urls, "setJson").contains("2600"));

        tapAndSettle(preview, R.id.createContract);
        confirmAndSettle();
        // The save body is parsed back into LeaseContract to show that the edited rent and the
        // prefilled lessee phone both reach the server.
        LeaseContract saved = new Gson().fromJson(backend.last("LeaseContract/ContractRenewalSave").body, LeaseContract.class);
        assertEquals(2600.0, saved.getMonthlyRent(), 0);
        assertEquals("13812345678", saved.getLesseeMobile());
        assertEquals("合同已生成,是否立即进行签章？", alert());
        confirmAndSettle();
        // Signing uses 89, the id of the newly saved renewal, not the 88 it was renewed from.
        assertTrue(backend.last("LeaseContract/SignContract").query.contains("contractId=89"));
        assertEquals("签章成功", toast());
        assertTrue(backend.last("LeaseContract/SelectContractSign").query.contains("contractId=89"));
        // After signing, both signature images reach the page as PNG data URLs through setPic1 and
        // setPic2.
        assertTrue(call(urls, "setPic1").startsWith("javascript:setPic1(\"data:image/png;base64,iVBOR"));
        assertTrue(call(urls, "setPic2").startsWith("javascript:setPic2(\"data:image/png;base64,iVBOR"));
        assertFalse(preview.findViewById(R.id.signContract).isClickable());
    }

    @Test
    public void aRenewalWithoutMonthlyRentIsRefused() {
        // Nobody is logged in and only the two loading endpoints are answered, so the refusal must
        // come from the form's own check.
        backend.examples("SysGlobal/GetParams", "LeaseContract/GetContractRenewal");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RenewContractActivity.class).putExtra("contractId", "88");
        RenewContractActivity form = open(RenewContractActivity.class, intent);
        pickDate(form, R.id.enDate, 2);
        type(form, R.id.monthly_rent, "");
        tapAndSettle(form, R.id.nextStepBtn);
        assertEquals("你还没有输入月租金金额", toast());
    }
}
