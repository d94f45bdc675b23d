/*
 * Checks that MyApplication.onCreate clears the token once when the installed version code is
 * above the stored one, and stores the new code. A second start with matching codes keeps the
 * token that is set afterwards.
 */
package com.galnelio.assets.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galnelio.assets.util.apiUtil.GetVersion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void startAfterAnUpdateClearsTheTokenOnce() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        int installed = GetVersion.getVersionCode(app);
        // Storing one below the installed code makes this start count as the first after an
        // update.
        UserAccountHelper.saveVersionCode(installed - 1);
        ApiHttpClient.setToken("old-token");

        app.onCreate();
        assertNull(ApiHttpClient.getToken());
        assertEquals(installed, UserAccountHelper.getVersionCode());

        ApiHttpClient.setToken("new-token");
        // The stored code now matches, so this start leaves new-token in place.
        app.onCreate();
        assertEquals("new-token", ApiHttpClient.getToken());
    }
}
