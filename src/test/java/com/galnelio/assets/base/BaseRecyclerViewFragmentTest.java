/*
 * Drives BaseRecyclerViewFragment, whose replies wrap each page in a PageBean inside a ResultBean,
 * through refresh, next page and failure. RepairFragment posts the page number in a JSON body, and
 * its answers counter rises on every handled reply so page can wait for it. Each test checks the
 * last posted body and the adapter's rows.
 */
package com.galnelio.assets.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galnelio.assets.Backend;
import com.galnelio.assets.api.OkhttpsHelper;
import com.galnelio.assets.bean.base.PageBean;
import com.galnelio.assets.bean.base.ResultBean;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.StandInServer;

/** Paging of BaseRecyclerViewFragment through a repair-list request to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerViewFragmentTest {

    /** A list of strings asked for like RepairListsFragment asks for repairs. */
    public static class RepairFragment extends BaseRecyclerViewFragment<String> {
        int answers;

        @Override
        protected BaseNoCountRecyclerViewAdapter<String> getRecyclerAdapter() {
            // A BaseRecyclerViewAdapter is built and returned as the no-count adapter type that
            // the method signature requires.
            BaseNoCountRecyclerViewAdapter<String> a = new BaseRecyclerViewAdapter<String>(getActivity()) {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new BaseViewHolder(new TextView(parent.getContext()));
                }
            };
            a.setList(new ArrayList<>());
            return a;
        }

        @Override
        protected Type getType() {
            // Each reply has a data object whose rows sit in a PageBean, hence the nested generic
            // type.
            return new TypeToken<ResultBean<PageBean<String>>>() {
            }.getType();
        }

        @Override
        protected void requestData() {
            // The body carries the current page, so page 2 posts {"pageIndex":2,"pageSize":2}.
            // true asks for the token header.
            OkhttpsHelper.post("LeaseSubScribe/RepairDetail", "{\"pageIndex\":" + mCurrentPage + ",\"pageSize\":2}",
                    this, true, stringCallback);
        }

        @Override
        protected void setListData(ResultBean<PageBean<String>> data) {
            super.setListData(data);
            answers++;
        }

        @Override
        public void errorMsgShow(String code, String msg, int requestCode) {
            super.errorMsgShow(code, msg, requestCode);
            answers++;
        }
    }

    @Rule
    public Backend backend = new Backend();
    private RepairFragment fragment;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new RepairFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /** Writes the next answer, runs the step and waits until the fragment has handled the reply. */
    private void page(String json, Runnable step) throws Exception {
        // Registered before the step so the request that step sends gets this reply.
        backend.answer("LeaseSubScribe/RepairDetail", json);
        // page waits until the counter passes this value, so only a reply to this step ends the
        // wait.
        int before = fragment.answers;
        step.run();
        Backend.waitUntil(() -> fragment.answers > before);
        assertTrue("no answer handled", fragment.answers > before);
    }

    private String lastBody() {
        List<StandInServer.Recorded> reqs = backend.requests();
        return reqs.get(reqs.size() - 1).body;
    }

    @Test
    public void pagesFromListOrDataAppendAndRefreshStartsOver() throws Exception {
        page("{\"status\":true,\"data\":{\"list\":[\"a\",\"b\"]}}", fragment::onRefresh);
        // A refresh starts at page 1.
        assertEquals("{\"pageIndex\":1,\"pageSize\":2}", lastBody());
        assertEquals(Arrays.asList("a", "b"), fragment.adapter.getList());

        // a page may carry its rows under data instead of list
        page("{\"status\":true,\"data\":{\"data\":[\"c\"]}}", fragment::onLoadNext);
        assertEquals("{\"pageIndex\":2,\"pageSize\":2}", lastBody());
        assertEquals(Arrays.asList("a", "b", "c"), fragment.adapter.getList());
        assertEquals(View.VISIBLE, fragment.refreshLayout.getRecyclerView().getVisibility());

        // A refresh goes back to page 1 and replaces the three rows with one.
        page("{\"status\":true,\"data\":{\"list\":[\"x\"]}}", fragment::onRefresh);
        assertEquals("{\"pageIndex\":1,\"pageSize\":2}", lastBody());
        assertEquals(Arrays.asList("x"), fragment.adapter.getList());
    }

    @Test
    public void aFailedPageIsAskedForAgain() throws Exception {
        page("{\"status\":true,\"data\":{\"list\":[\"a\",\"b\"]}}", fragment::onRefresh);
        page("{\"status\":false,\"code\":500,\"msg\":\"服务异常\"}", fragment::onLoadNext);
        // The false-status page did not advance, so this load asks for page 2 again and appends
        // after the first two rows.
        page("{\"status\":true,\"data\":{\"list\":[\"c\"]}}", fragment::onLoadNext);
        assertEquals("{\"pageIndex\":2,\"pageSize\":2}", lastBody());
        assertEquals(Arrays.asList("a", "b", "c"), fragment.adapter.getList());
    }

    @Test
    public void falseStatusShowsTheErrorStateAndMessage() throws Exception {
        page("{\"status\":false,\"code\":500,\"msg\":\"服务异常\"}", fragment::onRefresh);
        // A failed first load hides the list and toasts the server's msg.
        assertEquals(View.GONE, fragment.refreshLayout.getRecyclerView().getVisibility());
        assertEquals("服务异常", ShadowToast.getTextOfLatestToast());
    }
}
