/*
 * Exercises dialogs and popups directly on a bare AppCompatActivity, driving each one through its
 * builder or constructor. The tests cover a countdown confirm dialog, a tick message dialog, a
 * delete popup that edits an adapter, and a menu dialog that reports the clicked row. Each test
 * builds its own widget and checks its effect: a listener count, the text shown, or the adapter's
 * remaining rows.
 */
package com.galnelio.assets.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.custom.dialog.CountdownDialog;
import com.galnelio.assets.custom.dialog.TickViewDialog;
import com.galnelio.assets.custom.popupwindow.DeletePopupWindow;
import com.galnelio.assets.custom.popupwindow.PopWindowMenuDialog;
import com.galnelio.assets.rent.contract.adapter.AddPeopleAdapter;
import com.galnelio.assets.rent.contract.bean.LeaseContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Dialogs and popups that no screen opens, each used as its own code expects. */
@RunWith(RobolectricTestRunner.class)
public class UnreachedDialogsTest {

    /**
     * JUnit creates a new test instance for each test, so each test gets a freshly set-up
     * activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void countdownDialogConfirmsOnlyAfterTheCountdown() {
        int[] confirmed = {0};
        // builder() is called last and returns the dialog that is shown.
        CountdownDialog dialog = new CountdownDialog(activity).setMessage("确定注销账号吗？")
                .setOnSureClickListener(d -> confirmed[0]++).builder();
        dialog.show();
        TextView sure = dialog.findViewById(R.id.dialog_sure);
        // After one second the countdown is still running: the button cannot be clicked and its
        // label begins 确定(.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(sure.isClickable());
        assertTrue(sure.getText().toString(), sure.getText().toString().startsWith("确定("));

        // After twelve seconds in total the label is back to plain 确定, so the click below counts.
        ShadowLooper.idleMainLooper(11, TimeUnit.SECONDS);
        assertEquals("确定", sure.getText().toString());
        sure.performClick();
        // The listener fires once and the dialog closes itself.
        assertEquals(1, confirmed[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void tickDialogShowsItsMessage() {
        TickViewDialog dialog = TickViewDialog.builder(activity, "提交成功");
        dialog.show();
        assertEquals("提交成功", ((TextView) dialog.findViewById(R.id.tipTextView)).getText().toString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void deletePopupRemovesItsRow() {
        LeaseContract contract = new LeaseContract();
        List<LeaseContract.Data> people = new ArrayList<>();
        for (String name : Arrays.asList("李四", "王五")) {
            // Data is an inner class, so each row is created through a LeaseContract instance.
            LeaseContract.Data d = contract.new Data();
            d.setName(name);
            people.add(d);
        }
        AddPeopleAdapter adapter = new AddPeopleAdapter(activity, people);
        // Position 0 is the row this popup deletes, here the first name, 李四.
        DeletePopupWindow popup = new DeletePopupWindow(activity, adapter, 0);
        // The popup is shown so that its closing after the delete can be checked.
        popup.showAsDropDown(activity.getWindow().getDecorView());
        popup.getContentView().findViewById(R.id.delete).performClick();

        // Only 王五 remains, so the delete removed position 0 from the adapter's own list.
        assertEquals(1, adapter.getList().size());
        assertEquals("王五", adapter.getList().get(0).getName());
        assertFalse(popup.isShowing());
    }

    @Test
    public void menuDialogReportsTheChosenRow() {
        int[] chosen = {-1};
        PopWindowMenuDialog menu = new PopWindowMenuDialog();
        menu.create(activity, Arrays.asList("拨打电话", "发送短信"), (view, position) -> chosen[0] = position);
        // create shows the dialog itself, so the test picks it up as the latest dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The RecyclerView is the first child of the dialog's content view.
        RecyclerView rv = (RecyclerView) ((android.view.ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        // Backend.idle runs before the rows are read, so the rows exist when read below.
        Backend.idle();
        assertEquals(Arrays.asList("拨打电话", "发送短信"), Backend.texts(rv));
        // The second child is clicked, so the listener must receive position 1.
        rv.getChildAt(1).performClick();
        assertEquals(1, chosen[0]);
    }
}
