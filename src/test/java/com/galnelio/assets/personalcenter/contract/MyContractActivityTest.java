/*
 * Tests the "my contracts" screen through the shared Ui helpers. setUp logs in, loads the example
 * answer for LeaseContract/GetPersonContractList and opens the activity, so each test starts on
 * the first tab's rows from that example. The tests tap a row's action, read the alert, confirm
 * and let the backend settle. They then check the request's query and what followed: a dialog, a
 * toast or a started activity, which some tests open in turn. The RecordingWebView shadow is
 * installed so the preview test can read what its web view was given.
 */
package com.galnelio.assets.personalcenter.contract;

import static com.galnelio.assets.Backend.settle;
import static com.galnelio.assets.Ui.alert;
import static com.galnelio.assets.Ui.call;
import static com.galnelio.assets.Ui.chooseInPicker;
import static com.galnelio.assets.Ui.confirmAndSettle;
import static com.galnelio.assets.Ui.later;
import static com.galnelio.assets.Ui.loaded;
import static com.galnelio.assets.Ui.open;
import static com.galnelio.assets.Ui.row;
import static com.galnelio.assets.Ui.screen;
import static com.galnelio.assets.Ui.tapAndSettle;
import static com.galnelio.assets.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galnelio.assets.Backend;
import com.galnelio.assets.Ui;
import com.galnelio.assets.R;
import com.galnelio.assets.activity.WebViewForBAActivity;
import com.galnelio.assets.custom.swiperefreshlayout.wight.SwipeRecyclerView;
import com.galnelio.assets.rent.contract.activity.ContractWebViewActivity;
import com.galnelio.assets.rent.contract.activity.RenewContractActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** "My contracts", opened from the personal centre without extras: its tabs, its list and each row's actions. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Ui.RecordingWebView.class)
public class MyContractActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Opened afresh in setUp before each test; list() reads rows through it.
     */
    private MyContractActivity screen;

    @Before
    public void setUp() {
        Backend.logIn(Backend.person());
        backend.examples("LeaseContract/GetPersonContractList");
        // Row 0 of the example is contract 88, in effect; row 1 awaits signing; row 2 is contract
        // 95, whose filing is paused.
        screen = open(MyContractActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyContractActivity.class));
    }

    private RecyclerView list() {
        // The pager's fragments sit under the android:switcher:<pager id>:<position> tag, so
        // position 0 is the page of the 全部合同 tab.
        ContractPageFragment page = (ContractPageFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":0");
        // The list sits inside the SwipeRecyclerView with id refreshLayout, not directly in the
        // fragment's view.
        return ((SwipeRecyclerView) page.getView().findViewById(R.id.refreshLayout)).getRecyclerView();
    }

    @Test
    public void theTabsListTheContractsWithTheActionsEachAllows() {
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        // Only the first and last of the four tabs are checked by text.
        assertEquals(4, tabs.getTabCount());
        assertEquals("全部合同", tabs.getTabAt(0).getText());
        assertEquals("承租合同", tabs.getTabAt(3).getText());
        assertTrue(backend.last("LeaseContract/GetPersonContractList").query.contains("page=1"));

        View recorded = row(list(), 0);
        List<String> texts = Backend.texts(recorded);
        assertTrue(texts.contains("合同编号：HFZL2024030188"));
        assertTrue(texts.contains("已生效"));
        // A contract in effect offers viewing, renewing, moving out and a temporary code, and must
        // offer neither signing nor cancelling.
        assertTrue(texts.containsAll(java.util.Arrays.asList("查看合同", "续签", "退租", "临时核验码")));
        assertTrue(!texts.contains("去签约") && !texts.contains("注销合同"));
        // record_no shows the filing number, which differs from the contract number shown above
        // it.
        assertEquals("HFBA2024030188", ((TextView) recorded.findViewById(R.id.record_no)).getText().toString());

        List<String> toSign = Backend.texts(row(list(), 1));
        assertTrue(toSign.contains("去签约") && toSign.contains("注销合同"));
        assertTrue(Backend.texts(row(list(), 2)).contains("暂停原因"));
    }

    @Test
    public void pullingTheListDownReloadsItAndStopsTheSpinner() {
        ContractPageFragment page = (ContractPageFragment) screen.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":0");
        SwipeRefreshLayout swipe = page.getView().findViewById(R.id.swipe_refresh);
        // Counting every recorded request first shows that the refresh sent at least one new one.
        int before = backend.requests().size();
        // The spinner is set by hand because onRefresh is called directly rather than through a
        // swipe; the last assertion proves the page clears it.
        swipe.setRefreshing(true);
        page.onRefresh();
        settle();
        assertTrue(backend.requests().size() > before);
        // The reload replaces the rows instead of appending to them, so there are still three.
        assertEquals(3, list().getAdapter().getItemCount());
        assertTrue(!swipe.isRefreshing());
    }

    @Test
    public void aTemporaryCheckCodeAndMovingOutAreAskedOfTheServer() {
        // Both endpoints get their sample answers before any tap.
        backend.examples("LeaseContract/CreateTempCheckCode", "LeaseContract/ContractRentBack");
        tapAndSettle(row(list(), 0).findViewById(R.id.temporary_verification));
        assertEquals("确定生成临时核验码吗？", alert());
        confirmAndSettle();
        // contractId=88 shows the action used row 0's contract.
        assertTrue(backend.last("LeaseContract/CreateTempCheckCode").query.contains("contractId=88"));
        Dialog code = ShadowDialog.getLatestDialog();
        assertTrue(Backend.texts(code.getWindow().getDecorView()).contains("核验码：HF885216"));
        // The code dialog is dismissed before the next action is tapped.
        code.dismiss();

        tapAndSettle(row(list(), 0).findViewById(R.id.Surrender));
        assertEquals("确定退租吗？（确认后该合同将于三天后自动退租）", alert());
        confirmAndSettle();
        assertTrue(backend.last("LeaseContract/ContractRentBack").query.contains("contractId=88"));
        assertEquals("退租申请已提交，合同将于三天后自动退租", toast());
    }

    @Test
    public void renewingOpensTheRenewalFormForThatContract() {
        // Renewing asks for confirmation before the renewal form starts.
        tapAndSettle(row(list(), 0).findViewById(R.id.renew));
        assertEquals("确定续签吗？", alert());
        confirmAndSettle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(RenewContractActivity.class, screen(next));
        // The contract id travels as the string "88", not as a number.
        assertEquals("88", next.getStringExtra("contractId"));
    }

    @Test
    public void theFilingCertificateOpensSignedByItsNumber() {
        // The filing number opens the certificate page directly, with no confirmation.
        row(list(), 0).findViewById(R.id.record_no).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewForBAActivity.class, screen(next));
        String url = next.getStringExtra("loadUrl");
        // The query carries the filing number as bazsh, followed by an sjc value.
        assertTrue(url, url.startsWith("https://www.hfzfzlw.com/newsmanage/recordcertificateinquiry?bazsh=HFBA2024030188&sjc="));
        // The regex checks only the shape of the ending: ly=2, then a qm of 16 lower-case hex
        // characters.
        assertTrue(url.matches(".*&ly=2&qm=[0-9a-f]{16}"));

        // Opening the started intent checks that the page renders it: its title, its save button
        // and the same URL loaded in its web view.
        WebViewForBAActivity certificate = open(WebViewForBAActivity.class, next);
        assertEquals("备案证书", ((TextView) certificate.findViewById(R.id.text_title)).getText().toString());
        assertEquals("保存", ((TextView) certificate.findViewById(R.id.button_forward)).getText().toString());
        assertEquals(url, shadowOf((android.webkit.WebView) certificate.findViewById(R.id.webView)).getLastLoadedUrl());
        certificate.findViewById(R.id.button_backward).performClick();
        assertTrue(certificate.isFinishing());
    }

    @Test
    public void viewingARecordedContractShowsItWithItsSignatures() {
        backend.examples("LeaseContract/LeaseContractDetail", "LeaseContract/SelectContractSign");
        tapAndSettle(row(list(), 0).findViewById(R.id.lookView));
        // lookView opens a picker, and choosing 合同预览 starts ContractWebViewActivity.
        chooseInPicker("合同预览");
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ContractWebViewActivity.class, screen(next));
        ContractWebViewActivity preview = open(ContractWebViewActivity.class, next);
        List<String> urls = loaded(preview);
        // The checks come after later(1000), so the preview's timed work has run first.
        later(1000);

        assertTrue(backend.last("LeaseContract/LeaseContractDetail").query.contains("id=88"));
        // setJson receives the contract detail, which must contain the example's phone and ID
        // numbers.
        String json = call(urls, "setJson");
        assertTrue(json.contains("13812345678") && json.contains("340104198502023456"));
        // setPic2 receives a data URL whose base64 starts like a PNG image.
        assertTrue(call(urls, "setPic2").contains("base64,iVBOR"));
        assertEquals(View.GONE, preview.findViewById(R.id.layout).getVisibility());
    }

    @Test
    public void aPausedFilingShowsItsReason() {
        backend.examples("LeaseContract/ViewFilingSuspensionReason");
        // tv_suspension on row 2 asks for the reason for contract 95, and the reason is shown in a
        // dialog under its title.
        tapAndSettle(row(list(), 2).findViewById(R.id.tv_suspension));
        assertTrue(backend.last("LeaseContract/ViewFilingSuspensionReason").query.contains("contractId=95"));
        List<String> shown = Backend.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.contains("暂停原因"));
        assertTrue(shown.contains("房屋权属信息核验未通过，请出租方补充不动产权证书后重新提交备案。"));
    }
}
