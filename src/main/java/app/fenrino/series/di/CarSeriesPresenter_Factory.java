/*
 * Produces CarSeriesPresenter instances: get() draws the view, ApiService and GreenDaoUtils from
 * their providers, builds a new presenter, passes it through the members injector and returns the
 * result.
 */
package app.fenrino.series.di;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarSeriesPresenter_Factory implements Factory<CarSeriesPresenter> {
    /**
     * Applied after construction, so members it sets are not visible inside the presenter
     * constructor.
     */
    public final MembersInjector<CarSeriesPresenter> membersInjector;

    public final Provider<BaseView> viewProvider;

    public final Provider<ApiService> serviceProvider;

    /**
     * Provides GreenDaoUtils, not a user; the presenter queries it once in its constructor.
     */
    public final Provider<GreenDaoUtils> userInfoProvider;

    public CarSeriesPresenter_Factory(
            MembersInjector<CarSeriesPresenter> membersInjector,
            Provider<BaseView> viewProvider,
            Provider<ApiService> serviceProvider, Provider<GreenDaoUtils> userInfoProvider) {

        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.serviceProvider = serviceProvider;
        this.userInfoProvider = userInfoProvider;
    }

    @Override
    public CarSeriesPresenter get() {
        // A new presenter is built on every call, so two calls yield separate objects, each with
        // its own user snapshot; a view not implementing CarSeriesView fails here with
        // ClassCastException.
        return (CarSeriesPresenter) MembersInjectors.injectMembers(
                membersInjector,
                new CarSeriesPresenter(viewProvider.get(), serviceProvider.get(), userInfoProvider.get()));
    }

    public static Factory<CarSeriesPresenter> create(
            MembersInjector<CarSeriesPresenter> membersInjector,
            Provider<BaseView> viewProvider,
            Provider<ApiService> serviceProvider, Provider<GreenDaoUtils> userInfoProvider) {
        return new CarSeriesPresenter_Factory(
                membersInjector,
                viewProvider,
                serviceProvider, userInfoProvider);
    }
}
