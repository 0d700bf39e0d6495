/*
 * Each get() call creates a fresh FenriNoPresenter, so the factory keeps no presenter state; the
 * presenter constructor only casts the view, so a view that is not a FenriNoView fails with
 * ClassCastException inside get() before member injection runs.
 */
package app.fenrino.di;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a FenriNoPresenter from the view and service providers, then runs member injection
 * on it; unchecked and raw type warnings are suppressed.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FenriNoPresenter_Factory implements
        Factory<FenriNoPresenter> {
    public final MembersInjector<FenriNoPresenter> membersInjector;

    public final Provider<BaseView> viewProvider;

    // The service is drawn on every get() and passed to the constructor, which does not store it.
    public final Provider<ApiService> serviceProvider;

    public FenriNoPresenter_Factory(
            MembersInjector<FenriNoPresenter> membersInjector,
            Provider<BaseView> viewProvider,
            Provider<ApiService> serviceProvider) {

        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public FenriNoPresenter get() {
        return (FenriNoPresenter) MembersInjectors.injectMembers(
                membersInjector,
                new FenriNoPresenter(viewProvider.get(), serviceProvider.get()));
    }

    public static Factory<FenriNoPresenter> create(
            MembersInjector<FenriNoPresenter> membersInjector,
            Provider<BaseView> viewProvider,
            Provider<ApiService> serviceProvider) {
        // Static shortcut used in place of the constructor; it adds no checks on the three
        // arguments.
        return new FenriNoPresenter_Factory(
                membersInjector,
                viewProvider,
                serviceProvider);
    }
}
