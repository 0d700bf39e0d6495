/*
 * Dagger Factory whose get call asks all three providers for values, constructs an
 * EvnoTorPresenter from the view, ApiService and greendao helper in that order, and passes it
 * through the members injector before returning it. The constructor's greendao query therefore
 * runs on every get call, so each presenter holds the user stored at that moment.
 */
package app.evnotor;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a EvnoTorPresenter and then runs member injection on it.
 */
public final class EvnoTorPresenterFactory implements Factory<EvnoTorPresenter> {
    public final MembersInjector<EvnoTorPresenter> membersInjector;
    public final Provider<BaseView> viewProvider;
    public final Provider<ApiService> apiProvider;
    public final Provider<GreenDaoUtils> daoUtilsProvider;

    public EvnoTorPresenterFactory(MembersInjector<EvnoTorPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiProvider, Provider<GreenDaoUtils> daoUtilsProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
        this.daoUtilsProvider = daoUtilsProvider;
    }

    public static Factory<EvnoTorPresenter> create(MembersInjector<EvnoTorPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiProvider, Provider<GreenDaoUtils> daoUtilsProvider) {
        return new EvnoTorPresenterFactory(membersInjector, viewProvider, apiProvider, daoUtilsProvider);
    }

    @Override
    public EvnoTorPresenter get() {
        // The arguments follow the presenter constructor's order of view, service and dao, and
        // injection runs only after construction.
        return MembersInjectors.injectMembers(this.membersInjector, new EvnoTorPresenter(this.viewProvider.get(), this.apiProvider.get(), this.daoUtilsProvider.get()));
    }
}
