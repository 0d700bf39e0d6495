/*
 * Sets the JPush alias or tags from handler messages. Message 1001 carries an alias string, which
 * gets the channel prefix unless it is empty, and 1002 carries a tag set. Results come back to
 * aliasCallback, which on a timeout schedules the same alias again through this handler.
 */
package app.push;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import app.config.AppConfig;
import app.util.ApiClient;
import app.util.UiUtil;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import java.util.Set;

/**
 * @class describe : 别名和标签的接收处理器
 */
public class AliasTagHandler extends Handler {
    public AliasTagHandler() {
        super();
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1001:
                String alias = (String) msg.obj;
                // An empty or null alias is passed through without the prefix.
                if (!TextUtils.isEmpty(alias)) {
                    alias = AppConfig.channel + alias; //加上别名前缀
                }
                JPushInterface.setAliasAndTags(UiUtil.getAppContext(), alias, null, aliasCallback);
                break;
            case 1002:
                // Message 1002 must carry a Set of strings; the cast is unchecked.
                Set<String> tags = (Set<String>) msg.obj;
                JPushInterface.setAliasAndTags(UiUtil.getAppContext(), null, tags, aliasCallback);
                break;
        }
    }

    /**
     * Runs for both message kinds; only codes 0 and 6002 get specific handling.
     */
    public final TagAliasCallback aliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int responseCode, String alias, Set<String> tags) {
            switch (responseCode) {
                case 0: //成功
                    break;
                // On a 6002 timeout the alias is resent after 60 seconds, but only while the
                // network is up. The retry goes through 1001, which adds the prefix again, so it is
                // taken off first.
                case 6002: //超时
                    boolean canRetry = ApiClient.isNetworkConnected(UiUtil.getAppContext());
                    if (canRetry) {
                        // For example, with a channel prefix "abc" and a result alias "abcuser",
                        // the retry sends "user", and 1001 turns it back into "abcuser".
                        String alias1 = TextUtils.isEmpty(alias) ? alias : alias.substring(AppConfig.channel.length());
                        sendMessageDelayed(obtainMessage(1001, alias1), 60000);
                    }
                    break;
                default:
                    String errorLog = "Failed with errorCode = " + responseCode;
            }

        }
    };


}
