/*
 * Dagger factory that resolves the view, ApiService and GreenDaoUtils on each get, builds a new
 * FillInCarInfoPresenter from them, and then runs the members injector on it. Because the
 * constructor queries GreenDaoUtils, the stored user is looked up once per presenter, at the time
 * get is called.
 */
package carmanage.fillincarinfo;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;

import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;


public final class FillInCarInfoPresenterFactory implements Factory<FillInCarInfoPresenter> {

    public final MembersInjector<FillInCarInfoPresenter> membersInjector;
    public final Provider<BaseView> viewProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<GreenDaoUtils> greenDaoUtilsProvider;


    public FillInCarInfoPresenterFactory(MembersInjector<FillInCarInfoPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider, Provider<GreenDaoUtils> greenDaoUtilsProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.greenDaoUtilsProvider = greenDaoUtilsProvider;
    }

    public static Factory<FillInCarInfoPresenter> create(MembersInjector<FillInCarInfoPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> apiServiceProvider, Provider<GreenDaoUtils> greenDaoUtilsProvider) {
        return new FillInCarInfoPresenterFactory(membersInjector, viewProvider,apiServiceProvider,greenDaoUtilsProvider);
    }

    @Override
    public FillInCarInfoPresenter get() {
        // The provider order matches the constructor: view, ApiService, then GreenDaoUtils.
        FillInCarInfoPresenter instance = new FillInCarInfoPresenter(this.viewProvider.get(), this.apiServiceProvider.get(), this.greenDaoUtilsProvider.get());
        // Members are injected only after construction, so no injected field can be used inside
        // the constructor.
        MembersInjectors.injectMembers(this.membersInjector, instance);
        return (FillInCarInfoPresenter) instance;
    }
}
