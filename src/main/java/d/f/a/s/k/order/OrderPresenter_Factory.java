/*
 * Builds a fresh OrderPresenter on every get() call. It pulls a view and an OrderRepository from
 * their providers, passes them to the constructor, and then runs the members injector on the new
 * object before returning it. The static create only wraps the constructor.
 */
package d.f.a.s.k.order;

import app.mvp.BaseView;
import app.di.provider.OrderRepository;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
    public final MembersInjector<OrderPresenter> membersInjector;
    public final Provider<OrderRepository> repositoryProvider;
    public final Provider<BaseView> viewProvider;

    public OrderPresenter_Factory(MembersInjector<OrderPresenter> membersInjector, Provider<BaseView> provider, Provider<OrderRepository> provider2) {
        this.membersInjector = membersInjector;
        this.viewProvider = provider;
        this.repositoryProvider = provider2;
    }

    @Override
    public OrderPresenter get() {
        MembersInjector<OrderPresenter> membersInjector = this.membersInjector;
        OrderPresenter orderPresenter = new OrderPresenter(viewProvider.get(), repositoryProvider.get());
        // Member injection comes after construction, so any fields it sets are not yet in place
        // while the constructor runs.
        MembersInjectors.injectMembers(membersInjector, orderPresenter);
        return (OrderPresenter) orderPresenter;
    }

    public static Factory<OrderPresenter> create(MembersInjector<OrderPresenter> membersInjector, Provider<BaseView> provider, Provider<OrderRepository> provider2) {
        return new OrderPresenter_Factory(membersInjector, provider, provider2);
    }
}
