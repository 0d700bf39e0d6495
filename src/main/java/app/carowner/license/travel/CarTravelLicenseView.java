/*
 * Main-thread callbacks for the two license-side recognitions, each receiving the whole BaseResult
 * rather than only its data.
 */
package app.carowner.license.travel;

import com.sybetor.union.bean.VehicleBackBean;
import com.sybetor.union.bean.VehicleFaceBean;
import com.sybetor.union.common.bean.BaseResult;

import app.mvp.BaseView;

public interface CarTravelLicenseView extends BaseView {

  void onBackRecognized(BaseResult<VehicleBackBean> info);
  void onFaceRecognized(BaseResult<VehicleFaceBean> info);

}
