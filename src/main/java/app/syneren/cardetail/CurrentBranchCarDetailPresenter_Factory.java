/*
 * Dagger factory that builds a CurrentBranchCarDetailPresenter on demand. Each get call asks the
 * view, ApiService and GreenDaoUtils providers for values, constructs a new presenter from them,
 * and runs the members injector on it before returning it. Nothing is cached, so every call yields
 * a separate presenter.
 */
package app.syneren.cardetail;

import app.net.ApiService;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CurrentBranchCarDetailPresenter_Factory implements Factory<CurrentBranchCarDetailPresenter> {
    public final MembersInjector<CurrentBranchCarDetailPresenter> membersInjector;
    public final Provider<BaseView> viewProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<GreenDaoUtils> utilsProvider;

    public CurrentBranchCarDetailPresenter_Factory(
            MembersInjector<CurrentBranchCarDetailPresenter> membersInjector,
            Provider<BaseView> viewProvider,
            Provider<ApiService> apiServiceProvider, Provider<GreenDaoUtils> utilsProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public CurrentBranchCarDetailPresenter get() {
        // injectMembers returns the same instance it was given, so any field injection lands after
        // the constructor has already read userInfo.
        return MembersInjectors.injectMembers(
                membersInjector,
                new CurrentBranchCarDetailPresenter(viewProvider.get(), apiServiceProvider.get(), utilsProvider.get()));
    }

    public static Factory<CurrentBranchCarDetailPresenter> create(
            MembersInjector<CurrentBranchCarDetailPresenter> membersInjector,
            Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider,
            Provider<GreenDaoUtils> utilsProvider) {
        return new CurrentBranchCarDetailPresenter_Factory(membersInjector, viewProvider, apiServiceProvider, utilsProvider);
    }
}
