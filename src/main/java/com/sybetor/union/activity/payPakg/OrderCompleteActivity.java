/*
 * Shows the screen reached after an order is paid, with the paid amount, the points earned and two
 * share actions. On start it loads the stored default user and the intent extras; a positive point
 * amount in the intent is shown directly, and otherwise the points are fetched from the server by
 * order ID. Each share button first records a share type and asks the server to encrypt an ID. The
 * encrypted string goes into a confirm dialog whose button launches the share, and a completed
 * share is reported back to the server. All three server calls share one callback that tells them
 * apart by a flag: 0 for encryption, 1 for the share record, 2 for points.
 */
package com.sybetor.union.activity.payPakg;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.sybetor.union.BaseApp;
import com.sybetor.union.R;
import com.sybetor.union.activity.BaseActivity;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;

import app.util.ApiClient;
import app.util.FontUtils;
import app.util.ShareHelper;
import app.util.ToastUtil;
import app.util.UiUtil;
import app.carservice.ImageDialog;
import app.carservice.MessageDialog;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderCompleteActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Which share the user started: 1 for the order share from the toolbar, 2 for the invite
     * share, -1 before any share button is pressed. showShareDialog and requestShare both read it
     * later, so onClick sets it before calling requestEncryptedString.
     */
    public int shareType = -1;
    public Activity activity;
    public UserInfo userInfo;
    /**
     * Intent extra key for the paid amount; it must match the key the paying screen uses when it
     * starts this activity.
     */
    public String completeMoneyKey = "COMPLETEMONEY";
    /**
     * Both are read from the intent in loadOrderData; orderId is reused by the points,
     * share-record and order-share requests.
     */
    public String paidAmount, orderId;

    @BindView(R.id.tv_points)
    public TextView tvPoints;
    @BindView(R.id.tv_goMall)
    public TextView tvGoMall;
    @BindView(R.id.layout_mall)
    public LinearLayout layoutMall;
    @BindView(R.id.layout_buttom)
    public LinearLayout layoutButtom;
    @BindView(R.id.iv_activity_image)
    public ImageView ivActivityImage;

    public TextView tvShareRegist, tvPaidMoney, tvActivityRules;
    public ShareHelper shareHelper;
    /**
     * Built in initViews before loadOrderData runs, because requestPoints needs it.
     */
    public ApiClient requester;

    //分享回调
    public PlatformActionListener shareListener = new PlatformActionListener() {
        // Only a completed share is reported to the server; errors and cancels are ignored.
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> map) {
            //回调信息，可以在这里获取详细的分享列表信息
            requestShare();
        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {
        }

        @Override
        public void onCancel(Platform platform, int i) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_complete;
    }

    @Override
    public void initViews() {
        // Set first because ApiClient here and ShareHelper in loadOrderData are both built from
        // it.
        activity = this;
        View toolbar = findViewById(R.id.personl_info_title);
        requester = new ApiClient(activity);
        ImageView ivBack = toolbar.findViewById(R.id.tv_title1);
        TextView tvTitle = toolbar.findViewById(R.id.tv_title2);
        tvTitle.setText("付款成功");
        FontUtils.applyFont(tvTitle);
        TextView tvRight = toolbar.findViewById(R.id.tv_title3);
        tvRight.setText("分享");

        tvShareRegist = findViewById(R.id.tv_share_regist);
        tvPaidMoney = findViewById(R.id.tv_paid_money);
        tvActivityRules = findViewById(R.id.tv_activity_rules);

        ivBack.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvShareRegist.setOnClickListener(this);
        tvActivityRules.setOnClickListener(this);
        tvGoMall.setOnClickListener(this);
        // Runs after every view reference above is assigned, because it writes to tvPaidMoney.
        loadOrderData();
    }

    /**
     * Returns with nothing shown if no default user is stored or there is no intent; shareHelper
     * is only created after the user check passes. Example: order_point 12.5 shows 12.5 points at
     * once, while a missing order_point defaults to 0, so the points are fetched by order ID and
     * the intent's amount is shown in the meantime.
     */
    public final void loadOrderData() {
        userInfo = new GreenDaoUtils(this).queryOfDefult();
        if (userInfo == null) {
            return;
        }
        shareHelper = new ShareHelper(activity);
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }
        // A missing extra gives 0, which takes the server lookup path below.
        Double cashPoint = intent.getDoubleExtra("order_point", 0);
        paidAmount = intent.getStringExtra(completeMoneyKey);
        orderId = intent.getStringExtra("ORDERID");
        if (cashPoint > 0) {
            showPoints(cashPoint);
        } else {
            requestPoints(orderId);
            // Shows the intent's amount right away; the flag-2 reply may later overwrite it with
            // the server's Money value.
            tvPaidMoney.setText("¥" + paidAmount);
        }
    }

    /**
     * Sends order ID, user ID and token with flag 2, so the reply lands in the flag-2 branch of
     * requestCallback. userInfo must be non-null here, which loadOrderData checks before calling.
     */
    public final void requestPoints(String orderId) {
        HashMap<Object, Object> params = new HashMap<>();
        params.put("OrderID", orderId);
        params.put("UserID", userInfo.getUserId());
        params.put("Token", userInfo.getToken());
        requester.request(params, Constants.SENDPOINT, requestCallback, 2, true);
    }

    /**
     * The Double is joined to the unit text by string concatenation, so a whole value keeps its
     * decimal: 10 shows as "10.0" followed by the unit.
     */
    public final void showPoints(Double cashPoint) {
        tvPoints.setText(cashPoint + "积分");
        tvPaidMoney.setText("¥" + paidAmount);
    }

    /**
     * Records a finished share. MenuShare carries the share type as "1" or "2", or an empty string
     * if shareType holds any other value; the reply comes back with flag 1.
     */
    public final void requestShare() {
        HashMap<Object, Object> params = new HashMap<>();
        params.put("OrderID", orderId);
        params.put("UserId", userInfo.getUserId());
        if (shareType == 1) {
            params.put("MenuShare", "1");
        } else if (shareType == 2) {
            params.put("MenuShare", "2");
        } else {
            params.put("MenuShare", "");
        }
        requester.request(params, Constants.INSERTSHARE, requestCallback, 1, false);
    }

    /**
     * Asks the server to encrypt an ID: the user ID for the invite share or the order ID for the
     * order share. The flag-0 reply opens the share dialog with the result.
     */
    public final void requestEncryptedString(String SourceStr) {
        HashMap<Object, Object> params = new HashMap<>();
        params.put("SourceStr", SourceStr);
        requester.request(params, Constants.ENCRYSTR, requestCallback, 0, false);
    }

    /**
     * Shared by all three requests, with flag choosing the branch. success, msg and data each fall
     * back to an empty string when the key is absent, so a missing field fails the checks below
     * instead of throwing. Empty results and request errors are ignored.
     */
    public ApiClient.ResponseCallback requestCallback = new ApiClient.ResponseCallback() {
        @Override
        public void onSuccess(String result, int flag) {
            if (TextUtils.isEmpty(result)) {
                return;
            }
            try {
                JSONObject jsonObject = new JSONObject(result);
                String success = jsonObject.has("success") ? jsonObject.getString("success") : "";
                String msg = jsonObject.has("msg") ? jsonObject.getString("msg") : "";
                String data = jsonObject.has("data") ? jsonObject.getString("data") : "";
                if (0 == flag) {
                    if ("true".equals(success) && !TextUtils.isEmpty(data)) {
                        showShareDialog(data);
                    }
                } else if (1 == flag) {
                    // The toast shows only when the server returns data exactly "1".
                    if ("true".equals(success) && "1".equals(data)) {
                        ToastUtil.showToast(msg);
                    }
                } else if (2 == flag) {
                    if ("true".equals(success)) {
                        // No order data means no points to show, so the mall section is hidden.
                        if (TextUtils.isEmpty(data)) {
                            layoutMall.setVisibility(View.INVISIBLE);
                            layoutButtom.setVerticalGravity(15);
                            return;
                        }
                        // data is itself a JSON string, parsed a second time to read Money and
                        // GiftPoint.
                        JSONObject orderJson = new JSONObject(data);
                        String payMoney = orderJson.has("Money") ? orderJson.getString("Money") : "";
                        String givePoint = orderJson.has("GiftPoint") ? orderJson.getString("GiftPoint") : "";
                        tvPaidMoney.setText("¥" + payMoney);
                        try {
                            // Example: GiftPoint "8" shows 8.0 points; "0" or a negative value
                            // hides the mall section; an empty or non-numeric value throws, and
                            // the catch treats it as 0, which also hides the section.
                            Double points = Double.parseDouble(givePoint);
                            if (points > 0) {
                                showPoints(points);
                            } else {
                                layoutMall.setVisibility(View.INVISIBLE);
                                layoutButtom.setVerticalGravity(15);
                            }
                        } catch (Exception e) {
                            Double points = 0.0;
                            if (points > 0) {
                                showPoints(points);
                            } else {
                                layoutMall.setVisibility(View.INVISIBLE);
                                layoutButtom.setVerticalGravity(15);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {

        }
    };

    /**
     * Only the dialog's confirm button starts a share. shareType picks the link base and texts: 2
     * builds the invite link and 1 the order link, each with the encrypted string appended. Any
     * other shareType just closes the dialog. A completed share then reaches requestShare through
     * shareListener.
     */
    public void showShareDialog(String encryptedString) {
        MessageDialog tipDialog = new MessageDialog(this);
        tipDialog.dismissDialog();
        tipDialog.showConfirm(1, UiUtil.getString2(R.string.message_title),
                UiUtil.getString2(R.string.shareMesgg), null, "确定");
        tipDialog.setMessageGravity(Gravity.CENTER);
        tipDialog.setOnMiddlePopClickListener(id -> {
            if (id == R.id.tv_sure) {
                if (shareType == 2) {
                    String text = BaseApp.getAppContext().getResources().getString(R.string.share_msg_invite_friends);
                    String detail = BaseApp.getAppContext().getResources().getString(R.string.share_msg_detail);
                    String shareUrl = Constants.SHAREREGINST + encryptedString;
                    shareHelper.share(shareListener, shareUrl, text, detail);
                } else if (shareType == 1) {
                    String detail = BaseApp.getAppContext().getResources().getString(R.string.share_msg_share);
                    String shareUrl = Constants.ORDER_SHARE + encryptedString;
                    shareHelper.share(shareListener, shareUrl, "星途出行邀你领红包", detail);
                }
                tipDialog.dismissDialog();
            }
        });
    }

    /**
     * Both share buttons set shareType before requesting encryption, because the reply handler
     * reads it later. They do nothing when no user was loaded.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_title1:
                finish();
                break;
            case R.id.tv_share_regist:
                if (userInfo == null) {
                    break;
                }
                shareType = 2;
                requestEncryptedString(userInfo.getUserId());
                break;
            case R.id.tv_title3:
                if (userInfo == null) {
                    break;
                }
                shareType = 1;
                requestEncryptedString(orderId);
                break;
            case R.id.tv_activity_rules:
                new ImageDialog(this).showImage(Constants.POPUPINVITERULE);
                break;
            case R.id.tv_goMall:
                Intent intent = new Intent(this, H5Activity.class);
                intent.putExtra("H5ACTIVITY", 21);
                startActivity(intent);
                break;
        }
    }

    /**
     * Bound to tv_goMall by the generated binding class, which wraps it in a debouncing listener.
     */
    @OnClick(R.id.tv_goMall)
    public void onViewClicked() {
        Intent intent = new Intent(this, H5Activity.class);
        intent.putExtra("H5ACTIVITY", 21);
        startActivity(intent);
    }
}
