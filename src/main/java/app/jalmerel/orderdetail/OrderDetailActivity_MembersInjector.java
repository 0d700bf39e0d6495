/*
 * Fills the order-detail activity's dependencies. The constructor stores two providers, and
 * injectMembers passes them to the shared BaseActivityMembersInjector helpers: the presenter
 * provider first, then the loading-dialog provider. The static create method only wraps the
 * constructor.
 */
package app.jalmerel.orderdetail;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;
import app.jalmerel.orderdetail.OrderDetailPresenter;
import com.sybetor.union.redcar.orderdetail.JalmeRelOrderDetailActivity;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<JalmeRelOrderDetailActivity> {
    public final Provider<OrderDetailPresenter> presenterProvider;
    public final Provider<LoadingDialog> helperProvider;

    public OrderDetailActivity_MembersInjector(Provider<OrderDetailPresenter> presenterProvider, Provider<LoadingDialog> helperProvider) {
        this.presenterProvider = presenterProvider;
        this.helperProvider = helperProvider;
    }

    public static MembersInjector<JalmeRelOrderDetailActivity> create(Provider<OrderDetailPresenter> presenterProvider,
                                                                        Provider<LoadingDialog> helperProvider) {
        return new OrderDetailActivity_MembersInjector(presenterProvider, helperProvider);
    }

    @Override
    public void injectMembers(JalmeRelOrderDetailActivity instance) {
        // A null activity is refused here with a clear message, before either provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter is injected before the loading-dialog helper. Both helper calls receive
        // the provider itself, not a resolved instance.
        BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
        BaseActivityMembersInjector.injectView(instance, helperProvider);
    }
}
