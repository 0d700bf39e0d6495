/*
 * Creates a new GetCarPresenter each time get is called. It reads the api service, view and
 * GreenDaoUtils providers for the constructor and then runs the members injector on the new
 * object.
 */
package app.getcar.inject;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetCarPresenter_Factory implements Factory<GetCarPresenter> {

    /**
     * Runs on the built presenter after its constructor has finished.
     */
    public final MembersInjector<GetCarPresenter> membersInjector;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<BaseView> viewProvider;
    public final Provider<GreenDaoUtils> utilsProvider;

    public GetCarPresenter_Factory(MembersInjector<GetCarPresenter> membersInjector,
                                   Provider<ApiService> apiServiceProvider,
                                   Provider<BaseView> viewProvider,
                                   Provider<GreenDaoUtils> utilsProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
        this.viewProvider = viewProvider;
        this.utilsProvider = utilsProvider;
    }

    /**
     * Nothing is cached, so each call yields a separate presenter and a separate queryOfDefult
     * call.
     */
    @Override
    public GetCarPresenter get() {
        // The cast restores the GetCarPresenter type from the value injectMembers returns.
        return (GetCarPresenter) MembersInjectors.injectMembers(membersInjector,
                new GetCarPresenter(apiServiceProvider.get(), viewProvider.get(), utilsProvider.get()));
    }

    /**
     * Only wraps the four arguments; the providers are first read inside get.
     */
    public static Factory<GetCarPresenter> create(MembersInjector<GetCarPresenter> membersInjector,
                                                  Provider<ApiService> apiServiceProvider,
                                                  Provider<BaseView> viewProvider,
                                                  Provider<GreenDaoUtils> utilsProvider) {
        return new GetCarPresenter_Factory(membersInjector, apiServiceProvider, viewProvider, utilsProvider);
    }

}
