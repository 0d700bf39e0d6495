/*
 * Dagger factory that builds a RedCarListPresenter from a view provider and an ApiService
 * provider, then runs the members injector on the new object before returning it.
 */
package app.redcar.list;

import app.mvp.BaseView;
import app.net.ApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RedCarListPresenterFactory implements Factory<RedCarListPresenter> {
    public final MembersInjector<RedCarListPresenter> membersInjector;
    public final Provider<BaseView> viewProvider;
    public final Provider<ApiService> apiServiceProvider;

    public RedCarListPresenterFactory(MembersInjector<RedCarListPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public RedCarListPresenter get() {
        // Each get call builds a new presenter because nothing is cached here. Constructor
        // arguments are supplied first and member injection runs only afterwards, so injected
        // fields are not yet set inside the constructor.
        RedCarListPresenter instance = new RedCarListPresenter(this.viewProvider.get(), this.apiServiceProvider.get());
        MembersInjectors.injectMembers(this.membersInjector, instance);
        return instance;
    }

    public static Factory<RedCarListPresenter> create(MembersInjector<RedCarListPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider) {
        return new RedCarListPresenterFactory(membersInjector, viewProvider, apiServiceProvider);
    }
}
