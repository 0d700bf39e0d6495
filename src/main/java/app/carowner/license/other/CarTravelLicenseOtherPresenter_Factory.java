/*
 * Dagger factory that builds a CarTravelLicenseOtherPresenter from a BaseView, an ApiService and
 * GreenDaoUtils, then runs the members injector on it; create only wraps the four collaborators,
 * and the work happens in get.
 */
package app.carowner.license.other;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarTravelLicenseOtherPresenter_Factory implements Factory<CarTravelLicenseOtherPresenter> {

    /**
     * Run on each new presenter after construction, so field injection always follows the
     * constructor arguments.
     */
    public final MembersInjector<CarTravelLicenseOtherPresenter> membersInjector;
    public final Provider<BaseView> baseViewProvider;
    public final Provider<ApiService> apiProvider;
    public final Provider<GreenDaoUtils> utilsProvider;

    public CarTravelLicenseOtherPresenter_Factory(
            MembersInjector<CarTravelLicenseOtherPresenter> membersInjector,
            Provider<BaseView> baseViewProvider,
            Provider<ApiService> apiProvider,
            Provider<GreenDaoUtils> utilsProvider) {
        this.membersInjector = membersInjector;
        this.baseViewProvider = baseViewProvider;
        this.apiProvider = apiProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public CarTravelLicenseOtherPresenter get() {
        // A fresh presenter is built on every get() call and all three providers are asked again,
        // so nothing is cached by this factory.
        CarTravelLicenseOtherPresenter presenter = new CarTravelLicenseOtherPresenter(
                baseViewProvider.get(), apiProvider.get(), utilsProvider.get());
        // Injection finishes before the presenter is returned, so callers never see it without its
        // injected members.
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }

    public static Factory<CarTravelLicenseOtherPresenter> create(
            MembersInjector<CarTravelLicenseOtherPresenter> membersInjector,
            Provider<BaseView> baseViewProvider,
            Provider<ApiService> apiProvider,
            Provider<GreenDaoUtils> utilsProvider) {
        return new CarTravelLicenseOtherPresenter_Factory(
                membersInjector, baseViewProvider, apiProvider, utilsProvider);
    }
}
