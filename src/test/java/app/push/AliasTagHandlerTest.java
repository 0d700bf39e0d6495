/*
 * Checks the push alias kept in the "jpush" preferences. Signing in stores AppConfig.channel
 * followed by the ANDROID_ID. A later gotResult with code 6002 is retried after a delay without
 * adding the channel prefix a second time.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.config.AppConfig;
import testing.AppTestBase;

/** The push alias: set from the device id on login, retried once with one prefix after a timeout. */
public class AliasTagHandlerTest extends AppTestBase {

    private static String alias() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("jpush", Context.MODE_PRIVATE).getString("alias", null);
    }

    @Test
    public void loginSetsTheDeviceAliasAndATimedOutAliasIsResentWithOnePrefix() {
        // The ANDROID_ID is fixed so the expected alias is known ahead of time: the channel
        // followed by "D42".
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "D42");
        signIn();
        // Runs the main-looper work queued by sign-in, where the alias is set.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppConfig.channel + "D42", alias());

        // AppConfig.channel is static and shared across tests, so it is swapped here and restored
        // in finally.
        String channel = AppConfig.channel;
        AppConfig.channel = "test";
        try {
            // The alias passed in already carries the "test" prefix.
            new AliasTagHandler().aliasCallback.gotResult(6002, "testD42", null);
            // Advances the main looper 61 seconds of simulated time so the delayed resend can run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
            // The result is "testD42", not "testtestD42": the prefix is not added again on resend.
            assertEquals("testD42", alias());
        } finally {
            AppConfig.channel = channel;
        }
    }
}
