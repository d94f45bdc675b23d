/*
 * Tests the contract preview page under Ui.RecordingWebView, which records the URLs the activity
 * loads so that its JavaScript calls can be read back by function name. With contractFlag 1 the
 * activity takes the lease JSON from houseJson and puts it and some derived terms on the page. It
 * then generates the contract through EditContract and offers signing. With contractFlag 0 it
 * loads an existing contract by contractId. The back button's result tells the caller whether a
 * contract was generated.
 */
package com.galnelio.assets.rent.contract.activity;

import static com.galnelio.assets.Ui.alert;
import static com.galnelio.assets.Ui.assertPageDefinesEveryCall;
import static com.galnelio.assets.Ui.call;
import static com.galnelio.assets.Ui.confirmAndSettle;
import static com.galnelio.assets.Ui.loaded;
import static com.galnelio.assets.Ui.open;
import static com.galnelio.assets.Ui.tapAndSettle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galnelio.assets.Backend;
import com.galnelio.assets.Ui;
import com.galnelio.assets.R;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The contract preview on the asset hetong.html: the terms the lease form sends, then generating and signing. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Ui.RecordingWebView.class)
public class ContractWebViewActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** The JSON the lease form hands on (part of it). */
    static final String LEASE = "{\"LesseeName\":\"张三\",\"LesseeMobile\":\"13812345678\",\"LessorName\":\"李四\","
            + "\"LessorMobile\":\"13955556666\",\"RentAmount\":30000.0,\"ForegiftAmount\":2500.0,\"MonthlyRent\":2500.0,"
            + "\"RentPayCycle\":\"季付\",\"RentPayMethod\":1,\"ForegiftPayMethod\":1,\"HouseFixParty\":0,"
            + "\"DisputeSoluteMethod\":1,\"HouseTotalFloorNo\":\"18\",\"AboveFloor\":\"18\",\"ReleaseId\":301,"
            + "\"Cotenants\":[{\"Name\":\"李梅\",\"CardNo\":\"340104199203034567\",\"Mobile\":\"13900001111\"}]}";

    @Test
    public void thePreviewShowsTheTermsThenGeneratesTheContractForSigning() throws Exception {
        backend.examples("LeaseContract/EditContract");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractWebViewActivity.class)
                .putExtra("contractFlag", 1).putExtra("houseJson", LEASE);
        ContractWebViewActivity preview = open(ContractWebViewActivity.class, intent);
        List<String> urls = loaded(preview);

        // Every function the activity calls must be defined in the page.
        assertPageDefinesEveryCall(urls);
        // setJson receives the lease as a JavaScript string literal, so the argument between
        // "javascript:setJson(" and the closing ")" is parsed once to unquote it and again as
        // JSON.
        String json = call(urls, "setJson");
        assertEquals(JsonParser.parseString(LEASE), JsonParser.parseString(JsonParser.parseString(
                json.substring("javascript:setJson(".length(), json.length() - 1)).getAsString()));
        // HouseFixParty 0 appears as the lessor label.
        assertEquals("javascript:setHouseFixParty('【出租人】')", call(urls, "setHouseFixParty"));
        assertEquals("javascript:setDisputeSoluteMethod('（二）')", call(urls, "setDisputeSoluteMethod"));
        // RentAmount 30000.0 is written out in capital Chinese numerals.
        assertEquals("javascript:setRentAmountBig(\"叁万元整\")", call(urls, "setRentAmountBig"));
        assertTrue(call(urls, "setCotenants").contains("李梅"));

        // Generation asks for confirmation because the contract cannot be changed afterwards.
        tapAndSettle(preview, R.id.createContract);
        assertEquals("合同生成后将不能修改！确认生成合同吗？", alert());
        confirmAndSettle();
        // The body sent is the lease JSON exactly as received.
        assertEquals(JsonParser.parseString(LEASE), JsonParser.parseString(backend.last("LeaseContract/EditContract").body));
        assertEquals("合同已生成,是否立即进行签章？", alert());
        // After a successful generation, the sign button replaces the create button.
        assertEquals(View.VISIBLE, preview.findViewById(R.id.signContract).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.createContract).getVisibility());
        // Accepting the signing prompt leads to a second prompt before leaving the app.
        confirmAndSettle();
        assertEquals("即将跳转至“合肥住房”微信小程序，是否继续？", alert());
        confirmAndSettle();

        preview.findViewById(R.id.button_backward).performClick();
        // result is true because a contract was generated.
        assertTrue(shadowOf(preview).getResultIntent().getBooleanExtra("result", false));
    }

    @Test
    public void aContractTheServerRefusesIsNotGenerated() {
        // On status false the msg is shown in an alert, and create stays available.
        backend.answer("LeaseContract/EditContract", "{\"status\":false,\"code\":\"500\",\"msg\":\"该房源已存在有效合同\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractWebViewActivity.class)
                .putExtra("contractFlag", 1).putExtra("houseJson", LEASE);
        ContractWebViewActivity preview = open(ContractWebViewActivity.class, intent);
        loaded(preview);
        tapAndSettle(preview, R.id.createContract);
        confirmAndSettle();
        assertEquals("该房源已存在有效合同", alert());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.createContract).getVisibility());
        preview.findViewById(R.id.button_backward).performClick();
        // The default is true, so the check passes only if result is set to false.
        assertTrue(!shadowOf(preview).getResultIntent().getBooleanExtra("result", true));
    }

    @Test
    public void aContractWithoutAgentsShowsTheLesseesCardNumberInPlain() throws Exception {
        // Starts from the example detail and nulls LesseeOperatorCardNo, so the contract has no
        // agent.
        JsonObject answer = JsonParser.parseString(Backend.example("LeaseContract/LeaseContractDetail")).getAsJsonObject();
        JsonObject data = answer.getAsJsonObject("data");
        data.add("LesseeOperatorCardNo", JsonNull.INSTANCE);
        backend.answer("LeaseContract/LeaseContractDetail", answer.toString()).examples("LeaseContract/SelectContractSign");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContractWebViewActivity.class)
                .putExtra("contractFlag", 0).putExtra("contractId", "89");
        List<String> urls = loaded(open(ContractWebViewActivity.class, intent));
        // Lets delayed page calls run before setJson is read.
        Ui.later(1000);
        // The answer holds the lessee card number encrypted, and the page must receive its
        // decrypted form.
        assertTrue(call(urls, "setJson").contains(Backend.decrypt(data.get("LesseeCardNo").getAsString())));
    }
}
