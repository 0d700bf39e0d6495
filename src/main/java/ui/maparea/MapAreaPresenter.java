/*
 * Presenter for the map area screen: it requests either a car's return area or its free areas by
 * car ID, turns the answers into map overlays with MapOverlayBuilder, and hands them to
 * MapAreaView. It keeps no state between calls beyond its three injected collaborators. Each call
 * starts an independent request, and that request's errors are only printed.
 */
package ui.maparea;

import com.baidu.mapapi.map.OverlayOptions;
import com.sybetor.union.bean.FreeAreaBean;
import com.sybetor.union.bean.ReturnArea;
import com.sybetor.union.common.bean.BaseResult;

import app.net.ApiService;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

import app.util.ParamUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class MapAreaPresenter extends BasePresenter {
    public final MapAreaView view;
    public final ApiService api;
    /**
     * A helper with no fields that converts response beans into overlay options; both load methods
     * share it.
     */
    public final MapOverlayBuilder overlayBuilder;

    public MapAreaPresenter(BaseView view, ApiService api, MapOverlayBuilder overlayBuilder) {
        super();
        this.view = (MapAreaView)view;
        this.api = api;
        this.overlayBuilder = overlayBuilder;
    }

    public static MapAreaView getView(MapAreaPresenter presenter) {
        return presenter.view;
    }

    /**
     * Static accessor used from the anonymous Function in loadFreeAreas.
     */
    public static MapOverlayBuilder getOverlayBuilder(MapAreaPresenter presenter) {
        return presenter.overlayBuilder;
    }

    /**
     * 汽车定位
     */
    public void loadCarLocation(String carNum) {
        HashMap<String, String> bodyMap = new HashMap<>();
        // Both requests send the car number under the key CarID, passed through ParamUtils.
        bodyMap.put("CarID", carNum);
        // Results are observed on the main thread, so every view call below runs there. A failed
        // answer (no data) ends in the error handler.
        api.getReturnArea(ParamUtils.buildParams(bodyMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(baseResult -> {
                    // The marker is null when the result has no data or when CarGPS is not a
                    // usable "lat,lng" pair. The view still receives the result either way.
                    OverlayOptions carMarker = overlayBuilder.buildCarMarker(baseResult);
                    view.showCarLocation(baseResult, carMarker);
                })
                .flatMap(new Function<BaseResult<ReturnArea>, ObservableSource<ArrayList<OverlayOptions>>>() {
                    @Override
                    public ObservableSource<ArrayList<OverlayOptions>> apply(BaseResult<ReturnArea> baseResult) throws Exception {
                        return Observable.just(overlayBuilder.buildServiceAreaOverlays(baseResult.getData()));
                    }
                }).subscribe(list -> {
                    // Service-area overlays go to the same showFreeAreas callback that
                    // loadFreeAreas uses.
                    view.showFreeAreas(list);
                }, Throwable::printStackTrace);
    }

    public void loadFreeAreas(String carNum) {
        HashMap<String, String> bodyMap = new HashMap<>();
        bodyMap.put("CarID", carNum);
        // View callbacks run on the main thread; a failed answer (no data) ends in the error
        // handler.
        api.getFreeArea(ParamUtils.buildParams(bodyMap))
                .subscribeOn(Schedulers.io())
                .flatMap(new Function<BaseResult<FreeAreaBean.DataBean>, ObservableSource<ArrayList<OverlayOptions>>>() {
                    @Override
                    public ObservableSource<ArrayList<OverlayOptions>> apply(BaseResult<FreeAreaBean.DataBean> dataBeanBaseResult) throws Exception {
                        ArrayList<OverlayOptions> list = getOverlayBuilder(MapAreaPresenter.this).buildFreeAreaOverlays(dataBeanBaseResult);
                        return Observable.just(list);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<OverlayOptions>>() {
                    @Override
                    public void accept(ArrayList<OverlayOptions> overlayOptions) throws Exception {
                        getView(MapAreaPresenter.this).showFreeAreas(overlayOptions);
                    }
                }, Throwable::printStackTrace);

    }
}
