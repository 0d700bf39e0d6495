/*
 * Receives WeChat's callback intents. onCreate and onNewIntent both pass the intent to the WeChat
 * API's handleIntent with this activity as the handler, and the API calls back onResp with the
 * response. onResp reports the code to the static listener, if one is set, and closes the screen.
 * Incoming requests are ignored.
 */
package com.sybetor.union.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat starts this screen with the result of a payment; it hands the error code ("0" paid) to
 * the listener the last WeChatPayHelper.sendPayRequest set, then closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Static, so the instance WeChat starts sees a listener set from anywhere in the process; it
     * stays until it is replaced.
     */
    public static PayResultListener payResultListener;

    public void setPayResultListener(PayResultListener listener) {
        payResultListener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID").handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent current when the activity is reused.
        setIntent(intent);
        WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID").handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (payResultListener != null) {
            // The code is turned into text as it stands: 0 becomes "0", and a negative code keeps
            // its sign.
            payResultListener.payResult(String.valueOf(resp.errCode));
        }
        // finish runs even when no listener is set, so the screen never stays open.
        finish();
    }

    public interface PayResultListener {
        void payResult(String result);
    }
}
