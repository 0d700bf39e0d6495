/*
 * Starts a WeChat payment through the OpenSDK. The constructor creates and registers an IWXAPI.
 * sendPayReq copies the server's payment fields into a PayReq and dispatches it. sendPayRequest
 * then attaches a listener that turns the result string into a PayCallback call.
 */
package app.pay;

import android.content.Context;

import com.sybetor.union.bean.WxPayResult;
import com.sybetor.union.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.TreeMap;

public class WeChatPayHelper {

    public IWXAPI api;

    public WeChatPayHelper(Context context) {
        api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID", true);
        api.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * 是否安装微信
     */
    public boolean isWeChatInstalled() {
        return api.isWXAppInstalled();
    }

    public final boolean sendPayReq(WxPayResult result) {
        TreeMap<String, String> packageParams = new TreeMap<>();
        PayReq payReq = new PayReq();
        payReq.appId = result.getAppid();
        payReq.partnerId = result.getPartnerid();
        payReq.prepayId = result.getPrepayid();
        // The package value is a constant. Every other field is copied unchanged from the server
        // reply.
        payReq.packageValue = "Sign=WXPay";
        payReq.nonceStr = result.getNonceStr();
        payReq.timeStamp = result.getTimestamp();
        payReq.sign = result.getSign();
        // The return value says whether sendReq dispatched the request, not whether the payment
        // succeeded.
        return api.sendReq(payReq);
    }

    /**
     * @param result 后台返回的支付请求参数
     */
    public void sendPayRequest(final WxPayResult result, final PayCallback callback) {
        // When sendReq returns false, no listener is set and neither callback method is called.
        if (sendPayReq(result)) {
            WXPayEntryActivity wxPayEntryActivity = new WXPayEntryActivity();
            wxPayEntryActivity.setPayResultListener(new WXPayEntryActivity.PayResultListener() {
                @Override
                public void payResult(String result) {
                    if (callback != null) {
                        // Only the exact string 0 counts as success. Any other value, including
                        // null, calls onPayFailed.
                        if ("0".equals(result)) {
                            callback.onPaySucceeded();
                        } else {
                            callback.onPayFailed();
                        }
                    }
                }
            });
        }
    }
}
