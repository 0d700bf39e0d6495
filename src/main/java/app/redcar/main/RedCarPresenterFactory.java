/*
 * Dagger factory for RedCarPresenter. Each get call constructs a new presenter from the current
 * values of the view and ApiService providers, then applies the members injector to it.
 */
package app.redcar.main;

import app.mvp.BaseView;
import app.net.ApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RedCarPresenterFactory implements Factory<RedCarPresenter> {
    public final MembersInjector<RedCarPresenter> membersInjector;
    public final Provider<BaseView> viewProvider;
    public final Provider<ApiService> apiServiceProvider;

    public RedCarPresenterFactory(MembersInjector<RedCarPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public RedCarPresenter get() {
        RedCarPresenter instance = new RedCarPresenter(this.viewProvider.get(), this.apiServiceProvider.get());
        // Member injection runs after the constructor, so any injected fields are still unset
        // while the constructor body runs.
        MembersInjectors.injectMembers(this.membersInjector, instance);
        return instance;
    }

    public static Factory<RedCarPresenter> create(MembersInjector<RedCarPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider) {
        return new RedCarPresenterFactory(membersInjector, viewProvider, apiServiceProvider);
    }
}
