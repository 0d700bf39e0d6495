/*
 * Shows the user's identity-card and vehicle certification statuses and opens the matching
 * certification screen when a row is tapped. initView starts the load through the presenter.
 * showAuthInfo then inflates the stubbed content, hides the loading view, binds the rows through
 * MyContentView and maps each status code to a label and colour. Taps come back through onClick,
 * which checks the locally stored user for the identity row and the loaded authInfo for the
 * vehicle row. authInfo and myContentView are set only after showAuthInfo has run.
 */
package com.sybetor.union.selrarex.certification;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sybetor.union.R;
import com.sybetor.union.activity.userinformation.telralia.TelraLiaAct;
import com.sybetor.union.bean.AuthInfoBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.selrarex.certification.personvehiclecertify.PersonVehicleActivity;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.selrarex.certification.AuthInfoPresenter;
import app.selrarex.certification.AuthInfoView;
import app.util.ToastUtil;
import app.util.UiUtil;

/**
 * 个人认证界面
 */

public class CertificationAct extends BaseActivity<AuthInfoPresenter> implements AuthInfoView, View.OnClickListener {

    public MyContentView myContentView;
    public GreenDaoUtils greenDaoUtils;
    @BindView(R.id.viewstub)
    public ViewStub mViewStub;
    /**
     * Holds the last loaded certification data. onClick reads its vehicle permission and message,
     * and treats null as no restriction.
     */
    public AuthInfoBean authInfo;

    /**
     * Asks the presenter to load the certification data. The loading view stays up until
     * showAuthInfo hides it.
     */
    public final void dismissDialog() {
        presenter.loadAuthInfo();
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showAuthInfo(BaseResult<AuthInfoBean> result) {
        // Inflating replaces the stub with its layout, so the status rows exist only from here on.
        // They are bound through MyContentView, not through the activity's own bindings.
        View view = mViewStub.inflate();
        findViewById(R.id.loading).setVisibility(View.GONE);
        myContentView = new MyContentView(view);
        // Setting a click listener also makes a view clickable, so the setClickable call below
        // must come after it or the server's permission would be overwritten.
        myContentView.mRl_idcard_certify.setOnClickListener(this);
        myContentView.mRl_vehicle_cetify.setOnClickListener(this);

        authInfo = result.getData();
        // Only the identity row is gated here. The vehicle row stays clickable and is checked in
        // onClick instead.
        if (authInfo != null) {
            myContentView.mRl_idcard_certify.setClickable(authInfo.isAllow_idcard_auth());
        }
        // With no data, both rows stay clickable and keep the text from the layout.
        if (authInfo == null) {
            return;
        }

        //身份证认证状态 (0：未认证，1：已认证，2：未通过，3：认证过期)
        String identityStatus = null;
        int identityColor = 0;
        // Example: status "2" selects the not-passed label in colour C3. A code outside 0 to 3
        // leaves the label null and the colour id 0.
        String identityAuthStutas = authInfo.getIdcard_auth_status();
        if (identityAuthStutas != null) {
            switch (identityAuthStutas) {
                case "0":
                    identityStatus = "未认证";
                    identityColor = R.color.C_64;
                    break;
                case "1":
                    identityStatus = "已认证";
                    identityColor = R.color.C2;
                    break;
                case "2":
                    identityStatus = "未通过";
                    identityColor = R.color.C3;
                    break;
                case "3":
                    identityStatus = "认证过期";
                    identityColor = R.color.C3;
                    break;
                default:
            }
            myContentView.tv_idcard_stutas.setText(identityStatus);
            myContentView.tv_idcard_stutas.setTextColor(UiUtil.getColor2(identityColor));
        }

        //机动车认证状态 (0：未认证，1：审核中，2：未通过，3：已认证)
        String vehicleStatus = null;
        int vehicleColor = 0;
        // Mapped like the identity status, but the codes differ: "1" is under review in C3 and "3"
        // is certified in C2.
        String vehicleAuthStatus = authInfo.getDriving_license_auth_status();
        if (vehicleAuthStatus != null) {
            switch (vehicleAuthStatus) {
                case "0":
                    vehicleStatus = "未认证";
                    vehicleColor = R.color.C_64;
                    break;
                case "1":
                    vehicleStatus = "审核中";
                    vehicleColor = R.color.C3;
                    break;
                case "2":
                    vehicleStatus = "未通过";
                    vehicleColor = R.color.C3;
                    break;
                case "3":
                    vehicleStatus = "已认证";
                    vehicleColor = R.color.C2;
                    break;
                default:
            }
            myContentView.tv_vehicle_status.setText(vehicleStatus);
            myContentView.tv_vehicle_status.setTextColor(UiUtil.getColor2(vehicleColor));
        }

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_idcard_certify:
                // The identity row is judged by the locally stored user record, not by authInfo.
                // With no stored user, the tap does nothing.
                UserInfo userInfo = greenDaoUtils.query();
                if (userInfo == null) return;
                // A status of "1" (certified) leaves the tap without effect. Any other value,
                // including null, opens TelraLiaAct.
                if (!"1".equals(userInfo.getIdCardAuthStatus())) {
                    intent = new Intent(this, TelraLiaAct.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_vehicle_cetify:
                // Only a loaded authInfo can block the vehicle screen. If no data was loaded, the
                // tap goes straight to PersonVehicleActivity.
                if (authInfo != null){
                    if (!authInfo.isAllow_driving_license_auth()){
                        showMessage(authInfo.getMessage());
                        return;
                    }
                }
                intent = new Intent(this, PersonVehicleActivity.class);
                startActivity(intent);
                break;
            default:
        }
    }

    @Override
    public void initView() {
        dismissDialog();
    }

    @Override
    public void showMessage(String message) {
        ToastUtil.showToast(message);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_certification;
    }

    //ViewStub 加载后再绑定的视图
    public class MyContentView {
        @BindView(R.id.tv_idcard_stutas)
        public TextView tv_idcard_stutas;
        @BindView(R.id.tag_idcard)
        public TextView tag_idcard;
        @BindView(R.id.rl_idcard_certify)
        public RelativeLayout mRl_idcard_certify;

        @BindView(R.id.tv_vehicle_status)
        public TextView tv_vehicle_status;
        @BindView(R.id.tag_vehicle)
        public TextView tag_vehicle;
        @BindView(R.id.rl_vehicle_cetify)
        public RelativeLayout mRl_vehicle_cetify;

        /**
         * view must be the layout returned by the stub's inflate. Each required id is looked up in
         * it by ButterKnife.bind.
         */
        public MyContentView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
