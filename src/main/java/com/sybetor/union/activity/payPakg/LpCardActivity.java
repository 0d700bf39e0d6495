/*
 * Redeems a gift card by card number and password, then shows what the card granted. Clicking
 * btnSures reads both trimmed fields and passes them to rechargeWithCard. That method checks that
 * neither is empty and posts CardNo, CardPwd and the stored user's UserId to REALCARDCHARGE. On a
 * successful response, showCard builds a dialog listing each coupon, the company name and the
 * validity range. Dismissing the dialog clears both input fields. The title back image, and the
 * close text inside the dialog, both finish the activity.
 */
package com.sybetor.union.activity.payPakg;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.RechangeCardBean;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.util.ApiClient;
import app.util.DateUtils;
import app.util.FontUtils;
import app.util.ToastUtil;
import app.util.UiUtil;

import java.util.Date;
import java.util.HashMap;

public class LpCardActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.et_card_num)
    public EditText etCardNum;
    @BindView(R.id.et_cardPswd)
    public EditText etCardPswd;
    @BindView(R.id.btn_sures)
    public Button btnSures;
    /**
     * Loaded once in initViews from the default GreenDao record; rechargeWithCard reads its user
     * id for every request.
     */
    public UserInfo userInfo;
    public AlertDialog cardDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lp_card;
    }

    @Override
    public void initViews() {
        // The title views live inside the personl_info_title include, so they are looked up
        // through that view rather than the activity.
        View view = findViewById(R.id.personl_info_title);
        ImageView tv_title1=view.findViewById(R.id.tv_title1);
        tv_title1.setOnClickListener(this);
        TextView tv_title = view.findViewById(R.id.tv_title2);
        tv_title.setText("礼品卡充值");
        FontUtils.applyFont(tv_title);
        btnSures.setOnClickListener(this);
        userInfo =new GreenDaoUtils(this).queryOfDefult();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sures:
                String cardNum = etCardNum.getText().toString().trim();
                String cardPswd = etCardPswd.getText().toString().trim();
                rechargeWithCard(cardNum, cardPswd);
                break;
            // tv_closed exists only in the dialog layout; showCard registers this activity as its
            // listener, so closing the dialog ends the whole screen.
            case R.id.tv_closed:
                finish();
                break;
            case R.id.tv_title1:
                finish();
                break;
          }
    }

    public final void rechargeWithCard(String cardNum, String cardPswd) {
        // Empty input stops here with a toast and sends no request; trimming in onClick means an
        // all-space entry counts as empty.
        if (TextUtils.isEmpty(cardNum)) {
            ToastUtil.showToast("请输入卡号");
            return;
        }
        if (TextUtils.isEmpty(cardPswd)) {
            ToastUtil.showToast("请输入密码");
            return;
        }

        HashMap<Object, Object> params = new HashMap<>();
        params.put("CardNo", cardNum);
        params.put("CardPwd", cardPswd);
        params.put("UserId", userInfo.getUserId());
        new ApiClient(this).request(params, Constants.REALCARDCHARGE, new ApiClient.ResponseCallback() {
            @Override
            public void onSuccess(String response, int key) {
                // An empty response is ignored silently.
                if (TextUtils.isEmpty(response)) {
                    return;
                }
                // Parsing errors and failures inside showCard are caught here and only printed, so
                // the user sees nothing.
                try {
                    RechangeCardBean bean = BaseApp.gson.fromJson(response, RechangeCardBean.class);
                    // success is compared as the string "true", so any other value, or a missing
                    // one, takes the toast branch with the server message.
                    if ("true".equals(bean.getSuccess())) {
                        // A successful response without data shows no dialog.
                        if (bean.getData() == null) return;
                        showCard(bean.getData());
                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }
        }, 0);
    }

    /**
     * Shows the coupons, company and validity period of a charged gift card in a dialog.
     */
    public final void showCard(RechangeCardBean.DataBean data) {
        View view = View.inflate(LpCardActivity.this, R.layout.item_licard, null);
        LinearLayout llShowLpJ = view.findViewById(R.id.ll_showLpJ);
        // Adds one TextView per coupon in list order. For example, a coupon named A with total
        // amount 50 is shown as A, a colon, 50 and the fixed currency suffix.
        for (int i = 0; i < data.getCouponList().size(); i++) {
            TextView textView = new TextView(LpCardActivity.this);
            textView.setTextColor(UiUtil.getColor2(R.color.C_62));
            RechangeCardBean.DataBean.CouponListBean couponListBean = data.getCouponList().get(i);
            String lbjName = couponListBean.getCouponName();
            textView.setText(lbjName + ":" + couponListBean.getTotalAmount() + "元");
            llShowLpJ.addView(textView);
        }
        TextView tvCompleName = (TextView) view.findViewById(R.id.tv_compleName);
        TextView tv_effective = (TextView) view.findViewById(R.id.tv_effective);
        TextView tv_closed = (TextView) view.findViewById(R.id.tv_closed);
        tv_closed.setOnClickListener(this);
        tvCompleName.setText(data.getCompanyName());
        String format = "yyyy/MM/dd";
        // Both dates are parsed with yyyy/MM/dd and formatted back the same way, then shown as
        // start, a dash, and end.
        Date start = DateUtils.parseDate(data.getStartTime(), format);
        Date end = DateUtils.parseDate(data.getOutDateTime(), format);
        tv_effective.setText(DateUtils.formatDate(start, format) + " - " + DateUtils.formatDate(end, format));

        cardDialog = new AlertDialog.Builder(this).setView(view).create();
        cardDialog.show();
        // Clearing both fields on dismiss means the next card starts from empty inputs.
        cardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                etCardNum.setText("");
                etCardPswd.setText("");
            }
        });
    }
}
