/*
 * Lets the user photograph a driving licence and upload it as the profile's licence image. The
 * screen shows the stored licence URL if there is one. A camera capture, delivered to takeSuccess,
 * shows the local photo and only then wires the confirm button. Confirming encodes the file and
 * uploads it through ImageUploader. A successful reply saves the returned URL into the local user
 * record, which a tap on the image reads back to open a preview.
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
import com.jph.takephoto.model.TResult;

import app.util.ImageEncoder;
import app.util.ImageUploader;
import app.util.ToastUtil;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.x;

public class DriverCarLoadFrag extends PhotoBaseFragment {
    private View rootView;
    private ImageView imageDriverCard;
    private Button btn_ensure;
    private Button btn_carmer;

    private FragmentActivity activity2;
    private GreenDaoUtils dbUtils;
    private String driverCardUrl;
    private UserInfo userInfo;
    private String localPath;

    @Override
    public View getContentView() {
        // initViews runs on every call. The layout is inflated only once, but listeners and the
        // user record are refreshed each time.
        initViews();
        return rootView;
    }

    public void initViews() {
        if (rootView == null) {
            rootView = View.inflate(getActivity(), R.layout.drivercard_layout, null);
        }
        activity2 = getActivity();
        dbUtils = new GreenDaoUtils(activity2);
        userInfo = dbUtils.query();
        View titleView = rootView.findViewById(R.id.personl_info_title);
        ((ImageView) titleView.findViewById(R.id.tv_title1)).setOnClickListener(this);
        ((TextView) titleView.findViewById(R.id.tv_title2)).setText("身份认证");
        btn_ensure = (Button) rootView.findViewById(R.id.btn_ensure);
        // Confirm does nothing until takeSuccess sets its listener, so nothing uploads before a
        // photo exists.
        btn_ensure.setOnClickListener(null);
        imageDriverCard = (ImageView) rootView.findViewById(R.id.iv_driver_card);
        imageDriverCard.setLayoutParams(adjustLayoutSize(imageDriverCard));
        imageDriverCard.setOnClickListener(this);
        btn_carmer = (Button) rootView.findViewById(R.id.btn_carmer);
        btn_carmer.setOnClickListener(this);
        driverCardUrl = userInfo.getDriveLicense();
        // A null or empty URL leaves the layout's default image in place.
        if (driverCardUrl != null && !"".equals(driverCardUrl)) {
            x.image().bind(imageDriverCard, driverCardUrl);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title1:
                CardUploadActivity.switchFragment(1);
                break;
            case R.id.btn_carmer: {
                takePhotoFromCamera();
                break;
            }
            case R.id.btn_ensure:
                // Without a captured photo, localPath is null and the click does nothing.
                if (!TextUtils.isEmpty(localPath)) {
                    String byteArrString = ImageEncoder.encodeFile(localPath);
                    // An empty encoding stops the upload silently.
                    if (TextUtils.isEmpty(byteArrString))
                        return;
                    List<ImageUploadBean> imageUploadBeens = new ArrayList<>();
                    ImageUploadBean bean = new ImageUploadBean();
                    bean.setType("3");//驾驶证
                    bean.setByteArr(byteArrString);
                    imageUploadBeens.add(bean);
                    // Uploads a one-element list; the reply comes to uploadCallback.
                    new ImageUploader(activity2).uploadImages(imageUploadBeens, uploadCallback, true);
                }
                break;
            case R.id.iv_driver_card: {
                // Re-queries the database rather than using the field, so a URL saved by a
                // just-finished upload is used.
                driverCardUrl = dbUtils.query().getDriveLicense();
                if (driverCardUrl != null && !"".equals(driverCardUrl)) {
                    Intent intent = new Intent(activity2, PicturePreviewActivity.class);
                    // The preview receives the URL string under the key bitmap.
                    intent.putExtra("bitmap", driverCardUrl);
                    activity2.startActivity(intent);
                }
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the countdown dialog shown after a successful upload so it does not outlive
        // the fragment.
        ImageUploader.dismissCountdownDialog();
    }

    private ImageUploader.UploadCallback uploadCallback = new ImageUploader.UploadCallback() {
        @Override
        public void onUploaded(String response) {
            if (TextUtils.isEmpty(response)) {
                return;
            }
            PersenUPloadPicBean picBean = BaseApp.gson.fromJson(response, PersenUPloadPicBean.class);
            // success is compared as the text "true"; any other value shows the server's message.
            if ("true".equals(picBean.getSuccess())) {
                ToastUtil.showToast("上传成功");
                // The new URL is written to both the in-memory user and the database, so the
                // preview tap picks it up.
                userInfo.setDriveLicense(picBean.getData().getDrivingLicenceURL());
                dbUtils.update(userInfo);
                ImageUploader.showCountdownDialog(getActivity());
            } else {
                ToastUtil.showToast(picBean.getMsg());
            }
        }
    };

    @Override
    public void takeSuccess(TResult result) {
        String photoPath = result.getImage().getOriginalPath();
        File file = new File(photoPath);
        // Shows the local file immediately; the server URL is stored only after confirm succeeds.
        Glide.with(getActivity()).load(file).into((ImageView) rootView.findViewById(R.id.iv_driver_card));
        localPath = photoPath;
        btn_ensure.setBackgroundResource(R.drawable.shape_btn_normal);
        btn_ensure.setTextColor(getResources().getColor(R.color.C_ff));
        btn_ensure.setOnClickListener(this);

    }
}
