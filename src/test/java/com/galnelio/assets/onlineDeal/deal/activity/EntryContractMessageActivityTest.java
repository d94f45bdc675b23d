/*
 * Opens the contract-terms step directly with the PARAMS dictionary and a partial contract. It
 * fills in the price, the payment method, the dispute option and the copies blank, then follows
 * 预览合同 into the web preview. The preview loads a bundled HTML page, and after reporting full
 * progress it hands the contract to the page as JSON through setJson. 生成合同 then posts the contract
 * to Transaction/AddHolderBuyer. If the copies blank is left empty, the preview does not open.
 */
package com.galnelio.assets.onlineDeal.deal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.onlineDeal.deal.bean.OnlineContractBean;
import com.galnelio.assets.rent.lessor.bean.RentParamsBean;
import com.google.gson.Gson;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The terms of a deal contract: the entered price reaches the preview, and generating sends the contract. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class EntryContractMessageActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** The terms step as the house step starts it (flag 1: a new contract). */
    private EntryContractMessageActivity open() {
        Backend.logIn(Backend.person());
        Bundle extras = new Bundle();
        // getData of the parsed PARAMS is what the earlier steps pass along, so the pickers here
        // offer the same options.
        extras.putSerializable("paramData", new Gson().fromJson(EntryHouseMessageActivityTest.PARAMS, RentParamsBean.class).getData());
        // The contract so far holds one holder, one buyer and the house number, as the earlier
        // steps filled them in.
        extras.putSerializable("contractData", new Gson().fromJson("{\"holderDtos\":[{\"HolderName\":\"王小明\"}],"
                + "\"buyerDto\":{\"BuyerName\":\"张三\"},\"houseDto\":{\"HouseNo\":\"502\"}}", OnlineContractBean.class));
        return Robolectric.buildActivity(EntryContractMessageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EntryContractMessageActivity.class).putExtras(extras)).setup().get();
    }

    /** Taps the first blank of a fill-in clause and types the answer. */
    private static void fillBlank(TextView clause, String answer) {
        ((Spanned) clause.getText()).getSpans(0, clause.length(), ClickableSpan.class)[0].onClick(clause);
        // Answers the dialog the span opens; the clause must contain at least one ClickableSpan
        // for the [0] lookup to exist.
        Ui.answerInDialog(answer);
    }

    private void fillTerms(EntryContractMessageActivity activity, String price) {
        ((EditText) activity.findViewById(R.id.et_lowercase_money)).setText(price);
        // The payment method is set to 其他方式, and its own wording goes into et_payMethod_other.
        Ui.choose(activity.findViewById(R.id.tv_payment_method), "其他方式");
        ((EditText) activity.findViewById(R.id.et_payMethod_other)).setText("签约当日付清");
        // The dispute clause is answered by tapping its option text.
        Ui.tap(activity.getWindow().getDecorView(), "依法向房屋所在地人民法院起诉");
    }

    @Test
    public void theEnteredPriceReachesThePreviewAndTheGeneratedContract() {
        backend.answer("Transaction/AddHolderBuyer", "{\"status\":true,\"code\":200,\"msg\":\"录入成功\"}");
        EntryContractMessageActivity activity = open();
        fillTerms(activity, "1280000");
        // The uppercase amount follows the typed number; 1280000 reads as 壹佰贰拾捌万元整.
        assertEquals("壹佰贰拾捌万元整", ((TextView) activity.findViewById(R.id.tv_upcase_money)).getText().toString());
        // The first blank of blank_contract_part holds the number of copies; 3 reaches the
        // contract as Contractnums.
        fillBlank(activity.findViewById(R.id.blank_contract_part), "3");
        Ui.tap(activity.getWindow().getDecorView(), "预览合同");

        OnlineDealContractWebViewActivity preview = Ui.next(activity, OnlineDealContractWebViewActivity.class);
        WebView web = preview.findViewById(R.id.webView);
        // The preview first loads the bundled page from the app's assets.
        assertEquals("file:///android_asset/house_deal_hetong.html", shadowOf(web).getLastLoadedUrl());
        // the page reports itself loaded; the contract then goes to its setJson
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        Backend.idle();
        // After setJson, the last loaded URL is the script call rather than the page.
        String js = shadowOf(web).getLastLoadedUrl();
        // The JSON is passed inside a quoted script argument, so its quotes appear
        // backslash-escaped; the price 1280000 and the copies 3 must both be present.
        assertTrue(js, js.startsWith("javascript:setJson(") && js.contains("\\\"TotalValue\\\":\\\"1280000\\\"") && js.contains("\\\"Contractnums\\\":\\\"3\\\""));

        Ui.tap(preview.getWindow().getDecorView(), "生成合同");
        // Generating asks for confirmation before anything is sent.
        Ui.confirm();
        String sent = backend.last("Transaction/AddHolderBuyer").body;
        // The posted contract carries the same price, TwelfthOne as "2", and the holder from the
        // incoming contractData.
        assertTrue(sent, sent.contains("\"TotalValue\":\"1280000\"") && sent.contains("\"TwelfthOne\":\"2\"") && sent.contains("\"HolderName\":\"王小明\""));
        // The preview reports RESULT_OK once the backend has answered.
        Ui.passTimeUntil(() -> shadowOf(preview).getResultCode() == Activity.RESULT_OK);
    }

    @Test
    public void withoutTheNumberOfCopiesThePreviewDoesNotOpen() {
        EntryContractMessageActivity activity = open();
        fillTerms(activity, "1280000");
        Ui.tap(activity.getWindow().getDecorView(), "预览合同");

        // With the copies blank empty, the check stops at a toast and no preview is started.
        assertEquals("请填写合同份数", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }
}
