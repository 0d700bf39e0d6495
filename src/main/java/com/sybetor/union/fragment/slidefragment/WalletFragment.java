/*
 * Shows the user's wallet balance and sends taps on the wallet entries to other screens. Three
 * sources write the same balance TextView: the stored default user (read when the view is built
 * and again in onStart), a broadcast with action "intent_balancechance", and balanceCallback,
 * which runs after onStart asks IdentityChecker to reload the user. The balance receiver is
 * registered while the content view is built and unregistered in onDestroy, so those two calls
 * must stay paired. The deposit entry checks the stored identity and driving licence statuses
 * before it opens a deposit page or an authentication dialog.
 */
package com.sybetor.union.fragment.slidefragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.activity.SlideActivity;
import com.sybetor.union.activity.ensuregold.EnsureGoldActivity;
import com.sybetor.union.activity.payPakg.LpCardActivity;
import com.sybetor.union.activity.recharge.RechargeActivity;
import com.sybetor.union.activity.userinformation.driverinfomation.DriverInfomationAct;
import com.sybetor.union.activity.userinformation.telralia.TelraLiaAct;
import com.sybetor.union.fragment.CommenBaseFragment;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.selrarex.transactionRecord.TransactonRecordActivity;
import com.sybetor.union.selrarex.violationcash.ViolationListActivity;

import app.carservice.MessageDialog;
import app.util.ApiClient;
import app.util.FontUtils;
import app.util.ToastUtil;
import app.util.UiUtil;
import app.identity.IdentityChecker;

import org.json.JSONException;
import org.json.JSONObject;

public class WalletFragment extends CommenBaseFragment {

    public TextView tvBalanceText;
    public TextView tvRecharge;
    public TextView tvYouhuiquan;
    public TextView tvBill;
    public RelativeLayout rlEnSureGold;
    public TextView tvApply;
    public TextView tvTransactionRecords;
    public TextView tvIllegalDeposit;
    public TextView tvMemberInsert;
    public TextView tvLpCard;

    @Override
    public View getContentView() {
        // Builds the whole view here and wires every clickable item to this fragment's onClick,
        // which dispatches on the view id.
        View wv = View.inflate(getActivity(), R.layout.fragment_wallet, null);
        View titleBox = wv.findViewById(R.id.personl_info_title);
        ImageView back = (ImageView) titleBox.findViewById(R.id.tv_title1);
        //返回键
        back.setOnClickListener(this);
        TextView tv = (TextView) titleBox.findViewById(R.id.tv_title2);
        tv.setText("我的钱包");
        FontUtils.applyFont(tv);
        //标题
        tv.setOnClickListener(this);
        TextView jiaoyijilv = (TextView) titleBox.findViewById(R.id.tv_title3);
        jiaoyijilv.setText("交易记录");
        jiaoyijilv.setOnClickListener(this);
        tvBalanceText = (TextView) wv.findViewById(R.id.tv_balances);
        FontUtils.applyFont(tvBalanceText);
        tvRecharge = (TextView) wv.findViewById(R.id.tv_recharge);
        tvYouhuiquan = (TextView) wv.findViewById(R.id.youhuiquan);
        rlEnSureGold = (RelativeLayout) wv.findViewById(R.id.rl_ensureGold);
        //scroll
        NestedScrollView scrollView = (NestedScrollView) wv.findViewById(R.id.scroll_view);
        tvBill = (TextView) wv.findViewById(R.id.tv_bill);
        tvApply = (TextView) wv.findViewById(R.id.tv_apply);
        TextView tvEnsureGold = (TextView) wv.findViewById(R.id.tv_ensureGold);
        tvTransactionRecords = (TextView) wv.findViewById(R.id.tv_transaction_records);
        tvIllegalDeposit = (TextView) wv.findViewById(R.id.tv_illegal_deposit);
        TextView userStatus = (TextView) wv.findViewById(R.id.tv_show_userStatus);
        tvMemberInsert = (TextView) wv.findViewById(R.id.tv_member_insert);
        tvLpCard = (TextView) wv.findViewById(R.id.tv_lpCard);
        tvTransactionRecords.setOnClickListener(this);
        tvIllegalDeposit.setOnClickListener(this);
        tvLpCard.setOnClickListener(this);
        tvMemberInsert.setOnClickListener(this);
        rlEnSureGold.setOnClickListener(this);
        tvRecharge.setOnClickListener(this);
        tvYouhuiquan.setOnClickListener(this);
        tvBill.setOnClickListener(this);
        tvApply.setOnClickListener(this);

        //控制台显示的余额。
        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(getActivity());
        // With no stored user the balance text keeps its layout default; a stored user with an
        // empty balance shows "0.00".
        UserInfo userInfo = greenDaoUtils.queryOfDefult();
        if (userInfo != null) {
            if (!TextUtils.isEmpty(userInfo.getBalance())) {
                tvBalanceText.setText(userInfo.getBalance());
            } else {
                tvBalanceText.setText("0.00");
            }
        }
        // onDestroy unregisters this receiver, so this registration must happen exactly once
        // before the fragment is destroyed.
        registerBalanceReceiver();
        return wv;
    }

    @Override
    public void initView() {

    }

    /**
     * Registers on the host activity for the single action below; it matches the one unregister
     * call in onDestroy.
     */
    public final void registerBalanceReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("intent_balancechance");
        getActivity().registerReceiver(balanceReceiver, intentFilter);
    }

    /**
     * Replaces the balance text with the "Balance" string extra; a null intent or an empty extra
     * leaves the current text in place.
     */
    public BroadcastReceiver balanceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                String balance = intent.getStringExtra("Balance");
                if (!TextUtils.isEmpty(balance)) {
                    tvBalanceText.setText(balance);
                }
            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title1:
                //返回键
                SlideActivity.removeFragment(WalletFragment.this, getActivity());
                break;
            case R.id.tv_title3:
                //交易记录
                Intent transactionIntent = new Intent(getActivity(), TransactonRecordActivity.class);
                startActivity(transactionIntent);
                break;
            case R.id.youhuiquan:
                //优惠券
                Intent couponIntent = new Intent(getActivity(), H5Activity.class);
                couponIntent.putExtra("H5ACTIVITY", 11);
                startActivity(couponIntent);
                break;
            case R.id.tv_bill:
                //账单
                Intent billIntent = new Intent(getActivity(), H5Activity.class);
                billIntent.putExtra("H5ACTIVITY", 7);
                startActivity(billIntent);
                break;
            case R.id.tv_apply:
                //赠品申领
                Intent applyIntent = new Intent(activity,H5Activity.class);
                applyIntent.putExtra("H5ACTIVITY", 14);
                startActivity(applyIntent);
                break;
            case R.id.rl_ensureGold:
                //保证金
                userInfo = new GreenDaoUtils(getActivity()).queryOfDefult();
                if (userInfo == null) {
                    break;
                }
                String idCardAuthStatus;
                // A missing status counts as "0". Example: identity "1" with an empty licence
                // status gives licence "0", so the second dialog, for the driving licence, is
                // shown.
                if (TextUtils.isEmpty(userInfo.getIdCardAuthStatus())) {
                    idCardAuthStatus = "0";
                } else {
                    idCardAuthStatus = userInfo.getIdCardAuthStatus();
                }
                String drivingAuthStatus;
                if (TextUtils.isEmpty(userInfo.getCarLiscenceAuthStatus())) {
                    drivingAuthStatus = "0";
                } else {
                    drivingAuthStatus = userInfo.getCarLiscenceAuthStatus();
                }
                // Order matters: a "4" on either status only shows the waiting toast. Otherwise
                // identity must be "1" before the licence is checked.
                if ("4".equals(idCardAuthStatus) || "4".equals(drivingAuthStatus)) {
                    ToastUtil.showToast("您的证件已经提交审核，请耐心等待");
                } else if (!"1".equals(idCardAuthStatus)) {
                    showAuthDialog(0, "实人认证");
                } else if (!"1".equals(drivingAuthStatus)) {
                    showAuthDialog(1, "驾驶证认证");
                } else {
                    // With both statuses at "1", a null level id ends the handler without opening
                    // anything.
                    if (userInfo.getLevelId() == null) {
                        return;
                    }
                    String levelId = userInfo.getLevelId();
                    double asd = 0;
                    // An unparseable level id leaves asd at 0, so it is treated as a level below 2
                    // and opens EnsureGoldActivity; a level such as "2" or "3.5" opens H5Activity
                    // with 16 instead.
                    try {
                        asd = Double.parseDouble(levelId);
                    } catch (Exception e) {

                    }
                    if (asd < 2) {
                        Intent intent1 = new Intent(getActivity(), EnsureGoldActivity.class);
                        startActivity(intent1);
                    } else {
                        Intent intent2 = new Intent(getActivity(), H5Activity.class);
                        intent2.putExtra("H5ACTIVITY", 16);
                        startActivity(intent2);
                    }
                }
                break;
            case R.id.tv_transaction_records:
                //充值(交易记录)
                Intent rechargeIntent = new Intent(getActivity(), RechargeActivity.class);
                startActivity(rechargeIntent);
                break;
            case R.id.tv_illegal_deposit:
                //违章押金缴纳
                Intent intent2 = new Intent(getActivity(), ViolationListActivity.class);
                startActivity(intent2);
                break;
            case R.id.tv_member_insert:
                //成员保险
                Intent insertIntent = new Intent(getActivity(), H5Activity.class);
                insertIntent.putExtra("H5ACTIVITY", 20);
                startActivity(insertIntent);
                break;
            case R.id.tv_lpCard:
                Intent intent3 = new Intent(getActivity(), LpCardActivity.class);
                startActivity(intent3);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerBalanceReceiver, which getContentView calls.
        getActivity().unregisterReceiver(balanceReceiver);
    }

    /**
     * Handles the user reload started in onStart. Only type 1 with a non-empty body is processed.
     * When "success" is "true", "data" is parsed as a UserInfo, saved through GreenDaoUtils and
     * its balance is shown; other responses and errors leave the display unchanged.
     */
    public ApiClient.ResponseCallback balanceCallback = new ApiClient.ResponseCallback() {

        @Override
        public void onSuccess(String str, int type) {
            if (type == 1 && !TextUtils.isEmpty(str)) {
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(str);
                    boolean success = "true".equals(jsonObject.optString("success"));
                    if (success) {
                        String data = jsonObject.optString("data");
                        UserInfo userInfo = BaseApp.gson.fromJson(data, UserInfo.class);
                        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(getActivity());
                        greenDaoUtils.insert(userInfo);
                        String balance = userInfo.getBalance();
                        tvBalanceText.setText(balance);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {

        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // The stored balance is shown right after the reload request, and unlike getContentView an
        // empty balance is not replaced by "0.00". A successful reload then updates both the
        // stored user and the text through balanceCallback.
        IdentityChecker.loadUserInfo(getActivity(), balanceCallback);
        userInfo = new GreenDaoUtils(UiUtil.getAppContext()).queryOfDefult();
        if (userInfo != null) {
            String balance = userInfo.getBalance();
            tvBalanceText.setText(balance);
        }
    }

    /**
     * Shows a one-button confirm dialog that names the missing authentication. Type 0 opens
     * TelraLiaAct and type 1 opens DriverInfomationAct, and each dismisses the dialog first; any
     * other type leaves the dialog open and the tap does nothing.
     */
    public final void showAuthDialog(int type, String authType) {
        final MessageDialog dialog = new MessageDialog(getActivity());
        String idBuffer = "缴纳信用保证金时，需要先" + authType + "。点击确定后跳转";
        dialog.showConfirm(1, UiUtil.getString2(R.string.message_title), idBuffer, "", "确定");
        dialog.setOnMiddlePopClickListener(new MessageDialog.OnDialogClickListener() {
            @Override
            public void onClick2(int clickWhere) {
                switch (type) {
                    case 0:
                        dialog.dismissDialog();
                        startActivity(new Intent(getActivity(), TelraLiaAct.class));
                        break;
                    case 1:
                        dialog.dismissDialog();
                        startActivity(new Intent(getActivity(), DriverInfomationAct.class));
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
