/*
 * Logs a person in, answers the viewing and reservation endpoints, and builds a listing bundle
 * passed to either the booking screen or the reservation screen. The booking test picks a date and
 * a time through the platform pickers, then submits and confirms. It checks the request fields
 * built from the picks, the bundle and the logged-in person, and that the screen finishes with the
 * backend's message. Other tests check which validation message wins when fields are missing, and
 * that a reservation with an empty phone is refused before the request goes out.
 */
package com.galnelio.assets.rent.leaseCompany.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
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

import java.util.Calendar;

/** Booking a viewing, as a listing's 预约看房 opens it, and reserving it, as its 预定 opens that. */
@RunWith(RobolectricTestRunner.class)
public class AppointmentVisitActivityTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * Rebuilt in setUp before each test, so no test sees another's changes to the bundle.
     */
    private Bundle listing;

    @Before
    public void setUp() {
        Backend.logIn(Backend.person());
        // Only the OrderHouse answer carries a msg. The reservation test's toast text is therefore
        // not taken from this answer.
        backend.answer("LeaseSubScribe/OrderHouse", "{\"status\":true,\"code\":200,\"msg\":\"预约成功\"}")
                .answer("LeaseSubScribe/ReserveHouse", "{\"status\":true,\"code\":200}");
        listing = new Bundle();
        listing.putString("name", "翡翠花园 两室一厅");
        listing.putString("address", "翡翠花园");
        listing.putLong("seqId", 9001);
        listing.putLong("releaseId", 1001);
        listing.putInt("type", 0);
        // Shown on screen as ￥2200元/月, which the booking test checks first.
        listing.putString("rentMoney", "2200");
    }

    @Test
    public void viewingIsBookedForThePickedTime() {
        AppointmentVisitActivity activity = Ui.open(AppointmentVisitActivity.class, listing);
        View screen = activity.getWindow().getDecorView();
        assertTrue(Backend.texts(screen).contains("￥2200元/月"));

        // Using next year keeps the picked date in the future whatever day the test runs.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
        activity.findViewById(R.id.tv_appointment_date).performClick();
        DatePickerDialog date = (DatePickerDialog) Ui.dialog();
        // DatePicker months are zero-based, so month 2 is March. With 9:30 picked below, the
        // request carries year-03-05 09:30:00.
        date.updateDate(year, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the date leads on to the time picker, which is fetched only after a frame has
        // run.
        Ui.frame();
        TimePickerDialog time = (TimePickerDialog) Ui.dialog();
        time.updateTime(9, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.frame();

        Ui.tap(screen, "提交预约");
        assertEquals("是否确定提交预约看房？", Ui.message());
        Ui.confirm();
        JsonObject sent = Backend.json(backend.last("LeaseSubScribe/OrderHouse"));
        assertEquals(year + "-03-05 09:30:00", sent.get("SubScribeTime").getAsString());
        // The phone and name are not in the bundle; they come from the logged-in person.
        assertEquals("13812345678", sent.get("SubScribePhone").getAsString());
        assertEquals("张三", sent.get("SubScribeUser").getAsString());
        assertEquals(9001, sent.get("houseId").getAsInt());
        assertEquals(1001, sent.get("ReleaseId").getAsInt());
        Backend.waitUntil(activity::isFinishing);
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aViewingWithoutNameOrTimeIsRefused() {
        AppointmentVisitActivity activity = Ui.open(AppointmentVisitActivity.class, listing);
        View screen = activity.getWindow().getDecorView();

        // The name field starts filled, so the first tap fails on the time. The second tap has
        // neither time nor name and fails on the name, so the name check runs before the time
        // check.
        Ui.tap(screen, "提交预约");
        assertEquals("请选择预约时间", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_name)).setText("");
        Ui.tap(screen, "提交预约");
        assertEquals("请填写预约人姓名", ShadowToast.getTextOfLatestToast());
        // A count of zero proves neither refused tap sent anything.
        assertEquals(0, backend.count("LeaseSubScribe/OrderHouse"));
    }

    @Test
    public void reservationSendsTheListingAndWhoReserves() {
        ReservationActivity activity = Ui.open(ReservationActivity.class, listing);
        View screen = activity.getWindow().getDecorView();

        ((EditText) activity.findViewById(R.id.et_telPhone)).setText("");
        // The phone field was cleared just before, so this tap must stop at the phone check.
        Ui.tap(screen, "提交预定");
        assertEquals("请填写联系电话", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_telPhone)).setText("13912345678");
        Ui.tap(screen, "提交预定");
        assertEquals("是否确定提交预定房源", Ui.message());
        Ui.confirm();

        JsonObject sent = Backend.json(backend.last("LeaseSubScribe/ReserveHouse"));
        assertEquals(9001, sent.get("houseId").getAsInt());
        assertEquals(1001, sent.get("releaseId").getAsInt());
        // HouseLocation takes the address extra, 翡翠花园, not the listing name.
        assertEquals("翡翠花园", sent.get("HouseLocation").getAsString());
        assertEquals("13912345678", sent.get("SubScribePhone").getAsString());
        Backend.waitUntil(activity::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }
}
