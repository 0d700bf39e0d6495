/*
 * Dagger factory that builds a new ConfirmCarInfoPresenter on every get. It resolves the view,
 * ApiService, ConfirmCarInfoModel and GreenDaoUtils from their providers and passes them to the
 * constructor. It then runs the members injector on the result, so constructor work, including the
 * user lookup, happens before any field injection.
 */
package carmanage.confirmcarinfo;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;

import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;


public final class ConfirmCarInfoPresenterFactory implements Factory<ConfirmCarInfoPresenter> {

    public final MembersInjector<ConfirmCarInfoPresenter> membersInjector;
    public final Provider<BaseView> viewProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<ConfirmCarInfoModel> modelProvider;
    public final Provider<GreenDaoUtils> greenDaoUtilsProvider;


    public ConfirmCarInfoPresenterFactory(MembersInjector<ConfirmCarInfoPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider, Provider<ConfirmCarInfoModel> modelProvider, Provider<GreenDaoUtils> greenDaoUtilsProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.modelProvider = modelProvider;
        this.greenDaoUtilsProvider = greenDaoUtilsProvider;
    }

    public static Factory<ConfirmCarInfoPresenter> create(MembersInjector<ConfirmCarInfoPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider, Provider<ConfirmCarInfoModel> modelProvider, Provider<GreenDaoUtils> greenDaoUtilsProvider) {
        return new ConfirmCarInfoPresenterFactory(membersInjector, viewProvider, apiServiceProvider, modelProvider, greenDaoUtilsProvider);
    }

    @Override
    public ConfirmCarInfoPresenter get() {
        // The providers are called in argument order: view, ApiService, model, then GreenDaoUtils.
        ConfirmCarInfoPresenter instance = new ConfirmCarInfoPresenter(this.viewProvider.get(), this.apiServiceProvider.get(), this.modelProvider.get(), this.greenDaoUtilsProvider.get());
        // MembersInjectors.injectMembers applies membersInjector to the already-built instance.
        // Injection has to follow construction because the injector needs an existing object.
        MembersInjectors.injectMembers(this.membersInjector, instance);
        return (ConfirmCarInfoPresenter) instance;
    }
}
