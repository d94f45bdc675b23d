/*
 * Walks the smart-lock screens the way a user reaches them. The lock list loads two locks from
 * Device/DeviceList, and tapping the second opens the manager; each manager row then opens one
 * screen, whose requests and display are checked. Every test starts from openManagerFromList, so
 * every request is expected to carry the second lock's id, LK2. Each test registers its server
 * answers on the backend rule before it opens the screens that use them.
 */
package com.galnelio.assets.hffc.equipment.activity;

import static com.galnelio.assets.Ui.confirm;
import static com.galnelio.assets.Ui.eventually;
import static com.galnelio.assets.Ui.follow;
import static com.galnelio.assets.Ui.next;
import static com.galnelio.assets.Ui.row;
import static com.galnelio.assets.Ui.rows;
import static com.galnelio.assets.Ui.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.hffc.equipment.bean.LockBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.StandInServer;

/** The smart-lock screens, each opened the way the lock list and the lock manager open it. */
@RunWith(RobolectricTestRunner.class)
public class LockScreensTest {

    /**
     * There are two locks, and the second, LK2, with power "12" and isWarning 1, is the one the
     * tests open, so its name, address and power are what the manager must show.
     */
    private static final String LOCKS = "{\"status\":true,\"code\":200,\"data\":{\"list\":["
            + "{\"deviceId\":\"LK1\",\"deviceName\":\"前门智能锁\",\"deviceLocation\":\"望江西路88号\",\"devicePower\":\"86\",\"isWarning\":0},"
            + "{\"deviceId\":\"LK2\",\"deviceName\":\"次卧门锁\",\"deviceLocation\":\"徽州大道1200号\",\"devicePower\":\"12\",\"isWarning\":1}]}}";

    @Rule
    public Backend backend = new Backend();

    /** Opens the lock manager as the lock list does when its second row is tapped. */
    private LockManagerActivity openManagerFromList() {
        // The answer and the login are set before the list is built, so its load can use them.
        backend.answer("Device/DeviceList", LOCKS);
        Backend.logIn(Backend.person());
        LockListActivity list = Robolectric.buildActivity(LockListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // The rows arrive asynchronously, and tapping before both exist would find no second row.
        eventually(() -> rows.getAdapter().getItemCount() == 2);
        Backend.idle();
        // Row index 1 is LK2, the lock the manager should then show.
        tap(row(rows, 1));
        // next starts the activity the tap queued, with the extras the list put on it.
        return next(list, LockManagerActivity.class);
    }

    /** Taps a row of the lock manager and starts the screen it opens, with the extras it passes. */
    private static <T extends Activity> T open(LockManagerActivity manager, int row, Class<T> screen) {
        // Here row is a view id in the manager, not a list position.
        tap(manager, row);
        return next(manager, screen);
    }

    @Test
    public void lockListShowsTheLocksAndTheManagerShowsTheOneTapped() {
        LockManagerActivity manager = openManagerFromList();

        // The list is expected to fetch its locks with POST.
        assertEquals("POST", backend.last("Device/DeviceList").method);
        assertEquals("次卧门锁", ((TextView) manager.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("徽州大道1200号", ((TextView) manager.findViewById(R.id.tv_address)).getText().toString());
        // The power "12" is shown with a percent sign.
        assertEquals("12%", ((TextView) manager.findViewById(R.id.tv_power)).getText().toString());
        // The whole lock is passed to the manager as a serializable extra under itemData.
        LockBean item = (LockBean) manager.getIntent().getSerializableExtra("itemData");
        assertEquals("LK2", item.getDeviceId());
    }

    @Test
    public void lookPasswordShowsWhatTheLockHolds() {
        // The passwordStatus "2" is expected to show as 已写入.
        backend.answer("Device/LookPassword", "{\"status\":true,\"code\":200,\"data\":{\"password\":\"602418\","
                + "\"phone\":\"13812345678\",\"endDate\":\"2025-03-01\",\"passwordStatus\":\"2\"}}");
        LockManagerActivity manager = openManagerFromList();
        LookPasswordActivity look = open(manager, R.id.rl_password, LookPasswordActivity.class);
        TextView password = look.findViewById(R.id.tv_password);
        // The password loads after the screen opens, so the test waits for the field to fill
        // before reading it.
        eventually(() -> password.getText().length() > 0);

        // The lock id goes in the query string, not the body.
        assertTrue(backend.last("Device/LookPassword").query.contains("deviceId=LK2"));
        assertEquals("602418", password.getText().toString());
        assertEquals("13812345678", ((TextView) look.findViewById(R.id.tv_tel)).getText().toString());
        assertEquals("已写入", ((TextView) look.findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void changingThePasswordSendsOldAndNewAndReturnsOk() {
        backend.answer("Device/UpdatePassword", "{\"status\":true,\"code\":200,\"data\":{}}");
        LockManagerActivity manager = openManagerFromList();
        tap(manager, R.id.rl_password_manager);
        // follow takes whatever screen the tap started and casts it, rather than naming the class
        // up front as next does.
        ModifyLockPasswordActivity modify = (ModifyLockPasswordActivity) follow(manager);

        ((EditText) modify.findViewById(R.id.edit_password_last)).setText("123456");
        ((EditText) modify.findViewById(R.id.edit_password)).setText("654321");
        ((EditText) modify.findViewById(R.id.edit_lock_password_again)).setText("654320");
        // The confirmation differs from the new password by one digit, so the submit must stop
        // with the mismatch toast.
        tap(modify, R.id.button_submit);
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());

        ((EditText) modify.findViewById(R.id.edit_lock_password_again)).setText("654321");
        tap(modify, R.id.button_submit);
        // The update request is read only after confirm accepts the dialog that the second submit
        // opens.
        confirm();
        StandInServer.Recorded sent = backend.last("Device/UpdatePassword");
        // The exact body is checked, including the key deveiceId as spelled here, next to the new
        // and old passwords.
        assertEquals("{\"deveiceId\":\"LK2\",\"password\":\"654321\",\"oldPassword\":\"123456\"}", sent.body);
        // On success the screen finishes with RESULT_OK and a success toast.
        eventually(modify::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(modify).getResultCode());
        assertEquals("门锁密码修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sendingATemporaryPasswordPostsItAndOpensTheHistory() {
        // The history holds two entries; the second has an empty phone and no times.
        backend.answer("Device/AddDevicePassword", "{\"status\":true,\"code\":200,\"msg\":\"临时密码已发送\",\"data\":{}}")
                .answer("Device/SerachPersonPassword", "{\"status\":true,\"code\":200,\"data\":{\"list\":["
                        + "{\"password\":\"381920\",\"phone\":\"13912345678\",\"type\":\"临时密码\",\"status\":\"已写入\","
                        + "\"sTime\":\"2024-05-01 09:00:00\",\"eTime\":\"2024-05-03 18:00:00\"},"
                        + "{\"password\":\"550173\",\"phone\":\"\",\"type\":\"临时密码\",\"status\":\"已失效\"}]}}");
        LockManagerActivity manager = openManagerFromList();
        SendLockPasswordActivity send = open(manager, R.id.rl_send_password, SendLockPasswordActivity.class);

        // Submitting with an empty password is refused first.
        tap(send, R.id.button_submit);
        assertEquals("请填写临时门锁密码", ShadowToast.getTextOfLatestToast());
        // The random-password link must fill the field with six digits whose first digit is not 0,
        // as the regex checks.
        tap(send, R.id.tv_random_password);
        String password = ((EditText) send.findViewById(R.id.edit_password)).getText().toString();
        assertTrue(password, password.matches("[1-9][0-9]{5}"));
        ((TextView) send.findViewById(R.id.tv_stDate)).setText("2024-05-01 09:00:00");
        ((TextView) send.findViewById(R.id.tv_enDate)).setText("2024-05-03 18:00:00");
        // The times were typed straight into the fields, bypassing the pickers.
        tap(send, R.id.button_submit);
        confirm();

        String body = backend.last("Device/AddDevicePassword").body;
        // The start and end go under the keys validPeriods and validPeriode.
        assertTrue(body, body.contains("\"deviceId\":\"LK2\"") && body.contains("\"password\":\"" + password + "\"")
                && body.contains("\"validPeriods\":\"2024-05-01 09:00:00\"") && body.contains("\"validPeriode\":\"2024-05-03 18:00:00\""));
        // The server's msg must come back in an alert, and confirming that alert opens the send
        // history.
        eventually(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "临时密码已发送".equals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString()));
        confirm();
        SendHistoryListActivity history = next(send, SendHistoryListActivity.class);
        RecyclerView rows = rows(history);
        // The history loads asynchronously, so both entries must be bound before the texts are
        // read.
        eventually(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        Backend.idle();
        assertTrue(backend.last("Device/SerachPersonPassword").query.contains("deviceId=LK2"));
        // The second entry's empty phone is expected to read 未填写.
        assertTrue(Backend.texts(rows).toString(), Backend.texts(rows).contains("381920") && Backend.texts(rows).contains("未填写"));
    }

    @Test
    public void aStartAfterTheEndIsRefusedAndTheEndCanStillBeMoved() {
        SendLockPasswordActivity send = open(openManagerFromList(), R.id.rl_send_password, SendLockPasswordActivity.class);
        ((TextView) send.findViewById(R.id.tv_stDate)).setText("2024-05-01 09:00:00");
        ((TextView) send.findViewById(R.id.tv_enDate)).setText("2024-05-03 18:00:00");
        // Months count from 0, so 4 is the fifth month; this start lies after the typed end, so
        // the field must keep its old text.
        pick(send, R.id.tv_stDate, 2024, 4, 4);
        assertEquals("2024-05-01 09:00:00", ((TextView) send.findViewById(R.id.tv_stDate)).getText().toString());
        // Moving the end later is accepted, and the picked 18:00 replaces the old time of day.
        pick(send, R.id.tv_enDate, 2024, 4, 10);
        assertEquals("2024-05-10 18:00:00", ((TextView) send.findViewById(R.id.tv_enDate)).getText().toString());
    }

    /** Picks a day (month from 0) at 18:00 in the date and time dialogs the field opens. */
    private static void pick(Activity screen, int field, int year, int month, int day) {
        // Clicking the field opens a date dialog, and accepting it opens a time dialog.
        screen.findViewById(field).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Pending work is drained so that the time dialog opened by the date choice is the latest
        // dialog.
        Backend.idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Every pick uses 18:00, so only the day changes between calls.
        time.updateTime(18, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idle();
    }

    @Test
    public void operationLogGroupsTheRecordsByDay() {
        // There are three records over two days, two on one day and one on the other, so two
        // grouped rows are expected.
        backend.answer("Device/GetLockBackMsg", "{\"status\":true,\"code\":200,\"data\":["
                + "{\"CallBackmsgType\":\"1\",\"CreateTime\":\"2024-05-01 09:02:11\",\"DeviceCallBackmsg\":\"临时密码写入成功\"},"
                + "{\"CallBackmsgType\":\"9\",\"CreateTime\":\"2024-05-01 08:30:45\",\"DeviceCallBackmsg\":\"查询密码成功\"},"
                + "{\"CallBackmsgType\":\"2\",\"CreateTime\":\"2024-04-21 20:00:03\",\"DeviceCallBackmsg\":\"临时密码已删除\"}]}");
        LockManagerActivity manager = openManagerFromList();
        OperationRecordActivity log = open(manager, R.id.rl_log, OperationRecordActivity.class);
        RecyclerView days = rows(log);
        // The adapter holds one item per day, hence a count of 2 for three records.
        eventually(() -> days.getAdapter() != null && days.getAdapter().getItemCount() == 2);
        Backend.idle();

        String sent = backend.last("Device/GetLockBackMsg").body;
        // DeviceId is sent with a capital D, and paging starts from 1.
        assertTrue(sent, sent.contains("\"DeviceId\":\"LK2\"") && sent.contains("\"PageIndex\":1"));
        String shown = Backend.texts(days).toString();
        // The expected texts include both day headers, the label 添加密码, the lock name and the
        // message of the older record.
        assertTrue(shown, shown.contains("2024-05-01") && shown.contains("2024-04-21") && shown.contains("添加密码")
                && shown.contains("次卧门锁") && shown.contains("临时密码已删除"));
    }
}
