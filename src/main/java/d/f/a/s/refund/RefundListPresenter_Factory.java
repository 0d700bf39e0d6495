/*
 * Creates a new RefundListPresenter on every get() call from an ApiService and a view taken from
 * their providers, then applies the members injector before returning it. Service first and view
 * second follows the presenter's constructor; the reservation factory takes the view first.
 */
package d.f.a.s.refund;

import app.mvp.BaseView;
import app.net.ApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RefundListPresenter_Factory implements Factory<RefundListPresenter> {
    public final MembersInjector<RefundListPresenter> membersInjector;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<BaseView> viewProvider;

    public RefundListPresenter_Factory(
            MembersInjector<RefundListPresenter> membersInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<BaseView> viewProvider) {
        this.membersInjector = membersInjector;
        this.apiServiceProvider = apiServiceProvider;
        this.viewProvider = viewProvider;
    }

    public static Factory<RefundListPresenter> create(
            MembersInjector<RefundListPresenter> membersInjector,
            Provider<ApiService> apiServiceProvider,
            Provider<BaseView> viewProvider) {
        return new RefundListPresenter_Factory(membersInjector, apiServiceProvider, viewProvider);
    }

    @Override
    public RefundListPresenter get() {
        MembersInjector<RefundListPresenter> membersInjector = this.membersInjector;
        // Both providers are asked on each call, so presenters share those objects only as far as
        // the providers return shared instances.
        RefundListPresenter orderPresenter = new RefundListPresenter(apiServiceProvider.get(),
                viewProvider.get());
        MembersInjectors.injectMembers(membersInjector, orderPresenter);
        return (RefundListPresenter) orderPresenter;
    }
}
