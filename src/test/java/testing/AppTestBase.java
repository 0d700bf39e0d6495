package testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Base of the tests that run the real app: the back-end stand-in on a free loopback port with a data
 * folder of the test's own, the app pointed at it (app.server) and a location fix (app.location).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected static BackendServer server;
    protected static File data;

    @BeforeClass
    public static void startBackend() throws IOException {
        // Each test class gets a new folder, so answers saved by one class never reach another.
        data = Files.createTempDirectory("backend").toFile();
        server = new BackendServer(data);
        System.setProperty("app.server", server.url());
        System.setProperty("app.location", "31.2304,121.4737");
    }

    @AfterClass
    public static void stopBackend() {
        // The server is stopped before the properties are cleared, and the next class's
        // startBackend sets them again with its own server.
        server.stop();
        System.clearProperty("app.server");
        System.clearProperty("app.location");
    }

    /**
     * ButterKnife takes no tap until the main looper has run since the last one, across tests too.
     * FileProvider keeps its roots in a static cache; each test has other folders.
     */
    @After
    public void letTheLastTapSettle() throws ReflectiveOperationException, InterruptedException {
        // Answers still on their way (network, searches) land in this test, not in the next one.
        for (int i = 0; i < 3; i++) {
            // Each round runs the queued main-looper tasks and then sleeps. An answer that a
            // background thread posts during the sleep runs in the next round, and three rounds
            // also catch a task that posts another.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // This is a private static field of FileProvider, reached by reflection. If the field is
        // renamed, getDeclaredField throws and every test fails in its teardown.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** Saves what the back end answers for a path, e.g. answer("/branch/branchlist", "{...}"). */
    protected static void answer(String path, String json) throws IOException {
        // Leading slashes are stripped so the file lands inside data: "/branch/branchlist" becomes
        // <data>/branch/branchlist.json.
        File file = new File(data, path.replaceAll("^/+", "") + ".json");
        file.getParentFile().mkdirs();
        // Replaces any earlier answer saved for the same path.
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The last request the back end got for a path ending so, or null. */
    protected static BackendServer.Request request(String pathEnd) {
        BackendServer.Request last = null;
        // Requests come in arrival order, so the last match wins. Only the path is compared, not
        // the query.
        for (BackendServer.Request r : server.requests()) {
            if (r.path.endsWith(pathEnd)) {
                last = r;
            }
        }
        return last;
    }

    /** Runs the main looper until the condition holds (network and location answer from other threads). */
    protected static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after at most 100 rounds with 30 ms sleeps, about 3 s. It returns false on
        // timeout instead of throwing, so callers must assert the result.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(30);
        }
        return false;
    }

    /** A signed-in user, stored as the login screen stores it. */
    protected static UserInfo signIn() {
        UserInfo user = new UserInfo();
        user.setUserId("U1001");
        user.setToken("T1001");
        user.setMobile("13800138000");
        new GreenDaoUtils(RuntimeEnvironment.getApplication()).insert(user);
        return user;
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views are
        // ready on return.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** The next screen the app started, or null. */
    protected static Intent nextStarted() {
        // Each call takes the oldest start not yet read off the queue, so calling again gives the
        // start after it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
