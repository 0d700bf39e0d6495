/*
 * The callbacks for recognition results from the two sides of a driving licence.
 */
package app.certification.personvehicle;

import com.sybetor.union.bean.VehicleBackBean;
import com.sybetor.union.bean.VehicleFaceBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

public interface PersonVehicleView extends BaseView {
    /**
     * Receives the recognition result after uploadFacePhoto succeeds, on the main thread.
     */
    void onFaceUploaded(BaseResult<VehicleFaceBean> vehicleFaceBeanBaseResult);
    void onBackUploaded(BaseResult<VehicleBackBean> vehicleBackBeanBaseResult);
}
