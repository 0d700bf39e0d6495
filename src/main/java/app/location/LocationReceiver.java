/*
 * Callback for a location fix, with the same signature as Baidu's listener.
 */
package app.location;

import com.baidu.location.BDLocation;

/**
 * @class describe : 位置回调接口
 */
public interface LocationReceiver {
    void onReceiveLocation(BDLocation bdLocation);
}
