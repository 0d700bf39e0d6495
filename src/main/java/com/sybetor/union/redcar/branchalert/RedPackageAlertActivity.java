/*
 * Fills a low-battery alert from the push event in the intent. It then asks the server for extra
 * red-pack text for the stored user and appends that text below the remind word.
 */
package com.sybetor.union.redcar.branchalert;

import android.content.Intent;
import android.widget.TextView;

import com.sybetor.union.R;
import com.sybetor.union.bean.LowBateyEvent;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.redcar.redcarmain.RedCarActivity;

import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.redpack.alert.RedPackageAlertPresenter;
import app.redpack.alert.RedPackageAlertView;
import app.util.ToastUtil;

/**
 * Dialog over the current screen for a "lowpower" push (extra "lowBateyEvent"): a car at a branch
 * is low on battery and moving it earns a red pack. Shows the push's remind word, branch, distance
 * and reward, then the server's red-pack tips (loadAlert); 立即前往 opens the red-pack car map.
 */
public class RedPackageAlertActivity extends BaseActivity<RedPackageAlertPresenter> implements RedPackageAlertView {

    public TextView tvRemindWord;

    @Override
    public int getLayoutId() {
        return R.layout.activity_red_package_alert;
    }

    @Override
    public void injectComponent(PresenterComponent presenterComponent) {
        presenterComponent.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        // The extra must be a LowBateyEvent, and its getData bean supplies every field shown here.
        LowBateyEvent.EventBean event = ((LowBateyEvent) getIntent().getSerializableExtra("lowBateyEvent")).getData();
        // Kept in a field because showAlert later appends the server's text to it.
        tvRemindWord = findViewById(R.id.tv_remind_word);
        tvRemindWord.setText(event.getRemindWord());
        ((TextView) findViewById(R.id.tv_branch_name)).setText(event.getBranchName());
        ((TextView) findViewById(R.id.tv_distance)).setText(event.getDistance());
        ((TextView) findViewById(R.id.tv_reward)).setText("¥" + event.getReward());
        // Closing only finishes the dialog, and nothing is sent.
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        // Opens the red-pack map and finishes this dialog, so going back does not return to it.
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            startActivity(new Intent(this, RedCarActivity.class));
            finish();
        });
        UserInfo userInfo = new GreenDaoUtils(this).queryOfDefult();
        // Without a stored user no request is made, and only the push's own values are shown.
        if (userInfo != null) {
            presenter.loadAlert(userInfo.getUserId(), userInfo.getToken());
        }
    }

    @Override
    public void showAlert(BaseResult<String> s) {
        // Each reply adds its data on a new line under the push's remind word.
        tvRemindWord.append("\n" + s.getData());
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
