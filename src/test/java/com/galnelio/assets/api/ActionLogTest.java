/*
 * Tests the action log that MyApplication keeps in SQLite and uploads to AccessLog.URL. A
 * background event comes from onTrimMemory with TRIM_MEMORY_UI_HIDDEN, and a return event from an
 * activity coming to the foreground. Until the privacy terms are accepted, neither event is stored
 * or sent. After acceptance each event is posted with the user's id and phone and kept as a row.
 */
package com.galnelio.assets.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;

import com.galnelio.assets.Backend;
import com.galnelio.assets.personalcenter.loginRecord.UserLogBean;
import com.galnelio.assets.personalcenter.loginRecord.UserLogDataBaseOperate;
import com.galnelio.assets.personalcenter.loginRecord.UserLogSQLiteDataHelper;
import com.galnelio.assets.personalcenter.record.RecordActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The action log the app keeps in SQLite (table userLog) and uploads, when it goes to the background and back. */
@RunWith(RobolectricTestRunner.class)
public class ActionLogTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void backgroundAndReturnAreLoggedAndUploadedOnceThePrivacyTermsAreAccepted() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The logged-in person supplies UserId 7 and phone 13812345678 for the log entries.
        Backend.logIn(Backend.person());
        UserLogDataBaseOperate log = new UserLogDataBaseOperate(UserLogSQLiteDataHelper.getInstance(app).getWritableDatabase());
        // The table is emptied first so the counts below see only this test's rows.
        log.deleteAll();

        // before the privacy terms are accepted nothing is kept or sent, either way
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        // Brings an activity to the foreground and pauses it, the return path, while the terms are
        // still unaccepted.
        Robolectric.buildActivity(RecordActivity.class).setup().pause();
        Backend.idle();
        assertTrue(log.findAll().isEmpty());
        assertTrue(backend.requests().isEmpty());

        UserAccountHelper.setPrivacyInstructions();
        // After acceptance the same background signal is posted at once, with the user's id and
        // phone.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        JsonObject hidden = JsonParser.parseString(backend.last(com.galnelio.assets.util.crash.AccessLog.URL).body).getAsJsonObject();
        assertEquals("APP遁入后台", hidden.get("Content").getAsString());
        assertEquals(7, hidden.get("UserId").getAsInt());
        assertEquals("13812345678", hidden.get("Telphone").getAsString());

        // A resumed activity after the background event logs the return to the foreground.
        Robolectric.buildActivity(RecordActivity.class).setup();
        Backend.waitUntil(() -> backend.requests().size() == 2);
        assertEquals("APP回到了前台", JsonParser.parseString(backend.requests().get(1).body).getAsJsonObject().get("Content").getAsString());
        List<UserLogBean> rows = log.findAll();
        assertEquals(2, rows.size());
        // findAll lists the newer return (action 2) before the earlier background entry (action
        // 1).
        assertEquals(2, (int) rows.get(0).getUserAction());
        assertEquals(1, (int) rows.get(1).getUserAction());
        assertEquals("13812345678", rows.get(1).getPhoneNum());
        // the helper keeps one database for the whole test run
        log.deleteAll();
    }
}
