/*
 * Drives the price-correction flow end to end against canned backend answers. It opens the list
 * from the new-house menu and opens one change's detail, then checks the payment methods and
 * totals shown. It then walks through the two confirmation dialogs, replays the return from WeChat
 * with a pause and resume, and checks that the confirm call is sent and the detail screen finishes
 * with an OK result. All five backend paths are answered before any screen is built, because the
 * detail sends its request during setup.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.hffc.main.activity.NewHouseMenuActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.StandInServer;

/**
 * 价格更正 from the 新房 menu: the list, one change's old and new terms, and its confirmation after the face check
 * in WeChat (the app asks the backend for the check's result when the person comes back).
 */
@RunWith(RobolectricTestRunner.class)
public class PriceCorrectionActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void aChangeIsShownAndConfirmed() {
        // The five answers follow the calls in the order the flow makes them: list, detail,
        // registering the face check (ResultStatus 0), polling it (ResultStatus 1), and the
        // confirm that follows a successful poll.
        backend.answer("NewHouse/ContractValueChangeList", "{\"status\":true,\"code\":200,\"data\":["
                + "{\"Pkid\":3001,\"Location\":\"包河区云谷路88号2栋1801\",\"Jzmj\":118.56,\"Qrzt\":0}]}")
                .answer("NewHouse/ContractValueChangeDetail", "{\"status\":true,\"code\":200,\"data\":{\"Pkid\":3001,"
                        + "\"Qrzt\":0,\"Dj\":15800,\"Zj\":1873248,\"Fkfs\":3,\"Sfksj\":\"2024-06-30\",\"Sfk\":\"573248\","
                        + "\"Syfk\":\"1300000\",\"Ydj\":16200,\"Yzj\":1920672,\"YFkfs\":1,\"YFksj\":\"2024-06-30\"}}")
                .answer("Member/addWechatAuthorize", "{\"status\":true,\"code\":200,\"data\":{\"ResultStatus\":0}}")
                .answer("Member/GetWechatAuthorize", "{\"status\":true,\"code\":200,\"data\":{\"ResultStatus\":1}}")
                .answer("NewHouse/ContractValueChangeConfirm", "{\"status\":true,\"code\":200,\"data\":null}");
        // A CardNo field is spliced into the person JSON just before "UserName" by plain string
        // replacement, so the logged-in person has a card number; if the person JSON lacked the
        // quoted key "UserName", nothing would be inserted.
        Backend.logIn(Backend.person().replace("\"UserName\"", "\"CardNo\":\"340104199001011234\",\"UserName\""));
        // Installs a package under WeChat's package name, with one signature, in the shadow
        // package manager, so any lookup of that package from the app finds it installed.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature("3082")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);

        NewHouseMenuActivity menu = Robolectric.buildActivity(NewHouseMenuActivity.class).setup().get();
        // The menu entry is tapped by its label and the started Intent is returned; building the
        // list from that Intent keeps whatever extras the menu put on it.
        Intent started = Ui.openFromMenu(menu, "价格更正");
        PriceCorrectionActivity list = Robolectric.buildActivity(PriceCorrectionActivity.class, started).setup().get();
        RecyclerView rows = list.findViewById(R.id.swipe_recycler);
        // Rows bind only after the list answer arrives, so the test waits for exactly one child,
        // matching the one-item answer.
        Backend.waitUntil(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        // The row opens the detail for a result, so the Intent is taken from the for-result queue;
        // its changeId must be the row's Pkid, 3001.
        Intent open = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(3001, open.getIntExtra("changeId", 0));

        // The controller is kept so the pause and resume further down act on this same detail
        // instance.
        ActivityController<PriceCorrectionDetailActivity> controller = Robolectric.buildActivity(PriceCorrectionDetailActivity.class, open).setup();
        PriceCorrectionDetailActivity detail = controller.get();
        assertTrue(backend.last("NewHouse/ContractValueChangeDetail").query.contains("changeId=3001"));
        // A non-empty new payment-method text is the sign that the detail answer has been bound,
        // so the screen's texts are only read after it.
        Backend.waitUntil(() -> ((TextView) detail.findViewById(R.id.tv_payment_method_new)).length() > 0);
        List<String> shown = Backend.texts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("按揭付款") && shown.contains("一次性付清"));
        // Totals are shown with two decimals and a yuan suffix: Zj 1873248 becomes "1873248.00元"
        // and Yzj 1920672 becomes "1920672.00元".
        assertTrue(shown.toString(), shown.contains("1873248.00元") && shown.contains("1920672.00元"));

        Ui.tap(detail, R.id.submit_btn);
        assertEquals("确认价格更正，需要本人进行人脸识别认证，是否前往？", Ui.alert());
        // Confirming the face-check prompt sends addWechatAuthorize, whose body must carry a
        // UniqueId for the later poll.
        Ui.confirm();
        StandInServer.Recorded added = backend.last("Member/addWechatAuthorize");
        assertTrue(added.body, added.body.contains("\"UniqueId\""));
        // The second dialog, about leaving for the mini program, appears only after the
        // registration answer arrives, hence the wait before reading it.
        Backend.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("即将跳转至“合肥住房”微信小程序，是否继续？", Ui.alert());
        Ui.confirm();

        // back from the WeChat face check
        controller.pause().resume();
        // The resume is what triggers the GetWechatAuthorize poll; its ResultStatus 1 leads on to
        // the confirm call carrying the same changeId.
        assertNotNull(backend.last("Member/GetWechatAuthorize"));
        assertTrue(backend.last("NewHouse/ContractValueChangeConfirm").query.contains("changeId=3001"));
        Backend.waitUntil(() -> detail.isFinishing() || ShadowDialog.getLatestDialog().isShowing());
        // The success dialog must be confirmed before the screen finishes.
        assertEquals("价格更正确认成功!", Ui.alert());
        Ui.confirm();
        assertTrue(detail.isFinishing());
        // The detail finishes with RESULT_OK and a result extra set to true.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("result", false));
    }
}
