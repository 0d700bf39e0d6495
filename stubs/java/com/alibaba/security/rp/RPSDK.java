// Stand-in for Alibaba's real-person verification SDK (com.alibaba.security.rp.RPSDK). Verification is a remote
// face-check service that is not here: every audit is answered as failed, never as passed.
package com.alibaba.security.rp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPSDK {
    public enum AUDIT { AUDIT_PASS, AUDIT_FAIL, AUDIT_EXCEPTION }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit);
    }

    public static void initialize(Context context) {
    }

    /** Answers the listener on the main thread. */
    public static void start(String token, Context context, final RPCompletedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAuditResult(AUDIT.AUDIT_FAIL);
            }
        });
    }
}
