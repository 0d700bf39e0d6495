// Stand-in for ShareSDK's Platform (cn.sharesdk.framework). Sign-in and sharing go through a remote service
// and another app, neither of which is here: authorize() and share() answer the listener with onError.
package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

public class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    /** Valid only with a kept sign-in, which this stand-in never gets. */
    public boolean isAuthValid() {
        return db.data.containsKey("token");
    }

    public void removeAccount(boolean removeCookie) {
        // removeCookie is ignored here; ShareSDK also clears the platform's web cookies when it is
        // true.
        db.data.clear();
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void authorize() {
        fail(ACTION_AUTHORIZING, "authorization with " + name + " is not available");
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE, "sharing to " + name + " is not available");
    }

    private void fail(final int action, String message) {
        final PlatformActionListener l = listener;
        if (l == null) return;
        final Throwable error = new Throwable(message);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                l.onError(Platform.this, action, error);
            }
        });
    }

    /** What to share: a titled text with a link and an image. */
    public static class ShareParams {
        public String title, text, url, imageUrl;

        public void setTitle(String title) { this.title = title; }

        public void setText(String text) { this.text = text; }

        public void setUrl(String url) { this.url = url; }

        public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    }
}
