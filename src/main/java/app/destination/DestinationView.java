/*
 * Contract that the destination screen implements. It gives access to the activity, the map and
 * the window manager, and has hooks to show results, POI lists and messages, toggle loading,
 * refresh data and dismiss a dialog.
 */
package app.destination;

import android.view.WindowManager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.core.PoiInfo;
import com.sybetor.union.chosebackcaroption.DestinationActivity;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

import java.util.List;

public interface DestinationView extends BaseView{

    DestinationActivity getDestinationActivity();

    void showResult(BaseResult<String> v1);

    BaiduMap getBaiduMap();

    void showPoiResults(List<PoiInfo> poiInfos);

    WindowManager getWindowManager2();

    void setLoading(boolean flag);

    void showMessage4(String msg);

    void refreshData();

    void dismissDialog();
}
