/*
 * Defines the display callbacks of the home map screen, which receive loaded data: the home order,
 * activity page, warnings, blacklist status, nearby branch, coupons, area overlays, markers,
 * cities and owner cars. It extends BaseView, so any implementation must also provide that
 * interface's methods.
 */
package app.home.presenter;

import com.baidu.mapapi.map.OverlayOptions;
import com.sybetor.union.bean.ActivityPageBean;
import com.sybetor.union.bean.CarOverlayDetail;
import com.sybetor.union.bean.CityBean;
import com.sybetor.union.bean.DeductionWarningBean;
import com.sybetor.union.bean.HomeOrderBean;
import com.sybetor.union.bean.MainCounpons;
import com.sybetor.union.bean.MarkerItemBean;
import com.sybetor.union.bean.NearBranch;
import com.sybetor.union.bean.OrderWarningBean;
import com.sybetor.union.bean.UserBlackListBean;
import com.sybetor.union.bean.carmanage.CarInfoBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * @class describe : 首页的View（视图）接口层
 */
public interface MainMapView extends BaseView {
    void showHomeOrder(BaseResult<HomeOrderBean> resultBean);

    void showActivityPage(ActivityPageBean resultBean);

    void showDeductionWarning(DeductionWarningBean resultBean);

    void showNearBranch(NearBranch resultBean);

    void showOrderWarning(OrderWarningBean resultBean);

    void showUserBlackList(UserBlackListBean resultBean);

    /**
     * Receives a list of overlay options of the type MarkerFactory.createFreeAreaOverlays returns,
     * together with an area type string.
     */
    void showOverlays(ArrayList<OverlayOptions> overlayOptionsList ,String AreaType);
    /**
     * Takes two marker lists at once: the map markers and the city markers.
     */
    void showMarkers(List<MarkerItemBean> markers , List<MarkerItemBean> cityMarkers);
    void showNearBranchDetail(NearBranch nearBranch);
    void showCities(List<CityBean> cityBeans, List<MarkerItemBean> cityMarkers);
    void showCarOverlays(List<CarOverlayDetail> carOverlayDetailList);
    void showMarkerList(List<MarkerItemBean> markers);
    void showOwnerCars(List<CarInfoBean.OwnerCarInfosBean> ownerCars);
    void showMarkerItems(List<MarkerItemBean> markers);
    void showCoupons(BaseResult<MainCounpons> resultBean);
}
