package app.vehicle.confirm;

import app.mvp.BaseView;

/**
 * Supplies the form values that VehicleConfirmPresenter sends on submit, and receives the success
 * callback.
 */
public interface VehicleConfirmView extends BaseView {


    /**
     * 获取车牌号
     *
     * @return String
     */
    String getPlateNumber();

    /**
     * 获取车辆所有人
     *
     * @return String
     */
    String getOwnerName();

    /**
     * 获取身份证号码
     *
     * @return String
     */
    String getIdNumber();

    /**
     * 获取驾驶证正面照片
     *
     * @return String
     */
    String getDrivingLicenseFrontPicture();

    /**
     * 获取驾驶证反面照片
     *
     * @return String
     */
    String getDrivingLicenseBackPicture();

    /**
     * 获取持有人名称
     *
     * @return 持有人名称
     */
    String getHolderName();

    /**
     * 获取车辆注册日期
     *
     * @return String
     */
    String getRegisterDate();

    /**
     * 获取车辆品牌
     *
     * @return String
     */
    String getCarBrand();

    /**
     * 信息通过，提交成功
     */
    void showSuccess();
}
