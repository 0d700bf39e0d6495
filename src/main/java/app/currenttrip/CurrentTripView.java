/*
 * Callbacks CurrentTripPresenter uses to deliver repository results, one per action: trip list,
 * trip-list failure, payment, status change and order detail.
 */
package app.currenttrip;

import com.sybetor.union.bean.CurrentTrip;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

import java.util.List;

public interface CurrentTripView extends BaseView {
    void showCurrentTrips(BaseResult<List<CurrentTrip>> result);

    void showOrderResult(BaseResult result);

    void showStatusResult(BaseResult result);

    void showTripList(List<CurrentTrip> data);

    void showData(Object data);
}
