/*
 * Screen contract for MyCarPresenter: the car list, the delete result message, and the two
 * lease-state callbacks that receive the raw BaseResult.
 */
package app.carmanage.mycar.presenter;

import app.mvp.BaseView;

import com.sybetor.union.bean.carmanage.CarInfoBean;
import com.sybetor.union.common.bean.BaseResult;

import java.util.List;

/**
 * 描述：我的车辆view
 */
public interface MyCarView extends BaseView {

    void showCarList(List<CarInfoBean.OwnerCarInfosBean> carInfoBean);

    void showMessage2(String msg);

    void showLeaseStateSuccess(BaseResult<String> result);

    void showLeaseStateFailure(BaseResult<String> result);

}
