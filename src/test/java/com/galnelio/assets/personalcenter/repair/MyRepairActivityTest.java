/*
 * Tests the list of repair requests. open logs in, serves REQUESTS for RepairDetail, starts the
 * screen with the class the personal-centre menu item gives, and waits until both rows are bound.
 * One test checks a row's texts and that the second request cannot be cancelled, then cancels the
 * first and expects its seqId in the query and the server's message as a toast. The other checks
 * that the add button starts AddRepairActivity and that an OK result from it makes the screen ask
 * for the list again.
 */
package com.galnelio.assets.personalcenter.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.enumbean.PersonalCenterItemMenuEnum;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** My repair requests, started from the personal-centre menu item. */
@RunWith(RobolectricTestRunner.class)
public class MyRepairActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Two requests differ in serviceType, "0" for 9101 and "3" for 9012, and only the first row's
     * cancel button is expected to be enabled.
     */
    static final String REQUESTS = "{\"status\":true,\"data\":{\"list\":["
            + "{\"seqId\":9101,\"title\":\"厨房水龙头漏水\",\"serviceName\":\"水电维修\",\"remark\":\"一直滴水\",\"serviceType\":\"0\",\"contractUser\":\"张三\",\"contractPhone\":\"13812345678\"},"
            + "{\"seqId\":9012,\"title\":\"空调不制冷\",\"serviceName\":\"家电维修\",\"remark\":\"只出风\",\"serviceType\":\"3\",\"contractUser\":\"张三\",\"contractPhone\":\"13812345678\"}]}}";

    /**
     * Both tests start here, and it returns only once the RecyclerView holds two children, so
     * callers can read rows directly.
     */
    static MyRepairActivity open(Backend backend) {
        Backend.logIn(Backend.person());
        backend.answer("LeaseSubScribe/RepairDetail", REQUESTS);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalCenterItemMenuEnum.repair.getClx());
        MyRepairActivity page = Robolectric.buildActivity(MyRepairActivity.class, intent).setup().get();
        // Rows are bound after the asynchronous answer, so a wait is needed rather than a single
        // idle.
        Backend.waitUntil(() -> rows(page).getChildCount() == 2);
        return page;
    }

    static RecyclerView rows(MyRepairActivity page) {
        return page.findViewById(R.id.swipe_recycler);
    }

    @Test
    public void listsMyRequestsAndCancelsAnOpenOne() {
        MyRepairActivity page = open(backend);
        // The first load asks for page 1.
        assertTrue(backend.last("LeaseSubScribe/RepairDetail").body.contains("\"pageIndex\":1"));
        View open = rows(page).getChildAt(0);
        // Backend.texts lists the row's texts in view order; the second entry is the status shown
        // for serviceType "0".
        assertEquals("[厨房水龙头漏水, 申请维修, 报修项目, 水电维修, 问题描述, 一直滴水, 联系人, 张三, 联系电话, 13812345678, 取消报修]",
                Backend.texts(open).toString());
        assertFalse(rows(page).getChildAt(1).findViewById(R.id.tv_cancel_repair).isEnabled());

        // Registered only now, since open answered RepairDetail alone.
        backend.answer("LeaseSubScribe/RepairCancel", "{\"status\":true,\"msg\":\"已取消维修申请\"}");
        open.findViewById(R.id.tv_cancel_repair).performClick();
        Backend.idle();
        // Cancelling asks for confirmation first.
        Ui.confirm();
        assertTrue(backend.last("LeaseSubScribe/RepairCancel").query.contains("seqId=9101"));
        // The toast follows the asynchronous reply, so the test waits for it before asserting.
        Backend.waitUntil(() -> "已取消维修申请".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("已取消维修申请", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theAddButtonOpensANewRequestAndItsSuccessRefreshesTheList() {
        MyRepairActivity page = open(backend);
        // On this screen iv_logo_setting is the add button.
        page.findViewById(R.id.iv_logo_setting).performClick();
        Backend.idle();
        Intent add = shadowOf(page).getNextStartedActivity();
        assertEquals(AddRepairActivity.class.getName(), add.getComponent().getClassName());

        // Counting requests first lets the test pick out the first one sent after the result.
        int before = backend.requests().size();
        // Delivers RESULT_OK as if AddRepairActivity had finished.
        shadowOf(page).receiveResult(add, Activity.RESULT_OK, add);
        Backend.waitUntil(() -> backend.requests().size() > before);
        // The first request after the result goes to RepairDetail, so the list reloads.
        assertEquals("/api/LeaseSubScribe/RepairDetail", backend.requests().get(before).path);
    }
}
