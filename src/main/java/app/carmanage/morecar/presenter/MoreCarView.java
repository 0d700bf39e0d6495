/*
 * Screen contract the presenter calls with the non-null plate-number list it loaded.
 */
package app.carmanage.morecar.presenter;

import app.mvp.BaseView;

import com.sybetor.union.bean.carmanage.MoreCarItemBean;

import java.util.List;

/**
 * 描述：更多车辆View
 */
public interface MoreCarView extends BaseView {

    void showCarList(List<MoreCarItemBean> carInfoBean);
}
