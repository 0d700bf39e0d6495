/*
 * Dagger factory that builds an OwnerOrderListPresenter on each get(). It pulls an OrderRepository
 * and a BaseView from its providers, calls the constructor, then runs the members injector over
 * the new presenter before returning it.
 */
package owner.order;

import app.mvp.BaseView;
import app.di.provider.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OwnerOrderListPresenter_Factory implements Factory<OwnerOrderListPresenter> {
  public final MembersInjector<OwnerOrderListPresenter> membersInjector;

  public final Provider<OrderRepository> apiServiceProvider;

  public final Provider<BaseView> viewProvider;

  public OwnerOrderListPresenter_Factory(
      MembersInjector<OwnerOrderListPresenter> membersInjector,
      Provider<OrderRepository> dataRepositoryProvider,
      Provider<BaseView> componentProvider) {
    this.membersInjector = membersInjector;
    // The constructor parameter names differ from the fields: dataRepositoryProvider fills
    // apiServiceProvider and componentProvider fills viewProvider.
    this.apiServiceProvider = dataRepositoryProvider;
    this.viewProvider = componentProvider;
  }

  @Override
  public OwnerOrderListPresenter get() {
    // Construction comes before member injection, so the injector works on a fully built presenter
    // whose view must already implement OwnerOrderListView.
    return MembersInjectors.injectMembers(membersInjector, new OwnerOrderListPresenter(apiServiceProvider.get(), viewProvider.get()));
  }

  public static Factory<OwnerOrderListPresenter> create(
      MembersInjector<OwnerOrderListPresenter> membersInjector,
      Provider<OrderRepository> dataRepositoryProvider,
      Provider<BaseView> componentProvider) {
    return new OwnerOrderListPresenter_Factory(membersInjector, dataRepositoryProvider, componentProvider);
  }
}
