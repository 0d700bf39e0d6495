/*
 * Creates PersonVehiclePresenter instances for Dagger. get obtains a view, an ApiService and a
 * GreenDaoUtils from the providers and constructs a presenter with them. It then passes the
 * presenter through the members injector before returning it.
 */
package app.certification.personvehicle;

import app.mvp.BaseView;
import app.net.ApiService;
import com.sybetor.union.greendao.GreenDaoUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PersonVehiclePresenter_Factory implements Factory<PersonVehiclePresenter> {
    /**
     * Injects any remaining members into each presenter after construction.
     */
    public final MembersInjector<PersonVehiclePresenter> membersInjector;

    public final Provider<BaseView> viewProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<GreenDaoUtils> greenDaoUtilsProvider;

    public PersonVehiclePresenter_Factory(
            MembersInjector<PersonVehiclePresenter> membersInjector,
            Provider<BaseView> viewProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<GreenDaoUtils> greenDaoUtilsProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.greenDaoUtilsProvider = greenDaoUtilsProvider;
    }

    @Override
    public PersonVehiclePresenter get() {
        // Every call yields a new presenter, so the faceFileUrl and backFileUrl state is not
        // shared between instances.
        return MembersInjectors.injectMembers(
                        membersInjector,
                        new PersonVehiclePresenter(
                                viewProvider.get(), apiServiceProvider.get(), greenDaoUtilsProvider.get()));
    }

    /**
     * Only stores the arguments, and the providers are first used in get.
     */
    public static Factory<PersonVehiclePresenter> create(
            MembersInjector<PersonVehiclePresenter> membersInjector,
            Provider<BaseView> viewProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<GreenDaoUtils> greenDaoUtilsProvider) {
        return new PersonVehiclePresenter_Factory(
                membersInjector, viewProvider, apiServiceProvider, greenDaoUtilsProvider);
    }
}
