/*
 * Supplies IllegalDepositPresenter instances for Dagger. get() builds a new presenter from the
 * view and ApiService providers, then runs the members injector on it before returning it. create
 * is a static helper that takes the providers in the same view-then-service order as the
 * presenter's constructor.
 */
package app.violation;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IllegalDepositPresenter_Factory implements Factory<IllegalDepositPresenter> {
  public final MembersInjector<IllegalDepositPresenter> membersInjector;

  public final Provider<BaseView> viewProvider;

  public final Provider<ApiService> apiServiceProvider;

  public IllegalDepositPresenter_Factory(
      MembersInjector<IllegalDepositPresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IllegalDepositPresenter get() {
    // Arguments go in constructor order, view before ApiService; since the two provider types
    // differ, swapping them would not compile.
    return (IllegalDepositPresenter)
        MembersInjectors.injectMembers(
            membersInjector,
            new IllegalDepositPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<IllegalDepositPresenter> create(
      MembersInjector<IllegalDepositPresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    return new IllegalDepositPresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
