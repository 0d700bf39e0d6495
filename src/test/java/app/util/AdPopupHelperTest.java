/*
 * Checks the home-screen popups from the back end. One is the home advert from /user/homepageads,
 * shown once per advert ID and remembered through SpHelper. The other is the signed-in marketing
 * popup from /user/getcouponsactivitymarketing, which is requested with the user and the location
 * handed to MainActivity. In both, tapping the picture opens H5Activity with mode 15, the content
 * URL and the title.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import com.baidu.location.BDLocation;
import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import testing.AppTestBase;

/** The home advert popup: from the back end's answer on entering the home screen, once per advert. */
public class AdPopupHelperTest extends AppTestBase {

    @Test
    public void homeShowsTheAdvertOnceAndItsTapOpensTheAdvertPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Location and phone-state permissions are granted first, so MainActivity goes straight on
        // to loading its content.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.READ_PHONE_STATE");
        // The picture URL below is server.url() plus images/ad7, and the stub serves that path
        // from images/ad7.json. A real PNG is therefore copied under that name so the image
        // actually loads.
        File picture = new File(data, "images/ad7.json");
        picture.getParentFile().mkdirs();
        Files.copy(new File("src/main/res/drawable-xhdpi/icon_up.png").toPath(), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Here success is the string "true", not a boolean.
        answer("/user/homepageads", "{\"success\":\"true\",\"msg\":\"\",\"data\":{\"ID\":\"7\",\"Title\":\"新春礼包\","
                + "\"PicUrl\":\"" + server.url() + "images/ad7\",\"ContUrl\":\"https://m.example/spring\"}}");

        MainActivity main = start(MainActivity.class, intent(MainActivity.class));
        // Waits until the latest dialog is showing and holds the iv_ad view, which marks it as the
        // advert popup and not some other dialog.
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_ad) != null));
        Dialog ad = ShadowDialog.getLatestDialog();
        // Showing the advert records its ID "7" under the key "adID".
        assertEquals("7", SpHelper.getShowName(app, "adID"));

        ad.findViewById(R.id.iv_ad).performClick();
        Intent page = nextStarted();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals(15, page.getIntExtra("H5ACTIVITY", -1));
        assertEquals("https://m.example/spring", page.getStringExtra("contUrl"));
        assertEquals("新春礼包", page.getStringExtra("title"));
        // Tapping the picture also dismisses the popup.
        assertTrue(!ad.isShowing());

        // Loads the ads a second time with the same ID. The first wait proves a new request went
        // out, and the always-false wait just gives the answer time to arrive.
        int asked = server.requests().size();
        new AdPopupHelper(main).loadHomeAds();
        assertTrue(waitFor(() -> server.requests().size() > asked));
        waitFor(() -> false);
        // No new dialog appears: an advert whose ID is already recorded is not shown again.
        assertSame(ad, ShadowDialog.getLatestDialog());
    }

    @Test
    public void signedInHomeShowsTheMarketingPopupForItsLocation() throws Exception {
        // Removes the home advert answer so that popup cannot appear and be mistaken for the
        // marketing one.
        new File(data, "user/homepageads.json").delete();
        signIn();
        File picture = new File(data, "images/act3.json");
        picture.getParentFile().mkdirs();
        Files.copy(new File("src/main/res/drawable-xhdpi/icon_up.png").toPath(), picture.toPath(), StandardCopyOption.REPLACE_EXISTING);
        answer("/user/getcouponsactivitymarketing", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{"
                + "\"ActivityTitle\":\"周末半价\",\"ActivityImg\":\"" + server.url() + "images/act3\","
                + "\"ActivityURL\":\"https://m.example/weekend\"}}");
        // The location reaches MainActivity through the key_location extra.
        BDLocation here = new BDLocation();
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);

        start(MainActivity.class, intent(MainActivity.class).putExtra("key_location", here));
        assertTrue(waitFor(() -> request("/user/getcouponsactivitymarketing") != null));
        String form = request("/user/getcouponsactivitymarketing").body;
        // The request is form-encoded: the user ID comes from sign-in, and the comma between
        // latitude and longitude is sent as %2C.
        assertTrue(form, form.contains("UserID=U1001") && form.contains("GPSCoords=31.2304%2C121.4737"));
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.iv_ad) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_ad).performClick();
        Intent page = nextStarted();
        assertEquals(15, page.getIntExtra("H5ACTIVITY", -1));
        assertEquals("https://m.example/weekend", page.getStringExtra("contUrl"));
        assertEquals("周末半价", page.getStringExtra("title"));
    }
}
