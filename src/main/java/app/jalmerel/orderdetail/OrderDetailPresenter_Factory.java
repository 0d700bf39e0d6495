/*
 * Builds OrderDetailPresenter instances. Each get() resolves the view, ApiService and
 * GreenDaoUtils providers and runs the presenter constructor with them. It then passes the new
 * object through the members injector, so orderModel is filled before the presenter is returned.
 * Nothing is cached, so every get() yields a fresh presenter, which takes its own snapshot of the
 * stored user.
 */
package app.jalmerel.orderdetail;

import app.mvp.BaseView;
import app.net.ApiService;
import com.sybetor.union.greendao.GreenDaoUtils;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
    public final MembersInjector<OrderDetailPresenter> membersInjector;
    public final Provider<BaseView> viewProvider;
    public final Provider<ApiService> apiClientProvider;
    public final Provider<GreenDaoUtils> userUtilsProvider;

    public OrderDetailPresenter_Factory(MembersInjector<OrderDetailPresenter> membersInjector,
                                        Provider<BaseView> viewProvider,
                                        Provider<ApiService> apiClientProvider,
                                        Provider<GreenDaoUtils> userUtilsProvider) {
        this.membersInjector = membersInjector;
        this.viewProvider = viewProvider;
        this.apiClientProvider = apiClientProvider;
        this.userUtilsProvider = userUtilsProvider;
    }

    public static Factory<OrderDetailPresenter> create(MembersInjector<OrderDetailPresenter> membersInjector,
                                                       Provider<BaseView> viewProvider,
                                                       Provider<ApiService> apiClientProvider,
                                                       Provider<GreenDaoUtils> userUtilsProvider) {
        return new OrderDetailPresenter_Factory(membersInjector, viewProvider, apiClientProvider, userUtilsProvider);
    }

    @Override
    public OrderDetailPresenter get() {
        // Construction comes first and member injection second. The constructor already queries
        // the stored user, while orderModel is set only when injectMembers runs on the new object.
        return MembersInjectors.injectMembers(membersInjector,
                new OrderDetailPresenter(viewProvider.get(), apiClientProvider.get(), userUtilsProvider.get()));
    }
}
