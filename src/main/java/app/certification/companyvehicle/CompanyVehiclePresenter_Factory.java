/*
 * Builds CompanyVehiclePresenter instances for Dagger. get pulls a view, an ApiService and a
 * GreenDaoUtils from the providers and constructs the presenter. It then runs the members injector
 * on it before returning it.
 */
package app.certification.companyvehicle;

import app.net.ApiService;
import app.mvp.BaseView;
import com.sybetor.union.greendao.GreenDaoUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CompanyVehiclePresenter_Factory implements Factory<CompanyVehiclePresenter> {
    /**
     * Applied to each new presenter after its constructor runs.
     */
    public final MembersInjector<CompanyVehiclePresenter> membersInjector;

    public final Provider<BaseView> viewProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<GreenDaoUtils> greenDaoUtilsProvider;

    public CompanyVehiclePresenter_Factory(
            MembersInjector<CompanyVehiclePresenter> membersInjector,
            Provider<BaseView> viewProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<GreenDaoUtils> greenDaoUtilsProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.greenDaoUtilsProvider = greenDaoUtilsProvider;
    }

    @Override
    public CompanyVehiclePresenter get() {
        // Each call creates a separate presenter from fresh provider values. The same object comes
        // back after members injection.
        return MembersInjectors.injectMembers(
                        membersInjector,
                        new CompanyVehiclePresenter(
                                viewProvider.get(), apiServiceProvider.get(), greenDaoUtilsProvider.get()));
    }

    /**
     * This static entry point only wraps the four arguments in a new factory, and nothing is
     * resolved until get is called.
     */
    public static Factory<CompanyVehiclePresenter> create(
            MembersInjector<CompanyVehiclePresenter> membersInjector,
            Provider<BaseView> viewProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<GreenDaoUtils> greenDaoUtilsProvider) {
        return new CompanyVehiclePresenter_Factory(
                membersInjector, viewProvider, apiServiceProvider, greenDaoUtilsProvider);
    }
}
