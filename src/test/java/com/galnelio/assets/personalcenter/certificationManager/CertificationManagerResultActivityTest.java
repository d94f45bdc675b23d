/*
 * Builds the face-check result page with result set to false and checks the failure texts it
 * shows. Its submit button must then finish the page with RESULT_OK and hand back the result
 * extra.
 */
package com.galnelio.assets.personalcenter.certificationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galnelio.assets.Backend;
import com.galnelio.assets.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The face-check result, with the "result" extra AppHelper.showCertificationManagerResultActivity passes on. */
@RunWith(RobolectricTestRunner.class)
public class CertificationManagerResultActivityTest {

    @Test
    public void showsTheOutcomeAndHandsItBack() {
        // A false result selects the failure wording shown below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CertificationManagerResultActivity.class)
                .putExtra("result", false);
        CertificationManagerResultActivity page = Robolectric.buildActivity(CertificationManagerResultActivity.class, intent).setup().get();
        // Compares the container's texts in the order Backend.texts lists them, so both wording
        // and order are fixed.
        assertEquals("[认证失败, 对不起，未完成人脸认证, 完成]", Backend.texts(page.findViewById(R.id.main_container)).toString());

        page.findViewById(R.id.submitBtn).performClick();
        Backend.idle();
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        // Only the presence of the result extra is checked, not its value.
        assertTrue(shadowOf(page).getResultIntent().hasExtra("result"));
    }
}
