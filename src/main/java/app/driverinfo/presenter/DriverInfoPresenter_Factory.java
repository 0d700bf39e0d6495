/*
 * Builds a fresh DriverInfoPresenter on each get call. The api service, view and GreenDaoUtils
 * providers are each read once for the constructor. The new object then passes through the members
 * injector before it is returned.
 */
package app.driverinfo.presenter;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DriverInfoPresenter_Factory implements Factory<DriverInfoPresenter>
{
    /**
     * Runs on the presenter only after its constructor has finished.
     */
    public final MembersInjector<DriverInfoPresenter> membersInjector;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<BaseView> viewProvider;
    public final Provider<GreenDaoUtils> utilsProvider;

    public DriverInfoPresenter_Factory(MembersInjector<DriverInfoPresenter> membersInjector,
                                       Provider<ApiService> apiServiceProvider,
                                       Provider<BaseView> viewProvider,
                                       Provider<GreenDaoUtils> utilsProvider)
    {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
        this.viewProvider = viewProvider;
        this.utilsProvider = utilsProvider;
    }

    /**
     * Nothing is cached, so two calls give two presenters, and each one reads the user record
     * again in its constructor.
     */
    @Override
    public DriverInfoPresenter get()
    {
        return (DriverInfoPresenter) MembersInjectors.injectMembers(membersInjector,
                new DriverInfoPresenter(apiServiceProvider.get(), viewProvider.get(), utilsProvider.get()));
    }

    /**
     * Static entry point that only wraps the four arguments; no provider is read until get.
     */
    public static Factory<DriverInfoPresenter> create(MembersInjector<DriverInfoPresenter> membersInjector,
                                                      Provider<ApiService> apiServiceProvider,
                                                      Provider<BaseView> viewProvider,
                                                      Provider<GreenDaoUtils> utilsProvider)
    {
        return new DriverInfoPresenter_Factory(membersInjector, apiServiceProvider, viewProvider, utilsProvider);
    }
}
