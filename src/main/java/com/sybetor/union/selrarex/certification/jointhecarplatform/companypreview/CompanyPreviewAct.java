/*
 * Last step of company certification. It reads the JoinTheCapPlatBean passed on from the photo
 * step, shows its text fields (the address as the selected area followed by the house number) and
 * its three uploaded photos, and sends the bean to the presenter on submit. On success,
 * onSubmitSuccess opens CertificatingAct with a waiting-for-review message and closes this screen.
 */
package com.sybetor.union.selrarex.certification.jointhecarplatform.companypreview;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sybetor.union.R;
import com.sybetor.union.bean.JoinTheCapPlatBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.selrarex.certifiting.CertificatingAct;

import app.certification.companypreview.CompanyPreviewPresenter;
import app.certification.companypreview.CompanyPreviewView;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;

/**
 * Company certification, step 3: shows everything entered and submits it.
 */
public class CompanyPreviewAct extends BaseActivity<CompanyPreviewPresenter> implements CompanyPreviewView {
    public JoinTheCapPlatBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.act_company_preview;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        // The extra must be present, because every following line reads the bean without a null
        // check.
        bean = (JoinTheCapPlatBean) getIntent().getSerializableExtra("key_platbean");
        ((TextView) findViewById(R.id.tv_corp_name)).setText(bean.getCorpName());
        ((TextView) findViewById(R.id.tv_busi_license_code)).setText(bean.getBusiLicenseCode());
        ((TextView) findViewById(R.id.tv_busi_addr)).setText(bean.getBusiAddr() + bean.getHouseNum());
        ((TextView) findViewById(R.id.tv_legal_person)).setText(bean.getLegalPerson());
        ((TextView) findViewById(R.id.tv_legal_idcard)).setText(bean.getLegalPerIdCardNum());
        ((TextView) findViewById(R.id.tv_link_man)).setText(bean.getLinkMan());
        ((TextView) findViewById(R.id.tv_link_phone)).setText(bean.getLinPhone());
        // The photos load from the URLs the previous step stored once each upload answered, not
        // from local files.
        Glide.with(this).load(bean.getBusiness_license_pic()).into((ImageView) findViewById(R.id.iv_business_license));
        Glide.with(this).load(bean.getLegalPersonIdFacePic()).into((ImageView) findViewById(R.id.iv_idcard_face));
        Glide.with(this).load(bean.getLegalPersonIdBackPic()).into((ImageView) findViewById(R.id.iv_idcard_back));
        // The button can be tapped again while a submission is running; every tap passes the same
        // bean.
        findViewById(R.id.btn_submit).setOnClickListener(v -> presenter.submitCompanyInfo(bean));
    }

    @Override
    public void onSubmitSuccess() {
        Intent intent = new Intent(this, CertificatingAct.class);
        intent.putExtra("key_msg", "企业认证资料已提交，请等待审核");
        startActivity(intent);
        // Finishing here means pressing back on the waiting screen does not return to a form that
        // has already been submitted.
        finish();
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
