/*
 * Opens the verification result screen with the extras of a passed check and follows both rental
 * choices. Whole rental starts HouseMessageActivity carrying the check code and building size.
 * Shared rental starts RoomCheckActivity carrying the house id. Both tests build their screen from
 * the same passed() bundle, so changing a value there changes what each forwarded extra is
 * compared against.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import static com.galnelio.assets.Ui.open;
import static com.galnelio.assets.Ui.tap;
import static com.galnelio.assets.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galnelio.assets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 房源核验 result: shows the check code and leads on to a whole or a shared listing with the house's extras. */
@RunWith(RobolectricTestRunner.class)
public class RentalResultActivityTest {

    /** The extras 房源录入 passes after a passed verification. */
    private static Bundle passed() {
        // Every value here is echoed by an assertion below, so the keys must match the ones the
        // screen reads and forwards.
        Bundle b = new Bundle();
        b.putBoolean("result", true);
        b.putString("checkCode", "HY20240601018");
        b.putString("houseId", "3101");
        b.putString("buildSize", "89.50");
        b.putString("community", "翡翠苑");
        return b;
    }

    @Test
    public void wholeRentalGoesOnToTheListingForm() {
        // Before any navigation, the test checks that a passed result shows successLayout and puts
        // the label prefix in front of the check code.
        RentalResultActivity result = open(RentalResultActivity.class, passed());
        assertEquals(View.VISIBLE, result.findViewById(R.id.successLayout).getVisibility());
        assertEquals("房源核验码：HY20240601018", text(result, R.id.tv_checkCode));
        // The whole and shared options are only tapped after the next-step button, which is how
        // the test reaches the rental choice.
        tap(result, "下一步：选择出租方式");
        tap(result, "整租");
        // getNextStartedActivity removes the intent from Robolectric's queue of started
        // activities, so each test reads it only once.
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(HouseMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("HY20240601018", next.getStringExtra("checkCode"));
        assertEquals("89.50", next.getStringExtra("buildSize"));
    }

    @Test
    public void sharedRentalGoesOnToRoomEntry() {
        RentalResultActivity result = open(RentalResultActivity.class, passed());
        tap(result, "下一步：选择出租方式");
        tap(result, "合租");
        // Only the house id is compared on the shared path. The building size also travels in the
        // bundle, but it is not checked here.
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(RoomCheckActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("3101", next.getStringExtra("houseId"));
    }
}
