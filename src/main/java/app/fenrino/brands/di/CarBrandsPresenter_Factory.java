/*
 * Builds CarBrandsPresenter instances for injection. Each get() pulls a view, an ApiService and a
 * GreenDaoUtils from the providers, constructs a new presenter, runs the members injector on it
 * and returns it, so nothing is cached between calls.
 */
package app.fenrino.brands.di;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarBrandsPresenter_Factory  implements Factory<CarBrandsPresenter>{
    public final MembersInjector<CarBrandsPresenter> membersInjector;

    public final Provider<BaseView> viewProvider;

    public final Provider<ApiService> serviceProvider;

    /**
     * Supplies the GreenDaoUtils that the presenter queries for the stored user.
     */
    public final Provider<GreenDaoUtils> userInfoProvider;

    public CarBrandsPresenter_Factory(
            MembersInjector<CarBrandsPresenter> membersInjector,
            Provider<BaseView> viewProvider,
            Provider<ApiService> serviceProvider, Provider<GreenDaoUtils> userInfoProvider) {

        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.serviceProvider = serviceProvider;
        this.userInfoProvider = userInfoProvider;
    }

    @Override
    public CarBrandsPresenter get() {
        // Providers are called in argument order (view, service, then GreenDaoUtils), and the
        // presenter constructor runs its cast and user query before member injection.
        return (CarBrandsPresenter) MembersInjectors.injectMembers(
                membersInjector,
                new CarBrandsPresenter(viewProvider.get(), serviceProvider.get(), userInfoProvider.get()));
    }

    public static Factory<CarBrandsPresenter> create(
            MembersInjector<CarBrandsPresenter> membersInjector,
            Provider<BaseView> viewProvider,
            Provider<ApiService> serviceProvider, Provider<GreenDaoUtils> userInfoProvider) {
        return new CarBrandsPresenter_Factory(
                membersInjector,
                viewProvider,
                serviceProvider, userInfoProvider);
    }
}
