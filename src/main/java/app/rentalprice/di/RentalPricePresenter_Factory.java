/*
 * Creates RentalPricePresenter objects on demand: get() takes a view and an ApiService from the
 * providers, builds a new presenter and runs the members injector on it before returning it.
 */
package app.rentalprice.di;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RentalPricePresenter_Factory
        implements Factory<RentalPricePresenter> {
    public final MembersInjector<RentalPricePresenter> membersInjector;

    public final Provider<BaseView> viewProvider;

    public final Provider<ApiService> serviceProvider;

    public RentalPricePresenter_Factory(MembersInjector<RentalPricePresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> serviceProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public RentalPricePresenter get() {
        // The presenter constructor casts the view to RentalPriceView, so a different view type
        // fails with ClassCastException before injection; no instance is reused across calls.
        return (RentalPricePresenter) MembersInjectors.injectMembers(
                membersInjector, new RentalPricePresenter(viewProvider.get(), serviceProvider.get()));
    }

    public static Factory<RentalPricePresenter> create(MembersInjector<RentalPricePresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> serviceProvider) {
        return new RentalPricePresenter_Factory(membersInjector, viewProvider, serviceProvider);
    }

}
