/*
 * Acts as the Dagger factory for MainPresenter. Each get() call takes a fresh view, ApiService and
 * GreenDaoUtils from the three providers, calls the MainPresenter constructor with them, then runs
 * the members injector on the new instance before returning it. The static create method only
 * wraps the constructor so generated components can obtain the factory.
 */
package app.home.presenter;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
    private final MembersInjector<MainPresenter> membersInjector;
    private final Provider<BaseView> viewProvider;
    private final Provider<ApiService> apiProvider;
    private final Provider<GreenDaoUtils> daoProvider;

    public
    MainPresenterFactory(MembersInjector<MainPresenter> membersInjector, Provider<BaseView> viewProvider,Provider<ApiService> apiProvider, Provider<GreenDaoUtils>
                             daoProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiProvider = apiProvider;
        this.daoProvider = daoProvider;
    }

    @Override
    public MainPresenter get() {
        // A new presenter is built on every call, and member injection runs after construction, so
        // the constructor cannot rely on injected fields.
        return MembersInjectors.injectMembers(membersInjector,
                new MainPresenter(viewProvider.get(), apiProvider.get(),daoProvider.get()));
    }

    public static Factory<MainPresenter> create(
                                                 MembersInjector<MainPresenter> membersInjector, Provider<BaseView>
                                                     viewProvider, Provider<ApiService> apiProvider, Provider<GreenDaoUtils>
                                                     daoProvider) {
        return new MainPresenterFactory(membersInjector,viewProvider, apiProvider,daoProvider);
    }
}
