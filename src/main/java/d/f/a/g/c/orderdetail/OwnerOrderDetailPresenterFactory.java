/*
 * Creates an OwnerOrderDetailPresenter on each get call from an OrderRepository and a view taken
 * from the providers at that moment, then runs the members injector on it and returns the same
 * object. The view provider, named componentProvider here, is typed BaseView, so its fit is
 * checked only by the presenter constructor's cast, which throws ClassCastException for a view of
 * the wrong type.
 */
package d.f.a.g.c.orderdetail;

import app.di.provider.OrderRepository;
import app.mvp.BaseView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OwnerOrderDetailPresenterFactory implements Factory<OwnerOrderDetailPresenter> {
  public final MembersInjector<OwnerOrderDetailPresenter> membersInjector;

  public final Provider<OrderRepository> orderRepositoryProvider;

  public final Provider<BaseView> componentProvider;

  public OwnerOrderDetailPresenterFactory(MembersInjector<OwnerOrderDetailPresenter> membersInjector, Provider<OrderRepository> orderRepositoryProvider, Provider<BaseView> componentProvider) {
    this.membersInjector = membersInjector;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public OwnerOrderDetailPresenter get() {
    return (OwnerOrderDetailPresenter) MembersInjectors.injectMembers(membersInjector, new OwnerOrderDetailPresenter(orderRepositoryProvider.get(), componentProvider.get()));
  }

  public static Factory<OwnerOrderDetailPresenter> create(MembersInjector<OwnerOrderDetailPresenter> membersInjector, Provider<OrderRepository> orderRepositoryProvider, Provider<BaseView> componentProvider) {
    return new OwnerOrderDetailPresenterFactory(membersInjector, orderRepositoryProvider, componentProvider);
  }
}
