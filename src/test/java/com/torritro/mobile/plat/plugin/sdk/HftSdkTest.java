/*
 * Checks HftSdk.init against the housing platform app's plugin service. Without the platform
 * package installed, the callback gets an error JSON with code 11. With that package installed and
 * a local PluginService stub bound to its plugin intent, init must call invoke with "access_token"
 * and a JSON naming the caller's package. It then hands the stub's answer to the callback.
 */
package com.torritro.mobile.plat.plugin.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.galnelio.assets.Backend;
import com.torritro.ict.hft.PluginService;
import com.torritro.mobile.plat.plugin.util.PlatformUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Asking the housing platform app for an access token over its plugin service. */
@RunWith(RobolectricTestRunner.class)
public class HftSdkTest {
    /**
     * Holds the result the init callback passed back; each test reads slot 0.
     */
    private final String[] answer = new String[1];

    @Test
    public void withoutThePlatformAppTheCallerIsToldToInstallIt() throws Exception {
        HftSdk.init(RuntimeEnvironment.getApplication(), result -> answer[0] = result);
        // Read right after init with no idling, so when the platform package is missing the
        // callback runs before init returns.
        assertEquals(11, new JSONObject(answer[0]).getJSONObject("error").getInt("code"));
    }

    @Test
    public void thePlatformServiceIsAskedForTheTokenAndItsAnswerHandedBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo platform = new PackageInfo();
        platform.packageName = PlatformUtils.PACKAGE_PLATFORM;
        platform.applicationInfo = new ApplicationInfo();
        platform.applicationInfo.packageName = PlatformUtils.PACKAGE_PLATFORM;
        // Installing the package with its applicationInfo makes the platform app look present to
        // the package manager.
        shadowOf(app.getPackageManager()).installPackage(platform);
        final String[] asked = new String[2];
        PluginService.Stub service = new PluginService.Stub() {
            @Override
            public String invoke(String optType, String data) {
                asked[0] = optType;
                asked[1] = data;
                return "{\"ret\":0,\"msg\":\"ok\",\"data\":{\"token\":\"t-9\"}}";
            }
        };
        // The binding is routed only for this exact action and package, so the stub answers only
        // if the SDK asks with both.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.torritro.mobile.hft.service.plugin").setPackage(PlatformUtils.PACKAGE_PLATFORM),
                new ComponentName(PlatformUtils.PACKAGE_PLATFORM, "PluginService"), service);

        HftSdk.init(app, result -> answer[0] = result);
        // Binding and the invoke call finish on the looper, so it is idled before the asserts.
        Backend.idle();

        assertEquals("access_token", asked[0]);
        assertEquals(app.getPackageName(), new JSONObject(asked[1]).getString("package"));
        // Finding the stub's token in the callback's JSON shows its answer is passed through.
        assertEquals("t-9", new JSONObject(answer[0]).getJSONObject("data").getString("token"));
    }
}
