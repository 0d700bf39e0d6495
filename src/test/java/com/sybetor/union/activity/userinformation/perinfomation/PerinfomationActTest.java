/*
 * Tests the manual ID-card form: the front and back of the card come back from the camera screen
 * and are recognised, a face photo comes from the system camera and is uploaded, and confirming
 * submits all of it. It also exports photo, tap and returnPhoto, which the driving licence test
 * uses to play the camera's part. A second test checks that each empty photo slot on three screens
 * shows an image and exactly one label.
 */
package com.sybetor.union.activity.userinformation.perinfomation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.sybetor.union.R;
import com.sybetor.union.activity.personals.CardUploadActivity;
import com.sybetor.union.activity.userinformation.IdentitySuccessAct;
import com.sybetor.union.activity.userinformation.driverinfomation.DriverInfomationAct;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.selrarex.certification.selfcamera.SelfCameract;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import testing.AppTestBase;

/** The manual ID-card form: both card sides and a face photo recognised, then submitted. */
public class PerinfomationActTest extends AppTestBase {

    /**
     * Writes an 8 by 8 PNG into the cache directory under the given name and returns its path,
     * giving the screen a real file to read.
     */
    public static String photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** Taps a view and lets the tap's posted work run (ButterKnife takes no second tap before). */
    public static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Running the main looper afterwards lets a following tap be accepted instead of being
        // dropped as a repeat.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Answers the screen's last request with the camera's result. */
    public static void returnPhoto(Activity screen, Class<?> camera, String path) {
        // Fails unless the next started activity is the given camera screen, so a wrong or missing
        // launch shows here.
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(camera.getName(), started.getComponent().getClassName());
        // Answers with result code 1 and the picture path in imgpath, which is where the screen
        // reads the photo from.
        shadowOf(screen).receiveResult(started, 1, new Intent().putExtra("imgpath", path));
    }

    @Test
    public void recognisedCardAndFaceAreSubmittedAndTheResultOpensOnce() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        String ok = "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":";
        // Num becomes IdCard and FileName becomes IdCardFrontPic in the submitted body.
        answer("/PersonAthentication/GetIdCardFaceRecognitionInfo", ok + "{\"Name\":\"张三\",\"Num\":\"110101199001011234\",\"FileName\":\"f.jpg\"}}");
        answer("/PersonAthentication/GetIdCardBackFaceRecognitionInfo", ok + "{\"End_date\":\"20300101\",\"FileBackName\":\"b.jpg\"}}");
        // ImgeUrl is what the screen keeps as headImageUrl and later sends as FacePic.
        answer("/PersonAthentication/GetAuthenticationImage", ok + "{\"ImgeType\":\"0\",\"ImgeUrl\":\"face.jpg\"}}");
        answer("/PersonAthentication/GetToken", ok + "{\"Token\":\"t\"}}");
        answer("/PersonAthentication/GetServerMaterials", ok + "null}");
        PerinfomationAct screen = start(PerinfomationAct.class, intent(PerinfomationAct.class));

        tap(screen, R.id.btn_next);
        // An empty form fails first on the name.
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        tap(screen, R.id.iv_card_z);
        returnPhoto(screen, SelfCameract.class, photo("front.png"));
        assertTrue(waitFor(() -> "张三".equals(((EditText) screen.findViewById(R.id.et_cardName)).getText().toString())));
        tap(screen, R.id.iv_card_b);
        returnPhoto(screen, SelfCameract.class, photo("back.png"));
        assertTrue(waitFor(() -> "20300101".equals(((EditText) screen.findViewById(R.id.et_cardDate)).getText().toString())));

        tap(screen, R.id.iv_card_head);
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The screen reads the face picture from its own photoFile, so a fresh PNG is moved there
        // before RESULT_OK is returned.
        new File(photo("face.png")).renameTo(screen.photoFile);
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, null);
        assertTrue(waitFor(() -> "face.jpg".equals(screen.headImageUrl)));
        // The face upload is sent with ImgeType=0.
        assertTrue(request("/GetAuthenticationImage").body.contains("ImgeType=0"));

        tap(screen, R.id.btn_next);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        Intent[] result = new Intent[1];
        assertTrue(waitFor(() -> (result[0] = nextStarted()) != null));
        assertEquals(IdentitySuccessAct.class.getName(), result[0].getComponent().getClassName());
        assertEquals(0, result[0].getIntExtra("IDENTY_TYPE", -1));
        assertEquals(0, result[0].getIntExtra("SWITCHPAGE", -1));
        // No second start follows, so the result screen opens only once.
        assertNull(nextStarted());
        String sent = request("/GetServerMaterials").body;
        assertTrue(sent, sent.contains("IdCard=110101199001011234") && sent.contains("FacePic=face.jpg")
                && sent.contains("IdCardFrontPic=f.jpg") && sent.contains("IdCardBackPic=b.jpg"));
        // A successful submission stores 1 as the local id-card status and closes the form.
        assertEquals("1", new GreenDaoUtils(RuntimeEnvironment.getApplication()).query().getIdCardAuthStatus());
        assertTrue(screen.isFinishing());
    }

    /** The slot shows its placeholder and the screen has the slot's word once. */
    private static void shows(Activity screen, int slot, String word) {
        // The slot must hold a placeholder image even before any photo is taken.
        assertNotNull(((ImageView) screen.findViewById(slot)).getDrawable());
        ArrayList<View> found = new ArrayList<>();
        // Text matching finds views whose text contains the word, ignoring case, so a count of 1
        // means the word appears in exactly one view on that screen.
        screen.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(word, 1, found.size());
    }

    @Test
    public void emptyPhotoSlotsShowAPlaceholderWithAWord() throws Exception {
        signIn();
        PerinfomationAct idCard = start(PerinfomationAct.class, intent(PerinfomationAct.class));
        shows(idCard, R.id.iv_card_z, "身份证正面");
        shows(idCard, R.id.iv_card_b, "身份证背面");
        shows(idCard, R.id.iv_card_head, "脸部照片");
        DriverInfomationAct licence = start(DriverInfomationAct.class, intent(DriverInfomationAct.class));
        shows(licence, R.id.iv_driver_card, "驾驶证正面");
        shows(licence, R.id.iv_driver_card_b, "驾驶证背面");
        // The card upload screen labels its slots with different words from the manual form's
        // slots, though it uses the same two slot ids.
        CardUploadActivity upload = start(CardUploadActivity.class, intent(CardUploadActivity.class));
        shows(upload, R.id.iv_card_z, "拍摄身份证正面");
        shows(upload, R.id.iv_card_b, "拍摄身份证反面");
    }
}
