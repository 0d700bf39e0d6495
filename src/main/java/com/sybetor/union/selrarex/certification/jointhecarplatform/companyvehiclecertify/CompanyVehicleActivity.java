/*
 * Second step of company certification. It collects three photos, each taken with SelfCameract and
 * then uploaded, and stores the returned URLs in the bean received from the first step. A slot's
 * index is also its camera prompt index, its activity request code and its upload position. A
 * result therefore travels from the tap through onActivityResult and uploadFile back to
 * onFileUploaded under the same number. Next continues to CompanyPreviewAct only when all three
 * URLs are set.
 */
package com.sybetor.union.selrarex.certification.jointhecarplatform.companyvehiclecertify;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sybetor.union.R;
import com.sybetor.union.bean.JoinTheCapPlatBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.selrarex.certification.jointhecarplatform.companypreview.CompanyPreviewAct;
import com.sybetor.union.selrarex.certification.selfcamera.SelfCameract;

import app.certification.companyvehicle.CompanyVehiclePresenter;
import app.certification.companyvehicle.CompanyVehicleView;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ImageEncoder;
import app.util.ToastUtil;

import java.io.File;

/**
 * Company certification, step 2: photos of the business licence (slot 0) and of the legal
 * person's ID card face (1) and back (2). Each photo is uploaded and its URL kept in the bean
 * that goes on to CompanyPreviewAct.
 */
public class CompanyVehicleActivity extends BaseActivity<CompanyVehiclePresenter> implements CompanyVehicleView {
    /**
     * Indexed by slot (licence, ID face, ID back); both arrays must be at least as long as images.
     */
    public static final String[] CAMERA_TOP = {"请将营业执照放置在框内", "请将法人身份证放置在框内", "请将法人身份证放置在框内"};
    public static final String[] CAMERA_BOTTOM = {"营业执照", "正面", "背面"};

    public JoinTheCapPlatBean bean;
    public ImageView[] images;

    @Override
    public int getLayoutId() {
        return R.layout.act_company_vehicle;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        bean = (JoinTheCapPlatBean) getIntent().getSerializableExtra("key_platbean");
        images = new ImageView[]{findViewById(R.id.iv_business_license), findViewById(R.id.iv_idcard_face), findViewById(R.id.iv_idcard_back)};
        for (int i = 0; i < images.length; i++) {
            // A final copy of the loop index, so each listener keeps its own slot number.
            final int position = i;
            images[i].setOnClickListener(v -> {
                Intent intent = new Intent(this, SelfCameract.class);
                intent.putExtra("key_camera_top", CAMERA_TOP[position]);
                intent.putExtra("key_camera_bottom", CAMERA_BOTTOM[position]);
                // The slot index doubles as the request code, which is how onActivityResult knows
                // which image the result is for.
                startActivityForResult(intent, position);
            });
        }
        findViewById(R.id.btn_next).setOnClickListener(v -> {
            // Tapping next before all three uploads have answered shows the prompt and stays on
            // this screen.
            if (TextUtils.isEmpty(bean.getBusiness_license_pic()) || TextUtils.isEmpty(bean.getLegalPersonIdFacePic())
                    || TextUtils.isEmpty(bean.getLegalPersonIdBackPic())) {
                showMessage("请上传营业执照和法人身份证正反面照片");
                return;
            }
            Intent intent = new Intent(this, CompanyPreviewAct.class);
            intent.putExtra("key_platbean", bean);
            startActivity(intent);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SelfCameract answers result code 1 with the picture's path in "imgpath".
        if (resultCode == 1 && data != null && requestCode >= 0 && requestCode < images.length) {
            String path = data.getStringExtra("imgpath");
            if (TextUtils.isEmpty(path))
                return;
            // The preview shows the local file immediately, while the bean gets its URL only when
            // the upload answers.
            Glide.with(this).load(new File(path)).into(images[requestCode]);
            // The position travels with the upload so onFileUploaded can route the answer back to
            // the same slot.
            presenter.uploadFile(ImageEncoder.encodeFile(path), requestCode);
        }
    }

    @Override
    public void onFileUploaded(BaseResult<String> baseResult, int position) {
        // Retaking a photo overwrites that slot's URL, and any position outside 0 to 2 is ignored.
        String url = baseResult.getData();
        switch (position) {
            case 0:
                bean.setBusiLicensePic(url);
                break;
            case 1:
                bean.setLegalPersonIdFacePic(url);
                break;
            case 2:
                bean.setLegalPersonIdBackPic(url);
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }
}
