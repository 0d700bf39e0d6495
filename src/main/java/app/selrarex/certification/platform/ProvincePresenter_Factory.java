/*
 * Dagger factory creating a new ProvincePresenter on each get() from a view provider and an
 * ApiService provider. It then runs membersInjector over the instance before returning it. Unlike
 * the auth presenter factories, it needs no GreenDaoUtils, because the presenter sends no user
 * data. create wires the providers into a new factory.
 */
package app.selrarex.certification.platform;

import app.mvp.BaseView;

import app.net.ApiService;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ProvincePresenter_Factory implements Factory<ProvincePresenter> {
    public final MembersInjector<ProvincePresenter> membersInjector;

    /**
     * Its value must implement ProvinceView, since the presenter constructor casts it.
     */
    public final javax.inject.Provider<BaseView> viewProvider;

    public final javax.inject.Provider<ApiService> apiServiceProvider;

    public ProvincePresenter_Factory(
            MembersInjector<ProvincePresenter> membersInjector,
            javax.inject.Provider<BaseView> viewProvider,
            javax.inject.Provider<ApiService> apiServiceProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public ProvincePresenter get() {
        // Each call asks both providers again, so presenters are never shared between calls; the
        // cast restores the type returned by injectMembers.
        return (ProvincePresenter) MembersInjectors.injectMembers(
                membersInjector,
                new ProvincePresenter(viewProvider.get(), apiServiceProvider.get()));
    }

    public static Factory<ProvincePresenter> create(
            MembersInjector<ProvincePresenter> membersInjector,
            javax.inject.Provider<BaseView> viewProvider,
            javax.inject.Provider<ApiService> apiServiceProvider) {
        return new ProvincePresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
    }
}
