/*
 * Main-thread callbacks from MapAreaPresenter: the car position result with a marker that may be
 * null, and a list of area overlays used for both service areas and free areas.
 */
package ui.maparea;

import com.baidu.mapapi.map.OverlayOptions;
import com.sybetor.union.bean.ReturnArea;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

import java.util.ArrayList;

public interface MapAreaView extends BaseView {

    public void showCarLocation(BaseResult<ReturnArea> result, OverlayOptions carMarker);

    public void showFreeAreas(ArrayList<OverlayOptions> overlayOptions);
}
