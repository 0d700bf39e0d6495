/*
 * Callbacks through which DriverInfoPresenter hands back the front and back licence recognition
 * data and the raw submit result. All of them are called on the Android main thread.
 */
package app.driverinfo.presenter;

import com.sybetor.union.bean.DriverInfobean;
import com.sybetor.union.bean.selrarex.DriverBackInfoBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

public interface DriverInfoView extends BaseView {

    /**
     * 获取驾驶证识别结果
     */
    void onDriverInfo(DriverInfobean bean);

    /**
     * 获取驾驶证反面识别结果
     */
    void onDriverBackInfo(DriverBackInfoBean bean);


    /**
     * 提交信息结果回调
     */
    void onUploadResult(BaseResult bean);


}
