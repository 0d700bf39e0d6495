/*
 * Bridges the reverse-geocoding callback to an RxJava stream. A reverse result is pushed to the
 * held emitter and the stream is then completed, so one listener delivers a single emission.
 * Forward geocode results are ignored and never reach the emitter.
 */
package app.carmanage.carlocation;

import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.sybetor.union.carowner.carmanage.carlocation.CarLocationActivity;

import io.reactivex.ObservableEmitter;

public class CarLocationGeoCoderListener implements OnGetGeoCoderResultListener {
    public final ObservableEmitter emitter;
    public CarLocationGeoCoderListener(CarLocationActivity carLocationActivity, ObservableEmitter emitter) {

        this.emitter = emitter;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        emitter.onNext(reverseGeoCodeResult);
        emitter.onComplete();
    }
}
