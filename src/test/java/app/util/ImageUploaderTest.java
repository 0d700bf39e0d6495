/*
 * Checks ImageUploader in two steps. uploadImages sends a picture to /user/upcredentials and hands
 * the raw reply string to a callback. handleUploadResponse parses such a reply and stores the
 * returned URL on the stored default user, or shows the failure message. A licence URL also starts
 * a countdown dialog that finishes the screen.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.sybetor.union.bean.ImageUploadBean;
import com.sybetor.union.greendao.GreenDaoUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import testing.AppTestBase;

/** Credential image upload: the signed request, the stored image URLs, the licence countdown. */
public class ImageUploaderTest extends AppTestBase {

    @Test
    public void uploadedIdCardIsSentSignedAndStoredForTheUser() throws Exception {
        signIn();
        answer("/user/upcredentials", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":{\"IDCardFrontURL\":\"http://img/id1.jpg\"}}");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ImageUploadBean picture = new ImageUploadBean();
        // Type "1" marks the picture as the ID card; the payload is an opaque short string that
        // the test only looks for in the body.
        picture.setType("1");
        picture.setByteArr("QUJD");
        List<String> answers = new ArrayList<>();
        // The callback receives each raw reply string, which the test later passes to
        // handleUploadResponse itself.
        new ImageUploader(screen).uploadImages(Collections.singletonList(picture), answers::add, false);
        assertTrue(waitFor(() -> answers.size() == 1));
        String body = request("/user/upcredentials").body;
        // The JSON body carries the signed-in user's ID and token, the picture data and a nonce
        // field.
        assertTrue(body, body.contains("\"UserID\":\"U1001\"") && body.contains("\"Token\":\"T1001\"")
                && body.contains("\"ByteArr\":\"QUJD\"") && body.contains("\"nonce\""));

        ImageUploader.handleUploadResponse(answers.get(0), null, screen, "");
        // IDCardFrontURL from the reply is stored as the user's IDCard.
        assertEquals("http://img/id1.jpg", new GreenDaoUtils().queryOfDefult().getIDCard());

        // On a failed reply, its msg is shown as a toast.
        ImageUploader.handleUploadResponse("{\"success\":false,\"msg\":\"图片不清晰\"}", null, screen, "");
        assertEquals("图片不清晰", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uploadedLicenceIsStoredAndTheCountdownClosesTheScreen() throws Exception {
        signIn();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ImageUploader.handleUploadResponse("{\"success\":true,\"data\":{\"DrivingLicenceURL\":\"http://img/dl.jpg\"}}", null, screen, "");
        // DrivingLicenceURL is stored as the user's DriveLicense, and a countdown dialog is
        // created.
        assertEquals("http://img/dl.jpg", new GreenDaoUtils().queryOfDefult().getDriveLicense());
        assertNotNull(ImageUploader.getCountdownDialog());
        // The countdown can take longer than one waitFor, so a second wait is allowed before the
        // screen must be finishing.
        boolean finished = waitFor(screen::isFinishing) || waitFor(screen::isFinishing);
        assertTrue(finished);
    }
}
