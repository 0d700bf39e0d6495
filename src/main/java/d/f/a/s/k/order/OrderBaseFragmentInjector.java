/*
 * Fills the dependency fields of an OrderBaseFragment from three providers: an OrderPresenter, a
 * LoadingDialog and a MapNavigator. The static create method only wraps the constructor, and
 * injectMembers hands the presenter and dialog providers to the shared base-fragment injector
 * before it sets the navigator directly.
 */
package d.f.a.s.k.order;

import com.sybetor.union.selrarex.order.orderbase.OrderBaseFragment;

import app.mvp.BaseFragmentMembersInjector;
import app.common.LoadingDialog;
import app.map.MapNavigator;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderBaseFragmentInjector implements MembersInjector<OrderBaseFragment> {
    /**
     * Holds the LoadingDialog provider that injectMembers passes to the base injector's injectView
     * step.
     */
    public final Provider<LoadingDialog> dataProvider;
    public final Provider<OrderPresenter> presenterProvider;
    public final Provider<MapNavigator> viewModelProvider;

    public OrderBaseFragmentInjector(Provider<OrderPresenter> provider, Provider<LoadingDialog> provider2, Provider<MapNavigator> provider3) {
        this.presenterProvider = provider;
        this.dataProvider = provider2;
        this.viewModelProvider = provider3;
    }

    public static MembersInjector<OrderBaseFragment> create(Provider<OrderPresenter> provider, Provider<LoadingDialog> provider2, Provider<MapNavigator> provider3) {
        return new OrderBaseFragmentInjector(provider, provider2, provider3);
    }

    @Override
    public void injectMembers(OrderBaseFragment orderBaseFragment) {
        // A null fragment gets no injection at all and ends in the NullPointerException below.
        if (orderBaseFragment != null) {
            BaseFragmentMembersInjector.injectPresenter(orderBaseFragment, this.presenterProvider);
            BaseFragmentMembersInjector.injectView(orderBaseFragment, this.dataProvider);
            orderBaseFragment.mapNavigator = this.viewModelProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
