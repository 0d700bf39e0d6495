/*
 * Collects a web-page share and sends it to WeChat through ShareSDK. Setters fill the fields, and
 * show() copies all five into ShareParams, nulls included, then shares on the WeChat platform with
 * the stored listener. The fields stay set from one share to the next until init() clears them.
 */
package app.share.builder;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

/**
 * Collects a web-page share (title, text, link, logo) and sends it to WeChat through ShareSDK;
 * the listener hears how it ended.
 */
public class ShareBuilder {

    public String content;
    public String text;
    public String url;
    public String logo;
    public PlatformActionListener listener;

    /**
     * Forgets the previous share.
     */
    public void init() {
        // Every field goes back to null, so a value left from an earlier share cannot reach the
        // next card.
        content = null;
        text = null;
        url = null;
        logo = null;
        listener = null;
    }

    /**
     * Title line of the card.
     */
    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Description under the title.
     */
    public void setUrl(String text) {
        // Despite its name, this setter fills text, which show() passes as the share text.
        this.text = text;
    }

    /**
     * Page the card opens.
     */
    public void setShareUrl(String url) {
        this.url = url;
    }

    /**
     * Page the card opens (the last link set wins).
     */
    public void setTargetUrl(String url) {
        this.url = url;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Fields that were never set are passed to ShareParams as null.
     */
    public void show(Context context) {
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(content);
        params.setText(text);
        params.setUrl(url);
        params.setImageUrl(logo);
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        // The listener is set on the platform object just before sharing, so the callbacks go to
        // the listener stored at that moment.
        wechat.setPlatformActionListener(listener);
        wechat.share(params);
    }
}
