/*
 * Dagger members injector for CarTraveLicenseActivity that keeps a presenter provider and a
 * LoadingDialog provider and, in injectMembers, passes them to the BaseActivityMembersInjector
 * helpers.
 */
package app.carowner.license.travel;

import com.sybetor.union.carowner.carmanage.cartravelicense.CarTraveLicenseActivity;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarTraveLicenseActivityMembersInjector
        implements MembersInjector<CarTraveLicenseActivity> {

    public final Provider<CarTravelLicensePresenter> presenterProvider;
    /**
     * Supplies the LoadingDialog that injectMembers passes to injectView.
     */
    public final Provider<LoadingDialog> carManageProvider;

    public CarTraveLicenseActivityMembersInjector(Provider<CarTravelLicensePresenter> presenterProvider,
                                                  Provider<LoadingDialog> carManageProvider) {
        this.presenterProvider = presenterProvider;
        this.carManageProvider = carManageProvider;
    }

    public static MembersInjector<CarTraveLicenseActivity> create(
            Provider<CarTravelLicensePresenter> presenterProvider,
            Provider<LoadingDialog> carManageProvider) {
        return new CarTraveLicenseActivityMembersInjector(presenterProvider, carManageProvider);
    }

    @Override
    public void injectMembers(CarTraveLicenseActivity instance) {
        // A null target is rejected with NullPointerException before any helper runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Presenter injection comes before the dialog; the providers are passed on rather than
        // resolved here.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        BaseActivityMembersInjector.injectView(instance, carManageProvider);
    }
}
