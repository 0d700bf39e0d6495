/*
 * Calls AppConfig.init three times on one Robolectric application and checks the static fields
 * after each call. Between calls it first changes the process name, then sets the app.server
 * system property. The after-hook clears the property so it cannot leak into other tests.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How the app picks its server URLs: process name, and the app.server setting over both. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @After
    public void clear() {
        System.clearProperty("app.server");
    }

    @Test
    public void processNamePicksTheEnvironmentAndAppServerOverridesEveryUrl() {
        Application app = RuntimeEnvironment.getApplication();
        // With the default process name, the app gets release settings, an empty channel and an
        // https API.
        AppConfig.getInstance().init(app);
        assertFalse(AppConfig.debug);
        assertEquals("", AppConfig.channel);
        assertTrue(AppConfig.apiBaseUrl.startsWith("https://"));

        // A ".debug" suffix on the process name switches to debug, the "test" channel and plain
        // http.
        app.getApplicationInfo().processName = app.getPackageName() + ".debug";
        AppConfig.getInstance().init(app);
        assertTrue(AppConfig.debug);
        assertEquals("test", AppConfig.channel);
        assertTrue(AppConfig.apiBaseUrl.startsWith("http://"));

        // The property replaces all five URLs with the same value, and debug stays on from the
        // process name.
        System.setProperty("app.server", "http://127.0.0.1:8089/");
        AppConfig.getInstance().init(app);
        assertTrue(AppConfig.debug);
        for (String url : new String[]{AppConfig.apiBaseUrl, AppConfig.apiBackupUrl, AppConfig.mobileBaseUrl,
                AppConfig.imageBaseUrl, AppConfig.serviceBaseUrl}) {
            assertEquals("http://127.0.0.1:8089/", url);
        }
    }
}
