/*
 * Runs the ID-card photo step: tapping the front or back button records the side in `cardSide` and
 * opens the camera. `takeSuccess` then base64-encodes the photo and uploads it as a one-item list.
 * The upload callback shows the returned URL, saves it into the locally stored user record and
 * enables commit once that record holds both URLs. `onStart` reloads the stored record so images
 * from earlier sessions appear. Tapping an image opens a preview from the stored URL, and both
 * "skip" and commit move to step 2 of `CardUploadActivity`.
 */
package com.sybetor.union.fragment.personalFragment;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.activity.personals.CardUploadActivity;
import com.sybetor.union.activity.weizhang.PicturePreviewActivity;
import com.sybetor.union.bean.ImageUploadBean;
import com.sybetor.union.bean.PersenUPloadPicBean;
import com.sybetor.union.fragment.PhotoBaseFragment;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.jph.takephoto.app.TakePhotoFragment;
import com.jph.takephoto.model.TResult;

import app.util.ImageEncoder;
import app.util.ImageUploader;
import app.util.ToastUtil;
import app.carservice.FragmentWrapper;

import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class PerCardLoadFrag extends PhotoBaseFragment {
    /**
     * The tag is taken from `TakePhotoFragment`, not from this class.
     */
    public static final String TAG = TakePhotoFragment.class.getName();
    public View rootView;
    public Button frontButton, backButton, commitButton;
    public ImageView frontImageView, backImageView;
    public FragmentActivity activity3;
    /**
     * "1" means the front and "2" the back; it is set before the camera opens and read again when
     * the upload response arrives.
     */
    public String cardSide;
    public String backPath, frontPath;
    public UserInfo userInfo;
    public GreenDaoUtils dbHelper;
    public ImageUploader uploader;
    public List<ImageUploadBean> uploadList;
    public boolean frontUploaded = false;
    public boolean backUploaded = false;
    /**
     * Writes through the `userInfo` field, so it relies on `onStart` having loaded that record
     * before any upload completes.
     */
    public ImageUploader.UploadCallback uploadCallback = new ImageUploader.UploadCallback() {
        @Override
        public void onUploaded(String response) {
            // Empty responses are dropped without a message.
            if (TextUtils.isEmpty(response)) return;

            PersenUPloadPicBean personUploadPic =
                    BaseApp.gson.fromJson(response, PersenUPloadPicBean.class);

            if ("true".equals(personUploadPic.getSuccess())) {
                if ("1".equals(cardSide)) {
                    // The front side uses `getIDCardFrontURL` and the back side uses
                    // `getIDCardVersoURL`; each URL is both shown and saved to the database.
                    x.image().bind(frontImageView, personUploadPic.getData().getIDCardFrontURL());
                    userInfo.setIDCard(personUploadPic.getData().getIDCardFrontURL());
                    dbHelper.update(userInfo);
                    frontUploaded = true;
                } else if ("2".equals(cardSide)) {
                    x.image().bind(backImageView, personUploadPic.getData().getIDCardVersoURL());
                    userInfo.setIDCardBack(personUploadPic.getData().getIDCardVersoURL());
                    dbHelper.update(userInfo);
                    backUploaded = true;
                }
                // Commit is enabled once the stored user has both URLs, whether uploaded in this
                // session or saved earlier.
                if (!TextUtils.isEmpty(userInfo.getIDCard())
                        && !TextUtils.isEmpty(userInfo.getIDCardBack())) {
                    commitButton.setClickable(true);
                    commitButton.setBackgroundResource(R.drawable.shape_btn_normal);
                    commitButton.setTextColor(getResources().getColor(R.color.C_ff));
                }
            } else {
                // Failure toasts name the side taken from `cardSide`.
                if ("1".equals(cardSide)) {
                    ToastUtil.showToast("身份正面上传失败");
                } else if ("2".equals(cardSide)) {
                    ToastUtil.showToast("身份背面上传失败");
                }
            }
        }
    };

    @Override
    public View getContentView() {
        // The layout is inflated once, but `initViews` runs on every call, looking views up again
        // and creating a new uploader and database helper each time.
        if (rootView == null) {
            rootView = View.inflate(getActivity(), R.layout.personcard_upload_layout, null);
        }
        initViews();
        return rootView;
    }

    public void initViews() {
        activity3 = getActivity();
        uploader = new ImageUploader(activity3);
        new FragmentWrapper(this);
        dbHelper = new GreenDaoUtils(activity3);
        View titleLayout = rootView.findViewById(R.id.personl_info_title);
        ImageView imageback = titleLayout.findViewById(R.id.tv_title1);
        imageback.setOnClickListener(this);
        TextView pageName = titleLayout.findViewById(R.id.tv_title2);
        pageName.setText("身份认证");
        TextView pass = titleLayout.findViewById(R.id.tv_title3);
        pass.setText("跳过");
        pass.setOnClickListener(this);

        frontButton = rootView.findViewById(R.id.btn_card_z);
        backButton = rootView.findViewById(R.id.btn_card_b);
        commitButton = rootView.findViewById(R.id.btn_commit);
        backImageView = rootView.findViewById(R.id.iv_card_b);
        frontImageView = rootView.findViewById(R.id.iv_card_z);
        frontImageView.setDrawingCacheEnabled(true);
        backImageView.setDrawingCacheEnabled(true);
        frontImageView.setLayoutParams(adjustLayoutSize(frontImageView));
        backImageView.setLayoutParams(adjustLayoutSize(backImageView));
        backButton.setOnClickListener(this);
        frontButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        backImageView.setOnClickListener(this);
        frontImageView.setOnClickListener(this);
        new ImageUploader(activity3);
        // Commit starts disabled; `onStart` enables it when both URLs are already stored.
        commitButton.setClickable(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_card_b:
                cardSide = "2";
                takePhotoFromCamera();
                break;
            case R.id.btn_card_z:
                cardSide = "1";
                takePhotoFromCamera();
                break;
            case R.id.tv_title1:
                activity3.finish();
                break;
            // Skip and commit share one action, so moving on does not require any upload.
            case R.id.tv_title3:
            case R.id.btn_commit:
                CardUploadActivity.switchFragment(2);
                break;

            case R.id.iv_card_b:
                // The preview reads a fresh record from the database rather than the `userInfo`
                // field, which this local variable shadows; nothing opens when that side has no
                // stored URL.
                UserInfo userInfo = dbHelper.query();
                backPath = userInfo.getIDCardBack();

                if (backPath == null || "".equals(backPath)) return;
                Intent intent1 = new Intent(activity3, PicturePreviewActivity.class);
                // The "bitmap" extra carries the stored URL string, not image data.
                intent1.putExtra("bitmap", backPath);
                activity3.startActivity(intent1);
                break;

            case R.id.iv_card_z:
                UserInfo userInfo1 = dbHelper.query();
                frontPath = userInfo1.getIDCard();

                if (frontPath == null || "".equals(frontPath)) return;
                Intent intent2 = new Intent(activity3, PicturePreviewActivity.class);
                intent2.putExtra("bitmap", frontPath);
                activity3.startActivity(intent2);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // `onStart` runs each time the fragment becomes visible, including after returning from
        // the camera or the preview, so the images and button state are refreshed from the
        // database. If no record is found, the paths keep their earlier values.
        userInfo = dbHelper.queryOfDefult();
        if (userInfo != null) {
            frontPath = userInfo.getIDCard();
            backPath = userInfo.getIDCardBack();
            if (!TextUtils.isEmpty(backPath))
                x.image().bind(backImageView, backPath);
            if (!TextUtils.isEmpty(frontPath))
                x.image().bind(frontImageView, frontPath);
        }
        if (!TextUtils.isEmpty(frontPath) && !TextUtils.isEmpty(backPath)) {
            commitButton.setClickable(true);
            commitButton.setBackgroundResource(R.drawable.shape_btn_normal);
            commitButton.setTextColor(getResources().getColor(R.color.C_ff));
        } else {
            // This branch only changes the background; clickability is left as it was.
            commitButton.setBackgroundResource(R.drawable.btn_bg_pressed);
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        // The original photo file is encoded; an empty result aborts with a toast and no upload.
        String base64Str =
                ImageEncoder.encodeFile(result.getImage().getOriginalPath());
        if (TextUtils.isEmpty(base64Str)) {
            ToastUtil.showToast("图片处理失败，请重试！");
            return;
        }
        uploadList = buildUploadList(cardSide, base64Str);
        uploader.uploadImages(uploadList, uploadCallback, true);
    }

    public final List<ImageUploadBean> buildUploadList(String cardSide, String base64Str) {
        List<ImageUploadBean> list = new ArrayList<>();
        ImageUploadBean bean = new ImageUploadBean();
        // The bean's type is the side code, so the server receives which side each image belongs
        // to.
        bean.setType(cardSide);
        bean.setByteArr(base64Str);
        list.add(bean);
        return list;
    }
}
