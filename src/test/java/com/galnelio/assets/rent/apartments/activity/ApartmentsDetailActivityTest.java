/*
 * Tests the three apartment detail screens with canned answers. The project screen, opened with
 * itemId, lists its house types and starts either the house-type screen or a viewing appointment.
 * The house-type screen, opened with houseId and houseTypeId, lists its rooms as one formatted
 * line each. The room screen is opened with the extras that the row tap produced. Each screen
 * sends its id as the whole request body.
 */
package com.galnelio.assets.rent.apartments.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.rent.leaseCompany.activity.AppointmentVisitActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** An apartment project, one of its house types and one room, each as the screen before opens it. */
@RunWith(RobolectricTestRunner.class)
public class ApartmentsDetailActivityTest {
    @Rule
    public Backend backend = new Backend();

    /**
     * ROOM and TYPE are reused in both tests so that the list row and the detail describe the same
     * room and type.
     */
    private static final String ROOM = "{\"HouseId\":7101,\"BuildNo\":\"1栋\",\"HouseNo\":\"1203\",\"HouseFloor\":\"12\","
            + "\"Orientation\":\"南\",\"HouseArea\":\"25\",\"RentMoney\":\"1300.0\",\"CheckCode\":\"HY71010\"}";
    private static final String TYPE = "{\"HouseTypeId\":71,\"HouseTypeName\":\"精致开间\",\"MinRent\":\"1200.0\",\"MaxRent\":\"1500.0\","
            + "\"HouseSupport\":\"床,空调\",\"Telephone\":\"0551-65551234\"}";

    @Test
    public void projectShowsItsHouseTypesAndOpensOneOrAViewing() {
        // The project answer carries IsFlag 1, which the house-type intent is expected to pass on.
        backend.answer("Apartment/ApartmentItemDetail", "{\"status\":true,\"code\":200,\"data\":{\"apartmentDetailDto\":{"
                + "\"ItemName\":\"青年公寓\",\"Location\":\"亳州路88号\",\"IsFlag\":1,\"MinRent\":\"1200.0\",\"MaxRent\":\"2100.0\","
                + "\"TotalHouseNum\":\"100\",\"Unrend\":\"14\",\"TelePhone\":\"0551-65551234\"},\"apartmentHouseTypeDtos\":[" + TYPE + "]}}");
        Bundle extras = new Bundle();
        extras.putLong("itemId", 2001);
        ApartmentsDetailActivity activity = Ui.open(ApartmentsDetailActivity.class, extras);
        View screen = activity.getWindow().getDecorView();
        Ui.waitForText(screen, "精致开间");

        // The body is the bare id, not a JSON object.
        assertEquals("2001", backend.last("Apartment/ApartmentItemDetail").body);
        // MinRent and MaxRent render as "1200-2100", the counts show as plain numbers, and the
        // type row shows its own range.
        assertTrue(Backend.texts(screen).containsAll(Arrays.asList("青年公寓", "1200-2100", "100", "14", "1200-1500")));
        // a company project offers no reservation
        assertEquals(View.GONE, activity.findViewById(R.id.company_reservation_btn).getVisibility());

        Ui.tap(screen, "精致开间");
        Intent type = Ui.started(activity, ApartmentsTotalHouseActivity.class);
        // The tapped type's id and the project's IsFlag are passed on.
        assertEquals(71L, type.getLongExtra("houseTypeId", 0));
        assertEquals(1, type.getIntExtra("IsFlag", 0));

        Ui.tap(screen, "预约看房");
        // The viewing reuses AppointmentVisitActivity, with isApartment set and the project id
        // sent as seqId.
        Intent visit = Ui.started(activity, AppointmentVisitActivity.class);
        assertTrue(visit.getBooleanExtra("isApartment", false));
        assertEquals(2001L, visit.getLongExtra("seqId", 0));
    }

    @Test
    public void houseTypeListsItsRoomsAndARoomShowsItsCheckCode() {
        // The replace calls turn HouseFloor, HouseArea and RentMoney into plain numbers in the
        // room answer, so "1300.0" becomes 1300.
        backend.answer("Apartment/ApartmentHouseTypeDetail", "{\"status\":true,\"code\":200,\"data\":{\"apartmentHouseTypeDto\":" + TYPE
                + ",\"apartmentHouseDtos\":[" + ROOM + "]}}")
                .answer("Apartment/ApartmentHouseDetail", "{\"status\":true,\"code\":200,\"data\":{\"House\":" + ROOM.replace("\"12\"", "12")
                        .replace("\"25\"", "25").replace("\"1300.0\"", "1300") + ",\"HouseItem\":{\"TelePhone\":\"0551-65551234\"},\"HouseTyppe\":" + TYPE + "}}");
        Bundle extras = new Bundle();
        // houseId carries the project id here.
        extras.putLong("houseId", 2001);
        extras.putLong("houseTypeId", 71);
        ApartmentsTotalHouseActivity type = Ui.open(ApartmentsTotalHouseActivity.class, extras);
        View typeScreen = type.getWindow().getDecorView();
        // The row joins building, room, floor, orientation, area and rent, with "1300.0" shown as
        // 1300元/月.
        String room = "1栋-1203房间（12层·南·25㎡）-1300元/月";
        Ui.waitForText(typeScreen, room);
        assertEquals("71", backend.last("Apartment/ApartmentHouseTypeDetail").body);

        Ui.tap(typeScreen, room);
        // The tap's intent is read instead of followed, and its extras then open the room screen
        // directly.
        Intent next = shadowOf(type).getNextStartedActivity();
        assertEquals(7101L, next.getLongExtra("houseId", 0));
        ApartmentsRoomDetailActivity detail = Ui.open(ApartmentsRoomDetailActivity.class, next.getExtras());
        View screen = detail.getWindow().getDecorView();
        Ui.waitForText(screen, "HY71010");
        assertEquals("7101", backend.last("Apartment/ApartmentHouseDetail").body);
        // The title is the type name followed by the building and room parts of the row.
        assertTrue(Backend.texts(screen).containsAll(Arrays.asList("精致开间-1栋-1203房间（12层·南·25㎡）", "1300", "25㎡")));

        Ui.tap(screen, "电话联系");
        // The call button asks before dialling and names the telephone from HouseItem.
        assertEquals("是否拨打电话：0551-65551234？", Ui.message());
    }
}
