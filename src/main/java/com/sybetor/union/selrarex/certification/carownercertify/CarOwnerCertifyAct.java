/*
 * Shows the car owner's company and personal certification statuses and lets the user open the
 * matching certification screen. initView asks the presenter to load the data.
 * showCarOwnerAuthInfo then inflates the stubbed layout, hides the loading view, binds
 * MyContentView, applies the server's clickability for each row, and maps each numeric status to a
 * label and colour. Row taps reach MyContentView.onViewClicked through the ButterKnife binding,
 * which exists only after the stub has been inflated.
 */
package com.sybetor.union.selrarex.certification.carownercertify;

import android.content.Intent;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.bean.CarOwnerAuthInfoBean;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.selrarex.certification.CertificationAct;
import com.sybetor.union.selrarex.certification.jointhecarplatform.JoinTheCarPlatformActivity;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.selrarex.certification.carowner.CarOwnerAuthPresenter;
import app.selrarex.certification.carowner.CarOwnerAuthView;
import app.util.UiUtil;

public class CarOwnerCertifyAct extends BaseActivity<CarOwnerAuthPresenter> implements CarOwnerAuthView {

    public MyContentView myContentView;
    @BindView(R.id.viewstub)
    public ViewStub viewstub;

    public final void dismissDialog() {
        presenter.loadCarOwnerAuthInfo();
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
    public void showCarOwnerAuthInfo(BaseResult<CarOwnerAuthInfoBean> result) {
        // The stub is inflated and the loading view hidden before the null checks. An empty result
        // therefore leaves the inflated layout showing with its defaults rather than the loading
        // view.
        View view = viewstub.inflate();
        findViewById(R.id.loading).setVisibility(View.GONE);

        if (result == null) return;
        CarOwnerAuthInfoBean data = result.getData();
        if (data == null) return;

        myContentView = new MyContentView(view);

        // The binding in MyContentView sets click listeners, which make the rows clickable, so the
        // server's permissions are applied after it.
        myContentView.mRl_Person.setClickable(data.getAllow_personalowner_auth());
        myContentView.mRl_Company.setClickable(data.getAllow_corpowner_auth());

        // Integer.valueOf throws on a null or non-numeric string. Example: "1" gives the in-review
        // label in C3, 0 and 2 both give the go-certify label in black_9, and a value outside -1
        // to 3 leaves the label null and colour id 0.
        int statusCode = Integer.valueOf(data.getCorpowner_auth_status());
        String statusName = null;
        int colorId = 0;
        // A company status of -1 shows the server's message and returns, so the personal row is
        // never set either.
        if (-1 == statusCode) {
            showMessage(data.getMessage());
            return;
        } else if (0 == statusCode) {
            statusName = "去认证";
            colorId = R.color.black_9;
        } else if (1 == statusCode) {
            statusName = "审核中";
            colorId = R.color.C3;
        } else if (2 == statusCode) {
            statusName = "去认证";
            colorId = R.color.black_9;
        } else if (3 == statusCode) {
            statusName = "已认证";
            colorId = R.color.C1;
        }
        // Any exception while setting the text or resolving the colour is printed and ignored, so
        // the personal status below is still processed.
        try {
            myContentView.mTvCorp.setText(statusName);
            myContentView.mTvCorp.setTextColor(UiUtil.getColor2(colorId));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same mapping as the company status. Here -1 also returns after showing the message, but
        // the company row has already been set.
        statusCode = Integer.valueOf(data.getPersonalowner_auth_status());
        statusName = null;
        colorId = 0;
        if (-1 == statusCode) {
            showMessage(data.getMessage());
            return;
        } else if (0 == statusCode) {
            statusName = "去认证";
            colorId = R.color.black_9;
        } else if (1 == statusCode) {
            statusName = "审核中";
            colorId = R.color.C3;
        } else if (2 == statusCode) {
            statusName = "去认证";
            colorId = R.color.black_9;
        } else if (3 == statusCode) {
            statusName = "已认证";
            colorId = R.color.C1;
        }
        try {
            myContentView.mTvPerson.setText(statusName);
            myContentView.mTvPerson.setTextColor(UiUtil.getColor2(colorId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_carowner_certification;
    }

    public class MyContentView {

        @BindView(R.id.rl_person_certify)
        public RelativeLayout mRl_Person;
        @BindView(R.id.rl_company_cetify)
        public RelativeLayout mRl_Company;

        @BindView(R.id.tv_person)
        public TextView mTvPerson;

        @BindView(R.id.tv_corp)
        public TextView mTvCorp;

        public MyContentView(View view) {
            ButterKnife.bind(this, view);
        }

        /**
         * Both rows share this handler. The person row opens CertificationAct and the company row
         * opens JoinTheCarPlatformActivity, each with the outer activity as context.
         */
        @OnClick({R.id.rl_person_certify, R.id.rl_company_cetify})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                case R.id.rl_person_certify:
                    Intent intent = new Intent(CarOwnerCertifyAct.this, CertificationAct.class);
                    startActivity(intent);
                    break;
                case R.id.rl_company_cetify:
                    intent = new Intent(CarOwnerCertifyAct.this, JoinTheCarPlatformActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }

    @Override
    public void initView() {
        dismissDialog();
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
