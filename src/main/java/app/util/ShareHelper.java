/*
 * Holds one ShareBuilder per helper. Each share call re-initialises it and fills in content,
 * links, logo and listener before showing it on the stored context. shareUrl is used as both the
 * share URL and the target URL, while url is set separately.
 */
package app.util;

import android.content.Context;

import cn.sharesdk.framework.PlatformActionListener;

import com.sybetor.union.bean.Constants;

import app.share.builder.ShareBuilder;

public class ShareHelper {
    public final ShareBuilder shareBuilder;
    public Context context;
    public ShareHelper(Context context){
        this.context=context;
        shareBuilder = new ShareBuilder();
    }

    public void share(PlatformActionListener listener,String shareUrl, String shareContent,String url) {
        shareBuilder.init();
        shareBuilder.setContent(shareContent);
        shareBuilder.setUrl(url);
        shareBuilder.setShareUrl(shareUrl);
        shareBuilder.setTargetUrl(shareUrl);
        shareBuilder.setLogo(Constants.SHARELOGO);
        shareBuilder.setListener(listener);
        shareBuilder.show(context);
    }

}
