/*
 * Exposes native operations to JavaScript running in a WebView: each @JavascriptInterface method
 * either returns stored user or config values, writes to the stored user record, starts another
 * activity, or forwards the call to the handler as a Message. The forwarded calls use these what
 * codes: 1 getUserId, 2 RefundEnsureGold, 3 ZMScore, 4 GetUrgent, 5 changeUserType, 6
 * InviteRegNotice. Native screens register listeners through instance setters, but the listeners
 * and the coupon values live in static fields shared by every bridge instance. The coupon
 * callbacks hand the page's data to those listeners and then broadcast FINISH_H5.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.sybetor.union.BaseApp;
import com.sybetor.union.activity.H5Activity;
import com.sybetor.union.bean.Constants;
import com.sybetor.union.bean.GetGiftCouponsBean;
import com.sybetor.union.greendao.GreenDaoUtils;
import com.sybetor.union.greendao.UserInfo;
import com.sybetor.union.redcar.login.LoginAndRegistActivity;
import com.google.gson.Gson;

import app.callback.ActionMarker;
import app.callback.GiftCouponsCallback;
import app.callback.ReceiverMarker;
import app.callback.StringCallback;
import app.callback.TagInterface;
import app.config.AppConfig;
import app.util.ThreadUtils;
import app.util.UiUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsBridge {

    public Activity mContext;
    /**
     * These static coupon values are shared by all instances and are only read here, by the
     * getters the page calls; they stay null until set from outside this class.
     */
    public static String couponsDiscountMode;
    public static String couponsOrderId;
    public static String couponsPirce;
    /**
     * Static listener slots: each setter below overwrites the slot for every bridge, so the last
     * registration wins.
     */
    public static ActionMarker onGetTitleNameListener;
    public static ReceiverMarker onGetZMSoreListener;
    public static TagInterface onGetEnSureGoldListener;
    public static StringCallback OnGetCouponsListener;
    public static GiftCouponsCallback OnGetGiftCouponsListener;

    /**
     * Action of the broadcast sent by finishH5Activity; any receiver registered for this action
     * gets it.
     */
    public static String FINISH_H5 = "finish_H5";
    /**
     * Receives the what-coded messages posted by the bridge methods; the page never sees how they
     * are handled.
     */
    public Handler handler;

    public JsBridge(Activity mContext) {
        this.mContext = mContext;
        // By default messages are delivered on the main looper.
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Lets the caller choose which handler receives the what-coded messages.
     */
    public JsBridge(Activity mContext, Handler handler) {
        this.mContext = mContext;
        this.handler = handler;
    }

    @JavascriptInterface
    public void showToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 获取web服务器ip地址
     */
    @JavascriptInterface
    public String getUrl() {
        return AppConfig.apiBaseUrl;
    }

    /**
     * 获取当前登录用户ID
     */
    @JavascriptInterface
    public String getUserId(final String userId1) {
        // Uses queryOfDefult, while the other getters use query; when no record is found the page
        // gets null.
        UserInfo userInfo = new GreenDaoUtils(UiUtil.getAppContext()).queryOfDefult();
        String userId = userInfo == null ? null : userInfo.getUserId();
        // The message carries the page's argument, not the looked-up id, and is posted
        // asynchronously, so the id returns before the handler runs.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.obj = userId1;
                message.what = 1;
                handler.sendMessage(message);
            }
        });
        return userId;
    }

    /**
     * 返回我的用户ID
     */
    @JavascriptInterface
    public String getMyUserID() {
        // Returns null when no user record is stored.
        UserInfo userInfo = new GreenDaoUtils(UiUtil.getAppContext()).query();
        return userInfo == null ? null : userInfo.getUserId();
    }

    /**
     * 返回AppID
     */
    @JavascriptInterface
    public String getAppId() {
        return Constants.APPID;
    }

    /**
     * H5 方法，返回 Token
     */
    @JavascriptInterface
    public String getUserToKen() {
        // Returns null when no user record is stored.
        UserInfo userInfo = new GreenDaoUtils(UiUtil.getAppContext()).query();
        String myToken = userInfo == null ? null : userInfo.getToken();
        return myToken;
    }

    /**
     * H5 方法，返回 USERTEL
     */
    @JavascriptInterface
    public String getUserTel() {
        // The mobile number comes from the stored record, or null when there is none.
        UserInfo userInfo = new GreenDaoUtils(UiUtil.getAppContext()).query();
        String myUserTel = userInfo == null ? null : userInfo.getMobile();
        return myUserTel;
    }

    /**
     * H5 方法，获取芝麻信用分
     * @param zMScore
     */
    @JavascriptInterface
    public void getCouPon(String zMScore) {
        // The score string from the page is saved into the stored user record.
        GreenDaoUtils greenDaoUtils = new GreenDaoUtils(UiUtil.getAppContext());
        UserInfo userInfo = greenDaoUtils.query();
        // With no stored user, the score is dropped and no record is created.
        if (userInfo != null) {
            userInfo.setZMScore(zMScore);
            greenDaoUtils.update(userInfo);
        }
    }

    /**
     * H5 方法
     */
    @JavascriptInterface
    public void GetUrgent(final String data) {
        // Forwards the page's data unchanged under what code 4.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 4;
                message.obj = data;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * H5 方法，切换用户类型
     */
    @JavascriptInterface
    public void changeUserType() {
        // Code 5 carries no payload; the handler only learns that the call happened.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 5;
                handler.sendMessage(message);
            }
        });
    }

    /**
     * H5 方法，邀请好友提交成功提示
     */
    @JavascriptInterface
    public void InviteRegNotice() {
        // Code 6, also with no payload.
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = 6;
                handler.sendMessage(message);
            }
        });
    }

    @JavascriptInterface
    public void SaleDetail() {
        // 跳转登录页面
        Activity activity = BaseApp.getActivityStack().currentActivity();
        Intent intent2 = new Intent(activity, LoginAndRegistActivity.class);
        activity.startActivity(intent2);
    }

    @JavascriptInterface
    public void RechargeDetail(String obj) {
        // The argument is ignored; the call only broadcasts FINISH_H5.
        finishH5Activity();
    }

    /**
     * 返回优惠劵订单号
     */
    @JavascriptInterface
    public String GetCouponsOrderId() {
        // Reads the static field through this, so every bridge returns the same value;
        // GetGifCouponsOrderId returns the very same field.
        return this.couponsOrderId;
    }

    /**
     * 返回优惠劵订单号
     */
    @JavascriptInterface
    public String GetGifCouponsOrderId() {
        return this.couponsOrderId;
    }

    /**
     * 返回优惠劵类型
     */
    @JavascriptInterface
    public String getCouponsDiscountMode() {
        return this.couponsDiscountMode;
    }

    /**
     * 返回优惠劵金额
     */
    @JavascriptInterface
    public String getCouponsPirce() {
        return this.couponsPirce;
    }

    //返回优惠劵详情
    @JavascriptInterface
    public void GetGiftCoupons(String str) {
        Gson gson = BaseApp.gson;
        // Gson parses the whole payload into GetGiftCouponsBean, and only its data list is passed
        // on; malformed JSON makes fromJson throw, so neither the listener nor the finish
        // broadcast runs.
        List<GetGiftCouponsBean.DataBean> data = gson.fromJson(str, GetGiftCouponsBean.class).getData();
        // Copying the static field first means the null check and the call use the same reference
        // even if another thread replaces the listener in between.
        GiftCouponsCallback onGetGiftCouponsListener = OnGetGiftCouponsListener;
        if (onGetGiftCouponsListener != null) {
            onGetGiftCouponsListener.onCouponsLoaded(data);
        }
        // Broadcasts even when no listener is registered.
        finishH5Activity();
    }

    /**
     * 标题名称
     * @param nameListener
     */
    public void getTitleName(ActionMarker nameListener){
        // Stored statically, so it replaces the title listener for every bridge instance.
        JsBridge.onGetTitleNameListener=nameListener;
    }

    public void getZMSoreModth(ReceiverMarker onGetTagListener){
        JsBridge.onGetZMSoreListener=onGetTagListener;
    }
    /**
     * 保证金类型
     * @param ensureGoldType
     */
    public void getEnresureGoldType(TagInterface ensureGoldType){
        JsBridge.onGetEnSureGoldListener=ensureGoldType;
    }

    public void setOnGetCouponsListener(StringCallback listener){
        JsBridge.OnGetCouponsListener=listener;
    }

    public void setOnGetGiftCoupons(GiftCouponsCallback listener){
        JsBridge.OnGetGiftCouponsListener=listener;
    }

    //返回到上级界面
    @JavascriptInterface
    public void nextStept() {
        // Closes the activity this bridge was created with, whichever screen is on top.
        mContext.finish();
    }


    @JavascriptInterface
    public String RefundEnsureGold(String data) {
        // Looks up with query, unlike getUserId, then follows the same pattern: it returns the id
        // at once and posts the page's data under code 2.
        UserInfo userInfo = new GreenDaoUtils(UiUtil.getAppContext()).query();
        String userId = userInfo == null ? null : userInfo.getUserId();
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.obj = data;
                message.what = 2;
                handler.sendMessage(message);
            }
        });
        return userId;
    }


    @JavascriptInterface
    public void getActivityDetail(String data) {
        // The page's data is passed to the next screen through a static Constants field, not the
        // intent, so it must be set before the activity starts.
        Constants.MarketingActivitiesDetail = data;
        Activity activity = BaseApp.getActivityStack().currentActivity();
        Intent intent = new Intent(activity, H5Activity.class);
        // The extra value 29 is read by H5Activity; this class does not give it any meaning.
        intent.putExtra("H5ACTIVITY", 29);
        activity.startActivity(intent);
    }

    @JavascriptInterface
    public void ZMScore(final String data) {
        ThreadUtils.runInBackground(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                // Score data from the page goes to the handler under code 3.
                message.what = 3;
                message.obj = data;
                handler.sendMessage(message);
            }
        });
    }

    public static void finishH5Activity() {
        // The implicit broadcast is sent through the application context, so it does not depend on
        // any live activity.
        Intent intent = new Intent();
        intent.setAction(FINISH_H5);
        UiUtil.getAppContext().sendBroadcast(intent);
    }

    @JavascriptInterface
    public static void GetCoupons(String str){
        String couponsId= null;
        try {
            JSONObject jsonObject = new JSONObject(str);
             couponsId = jsonObject.optString("CouponsId");
            if(OnGetCouponsListener!=null){
                OnGetCouponsListener.onResult(couponsId);
            }
            finishH5Activity();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


}
