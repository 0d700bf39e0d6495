/*
 * Callbacks the other-license presenter makes on the main thread after a successful request, one
 * per presenter method, carrying the loaded bean or list, an uploaded url with its type, or
 * nothing when only completion matters.
 */
package app.carowner.license.other;

import com.sybetor.union.bean.InsurancePoliciesBean;
import com.sybetor.union.bean.carmanage.DrivingLicenseInfoBean;

import app.mvp.BaseView;

import java.util.List;

public interface CarTravelLicenseOtherView extends BaseView {

    void onInfoUpdated();

    void showDrivingLicense(DrivingLicenseInfoBean info);

    void onFileUploaded(String url, int type);

    void onPictureUploaded(String url, int type);

    void showInsurancePolicies(List<InsurancePoliciesBean> insurancePoliciesBeans);

    void onCarDeleted();

}
