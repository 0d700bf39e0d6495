/*
 * Creates a new RechargePresenter on each get call from the api service and view providers, then
 * runs the members injector on it before returning it.
 */
package app.recharge.presenter;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Takes no GreenDaoUtils provider, matching the two-argument RechargePresenter constructor.
 */
public final class RechargePresenter_Factory implements Factory<RechargePresenter>
{
    /**
     * Applied to the presenter after its constructor runs.
     */
    public final MembersInjector<RechargePresenter> membersInjector;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<BaseView> viewProvider;

    public RechargePresenter_Factory(MembersInjector<RechargePresenter> membersInjector,
                                     Provider<ApiService> apiServiceProvider,
                                     Provider<BaseView> viewProvider)
    {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
        this.viewProvider = viewProvider;
    }

    /**
     * Nothing is cached, so each call reads both providers again and returns a separate presenter.
     */
    @Override
    public RechargePresenter get()
    {
        return (RechargePresenter) MembersInjectors.injectMembers(membersInjector,
                new RechargePresenter(apiServiceProvider.get(), viewProvider.get()));
    }

    /**
     * Only stores the three arguments; no provider is read until get.
     */
    public static Factory<RechargePresenter> create(MembersInjector<RechargePresenter> membersInjector,
                                                    Provider<ApiService> apiServiceProvider,
                                                    Provider<BaseView> viewProvider)
    {
        return new RechargePresenter_Factory(membersInjector, apiServiceProvider, viewProvider);
    }

}
