/*
 * Opens the deals list from the more menu with two contracts and exercises the actions on their
 * rows. Delete and confirm post the contract's Pkid. View loads the contract by id and opens the
 * preview with the buyer's numbers already decrypted. Print starts the QR scanner and posts the
 * scanned print id with the contract number. Setup registers only the list, and each test
 * registers the replies its own action needs.
 */
package com.galnelio.assets.onlineDeal.deal.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galnelio.assets.Backend;
import com.galnelio.assets.Ui;
import com.galnelio.assets.hffc.main.activity.NewMoreMenuActivity;
import com.galnelio.assets.onlineDeal.deal.bean.OnlineContractBean;
import com.galnelio.assets.util.jiami.Base64;
import com.galnelio.assets.zxing.DecodeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.util.List;

/** 我要买房 from the more menu: the deal contracts, with delete, buyer confirm, view and print by QR scan. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class HouseDealActivityTest {

    /**
     * 4101 is the contract that delete, confirm and view act on; ES2024060015 of 4102 is the
     * number that print sends.
     */
    static final String CONTRACTS = "{\"status\":true,\"code\":200,\"data\":["
            + "{\"Pkid\":4101,\"contractNo\":\"ES2024070001\",\"status\":\"未生成\",\"location\":\"蜀山区长江西路88号3栋502\",\"buyer\":\"王小明\",\"addTime\":\"2024-07-08\",\"flag\":0},"
            + "{\"Pkid\":4102,\"contractNo\":\"ES2024060015\",\"status\":\"已生成\",\"location\":\"包河区徽州大道1200号7栋1101\",\"buyer\":\"陈静\",\"addTime\":\"2024-06-21\",\"flag\":1}]}";
    /**
     * A plain success reply with an empty message, used for delete and confirm.
     */
    static final String OK = "{\"status\":true,\"code\":200,\"msg\":\"\"}";

    @Rule
    public Backend backend = new Backend();

    private HouseDealActivity deals;
    private View screen;

    @Before
    public void openFromTheMoreMenu() {
        Backend.logIn(Backend.person());
        backend.answer("Transaction/ContractList", CONTRACTS);
        NewMoreMenuActivity more = Robolectric.buildActivity(NewMoreMenuActivity.class).setup().get();
        // The menu entry appears only after the menu loads, so the test waits before tapping it.
        Ui.passTimeUntil(() -> Ui.withText(more.getWindow().getDecorView(), "我要买房") != null);
        Ui.tap(more.getWindow().getDecorView(), "我要买房");
        deals = Ui.next(more, HouseDealActivity.class);
        screen = deals.getWindow().getDecorView();
        // Once the buyer name shows, the list reply has been bound.
        Ui.passTimeUntil(() -> Ui.withText(screen, "王小明") != null);
    }

    @Test
    public void deletingAndConfirmingSendTheContractsId() {
        backend.answer("Transaction/DelContractInfo", OK).answer("Transaction/HolderBySure", OK);
        List<String> texts = Backend.texts(screen);
        assertTrue(texts.toString(), texts.contains("合同编号：ES2024070001") && texts.contains("扫码打印") && texts.contains("确认生成"));

        Ui.tap(screen, "删除");
        // Each action asks first; awaitAlert waits for the dialog before it is confirmed.
        Ui.awaitAlert();
        Ui.confirm();
        // The body is the bare Pkid, 4101, not a JSON object.
        assertEquals("4101", backend.last("Transaction/DelContractInfo").body);
        // a delete reloads the list
        Ui.passTimeUntil(() -> Ui.withText(screen, "确认生成") != null);
        // The reload is answered with the same CONTRACTS, so 4101 is back and its confirm button
        // can be tapped.
        Ui.tap(screen, "确认生成");
        Ui.awaitAlert();
        Ui.confirm();
        assertEquals("4101", backend.last("Transaction/HolderBySure").body);
    }

    @Test
    public void viewingOpensThePreviewWithTheBuyersNumbersDecrypted() {
        // The card number and phone are encrypted with Backend.encrypt, as the contract reply
        // carries them.
        backend.answer("Transaction/LoadContractInfoById", "{\"status\":true,\"code\":200,\"data\":{\"buyerDto\":{\"BuyerName\":\"张三\","
                + "\"BuyerCardNo\":\"" + Backend.encrypt("340104198001015678") + "\",\"BuyerPhone\":\"" + Backend.encrypt("13912345678") + "\"},"
                + "\"contractDto\":{\"TotalValue\":\"1280000.00\"}}}");
        Ui.tap(screen, "查看");

        // The contract is loaded with otiId set to the tapped row's Pkid, 4101.
        assertTrue(backend.last("Transaction/LoadContractInfoById").query.contains("otiId=4101"));
        Intent preview = Ui.startedForResult(deals, OnlineDealContractWebViewActivity.class);
        assertEquals(0, preview.getIntExtra("flag", -1));
        OnlineContractBean contract = (OnlineContractBean) preview.getSerializableExtra("contractData");
        // Both numbers reach the preview as plain text, so they are decrypted before the intent is
        // built.
        assertEquals("340104198001015678", contract.getBuyerDto().getBuyerCardNo());
        assertEquals("13912345678", contract.getBuyerDto().getBuyerPhone());
    }

    @Test
    public void printingScansTheQrCodeAndSendsItsPrintId() {
        // Camera permission is granted so the scan starts without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        backend.answer("ContractPrinting/AddContractPrinting", "{\"status\":true,\"code\":200,\"msg\":\"扫描成功，正在打印\"}");
        Ui.tap(screen, "扫码打印");

        ShadowActivity.IntentForResult scan = shadowOf(deals).getNextStartedActivityForResult();
        assertEquals(DecodeActivity.class.getName(), scan.intent.getComponent().getClassName());
        // The QR content is Base64 of a small JSON with type "2" and the print id P8899, handed
        // back under "result" as the scanner would.
        String code = Base64.encode("{\"type\":\"2\",\"data\":\"P8899\"}".getBytes(StandardCharsets.UTF_8));
        shadowOf(deals).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", code));

        String body = backend.last("ContractPrinting/AddContractPrinting").body;
        // The print request must carry the scanned id and the contract number of 4102,
        // ES2024060015.
        assertTrue(body, body.contains("P8899") && body.contains("ES2024060015"));
        // The server's msg appears in a dialog once the print request has been answered.
        Ui.passTimeUntil(() -> Ui.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "扫描成功，正在打印") != null);
    }
}
