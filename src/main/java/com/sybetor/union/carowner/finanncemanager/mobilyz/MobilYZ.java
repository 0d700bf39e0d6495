/*
 * Confirms a bank card binding by SMS code for the card details passed in through the launching
 * Intent. Tapping the "get code" view asks the presenter for an SMS, and showVerifyCode then
 * starts a background countdown that locks that view until the timer ends. The confirm view sends
 * the typed code to the presenter. A successful onVerifyResult then calls bindBankCard with the
 * stored card data and that same code. onBindResult shows a result dialog and, on success, moves
 * on to MyFinanceAct; the agreement checkbox decides whether the confirm view is clickable.
 */
package com.sybetor.union.carowner.finanncemanager.mobilyz;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.bean.AddBankBean;
import com.sybetor.union.bean.selrarex.VerNumbean;
import com.sybetor.union.carowner.finanncemanager.myFinance.MyFinanceAct;
import com.sybetor.union.common.base.BaseActivity;
import com.sybetor.union.common.bean.BaseResult;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.bindcard.BindCardPresenter;
import app.bindcard.BindCardView;
import app.di.component.PresenterComponent;
import app.di.provider.ConfigModule;
import app.util.ThreadUtils;
import app.util.ToastUtil;

public class MobilYZ extends BaseActivity<BindCardPresenter> implements BindCardView, CheckBox.OnCheckedChangeListener {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_verNum)
    EditText etVerNum;
    @BindView(R.id.tv_getVer)
    TextView tvGetVer;
    @BindView(R.id.check_box_chose)
    CheckBox checkBoxChose;
    @BindView(R.id.tv_user_deal)
    TextView tvUserDeal;
    @BindView(R.id.tv_noVer)
    TextView tvNoVer;
    @BindView(R.id.tv_btn_yz)
    TextView tvBtnYz;

    @BindColor(R.color.c_6)
    int c6;
    @BindDrawable(R.drawable.selector_login2)
    Drawable selectorLogin;

    @BindDrawable(R.mipmap.icon_success)
    Drawable success;
    @BindDrawable(R.mipmap.icon_failure)
    Drawable failure;

    @BindString(R.string.mobile_yz_mesgg1)
    String mobile_yz_mesgg1;
    @BindString(R.string.mobile_yz_mesgg2)
    String mobile_yz_mesgg2;


    /**
     * Card details read from the "PersenCardInfo" extra; the SMS, verify and bind requests all
     * take the mobile number or card fields from it, so a missing extra fails in initView.
     */
    private AddBankBean addBankBean;
    private UserInfo userInfo;
    /**
     * Set on each confirm click and read again in onVerifyResult, so the bind request carries the
     * exact code that was just verified.
     */
    private String verifyCode;

    /**
     * Seconds left before a new code may be requested; set from the server timer, decremented on
     * the background thread and read on the UI thread for the label.
     */
    private int countdown;
    /**
     * startTimer runs its countdown loop only while this is true, then sets it back to true once
     * the countdown is reset.
     */
    private boolean canSend = true;
    /**
     * Holds the most recent result dialog so its own button can dismiss it; each showResultDialog
     * call replaces it.
     */
    private AlertDialog dialog;
    private final String extraKey = "PersenCardInfo";

    @Override
    public int getLayoutId() {
        return R.layout.layout_mobil_yz;
    }

    @Override
    public void injectComponent(PresenterComponent component) {
        component.presenterModule(new ConfigModule(this)).inject(this);
    }

    @Override
    public void initView() {
        // The locally stored user supplies the user id and token used by the SMS and bind
        // requests.
        userInfo = new GreenDaoUtils(this).query();
        checkBoxChose.setOnCheckedChangeListener(this);

        Intent intent = getIntent();
        addBankBean = (AddBankBean) intent.getSerializableExtra(extraKey);
        tvPhone.setText(mobile_yz_mesgg1 + addBankBean.getMobileNum() + mobile_yz_mesgg2);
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
    public void showMessage(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showVerifyCode(VerNumbean verNumbean) {
        // countdown must be set before startTimer because the loop reads it, and Integer.valueOf
        // throws NumberFormatException if the timer text is not a whole number.
        countdown = Integer.valueOf(verNumbean.getTimer());
        startTimer(verNumbean.getTimer());
    }

    @Override
    public void onBindResult(BaseResult baseResult) {
        if (baseResult.isSuccess()) {
            // On success the dialog is shown, then MyFinanceAct is started and this screen is
            // finished; on failure the server message is shown and the user stays here to retry.
            showResultDialog(success, "绑定成功");
            Intent go=new Intent(this, MyFinanceAct.class);
            startActivity(go);
            finish();
        } else {
            showResultDialog(failure, baseResult.getMsg());
        }
    }

    @Override
    public void onVerifyResult(BaseResult baseResult) {
        if (baseResult.isSuccess()) {
            // The bind request combines the stored user id and token with the card fields, an
            // empty owner card id and the code saved by the last confirm click.
            String id = userInfo.getUserId();
            String bankName = addBankBean.getBank_name();
            String bankcardcode = addBankBean.getCarNumber();
            String name = addBankBean.getPersenName();
            String OwnerBankCardId = "";
            String token = userInfo.getToken();
            String abbreviation = addBankBean.getAbbreviation();
            String mobileNum = addBankBean.getMobileNum();
            presenter.bindBankCard(id, bankName, bankcardcode, name, OwnerBankCardId, token,
                    abbreviation, mobileNum, verifyCode);
        } else {
            showResultDialog(failure, baseResult.getMsg());
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The checkbox gates confirmation: checked gives a clickable view with the selector
        // background, and unchecked gives a flat c6 colour and blocks clicks.
        if (isChecked) {
            tvBtnYz.setClickable(true);
            tvBtnYz.setBackground(selectorLogin);
        } else {
            tvBtnYz.setBackgroundColor(c6);
            tvBtnYz.setClickable(false);
        }
    }

    @OnClick({R.id.toolbar_back, R.id.tv_getVer, R.id.tv_user_deal, R.id.tv_noVer, R.id.tv_btn_yz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;

            case R.id.tv_getVer:
                presenter.sendBindCardSms(addBankBean.getMobileNum(), userInfo.getUserId());
                break;

            case R.id.tv_btn_yz:
                // The code is trimmed, so input made only of spaces counts as empty and is stopped
                // with a toast before any request.
                verifyCode = etVerNum.getText().toString().trim();
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtil.showToast("请输入验证码");
                    return;
                }
                presenter.verifyCode(verifyCode, addBankBean.getMobileNum());
                break;

            case R.id.tv_user_deal:
                Intent intent = new Intent(this, H5Activity.class);
                intent.putExtra("H5ACTIVITY", 8);
                startActivity(intent);
                break;
        }
    }


    /**
     * Builds a cancelable dialog from a layout with an icon, a message and a button that dismisses
     * whichever dialog the field currently holds.
     */
    private void showResultDialog(Drawable drawable, String result) {
        View view = View.inflate(this, R.layout.item_pay_success_dialog, null);
        ImageView ivIcon = view.findViewById(R.id.iv_icon);
        TextView tvExplain = view.findViewById(R.id.tv_explain);
        TextView tvSure = view.findViewById(R.id.tv_sure);
        ivIcon.setImageDrawable(drawable);
        tvExplain.setText(result);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog = new AlertDialog.Builder(this)
                .setView(view)
                .create();
        dialog.setCancelable(true);
        dialog.show();
    }

    // Counts down once per second on a background thread, then re-enables the resend button
    public void startTimer(final String timer) {
        // Example: a timer of "60" enters with countdown 60. Each pass lowers it by one, posts the
        // "(n)" label and sleeps one second, so the label reaches (0) about 60 seconds later and
        // the loop exits.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                // If canSend is already false, the loop is skipped and the resend view is
                // re-enabled at once.
                if (canSend) {
                    while (countdown > 0) {
                        countdown--;
                        if (MobilYZ.this == null) {
                            break;
                        } else {
                            // Views may only be changed on the main thread, so each label update
                            // is posted there; the posted code reads countdown when it runs, not
                            // when it was posted.
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tvGetVer.setText("(" + countdown + ")重新获取");
                                    tvGetVer.setClickable(false);
                                }
                            });
                        }
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            // An interrupted sleep is rethrown unchecked, which ends this
                            // background task before the view is re-enabled.
                            throw new RuntimeException(e);
                        }
                    }
                    canSend = false;
                }
                // Restores countdown to the server value and allows sending again, then the label
                // is reset and the view made clickable on the UI thread.
                countdown = Integer.valueOf(timer);
                canSend = true;
                if (MobilYZ.this != null) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            tvGetVer.setText("重新发送");
                            tvGetVer.setClickable(true);
                        }
                    });
                }

            }
        });
    }
}
