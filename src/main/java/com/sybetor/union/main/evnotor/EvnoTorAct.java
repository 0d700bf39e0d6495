/*
 * Shows the invite-reward screen. initView loads a title image and asks the presenter for share
 * data, and the presenter replies through the EvnoTorView callbacks. showEvnoTor fills in the
 * invite count, the reward total and the QR code image. Taps arrive through ButterKnife @OnClick
 * handlers: invite reads the stored user and passes its id to the presenter, the rules text opens
 * an image dialog, and the close icon finishes the activity. Loading and message callbacks go to
 * the base activity's loading helpers and to toasts.
 */
package com.sybetor.union.main.evnotor;

import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.EvnoTorBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import com.bumptech.glide.Glide;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.evnotor.EvnoTorPresenter;
import app.evnotor.EvnoTorView;
import app.util.ToastUtil;
import app.carservice.ImageDialog;

public class EvnoTorAct extends BaseActivity<EvnoTorPresenter> implements EvnoTorView {

    @BindView(R.id.toolbar_back)
    public LinearLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    public TextView toolbarTitle;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.ll_share)
    public LinearLayout llShare;
    @BindView(R.id.QR_code)
    public ImageView QRCode;
    @BindView(R.id.tv_user_share_num)
    public TextView tvUserShareNum;
    @BindView(R.id.tv_share_sum_price)
    public TextView tvShareSumPrice;
    @BindView(R.id.btn_invite)
    public Button btnInvite;
    @BindView(R.id.tv_activity_rules)
    public TextView tvActivityRules;
    @BindView(R.id.ll_invite)
    public LinearLayout llInvite;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.share_reg_small_title)
    public ImageView evnoTorSmallTitle;

    /**
     * Local database helper. onClickInvite reads the default stored user from it.
     */
    public GreenDaoUtils greenDaoUtils;

    /**
     * The presenter is injected here. It has to be available before initView calls
     * presenter.loadEvnoTor.
     */
    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        // Loads the small title image from Constants.INVITECONTENTTITLE into evnoTorSmallTitle,
        // then asks the presenter for the share data.
        Glide.with(this).load(Constants.INVITECONTENTTITLE).into(evnoTorSmallTitle);

        presenter.loadEvnoTor();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_share_reg;
    }

    @Override
    public void showLoading() {
        // Lets the presenter toggle the base activity's loading indicator through the EvnoTorView
        // contract.
        showLoading2();
    }

    @Override
    public void hideLoading() {
        hideLoading2();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showEvnoTor(EvnoTorBean evnoTorBean) {
        // The labels are built by string concatenation. With userShareNum 3 and shareSumPrice 12.5
        // the views read 已邀请人数：3人 and 已获得奖励：12.5元. A null object returned by a getter would print
        // as "null".
        tvUserShareNum.setText("已邀请人数：" + evnoTorBean.getUserShareNum() + "人");
        tvShareSumPrice.setText("已获得奖励：" + evnoTorBean.getShareSumPrice() + "元");

        // Glide fetches the QR image from the bean's URL asynchronously, so it can appear after
        // the text labels are already set.
        Glide.with(this).load(evnoTorBean.getQRCodeURL()).into(QRCode);
    }

    @OnClick(R.id.btn_invite)
    public void onClickInvite() {
        UserInfo userInfo = greenDaoUtils.queryOfDefult();
        // With no stored user the tap does nothing: no message and no presenter call.
        if (userInfo == null) {
            return;
        }
        presenter.shareInvite(userInfo.getUserId());
    }

    @OnClick(R.id.tv_activity_rules)
    public void onClickActivityRules() {
        // Each tap builds a new dialog showing the image at Constants.POPUPINVITERULE.
        ImageDialog dialog = new ImageDialog(this);
        dialog.showImage(Constants.POPUPINVITERULE);
    }

    @OnClick(R.id.iv_close)
    public void onClickClose() {
        finish();
    }
}
