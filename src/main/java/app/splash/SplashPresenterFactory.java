/*
 * Builds SplashPresenter instances for the injection framework. get reads a BaseView and an
 * ApiService from the providers, constructs a new presenter and runs the members injector on it
 * before returning it. create only wraps the three dependencies.
 */
package app.splash;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class SplashPresenterFactory implements Factory<SplashPresenter> {
    public final MembersInjector<SplashPresenter> splashPresenterMembersInjector;

    /**
     * Provides the BaseView, which is the first constructor argument for this presenter.
     */
    public final Provider<BaseView> repositoryProvider;

    public final Provider<ApiService> apiServiceProvider;

    public SplashPresenterFactory(MembersInjector<SplashPresenter> splashPresenterMembersInjector, Provider<BaseView> repositoryProvider, Provider<ApiService> apiServiceProvider) {
        this.splashPresenterMembersInjector = splashPresenterMembersInjector;
        this.repositoryProvider = repositoryProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static Factory<SplashPresenter> create(MembersInjector<SplashPresenter> splashPresenterMembersInjector, Provider<BaseView> repositoryProvider, Provider<ApiService> apiServiceProvider) {
        return new SplashPresenterFactory(splashPresenterMembersInjector, repositoryProvider, apiServiceProvider);
    }

    @Override
    public SplashPresenter get() {
        // Every call makes a new presenter. Its argument order is view first, then service, the
        // reverse of the lease and payment factories.
        return MembersInjectors.injectMembers(splashPresenterMembersInjector, new SplashPresenter(repositoryProvider.get(), apiServiceProvider.get()));
    }
}
