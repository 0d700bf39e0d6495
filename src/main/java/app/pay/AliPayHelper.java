/*
 * Runs an Alipay payment from a signed order string and reports the outcome to a PayCallback. pay
 * makes the blocking PayTask.payV2 call on a new thread and posts the result map to handler.
 * handler wraps the map in a PayResult and calls onPaySucceeded or onPayFailed.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.sybetor.union.bean.PayResult;

import java.util.Map;

/**
 *支付宝支付
 */

public class AliPayHelper {

    public Context context;
    private PayCallback callback;

    /**
     * The context must be an Activity, because the worker thread casts it to one. The callback may
     * be null.
     */
    public AliPayHelper(Context context, PayCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void pay(final String order) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask((Activity) context);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(order, true);

                Message msg = new Message();
                // handler reacts only to this same what value and ignores any other.
                msg.what = 3;
                msg.obj = result;
                handler.sendMessage(msg);

            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this helper. Build
     * the helper on the main thread so the callbacks run there.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    Map<String, String> result = (Map<String, String>) msg.obj;
                    PayResult payResult = new PayResult(result);
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (callback != null) {
                        // TextUtils.equals handles null, so a missing status leads to onPayFailed.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            callback.onPaySucceeded();

                        } else {
                            callback.onPayFailed();
                        }
                    }
                    break;
            }
        }
    };


}
