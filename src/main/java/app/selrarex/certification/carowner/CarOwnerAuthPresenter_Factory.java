/*
 * Dagger factory producing a new CarOwnerAuthPresenter per get() call. It takes the view,
 * ApiService and GreenDaoUtils from their providers and calls the constructor with them. It then
 * applies membersInjector to the instance before returning it. create only bundles the four
 * providers into a factory.
 */
package app.selrarex.certification.carowner;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;

import app.net.ApiService;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CarOwnerAuthPresenter_Factory implements Factory<CarOwnerAuthPresenter> {
    public final MembersInjector<CarOwnerAuthPresenter> membersInjector;

    /**
     * Must yield a view that implements CarOwnerAuthView, or the presenter's constructor cast
     * fails.
     */
    public final javax.inject.Provider<BaseView> viewProvider;

    public final javax.inject.Provider<ApiService> apiServiceProvider;

    public final javax.inject.Provider<GreenDaoUtils> utilsProvider;

    public CarOwnerAuthPresenter_Factory(
            MembersInjector<CarOwnerAuthPresenter> membersInjector,
            javax.inject.Provider<BaseView> viewProvider,
            javax.inject.Provider<ApiService> apiServiceProvider,
            javax.inject.Provider<GreenDaoUtils> utilsProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public CarOwnerAuthPresenter get() {
        // Each get() asks every provider anew, so each presenter performs its own stored-user
        // query; injectMembers hands back the same instance it injected, hence the cast.
        return (CarOwnerAuthPresenter) MembersInjectors.injectMembers(
                membersInjector,
                new CarOwnerAuthPresenter(viewProvider.get(), apiServiceProvider.get(), utilsProvider.get()));
    }

    public static Factory<CarOwnerAuthPresenter> create(
            MembersInjector<CarOwnerAuthPresenter> membersInjector,
            javax.inject.Provider<BaseView> viewProvider,
            javax.inject.Provider<ApiService> apiServiceProvider,
            javax.inject.Provider<GreenDaoUtils> utilsProvider) {
        return new CarOwnerAuthPresenter_Factory(membersInjector, viewProvider, apiServiceProvider, utilsProvider);
    }
}
