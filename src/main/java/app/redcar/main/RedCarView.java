/*
 * Callback the map presenter uses to hand over the built markers along with the car list they came
 * from.
 */
package app.redcar.main;

import com.baidu.mapapi.map.OverlayOptions;
import com.sybetor.union.bean.jalmerel.JalmeRelBean;

import app.mvp.BaseView;

import java.util.List;

public interface RedCarView extends BaseView {
    void showMarkers(List<OverlayOptions> options, List<JalmeRelBean.JalmeRelListBean> redPackCars);

}
