/*
 * Dagger factory for CarTravelLicensePresenter: get constructs the presenter from the view, API
 * service and GreenDaoUtils providers, then applies the members injector; create is a static
 * wrapper around the constructor.
 */
package app.carowner.license.travel;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarTravelLicensePresenter_Factory implements Factory<CarTravelLicensePresenter> {

    /**
     * Applied to every presenter after its constructor runs, so field injection sees a fully
     * constructed object.
     */
    public final MembersInjector<CarTravelLicensePresenter> membersInjector;
    public final Provider<BaseView> baseViewProvider;
    public final Provider<ApiService> apiProvider;
    public final Provider<GreenDaoUtils> utilsProvider;

    public CarTravelLicensePresenter_Factory(
            MembersInjector<CarTravelLicensePresenter> membersInjector,
            Provider<BaseView> baseViewProvider,
            Provider<ApiService> apiProvider,
            Provider<GreenDaoUtils> utilsProvider) {
        this.membersInjector = membersInjector;
        this.baseViewProvider = baseViewProvider;
        this.apiProvider = apiProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public CarTravelLicensePresenter get() {
        // Every get() call builds a new presenter and asks each provider again; no instance is
        // reused by this factory.
        CarTravelLicensePresenter presenter = new CarTravelLicensePresenter(
                baseViewProvider.get(), apiProvider.get(), utilsProvider.get());
        // Members are injected before the presenter leaves get, so no caller receives it
        // half-injected.
        MembersInjectors.injectMembers(membersInjector, presenter);
        return presenter;
    }

    public static Factory<CarTravelLicensePresenter> create(
            MembersInjector<CarTravelLicensePresenter> membersInjector,
            Provider<BaseView> baseViewProvider,
            Provider<ApiService> apiProvider,
            Provider<GreenDaoUtils> utilsProvider) {
        return new CarTravelLicensePresenter_Factory(
                membersInjector, baseViewProvider, apiProvider, utilsProvider);
    }
}
