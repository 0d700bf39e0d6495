/*
 * Sets orderModel, the one OrderDetailPresenter field its constructor leaves unset, with a value
 * drawn from the stored provider on each injection.
 */
package app.jalmerel.orderdetail;

import app.di.provider.OrderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
    public final Provider<OrderRepository> orderModelProvider;

    public OrderDetailPresenter_MembersInjector(Provider<OrderRepository> orderModelProvider) {
        this.orderModelProvider = orderModelProvider;
    }

    public static MembersInjector<OrderDetailPresenter> create(Provider<OrderRepository> orderModelProvider) {
        return new OrderDetailPresenter_MembersInjector(orderModelProvider);
    }

    @Override
    public void injectMembers(OrderDetailPresenter instance) {
        // A null presenter is refused with NullPointerException before the provider is asked for
        // anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.orderModel = orderModelProvider.get();
    }
}
