/*
 * Creates CompanyPreviewPresenter instances for Dagger. Each get asks the three providers for a
 * view, an ApiService and a GreenDaoUtils. It passes them to the presenter constructor and then
 * runs the members injector on the new object.
 */
package app.certification.companypreview;

import app.net.ApiService;
import app.mvp.BaseView;
import com.sybetor.union.greendao.GreenDaoUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CompanyPreviewPresenter_Factory implements Factory<CompanyPreviewPresenter> {
    /**
     * Runs after construction to fill any injected members the presenter has beyond its
     * constructor arguments.
     */
    public final MembersInjector<CompanyPreviewPresenter> membersInjector;

    public final Provider<BaseView> viewProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<GreenDaoUtils> utilsProvider;

    public CompanyPreviewPresenter_Factory(
            MembersInjector<CompanyPreviewPresenter> membersInjector,
            Provider<BaseView> viewProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<GreenDaoUtils> utilsProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.utilsProvider = utilsProvider;
    }

    public static Factory<CompanyPreviewPresenter> create(
            MembersInjector<CompanyPreviewPresenter> membersInjector,
            Provider<BaseView> viewProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<GreenDaoUtils> utilsProvider) {
        return new CompanyPreviewPresenter_Factory(
                membersInjector, viewProvider, apiServiceProvider, utilsProvider);
    }

    @Override
    public CompanyPreviewPresenter get() {
        // Every call builds a new presenter and reads fresh values from the providers. The result
        // is the instance returned after members injection.
        return MembersInjectors.injectMembers(
                        membersInjector,
                        new CompanyPreviewPresenter(
                                viewProvider.get(), apiServiceProvider.get(), utilsProvider.get()));
    }
}
