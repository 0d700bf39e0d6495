/*
 * Dagger factory that returns a new SelraRexDetailPresenter on every get(). It builds the
 * presenter from a view provider and an ApiService provider. It then applies membersInjector to
 * the instance before handing it back. create packages the three arguments into a factory.
 */
package app.selrarex.detail;

import app.mvp.BaseView;

import app.net.ApiService;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelraRexDetailPresenter_Factory implements Factory<SelraRexDetailPresenter> {
    public final MembersInjector<SelraRexDetailPresenter> membersInjector;

    /**
     * Must provide a SelraRexDetailView implementation, or the presenter's constructor throws
     * ClassCastException.
     */
    public final javax.inject.Provider<BaseView> viewProvider;

    public final javax.inject.Provider<ApiService> apiServiceProvider;

    public SelraRexDetailPresenter_Factory(
            MembersInjector<SelraRexDetailPresenter> membersInjector,
            javax.inject.Provider<BaseView> viewProvider,
            javax.inject.Provider<ApiService> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public SelraRexDetailPresenter get() {
        // Both providers are queried again per call; injectMembers returns the injected instance,
        // and the cast gives back its concrete type.
        return (SelraRexDetailPresenter) MembersInjectors.injectMembers(
                membersInjector,
                new SelraRexDetailPresenter(viewProvider.get(), apiServiceProvider.get()));
    }

    public static Factory<SelraRexDetailPresenter> create(
            MembersInjector<SelraRexDetailPresenter> membersInjector,
            javax.inject.Provider<BaseView> viewProvider,
            javax.inject.Provider<ApiService> apiServiceProvider) {
        return new SelraRexDetailPresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
    }
}
