/*
 * Shows the outcome of an identity check (success, failure or under review) and offers next steps
 * from that state. initView reads the state, the switchPage flag and the failure text from the
 * intent and draws the matching layout. Buttons either open another screen and finish, or request
 * a token; showToken starts the RPSDK check, and every audit outcome calls the presenter's
 * checkTelraLia. showFaceResult writes the new status into the stored user record, updates
 * identyType and redraws, so later clicks follow the new state. switchPage chooses which stored
 * status (car licence or ID card) steers the buttons.
 */
package com.sybetor.union.activity.userinformation;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.security.rp.RPSDK;
import com.sybetor.union.R;
import com.sybetor.union.activity.ensuregold.EnsureGoldActivity;
import com.sybetor.union.activity.userinformation.driverinfomation.DriverInfomationAct;
import com.sybetor.union.activity.userinformation.telralia.TelraLiaAct;
import com.sybetor.union.activity.userinformation.perinfomation.PerinfomationAct;
import com.sybetor.union.bean.GetTokenBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.main.MainActivity;

import app.telralia.presenter.TelraLiaPresenter;
import app.telralia.presenter.TelraLiaView;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ToastUtil;

/**
 * @Description 用户身份认证成功告知界面
 */

public class IdentitySuccessAct extends BaseActivity<TelraLiaPresenter> implements TelraLiaView {

    @BindView(R.id.btn_photo)
    public TextView btnPhoto;
    @BindView(R.id.btn_again_identy)
    public TextView btnAgainIdenty;
    @BindView(R.id.layout_identy)
    public LinearLayout layoutIdenty;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.tv_status)
    public TextView tvStatus;
    @BindView(R.id.tv_msg)
    public TextView tvMsg;
    @BindDrawable(R.mipmap.identy_fail)
    public Drawable identyFail;
    @BindDrawable(R.mipmap.identy_success)
    public Drawable draIdenSuccess;
    @BindDrawable(R.mipmap.certificating)
    public Drawable certificating;
    @BindString(R.string.iden_fail)
    public String idenFail;
    @BindString(R.string.iden_fail_msg)
    public String idenFailMsg;
    @BindString(R.string.iden_success)
    public String idenSuccess;
    @BindString(R.string.iden_success_msg)
    public String idenSuccessMsg;
    @BindString(R.string.commit_msg2)
    public String commitMsg2;


    //身份认证的类型
    public int identyType;
    /**
     * Toolbar title, looked up in initView before the first refreshStatusView call, which writes
     * to it in every known state.
     */
    public TextView titleView;
    /**
     * Prefix that initView extends with the "FAILMSG" extra; a generic failure in showFaceResult
     * resets it and appends the server message, and state 1 shows it.
     */
    public String failReason = "失败原因分析：";
    /**
     * From the "SWITCHPAGE" extra, -1 if absent; 0 routes to the driver-information screen and
     * licence status, other values to the ID-card path.
     */
    public int switchPage;

    @Override
    public void showMessage(String caught) {
        ToastUtil.showToast(caught);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_success;
    }

    @Override
    public void initView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        titleView = toolbar.findViewById(R.id.toolbar_title);
        // An absent type extra gives -1, and the status layout is then left as the layout file
        // defines it.
        identyType = getIntent().getIntExtra("IDENTY_TYPE", -1);
        switchPage = getIntent().getIntExtra("SWITCHPAGE", -1);
        failReason = failReason + getIntent().getStringExtra("FAILMSG");
        if (identyType != -1) {
            refreshStatusView(identyType);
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
    public void injectComponent(PresenterComponent parentComponent) {
        parentComponent
                .presenterModule(new ConfigModule(this))
                .inject(this);
    }


    /**
     * With btn_photo, states 0, 1 and 2 open the deposit, info or home screen; finish runs in
     * every case, even for -1 with nothing opened.
     */
    @OnClick({R.id.btn_photo, R.id.btn_again_identy, R.id.toolbar_back})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.btn_photo:
                if (identyType == 0) {
                    startActivity(new Intent(this, EnsureGoldActivity.class));

                } else if (identyType == 1) {
                    if (switchPage == 0) {
                        startActivity(new Intent(this, PerinfomationAct.class));
                    } else {
                        startActivity(new Intent(this, DriverInfomationAct.class));
                    }
                } else if (identyType == 2) {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
                break;
            // Retrying: state 1 always requests a token, state 2 does so only when switchPage is
            // not 0; every other branch opens a screen and finishes. Token requests keep this
            // screen open so the result can be drawn here.
            case R.id.btn_again_identy:
                if (identyType == 0) {
                    if (switchPage == 0) {
                        intent = new Intent(this, DriverInfomationAct.class);
                        startActivity(intent);
                    } else {
                        intent = new Intent(this, TelraLiaAct.class);
                        startActivity(intent);
                    }
                    finish();
                } else if (identyType == 1) {
                    presenter.getToken();
                } else if (identyType == 2) {
                    if (switchPage == 0) {
                        intent = new Intent(this, DriverInfomationAct.class);
                        startActivity(intent);
                        finish();
                    } else {
                        presenter.getToken();
                    }

                }
                break;
            case R.id.toolbar_back:
                finish();
                break;

        }
    }

    @Override
    public void showFaceResult(BaseResult data) {
        // The stored user is read before the outcome is known, since every branch but the generic
        // failure writes it back.
        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(IdentitySuccessAct.this);
        UserInfo userInfo = greenDaoUtils.query();
        // Example: success sets the ID-card status to "1" and shows state 0; "AthenFail" sets it
        // to "4", clears userStatus to "0" and shows state 2; any other error shows state 1 with
        // the server message.
        if (data.isSuccess()) {
            userInfo.setIdCardAuthStatus("1");
            greenDaoUtils.update(userInfo);
            identyType = 0;
            refreshStatusView(0);
        } else if ("AthenFail".equals(data.getErrcode())) {
            //人脸识别失败更新本地用户的人脸信息为失败
            userInfo.setIdCardAuthStatus("4");
            userInfo.setUserStatus("0");
            greenDaoUtils.update(userInfo);
            identyType = 2;
            refreshStatusView(2);

        } else {
            failReason = "失败原因分析：";
            failReason = failReason + data.getMsg();
            identyType = 1;
            refreshStatusView(1);
        }

    }

    @Override
    public void showToken(GetTokenBean result) {
        // Pass, fail and exception all lead to the same checkTelraLia call; any other audit value
        // does nothing.
        RPSDK.start(result.getToken(), this, new RPSDK.RPCompletedListener() {
            @Override
            public void onAuditResult(RPSDK.AUDIT audit) {
                if (audit == RPSDK.AUDIT.AUDIT_PASS) {
                    // 认证通过
                    presenter.checkTelraLia();

                } else if (audit == RPSDK.AUDIT.AUDIT_FAIL) {
                    // 认证不通过
                    presenter.checkTelraLia();
                } else if (audit == RPSDK.AUDIT.AUDIT_EXCEPTION) {
                    presenter.checkTelraLia();
                }
            }
        });
    }


    /**
     * 刷新状态布局
     *
     * @param identyType 身份认证的类型：0成功，1失败，2认证中
     */
    public final void refreshStatusView(int identyType) {
        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(IdentitySuccessAct.this);
        UserInfo userInfo = greenDaoUtils.queryOfDefult();
        String driverDriversId = TextUtils.isEmpty(userInfo.getCarLiscenceAuthStatus()) ? "0" : userInfo.getCarLiscenceAuthStatus();
        String idCard = TextUtils.isEmpty(userInfo.getIdCardAuthStatus()) ? "0" : userInfo.getIdCardAuthStatus();
        switch (identyType) {
            case 0:
                // Deposit is offered only when both licence and ID are "1"; otherwise the switchPage
                // branch below offers the next check.
                if ("1".equals(driverDriversId) && "1".equals(idCard)) {
                    btnPhoto.setText("缴纳保证金");
                    btnPhoto.setVisibility(View.VISIBLE);
                    btnAgainIdenty.setVisibility(View.GONE);
                } else if (switchPage == 0) {
                    // Example: with switchPage 0 and licence status "4", both buttons are hidden;
                    // with licence "0" the retry button reads as the licence prompt.
                    if ("4".equals(driverDriversId)) {
                        btnPhoto.setVisibility(View.GONE);
                        btnAgainIdenty.setVisibility(View.GONE);
                    } else {
                        btnAgainIdenty.setText("认证驾驶证");
                        btnPhoto.setVisibility(View.GONE);
                    }
                } else {
                    if ("4".equals(idCard)) {
                        btnAgainIdenty.setVisibility(View.GONE);
                        btnPhoto.setVisibility(View.GONE);
                    } else {
                        btnAgainIdenty.setText("实名认证");
                        btnPhoto.setVisibility(View.GONE);
                    }
                }
                ivStatus.setImageDrawable(draIdenSuccess);
                tvStatus.setText(idenSuccess);
                tvMsg.setText(idenSuccessMsg);
                titleView.setText("认证成功");
                break;
            // State 1 shows failReason rather than idenFailMsg, so the text comes from the intent
            // or the last server reply.
            case 1:
                ivStatus.setImageDrawable(identyFail);
                tvStatus.setText(idenFail);
                tvMsg.setText(failReason);
                titleView.setText("认证失败");
                if (switchPage == 0) {
                    btnAgainIdenty.setText("重新认证");
                    btnPhoto.setText("拍照认证");
                } else {
                    btnPhoto.setText("重新认证");
                    btnAgainIdenty.setVisibility(View.GONE);
                }

                break;
            // btnPhoto leads home via onViewClicked; the retry button is hidden once the relevant
            // status is "4", or "1" on the ID-card path.
            case 2:
                titleView.setText("认证中");
                ivStatus.setImageDrawable(certificating);
                tvMsg.setText(commitMsg2);
                tvStatus.setText("认证审核中");
                btnPhoto.setText("返回首页");
                if (switchPage == 0) {
                    if ("4".equals(driverDriversId)) {
                        btnAgainIdenty.setVisibility(View.GONE);
                    } else {
                        btnAgainIdenty.setText("认证驾驶证");
                    }
                } else {
                    if (TextUtils.equals("1", idCard)) {
                        btnAgainIdenty.setVisibility(View.GONE);
                    } else if (TextUtils.equals("4", idCard)) {
                        btnAgainIdenty.setVisibility(View.GONE);
                    } else {
                        btnAgainIdenty.setText("实名认证");
                    }
                }
                break;
            default:
                break;
        }

    }
}
