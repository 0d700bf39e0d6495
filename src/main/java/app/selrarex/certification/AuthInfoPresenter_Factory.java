/*
 * Dagger factory that builds a new AuthInfoPresenter on each get() call. It pulls a view, an
 * ApiService and a GreenDaoUtils from their providers and passes them to the constructor. It then
 * runs membersInjector over the new presenter before returning it. The static create method is how
 * the four providers are wired in.
 */
package app.selrarex.certification;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;

import app.net.ApiService;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuthInfoPresenter_Factory implements Factory<AuthInfoPresenter> {
    public final MembersInjector<AuthInfoPresenter> membersInjector;

    public final javax.inject.Provider<BaseView> viewProvider;

    public final javax.inject.Provider<ApiService> apiServiceProvider;

    /**
     * Supplies the GreenDaoUtils whose query() the presenter's constructor calls to load the
     * stored user.
     */
    public final javax.inject.Provider<GreenDaoUtils> utilsProvider;

    public AuthInfoPresenter_Factory(
            MembersInjector<AuthInfoPresenter> membersInjector,
            javax.inject.Provider<BaseView> viewProvider,
            javax.inject.Provider<ApiService> apiServiceProvider,
            javax.inject.Provider<GreenDaoUtils> utilsProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public AuthInfoPresenter get() {
        // All three providers are asked again on every get(), so each call also repeats the user
        // lookup in the constructor; MembersInjectors.injectMembers returns the instance it
        // injected, and the cast restores its type.
        return (AuthInfoPresenter) MembersInjectors.injectMembers(
                membersInjector,
                new AuthInfoPresenter(viewProvider.get(), apiServiceProvider.get(), utilsProvider.get()));
    }

    public static Factory<AuthInfoPresenter> create(
            MembersInjector<AuthInfoPresenter> membersInjector,
            javax.inject.Provider<BaseView> viewProvider,
            javax.inject.Provider<ApiService> apiServiceProvider,
            javax.inject.Provider<GreenDaoUtils> utilsProvider) {
        return new AuthInfoPresenter_Factory(membersInjector, viewProvider, apiServiceProvider, utilsProvider);
    }
}
