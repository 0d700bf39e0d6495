/*
 * Walks company certification across three screens. The form loads a one-entry area tree and
 * refuses to go on until every field and the address are filled. The documents screen needs three
 * photos, each taken through the camera screen and uploaded. The preview shows the full address
 * and submits it. Each screen is started from the intent the previous one produced, so data passes
 * only through extras. The helpers find the picker's list inside its dialog and fake a camera
 * result with a small real JPEG.
 */
package com.sybetor.union.selrarex.certification.jointhecarplatform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.selrarex.certification.jointhecarplatform.companypreview.CompanyPreviewAct;
import com.sybetor.union.selrarex.certification.jointhecarplatform.companyvehiclecertify.CompanyVehicleActivity;
import com.sybetor.union.selrarex.certification.selfcamera.SelfCameract;
import com.sybetor.union.selrarex.certifiting.CertificatingAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import testing.AppTestBase;

/** Company certification: company details with an address from the area picker, the three documents, the preview sent. */
public class JoinTheCarPlatformActivityTest extends AppTestBase {

    /**
     * Clicks, then drains the main looper so toasts and started intents can be read right away.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search for the first ListView under view; returns null when none exists,
     * including when view is a leaf that is not a list.
     */
    private static ListView listIn(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps an image, expects the camera screen for a result, and answers it with result 1 and an
     * imgpath pointing to a 16x12 JPEG written at quality 90 into a temp file.
     */
    private static void photograph(Activity screen, int image) throws Exception {
        tap(screen.findViewById(image));
        Intent camera = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(SelfCameract.class.getName(), camera.getComponent().getClassName());
        File picture = File.createTempFile("doc", ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Counts requests before the result, so the wait below sees the upload that the result
        // starts.
        int sent = server.requests().size();
        shadowOf(screen).receiveResult(camera, 1, new Intent().putExtra("imgpath", picture.getPath()));
        assertTrue(waitFor(() -> server.requests().size() > sent));
        // The upload reply is handled after the request is sent; idling, a short real sleep, then
        // idling again give the response callback time to post and run before the next photo.
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void companyDetailsDocumentsAndPreviewAreSubmitted() throws Exception {
        signIn();
        // Area tree with one province, one city and one district, so every level has a single
        // entry at position 0.
        answer("/api/config/administrativearea", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":[{\"name\":\"上海市\",\"children\":"
                + "[{\"name\":\"上海市\",\"children\":[{\"name\":\"黄浦区\"}]}]}]}");
        answer("/api/file/upload", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":\"http://img/doc.jpg\"}");
        answer("/api/corpowner/applyingauth", "{\"success\":true,\"msg\":\"\",\"errcode\":\"\",\"data\":null}");
        JoinTheCarPlatformActivity form = start(JoinTheCarPlatformActivity.class, intent(JoinTheCarPlatformActivity.class));
        // areas is read through the class, and its size 1 shows the one province from the answer
        // has loaded.
        assertTrue(waitFor(() -> JoinTheCarPlatformActivity.AddressDataProvider.areas.size() == 1));
        // Next with empty fields must show the incomplete-information toast and start nothing.
        tap(form.findViewById(R.id.btn_next));
        assertEquals("请填写完整的企业信息", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        form.etCorpName.setText("嗒嗒租车有限公司");
        form.etBusiLicenseCode.setText("91310000000000000X");
        form.etHouseNum.setText("1号");
        form.etLegalPerson.setText("赵六");
        form.etLegalPerIdCardNum.setText("310101198001011234");
        form.etLinkMan.setText("钱七");
        form.etLinPhone.setText("13700000000");
        tap(form.tvBusiAddr);
        // The address tap opens a dialog whose list is found by walking its decor view.
        ListView areas = listIn(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Three clicks on position 0 pick the province, city and district in turn, giving the
        // joined text checked below.
        for (int level = 0; level < 3; level++) {
            areas.performItemClick(null, 0, 0);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("上海市上海市黄浦区", form.tvBusiAddr.getText().toString());
        tap(form.findViewById(R.id.btn_next));
        Intent documents = nextStarted();
        assertEquals(CompanyVehicleActivity.class.getName(), documents.getComponent().getClassName());

        // Started from the form's intent, so the company fields travel in its extras.
        CompanyVehicleActivity docs = start(CompanyVehicleActivity.class, documents);
        tap(docs.findViewById(R.id.btn_next));
        assertEquals("请上传营业执照和法人身份证正反面照片", ShadowToast.getTextOfLatestToast());
        // The licence and both ID-card sides are each photographed and uploaded, and every upload
        // gets the same image URL back.
        for (int image : new int[]{R.id.iv_business_license, R.id.iv_idcard_face, R.id.iv_idcard_back}) {
            photograph(docs, image);
        }
        // The upload body must carry the picture in its file field and the user id.
        String upload = request("/api/file/upload").body;
        assertTrue(upload, upload.contains("\"file\":\"/9j/") && upload.contains("\"user_id\":\"U1001\""));
        // The ID back side is the last to be filled; waiting for it means all three uploads are
        // applied before Next.
        assertTrue(waitFor(() -> docs.bean.getLegalPersonIdBackPic() != null));
        tap(docs.findViewById(R.id.btn_next));
        Intent preview = nextStarted();
        assertEquals(CompanyPreviewAct.class.getName(), preview.getComponent().getClassName());

        CompanyPreviewAct check = start(CompanyPreviewAct.class, preview);
        // The preview appends the house number to the picked area, while the submitted
        // business_address below holds only the area part.
        assertEquals("上海市上海市黄浦区1号", ((TextView) check.findViewById(R.id.tv_busi_addr)).getText().toString());
        tap(check.findViewById(R.id.btn_submit));
        assertTrue(waitFor(check::isFinishing));
        String sent = request("/api/corpowner/applyingauth").body;
        // The submit body carries the company fields from the first screen and the uploaded
        // licence URL.
        assertTrue(sent, sent.contains("\"corp_name\":\"嗒嗒租车有限公司\"") && sent.contains("\"business_address\":\"上海市上海市黄浦区\"")
                && sent.contains("\"business_license_picture\":\"http://img/doc.jpg\"") && sent.contains("\"legal_person\":\"赵六\""));
        // After submitting, the preview finishes and opens the pending screen with the company
        // message.
        Intent done = nextStarted();
        assertEquals(CertificatingAct.class.getName(), done.getComponent().getClassName());
        assertEquals("企业认证资料已提交，请等待审核", done.getStringExtra("key_msg"));
    }
}
