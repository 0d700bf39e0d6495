/*
 * Dagger Factory whose get call takes an ApiService, a view and an OrderRepository from its
 * providers, builds a RedPackageAlertPresenter in that argument order, and runs the members
 * injector on it before returning it. The provider order puts the service first, which matches the
 * presenter's constructor rather than the view-first order of the other factories here.
 */
package app.redpack.alert;

import app.mvp.BaseView;
import app.di.provider.OrderRepository;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RedPackageAlertPresenterFactory implements Factory<RedPackageAlertPresenter> {
  public final MembersInjector<RedPackageAlertPresenter> membersInjector;

  public final Provider<ApiService> serviceProvider;

  public final Provider<BaseView> viewProvider;

  /**
   * Supplies the OrderRepository, which is passed as the presenter's third constructor argument.
   */
  public final Provider<OrderRepository> helperProvider;

  public RedPackageAlertPresenterFactory(
      MembersInjector<RedPackageAlertPresenter> membersInjector,
      Provider<ApiService> serviceProvider,
      Provider<BaseView> viewProvider,
      Provider<OrderRepository> helperProvider) {
    this.membersInjector = membersInjector;
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.helperProvider = helperProvider;
  }

  public static Factory<RedPackageAlertPresenter> create(
      MembersInjector<RedPackageAlertPresenter> membersInjector,
      Provider<ApiService> serviceProvider,
      Provider<BaseView> viewProvider,
      Provider<OrderRepository> helperProvider) {
    return new RedPackageAlertPresenterFactory(membersInjector, serviceProvider, viewProvider, helperProvider);
  }

  @Override
  public RedPackageAlertPresenter get() {
    // The arguments must stay in the order service, view, repository, and the view provider must
    // supply a RedPackageAlertView or the constructor's cast fails.
    return MembersInjectors.injectMembers(
        membersInjector,
        new RedPackageAlertPresenter(
            serviceProvider.get(),
            viewProvider.get(),
            helperProvider.get()));
  }
}
