/*
 * Dagger factory that builds a CurrentBranchCarListPresenter on demand. Each get call asks the
 * view, ApiService and GreenDaoUtils providers for values, constructs a new presenter from them,
 * and runs the members injector on it before returning it. Nothing is cached, so two calls give
 * two separate presenters.
 */
package app.syneren.branch;

import app.net.ApiService;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CurrentBranchCarListPresenter_Factory implements Factory<CurrentBranchCarListPresenter> {
    public final MembersInjector<CurrentBranchCarListPresenter> membersInjector;
    public final Provider<BaseView> viewProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<GreenDaoUtils> utilsProvider;

    public CurrentBranchCarListPresenter_Factory(
            MembersInjector<CurrentBranchCarListPresenter> membersInjector,
            Provider<BaseView> viewProvider,
            Provider<ApiService> apiServiceProvider, Provider<GreenDaoUtils> utilsProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public CurrentBranchCarListPresenter get() {
        // MembersInjectors.injectMembers applies the injector to the fresh presenter and returns
        // that same instance, so any field injection happens after the constructor has already
        // read userInfo.
        return MembersInjectors.injectMembers(
                membersInjector,
                new CurrentBranchCarListPresenter(viewProvider.get(), apiServiceProvider.get(), utilsProvider.get()));
    }

    public static Factory<CurrentBranchCarListPresenter> create(
            MembersInjector<CurrentBranchCarListPresenter> membersInjector,
            Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider,
            Provider<GreenDaoUtils> utilsProvider) {
        return new CurrentBranchCarListPresenter_Factory(membersInjector, viewProvider, apiServiceProvider, utilsProvider);
    }
}
