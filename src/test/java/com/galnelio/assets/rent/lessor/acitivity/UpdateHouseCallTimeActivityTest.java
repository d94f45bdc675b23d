/*
 * Reaches the contact settings screen through the lease menu's 联系方式 item. It checks the loaded
 * call periods, phone type and number, then switches to the private number, saves, confirms and
 * inspects the saved body. The Config qualifier gives a 1600dp-tall window so that item is laid
 * out and can be tapped. A second test stubs a saved TimePeriod of "12" with slots 1, 2 and 12,
 * and expects only slot 12 to be shown.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import static com.galnelio.assets.Ui.choose;
import static com.galnelio.assets.Ui.confirm;
import static com.galnelio.assets.Ui.next;
import static com.galnelio.assets.Ui.open;
import static com.galnelio.assets.Ui.tap;
import static com.galnelio.assets.Ui.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.hffc.main.activity.LeaseMenuActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** 联系方式 (the lease menu's last item, under 信息公布; a tall window lays the whole menu out): shows the saved contact settings and saves the changed ones. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class UpdateHouseCallTimeActivityTest {

    @Rule
    public Backend backend = new Backend();

    @Test
    public void changedSettingsAreSaved() throws Exception {
        Backend.logIn(Backend.person());
        backend.examples("LeaseHouse/GetPhoneConfiguration", "Member/GetPhoneCallTimeQuantun", "LeaseHouse/SetLeaseUserPhone");
        Activity menu = open(LeaseMenuActivity.class, new Bundle());
        tap(menu, "联系方式");
        UpdateHouseCallTimeActivity screen = next(menu, UpdateHouseCallTimeActivity.class);
        // The fields fill in only after the loading answers arrive, so the test waits until the
        // time field has text.
        Backend.waitUntil(() -> text(screen, R.id.timeMethod).length() > 0);
        // Selected periods are shown by name, joined with commas.
        assertEquals("08:00-12:00,12:00-18:00", text(screen, R.id.timeMethod));
        assertEquals("公开号码", text(screen, R.id.telTypeMethod));
        assertEquals("13812345678", text(screen, R.id.phoneMethod));

        // Choosing the private number hides the phone-number row.
        choose(screen, R.id.telTypeMethodLayout, "隐私号码");
        assertEquals(View.GONE, screen.findViewById(R.id.phoneMethodLayout).getVisibility());
        tap(screen, "保存修改");
        confirm();
        Backend.waitUntil(screen::isFinishing);
        JsonObject sent = JsonParser.parseString(backend.last("LeaseHouse/SetLeaseUserPhone").body).getAsJsonObject();
        // IsUse 2 is what the private choice saves. The periods are saved as comma-separated
        // SeqIds rather than the shown names.
        assertEquals(2, sent.get("IsUse").getAsInt());
        assertEquals("2,3", sent.get("TimePeriod").getAsString());
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSavedTwoDigitSlotChecksOnlyThatSlot() {
        Backend.logIn(Backend.person());
        // Stubbed inline so that the saved TimePeriod is the two-digit id 12. The slot list also
        // holds SeqIds 1 and 2, which share its digits.
        backend.answer("LeaseHouse/GetPhoneConfiguration", "{\"status\":true,\"code\":200,\"data\":{\"PrivatePhone\":\"13812345678\",\"TimePeriod\":\"12\",\"IsUse\":1}}")
                .answer("Member/GetPhoneCallTimeQuantun", "{\"status\":true,\"code\":200,\"data\":{\"msgs\":{\"MsgV1\":\"公开\",\"MsgV2\":\"隐私\"},\"list\":["
                        + "{\"SeqId\":1,\"TimeQuantun\":\"全天\"},{\"SeqId\":2,\"TimeQuantun\":\"08:00-12:00\"},{\"SeqId\":12,\"TimeQuantun\":\"21:00-22:00\"}]}}");
        Activity menu = open(LeaseMenuActivity.class, new Bundle());
        tap(menu, "联系方式");
        UpdateHouseCallTimeActivity screen = next(menu, UpdateHouseCallTimeActivity.class);
        Backend.waitUntil(() -> text(screen, R.id.timeMethod).length() > 0);
        // Only SeqId 12's period is shown; slots 1 and 2 stay unselected.
        assertEquals("21:00-22:00", text(screen, R.id.timeMethod));
    }
}
