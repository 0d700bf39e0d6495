/*
 * Gives empty bodies to both callbacks of Baidu's POI search listener.
 */
package app.callback;

import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiResult;

/**
 * @class describe : POI检索监听的空实现
 */
public class PoiSearchListener implements OnGetPoiSearchResultListener {
    /**
     * Both callbacks drop their results, so a subclass overrides only the ones it needs.
     */
    @Override
    public void onGetPoiResult(PoiResult poiResult) {

    }

    /**
     * Detail results are dropped as well; a subclass overrides this to read one POI's details.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

    }
}
