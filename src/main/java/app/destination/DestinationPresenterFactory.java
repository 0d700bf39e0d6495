/*
 * Builds DestinationPresenter2 for injection: each get() reads fresh values from the three
 * providers, constructs a new presenter, and then applies membersInjector to it. Every call
 * returns a new instance, so any sharing has to be handled by the caller.
 */
package app.destination;

import app.di.provider.OrderRepository;
import app.mvp.BaseView;
import app.net.ApiService;

public final class DestinationPresenterFactory implements dagger.internal.Factory<DestinationPresenter2> {
    /**
     * Applied after construction, so injected members are set only after the constructor has
     * already started the orientation sensor.
     */
    public final dagger.MembersInjector<DestinationPresenter2> membersInjector;
    public final javax.inject.Provider<ApiService> activityProvider;
    public final javax.inject.Provider<BaseView> viewProvider;
    public final javax.inject.Provider<OrderRepository> modelProvider;

    public DestinationPresenterFactory(dagger.MembersInjector<DestinationPresenter2> membersInjector, javax.inject.Provider<ApiService> activityProvider,
                                       javax.inject.Provider<BaseView> viewProvider, javax.inject.Provider<OrderRepository> modelProvider) {
        this.membersInjector = membersInjector;
        this.activityProvider = activityProvider;
        this.viewProvider = viewProvider;
        this.modelProvider = modelProvider;
    }

    public static dagger.internal.Factory<DestinationPresenter2> create(dagger.MembersInjector<DestinationPresenter2> membersInjector,
                                                        javax.inject.Provider<ApiService> activityProvider, javax.inject.Provider<BaseView> viewProvider, javax.inject.Provider<OrderRepository> modelProvider) {
        // A static entry point that wraps the four arguments in a new factory without calling any
        // provider yet.
        return new DestinationPresenterFactory(membersInjector, activityProvider, viewProvider, modelProvider);
    }

    @Override
    public DestinationPresenter2 get() {
        DestinationPresenter2 instance = new DestinationPresenter2(activityProvider.get(), viewProvider.get(), modelProvider.get());
        // Member injection runs on the fully constructed instance and has to follow the
        // constructor call.
        dagger.internal.MembersInjectors.injectMembers(membersInjector, instance);
        return instance;
    }
}
