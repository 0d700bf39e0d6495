/*
 * Builds LeasePresenter instances for the injection framework. get reads one ApiService and one
 * BaseView from the providers and constructs a new presenter with them. It then runs the members
 * injector on that presenter and returns it. create only wraps the three dependencies.
 */
package app.lease;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LeasePresenterFactory implements Factory<LeasePresenter> {
    public final MembersInjector<LeasePresenter> leasePresenterMembersInjector;

    public final Provider<ApiService> apiServiceProvider;

    /**
     * Supplies the view that LeasePresenter casts to LeaseView, so it must yield a LeaseView.
     */
    public final Provider<BaseView> repositoryProvider;

    public LeasePresenterFactory(MembersInjector<LeasePresenter> leasePresenterMembersInjector, Provider<ApiService> apiServiceProvider, Provider<BaseView> repositoryProvider) {
        this.leasePresenterMembersInjector = leasePresenterMembersInjector;
        this.apiServiceProvider = apiServiceProvider;
        this.repositoryProvider = repositoryProvider;
    }

    public static Factory<LeasePresenter> create(MembersInjector<LeasePresenter> leasePresenterMembersInjector, Provider<ApiService> apiServiceProvider, Provider<BaseView> repositoryProvider) {
        return new LeasePresenterFactory(leasePresenterMembersInjector, apiServiceProvider, repositoryProvider);
    }

    @Override
    public LeasePresenter get() {
        // Every call builds a fresh presenter. The constructor takes the ApiService first, then
        // the BaseView.
        return MembersInjectors.injectMembers(leasePresenterMembersInjector, new LeasePresenter(apiServiceProvider.get(), repositoryProvider.get()));
    }
}
