/*
 * Drives BaseNoCountRecyclerViewFragment through refresh, next-page, empty-page and failure cases.
 * NoticeFragment plugs a string list into the base class and sends the real notice request with
 * mCurrentPage, so the base class alone decides the page number. Every handled reply, good or bad,
 * bumps answers. page registers the canned reply, triggers a step and waits for that counter to
 * rise. The assertions then read the recorded query and the adapter's rows.
 */
package com.galnelio.assets.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galnelio.assets.R;
import com.galnelio.assets.Backend;
import com.galnelio.assets.api.ApiHttpClient;
import com.galnelio.assets.bean.base.ResultListBean;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import backend.StandInServer;

/** Paging of BaseNoCountRecyclerViewFragment through a notice-list request to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BaseNoCountRecyclerViewFragmentTest {

    /** A list of strings asked for like InformListFragment asks for notices. */
    public static class NoticeFragment extends BaseNoCountRecyclerViewFragment<String> {
        /**
         * Raised in both setListData and errorMsgShow, so page can wait for any handled reply
         * whatever its outcome.
         */
        int answers;

        @Override
        protected BaseNoCountRecyclerViewAdapter<String> getRecyclerAdapter() {
            BaseNoCountRecyclerViewAdapter<String> a = new BaseNoCountRecyclerViewAdapter<String>(getActivity()) {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new BaseViewHolder(new TextView(parent.getContext()));
                }
            };
            // The adapter starts with an empty, non-null list so the first page can be appended to
            // it.
            a.setList(new ArrayList<>());
            return a;
        }

        @Override
        protected Type getType() {
            // The reply's data is a bare JSON array, so it is parsed as a ResultListBean of
            // strings, not a paged wrapper.
            return new TypeToken<ResultListBean<String>>() {
            }.getType();
        }

        @Override
        protected void requestData() {
            Map<String, String> params = new HashMap<>();
            // mCurrentPage is read at request time, so the index sent is whatever the base class
            // set before calling requestData: 1 after a refresh, and one more after each next-page
            // step.
            params.put("pageIndex", mCurrentPage + "");
            params.put("pageSize", "2");
            // stringCallback belongs to the base class and routes the reply to setListData on
            // success or errorMsgShow on failure.
            ApiHttpClient.getNewNotice(params, this, stringCallback);
        }

        @Override
        protected void setListData(ResultListBean<String> resultBean) {
            super.setListData(resultBean);
            answers++;
        }

        @Override
        public void errorMsgShow(String code, String msg, int flag) {
            super.errorMsgShow(code, msg, flag);
            answers++;
        }
    }

    @Rule
    public Backend backend = new Backend();
    private NoticeFragment fragment;

    @Before
    public void setUp() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        fragment = new NoticeFragment();
        // commitNow makes the fragment's views exist before any test calls onRefresh.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    /** Writes the next answer, runs the step and waits until the fragment has handled the reply. */
    private void page(String json, Runnable step) throws Exception {
        // The answer is registered before the step runs, so the request the step sends finds it.
        backend.answer("Home/GetNewNotice", json);
        // Taken before the step so the wait below ends only on a reply to this step, not an
        // earlier one.
        int before = fragment.answers;
        step.run();
        Backend.waitUntil(() -> fragment.answers > before);
        assertTrue("no answer handled", fragment.answers > before);
    }

    private String lastPageIndex() {
        List<StandInServer.Recorded> reqs = backend.requests();
        String query = reqs.get(reqs.size() - 1).query;
        // Keeps only the digits after pageIndex=, so "pageIndex=3&pageSize=2" gives "3". If
        // pageIndex is absent, replaceAll matches nothing and returns the whole query.
        return query.replaceAll(".*pageIndex=(\\d+).*", "$1");
    }

    private View recycler() {
        return fragment.refreshLayout.getRecyclerView();
    }

    private String emptyText() {
        return ((TextView) fragment.refreshLayout.findViewById(R.id.empty_text)).getText().toString();
    }

    @Test
    public void pagesAppendUntilAnEmptyPageAndRefreshStartsOver() throws Exception {
        // A refresh asks for page 1 and fills the list with that page's rows.
        page("{\"status\":true,\"data\":[\"a\",\"b\"]}", fragment::onRefresh);
        assertEquals("1", lastPageIndex());
        assertEquals(Arrays.asList("a", "b"), fragment.adapter.getList());
        assertEquals(View.VISIBLE, recycler().getVisibility());

        page("{\"status\":true,\"data\":[\"c\"]}", fragment::onLoadNext);
        assertEquals("2", lastPageIndex());
        assertEquals(Arrays.asList("a", "b", "c"), fragment.adapter.getList());

        // end of data: an empty page keeps the rows already shown
        page("{\"status\":true,\"data\":[]}", fragment::onLoadNext);
        assertEquals("3", lastPageIndex());
        assertEquals(3, fragment.adapter.getItemCount());
        assertEquals(View.VISIBLE, recycler().getVisibility());

        // A refresh sets mCurrentPage back to 1 and replaces the rows rather than appending to
        // them.
        page("{\"status\":true,\"data\":[\"x\"]}", fragment::onRefresh);
        assertEquals(1, fragment.mCurrentPage);
        assertEquals("1", lastPageIndex());
        assertEquals(Arrays.asList("x"), fragment.adapter.getList());
    }

    @Test
    public void anUnreadablePageFailsAndIsAskedForAgain() throws Exception {
        page("{\"status\":true,\"data\":[\"a\",\"b\"]}", fragment::onRefresh);
        // A reply that is not JSON reaches errorMsgShow and leaves the rows as they were.
        page("<html>502 Bad Gateway</html>", fragment::onLoadNext);
        assertEquals(Arrays.asList("a", "b"), fragment.adapter.getList());

        page("{\"status\":true,\"data\":[\"c\"]}", fragment::onLoadNext);
        // The failed load did not advance the page, so the next load asks for page 2 again.
        assertEquals("2", lastPageIndex());
        assertEquals(Arrays.asList("a", "b", "c"), fragment.adapter.getList());
    }

    @Test
    public void emptyFirstPageShowsNoData() throws Exception {
        page("{\"status\":true,\"data\":[]}", fragment::onRefresh);
        // An empty first page hides the list and shows 暂无数据 in the empty view.
        assertEquals(View.GONE, recycler().getVisibility());
        assertEquals("暂无数据", emptyText());
    }

    @Test
    public void failedAnswerShowsTheErrorAndItsMessage() throws Exception {
        // A false status shows the network-error text in the empty view and toasts the server's
        // msg.
        page("{\"status\":false,\"code\":500,\"msg\":\"服务异常\"}", fragment::onRefresh);
        assertEquals(View.GONE, recycler().getVisibility());
        assertEquals("网络连接失败，点击重新加载", emptyText());
        assertEquals("服务异常", ShadowToast.getTextOfLatestToast());
    }
}
