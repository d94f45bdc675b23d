/*
 * Logs a person in, answers CheckProperty from examples, and answers the release detail with owner
 * fields each passed through Backend.encrypt. It then opens the screen for house 3102 and release
 * 8803 and waits until the holder name appears in plain text. One test checks that the detail was
 * fetched by release id and the card number is shown in plain text. It then checks that a new
 * certificate number goes out with the house id and the screen finishes with RESULT_OK. The other
 * test checks that an empty number is refused and nothing is sent.
 */
package com.galnelio.assets.rent.lessor.acitivity;

import static com.galnelio.assets.Backend.param;
import static com.galnelio.assets.Ui.open;
import static com.galnelio.assets.Ui.tap;
import static com.galnelio.assets.Ui.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 录入产权证号: after a failed verification the owner re-enters the certificate number of a released house. */
@RunWith(RobolectricTestRunner.class)
public class HousePropertyNoEditActivityTest {

    @Rule
    public Backend backend = new Backend();
    private HousePropertyNoEditActivity screen;

    @Before
    public void setUp() throws Exception {
        Backend.logIn(Backend.person());
        backend.examples("LeaseContract/CheckProperty");
        // Builds comma-separated "key":"value" pairs; the ternary adds a comma before every pair
        // except the first. The first field gives "ReleaseUserName":"<encrypted>", and each later
        // one starts with a comma.
        StringBuilder owner = new StringBuilder();
        String[][] fields = {{"ReleaseUserName", "张三"}, {"ReleaseUserMobile", "13812345678"},
                {"ReleaseUserCardNo", "340104199001011234"}, {"Holder", "张三"}, {"HolderCardNo", "340104199001011234"}};
        for (String[] f : fields) {
            owner.append(owner.length() == 0 ? "" : ",").append('"').append(f[0]).append("\":\"").append(Backend.encrypt(f[1])).append('"');
        }
        // The owner pairs are nested under releaseDetail.IntegrationInformation, next to the
        // ReleaseId and HouseId the screen was opened with.
        backend.answer("LeaseHouse/ReleseHouseDetail", "{\"status\":true,\"code\":\"200\",\"data\":{\"imgs\":[],\"data\":[],"
                + "\"releaseDetail\":{\"ReleaseId\":8803,\"HouseId\":3102,\"IntegrationInformation\":{" + owner + "}}}}");
        Bundle b = new Bundle();
        b.putLong("HouseId", 3102);
        b.putLong("ReleaseId", 8803);
        screen = open(HousePropertyNoEditActivity.class, b);
        // Seeing the plain name shows the screen read the encrypted holder field from the answer.
        Backend.waitUntil(() -> "张三".equals(text(screen, R.id.tv_property_name)));
    }

    @Test
    public void theNewNumberIsCheckedForTheHouse() {
        // The detail request uses the release id 8803, while the check below sends the house id
        // 3102.
        assertEquals("8803", param(backend.last("LeaseHouse/ReleseHouseDetail").query, "releaseId"));
        assertEquals("340104199001011234", text(screen, R.id.tv_card_no));
        ((EditText) screen.findViewById(R.id.et_property_no)).setText("合房权证包字第2018004568号");
        tap(screen, "提交核验");
        Backend.waitUntil(screen::isFinishing);
        String query = backend.last("LeaseContract/CheckProperty").query;
        assertEquals("3102", param(query, "houseId"));
        assertEquals("合房权证包字第2018004568号", param(query, "propertyNo"));
        // RESULT_OK is what the opening screen receives once the check has gone through.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void anEmptyNumberIsRefused() {
        ((EditText) screen.findViewById(R.id.et_property_no)).setText("");
        tap(screen, "提交核验");
        assertEquals("产权证号不能为空", ShadowToast.getTextOfLatestToast());
        // Matching on the path suffix proves no CheckProperty request was made.
        assertTrue(backend.requests().stream().noneMatch(r -> r.path.endsWith("CheckProperty")));
    }
}
