/*
 * Dagger factory that builds a CarPayPresenter on demand. Each get call asks the view, ApiService
 * and GreenDaoUtils providers for values, constructs a new presenter, and runs the members
 * injector on it before returning it. Nothing is cached.
 */
package app.syneren.payment;

import app.net.ApiService;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarPayPresenter_Factory implements Factory<CarPayPresenter> {
    public final MembersInjector<CarPayPresenter> membersInjector;
    public final Provider<BaseView> viewProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<GreenDaoUtils> utilsProvider;

    public CarPayPresenter_Factory(
            MembersInjector<CarPayPresenter> membersInjector,
            Provider<BaseView> viewProvider,
            Provider<ApiService> apiServiceProvider, Provider<GreenDaoUtils> utilsProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public CarPayPresenter get() {
        // injectMembers returns the same presenter it was given, so any field injection follows
        // the constructor's one-time read of userInfo.
        return MembersInjectors.injectMembers(
                membersInjector,
                new CarPayPresenter(viewProvider.get(), apiServiceProvider.get(), utilsProvider.get()));
    }

    public static Factory<CarPayPresenter> create(
            MembersInjector<CarPayPresenter> membersInjector,
            Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider,
            Provider<GreenDaoUtils> utilsProvider) {
        return new CarPayPresenter_Factory(membersInjector, viewProvider, apiServiceProvider, utilsProvider);
    }
}
