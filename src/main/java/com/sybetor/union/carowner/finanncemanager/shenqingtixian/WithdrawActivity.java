/*
 * Shows the withdrawal screen. On every start it reads the default stored user. If no pay password
 * is stored it shows a prompt to set one; otherwise it shows the amount the caller passed in. The
 * buttons open password setup, open YZpsswdActivity carrying the amount onward, or open an
 * H5Activity page, and tv_title1 closes the screen. The presenter is supplied through
 * injectComponent.
 */
package com.sybetor.union.carowner.finanncemanager.shenqingtixian;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.personals.SettingPswdActivity;
import com.sybetor.union.activity.personals.YZpsswdActivity;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import d.f.a.g.b.withdraw.WithdrawPresenter;
import d.f.a.g.b.withdraw.WithdrawView;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;

public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements WithdrawView {
    @BindView(R.id.tv_goSettingPswd)
    public TextView tvGoSettingPswd;
    @BindView(R.id.layout_nopswd)
    public LinearLayout layoutNopswd;
    @BindView(R.id.tv_tx_money)
    public TextView tvTxMoney;
    @BindView(R.id.tv_btn_tx)
    public TextView tvBtnTx;
    @BindView(R.id.layout_havepswd)
    public LinearLayout layoutHavepswd;
    /**
     * Refreshed from the database in onStart, so returning from password setup switches the layout
     * without recreating the activity.
     */
    public String payPassWord;
    public final String safeYzKey = "SAFE_YZ";
    /**
     * Read from the launching Intent only when a pay password exists, and stays null otherwise.
     */
    public String withdrawBalance;
    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_withdraw_act;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        // The title bar is an included layout, so its text views are looked up inside
        // reference_title here. tv_title1 and tv_title3 are still bound for clicks.
        View inflate = findViewById(R.id.reference_title);
        TextView tv_title = inflate.findViewById(R.id.tv_title2);
        TextView tv_title3 = inflate.findViewById(R.id.tv_title3);
        tv_title.setText("申请提现");
        tv_title3.setText("提现说明");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart rather than initView, so the visible layout follows the stored password
        // each time the screen comes back to the foreground.
        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(this);
        UserInfo userInfo = greenDaoUtils.queryOfDefult();
        payPassWord = userInfo.getPayPassWord();
        // A null or empty password selects the no-password layout. After this block exactly one of
        // the two layouts is visible.
        if (TextUtils.isEmpty(payPassWord)){
            layoutNopswd.setVisibility(View.VISIBLE);
            layoutHavepswd.setVisibility(View.GONE);
        }else {
            Intent intent = getIntent();
            withdrawBalance = intent.getStringExtra("WithdrawBalance");
            layoutNopswd.setVisibility(View.GONE);
            layoutHavepswd.setVisibility(View.VISIBLE);
            // Prefixes the amount with a currency sign and a space. For example, the extra "12.50"
            // is shown as "¥ 12.50".
            tvTxMoney.setText("¥"+" "+ withdrawBalance);
        }
    }

    @OnClick({R.id.tv_goSettingPswd, R.id.tv_btn_tx,R.id.tv_title1,R.id.tv_title3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_title1:
                finish();
                break;
            case R.id.tv_goSettingPswd:
                Intent intent = new Intent(this, SettingPswdActivity.class);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(intent);
                break;
            case R.id.tv_btn_tx:
                Intent intentYz = new Intent(this,YZpsswdActivity.class);
                // YZpsswdActivity receives the amount under the same "WithdrawBalance" key this
                // activity reads, plus the int 1 under SAFE_YZ.
                intentYz.putExtra(safeYzKey,1);
                intentYz.putExtra("WithdrawBalance",withdrawBalance);
                startActivity(intentYz);
                break;
            case R.id.tv_title3:
                Intent intentH5 = new Intent(this,H5Activity.class);
                intentH5.putExtra("H5ACTIVITY", 24);
                startActivity(intentH5);
                break;
        }
    }
}
