/*
 * Dagger members injector that fills a CarTraveLicenseOtherActivity with its presenter and a
 * LoadingDialog: create only wraps the two providers, and injectMembers hands each one to the
 * shared BaseActivityMembersInjector helpers.
 */
package app.carowner.license.other;

import com.sybetor.union.carowner.carmanage.cartravelicenseother.CarTraveLicenseOtherActivity;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarTraveLicenseOtherActivityMembersInjector
        implements MembersInjector<CarTraveLicenseOtherActivity> {

    public final Provider<CarTravelLicenseOtherPresenter> presenterProvider;
    /**
     * Supplies the LoadingDialog that injectMembers passes to injectView.
     */
    public final Provider<LoadingDialog> carManageProvider;

    public CarTraveLicenseOtherActivityMembersInjector(Provider<CarTravelLicenseOtherPresenter> presenterProvider,
                                                       Provider<LoadingDialog> carManageProvider) {
        this.presenterProvider = presenterProvider;
        this.carManageProvider = carManageProvider;
    }

    public static MembersInjector<CarTraveLicenseOtherActivity> create(
            Provider<CarTravelLicenseOtherPresenter> presenterProvider,
            Provider<LoadingDialog> carManageProvider) {
        return new CarTraveLicenseOtherActivityMembersInjector(presenterProvider, carManageProvider);
    }

    @Override
    public void injectMembers(CarTraveLicenseOtherActivity instance) {
        // A null target fails fast with NullPointerException before either provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is injected before the LoadingDialog, and both providers are passed on
        // whole, so when get() runs is left to the helpers.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        BaseActivityMembersInjector.injectView(instance, carManageProvider);
    }

}
