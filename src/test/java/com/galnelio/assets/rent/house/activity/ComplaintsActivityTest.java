/*
 * Tests the complaint screen for a listing, opened with a ReleaseId extra. The chosen complaint
 * types and the free text are posted to SysGlobal/ComplainRelease after a confirm dialog.
 * Incomplete forms are refused with a toast and send nothing. setUp answers the endpoint and logs
 * in before opening, so the phone field is already filled.
 */
package com.galnelio.assets.rent.house.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Complaining about a listing, as the detail's 投诉 opens it (extra ReleaseId). */
@RunWith(RobolectricTestRunner.class)
public class ComplaintsActivityTest {
    @Rule
    public Backend backend = new Backend();

    private ComplaintsActivity activity;

    @Before
    public void setUp() {
        backend.answer("SysGlobal/ComplainRelease", "{\"status\":true,\"code\":\"200\"}");
        Backend.logIn(Backend.person());
        Bundle extras = new Bundle();
        extras.putInt("ReleaseId", 1001);
        activity = Ui.open(ComplaintsActivity.class, extras);
    }

    @Test
    public void complaintSendsTheChosenTypesAndTheText() {
        View screen = activity.getWindow().getDecorView();
        // The phone field starts prefilled for the logged-in person.
        assertEquals("13812345678", ((EditText) activity.findViewById(R.id.telPhone)).getText().toString());

        Ui.tap(screen, "房源已交易");
        Ui.tap(screen, "中介冒充个人");
        ((EditText) activity.findViewById(R.id.complaintsDescribe)).setText("房子已经租出去了");
        Ui.tap(screen, "提交投诉");
        assertEquals("确定提交投诉信息吗？", Ui.message());
        Ui.confirm();

        JsonObject sent = Backend.json(backend.last("SysGlobal/ComplainRelease"));
        assertEquals(1001, sent.get("ReleaseId").getAsInt());
        // The chosen types are joined with a comma in the order they were tapped.
        assertEquals("房源已交易,中介冒充个人", sent.get("ComplainContent").getAsString());
        assertEquals("房子已经租出去了", sent.get("Remark").getAsString());
        // The success toast is read only once the screen is finishing, after the server's answer
        // has been handled.
        Backend.waitUntil(activity::isFinishing);
        assertEquals("投诉信息提交成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aComplaintWithoutTypeOrTextIsRefused() {
        View screen = activity.getWindow().getDecorView();

        Ui.tap(screen, "提交投诉");
        // The checks run in order: a missing type is reported before missing text.
        assertEquals("请至少选择一条投诉类型", ShadowToast.getTextOfLatestToast());
        Ui.tap(screen, "涉黄违法");
        Ui.tap(screen, "提交投诉");
        assertEquals("您还没有输入任何投诉内容", ShadowToast.getTextOfLatestToast());
        // a type tapped twice is taken back
        Ui.tap(screen, "涉黄违法");
        ((EditText) activity.findViewById(R.id.complaintsDescribe)).setText("虚假信息");
        Ui.tap(screen, "提交投诉");
        assertEquals("请至少选择一条投诉类型", ShadowToast.getTextOfLatestToast());
        // None of the three refused submits reached the backend.
        assertTrue(backend.requests().isEmpty());
    }
}
