/*
 * Follows the home banner to 毕业租房季 and on to listing details. The banner's first image, with Type
 * 2 and Value graduation, is the one a tap at the centre is expected to hit. The listing screen
 * then asks for page 1, and each row opens a detail screen chosen by its HouseType.
 */
package com.galnelio.assets.hffc.houseInfo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;
import com.galnelio.assets.Ui;
import com.galnelio.assets.activity.MainActivity;
import com.galnelio.assets.custom.MyViewPager;
import com.galnelio.assets.rent.apartments.activity.ApartmentsRoomDetailActivity;
import com.galnelio.assets.rent.house.activity.HouseDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 毕业租房季 from the home banner: the graduate listings; a private listing opens as a house, others as a room. */
@RunWith(RobolectricTestRunner.class)
public class GraduationSelectionListActivityTest {

    @Rule
    public Backend backend = new Backend();

    /**
     * Sends a down and an up 50 ms apart at the centre of the view, so the view's own touch
     * handling sees a tap, which performClick would skip; idle then runs whatever the tap queued.
     */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Backend.idle();
    }

    @Test
    public void theBannerOpensTheListingsWhichOpenTheirDetail() {
        // mainScreen supplies its answers first, and the two added here are the banner images and
        // the graduate listings.
        backend.mainScreen()
                .answer("Home/GetHomePageImgList", "{\"status\":true,\"code\":200,\"data\":{\"BulletImgList\":[],"
                        + "\"RollingImgList\":[{\"Id\":1,\"ImgUrl\":\"\",\"IsShow\":\"1\",\"Title\":\"毕业租房季\","
                        + "\"Type\":2,\"Value\":\"graduation\"},{\"Id\":2,\"ImgUrl\":\"\",\"IsShow\":\"1\","
                        + "\"Title\":\"租房指南\",\"Type\":2,\"Value\":\"https://example.org/guide\"}]}}")
                .answer("LeaseHouse/GetGraduationLookingRoomList", "{\"status\":true,\"code\":200,\"data\":{\"total\":2,"
                        + "\"data\":[{\"ReleaseId\":8101,\"Title\":\"天鹅湖畔一室\",\"LeaseMode\":\"整租\",\"LeaseArea\":45,"
                        + "\"LeaseMoney\":1800,\"AuditStatus\":\"已审核\",\"HouseType\":\"散户\"},{\"ReleaseId\":8102,"
                        + "\"Title\":\"人才公寓单间\",\"LeaseMode\":\"合租\",\"LeaseArea\":18,\"LeaseMoney\":950,"
                        + "\"AuditStatus\":\"已审核\",\"HouseType\":\"公寓\"}]}}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        backend.last("Home/GetHomePageImgList");
        MyViewPager banner = Ui.find(main.findViewById(R.id.customBannerPicture), MyViewPager.class);
        // Waits until the banner has its images; a count above 1 means both entries arrived.
        Backend.waitUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() > 1);
        tap(banner);
        // getNextStartedActivity removes the intent from the queue, so later reads see the next
        // one.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(GraduationSelectionListActivity.class.getName(), started.getComponent().getClassName());

        GraduationSelectionListActivity activity = Robolectric.buildActivity(GraduationSelectionListActivity.class, started).setup().get();
        String body = backend.last("LeaseHouse/GetGraduationLookingRoomList").body;
        // The page and page size are sent as strings: page 1, with 10 per page.
        assertTrue(body, body.contains("\"page\":\"1\"") && body.contains("\"pageSize\":\"10\""));
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Backend.waitUntil(() -> list.getChildCount() == 2);
        // A row shows the lease mode and the title joined by a bar.
        assertTrue(Backend.texts(list.getChildAt(0)).contains("整租|天鹅湖畔一室"));

        // Listing 8101 has HouseType 散户, so it opens the house detail keyed by releaseId.
        list.getChildAt(0).performClick();
        Intent house = shadowOf(activity).getNextStartedActivity();
        assertEquals(HouseDetailActivity.class.getName(), house.getComponent().getClassName());
        // With a default of 0, a missing extra fails the check instead of passing it.
        assertEquals(8101L, house.getLongExtra("releaseId", 0));
        // Listing 8102 has HouseType 公寓, so it opens the apartment room detail keyed by houseId.
        list.getChildAt(1).performClick();
        Intent room = shadowOf(activity).getNextStartedActivity();
        assertEquals(ApartmentsRoomDetailActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(8102L, room.getLongExtra("houseId", 0));
    }
}
