/*
 * Checks the messages tab of the main screen against canned GetPersonMessage answers: the list
 * request and its paging, the unread count on the tab's dot, deleting a message, an empty reload,
 * and an expired-login answer. Each test logs in during setUp, builds MainActivity, taps the
 * messages tab and looks the fragment up by its class name used as the fragment tag. The tests
 * then reach into the fragment's refreshLayout to read the adapter's item count.
 */
package com.galnelio.assets.hffc.main.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.StandInServer;

/** The 消息 tab of MainActivity: the message list served by the backend, delete, and a failed answer. */
@RunWith(RobolectricTestRunner.class)
public class NewInfoFragmentTest {

    /**
     * Two messages with an unread count of 1; the list sits under data, then dto, then list, and
     * the tab dot is expected to show that count.
     */
    private static final String MESSAGES = "{\"status\":true,\"code\":200,\"data\":{\"status\":true,\"dto\":{"
            + "\"isNoReadCount\":1,\"list\":["
            + "{\"id\":\"11\",\"msg\":\"缴费提醒\",\"detail\":\"本月房租将于5日到期\",\"type\":1,\"time\":\"2024-05-01\"},"
            + "{\"id\":\"12\",\"msg\":\"备案通过\",\"detail\":\"您的租赁合同已备案\",\"type\":2,\"time\":\"2024-04-20\"}]}}}";

    @Rule
    public Backend backend = new Backend();

    @Before
    public void setUp() {
        backend.mainScreen();
        // a logged-in, certified user
        Backend.logIn(Backend.person());
    }

    /** Starts the main screen and taps the 消息 tab. */
    private NewInfoFragment openInfoTab(MainActivity[] holder) throws Exception {
        // The activity goes back to the caller through the one-element holder array, because the
        // method already returns the fragment.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.idle();
        Ui.tap(activity, R.id.nv_info);
        holder[0] = activity;
        // The fragment is found under its class name as tag, so this lookup depends on the tab
        // being added with that tag.
        return (NewInfoFragment) activity.getSupportFragmentManager().findFragmentByTag(NewInfoFragment.class.getName());
    }

    /** Opens the messages tab on the two messages of MESSAGES and waits for their rows. */
    private NewInfoFragment openWithTwoMessages(MainActivity[] holder) throws Exception {
        backend.answer("Member/GetPersonMessage", MESSAGES);
        NewInfoFragment fragment = openInfoTab(holder);
        // Waits until the adapter holds two items, one for each message in MESSAGES.
        Ui.eventually(() -> fragment.refreshLayout.getRecyclerView().getAdapter().getItemCount() == 2);
        return fragment;
    }

    @Test
    public void listsTheMessagesTheBackendServes() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        openWithTwoMessages(activity);

        StandInServer.Recorded req = backend.last("Member/GetPersonMessage");
        assertEquals("POST", req.method);
        // The first load asks for page 1 with a page size of 30, both sent as strings in a POST
        // body, and carries the token header.
        assertTrue(req.body, req.body.contains("\"page\":\"1\"") && req.body.contains("\"limit\":\"30\""));
        assertEquals("token-7", req.headers.get("token"));
        // unread count goes to the tab's red dot
        TextView dot = activity[0].findViewById(R.id.nv_info).findViewById(R.id.nav_tv_dot);
        assertEquals("1", dot.getText().toString());
    }

    @Test
    public void deletingAMessageSendsItsIdAndReloads() throws Exception {
        backend.answer("Member/DeletePersonMessage", "{\"status\":true,\"code\":200,\"data\":{\"status\":true}}");
        NewInfoFragment fragment = openWithTwoMessages(new MainActivity[1]);
        // Counting the list requests before the delete lets the reload after it be checked as
        // exactly one more request.
        int asks = backend.count("Member/GetPersonMessage");

        // Deleting position 0 sends the first message's id "11" as a number inside an args array;
        // the view argument is passed as null.
        fragment.onDeleteClick(null, 0);
        assertEquals("{\"args\":[11]}", backend.last("Member/DeletePersonMessage").body);
        // a successful delete asks for page 1 again
        backend.request("Member/GetPersonMessage", asks + 1);
    }

    @Test
    public void anEmptyReloadClearsTheRowsAndTheRedDot() throws Exception {
        MainActivity[] activity = new MainActivity[1];
        NewInfoFragment fragment = openWithTwoMessages(activity);
        RecyclerView list = fragment.refreshLayout.getRecyclerView();

        backend.answer("Member/GetPersonMessage", "{\"status\":true,\"code\":200,\"data\":{\"status\":true,\"dto\":{\"isNoReadCount\":0,\"list\":[]}}}");
        // onRefresh reloads from page 1; an empty list with an unread count of 0 empties the
        // adapter and hides the dot with GONE.
        fragment.onRefresh();
        Ui.eventually(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.GONE, activity[0].findViewById(R.id.nv_info).findViewById(R.id.nav_tv_dot).getVisibility());
    }

    @Test
    public void expiredLoginAnswerAsksToLogInAgain() throws Exception {
        // An answer with status false and code 201 shows an AlertDialog asking to log in again,
        // and no rows are bound.
        backend.answer("Member/GetPersonMessage", "{\"status\":false,\"code\":201,\"msg\":\"登录已过期\"}");
        NewInfoFragment fragment = openInfoTab(new MainActivity[1]);
        Ui.eventually(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("登录已过期，请重新登录", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(0, fragment.refreshLayout.getRecyclerView().getAdapter().getItemCount());
    }
}
