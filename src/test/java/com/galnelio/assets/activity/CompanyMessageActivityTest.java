/*
 * Tests the agency list screen against the Company/RentCompanyListPhaseTwo endpoint. The first
 * test checks the first-page query and that the names and counts are drawn. The second makes the
 * next page fail and checks that the same page is asked for again. The third checks that a refused
 * answer toasts its msg.
 */
package com.galnelio.assets.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 机构信息, opened from the 信息公布 menu: the agencies the backend lists. */
@RunWith(RobolectricTestRunner.class)
public class CompanyMessageActivityTest {
    @Rule
    public Backend backend = new Backend();

    @Test
    public void listsTheAgenciesOfTheFirstPage() {
        // Two agencies are scripted; HouseTotal 120 of the first must show up as text in a row.
        backend.answer("Company/RentCompanyListPhaseTwo", "{\"status\":true,\"code\":200,\"data\":["
                + "{\"CompanyID\":1,\"CompanyName\":\"安居租赁公司\",\"HouseTotal\":120,\"RentalHousing\":30,\"TotalFilingAmount\":88,\"RecordAmountUnderLease\":60},"
                + "{\"CompanyID\":2,\"CompanyName\":\"城建住房服务\",\"HouseTotal\":45,\"RentalHousing\":12,\"TotalFilingAmount\":20,\"RecordAmountUnderLease\":18}]}");
        CompanyMessageActivity activity = Robolectric.buildActivity(CompanyMessageActivity.class).setup().get();
        String query = backend.last("Company/RentCompanyListPhaseTwo").query;
        // The first load asks for page 1 with 30 rows per page.
        assertTrue(query, query.contains("pageIndex=1") && query.contains("pageSize=30"));
        RecyclerView list = activity.findViewById(R.id.swipe_recycler);
        // The reply is handled asynchronously, so the test waits until the adapter holds both rows
        // before reading texts.
        Backend.waitUntil(() -> list.getAdapter().getItemCount() == 2);

        List<String> shown = Backend.texts(list);
        assertTrue(shown.toString(), shown.contains("安居租赁公司"));
        assertTrue(shown.toString(), shown.contains("城建住房服务"));
        assertTrue(shown.toString(), shown.contains("120"));
    }

    @Test
    public void aFailedNextPageIsAskedForAgain() {
        backend.answer("Company/RentCompanyListPhaseTwo", "{\"status\":true,\"code\":200,\"data\":[{\"CompanyID\":1,\"CompanyName\":\"安居租赁公司\"}]}");
        CompanyMessageActivity activity = Robolectric.buildActivity(CompanyMessageActivity.class).setup().get();
        // Waits for the first request to the endpoint, page 1, and lets its reply settle.
        backend.request("Company/RentCompanyListPhaseTwo", 1);
        Backend.settle();
        // Deleting the scripted answer's file leaves the next request without a reply, so loading
        // page 2 fails.
        new java.io.File(backend.dataDir(), "Company/RentCompanyListPhaseTwo.json").delete();
        activity.onLoadNext();
        backend.request("Company/RentCompanyListPhaseTwo", 2);
        Backend.settle();
        // The reply is scripted again here, since answer's file is gone only for that one request.
        activity.onLoadNext();
        // Traced case: page 1 ok, page 2 fails, so the third request must still carry pageIndex=2
        // rather than 3.
        String query = backend.request("Company/RentCompanyListPhaseTwo", 3).query;
        assertEquals(query, "2", Backend.param(query, "pageIndex"));
    }

    @Test
    public void aRefusedAnswerShowsItsMessage() {
        // status false with code 500; the screen is expected to toast the msg text as given.
        backend.answer("Company/RentCompanyListPhaseTwo", "{\"status\":false,\"code\":500,\"msg\":\"查询失败\"}");
        Robolectric.buildActivity(CompanyMessageActivity.class).setup();
        backend.last("Company/RentCompanyListPhaseTwo");
        // The toast appears only once the reply is processed, so the test waits for that exact
        // text first.
        Backend.waitUntil(() -> "查询失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("查询失败", ShadowToast.getTextOfLatestToast());
    }
}
