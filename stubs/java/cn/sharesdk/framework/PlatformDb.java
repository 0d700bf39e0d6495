// Stand-in for ShareSDK's PlatformDb (cn.sharesdk.framework): the account data a platform keeps after sign-in.
package cn.sharesdk.framework;

import org.json.JSONObject;

import java.util.HashMap;

public class PlatformDb {
    final HashMap<String, Object> data = new HashMap<>();

    /** The kept account data as a JSON object. */
    public String exportData() {
        return new JSONObject(data).toString();
    }
}
