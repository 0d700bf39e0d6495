package app.selrarex.certification.carowner;

import com.sybetor.union.bean.CarOwnerAuthInfoBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

/**
 * View side of CarOwnerAuthPresenter, called on the main thread with the raw car-owner auth
 * result.
 */
public interface CarOwnerAuthView extends BaseView {

    void showCarOwnerAuthInfo(BaseResult<CarOwnerAuthInfoBean> br);
}
