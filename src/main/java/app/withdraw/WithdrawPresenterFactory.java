/*
 * Creates WithdrawPresenter instances: get reads an ApiService and a BaseView from the providers,
 * builds the presenter and runs the members injector on it before returning it.
 */
package app.withdraw;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WithdrawPresenterFactory implements Factory<WithdrawPresenter> {
  public final MembersInjector<WithdrawPresenter> membersInjector;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<BaseView> viewProvider;

  public WithdrawPresenterFactory(
      MembersInjector<WithdrawPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<BaseView> viewProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public WithdrawPresenter get() {
    // This factory never caches; each get makes a new presenter and reads both providers again.
    return MembersInjectors.injectMembers(
        membersInjector, new WithdrawPresenter(apiServiceProvider.get(), viewProvider.get()));
  }

  /**
   * Returns a factory that holds the given injector and providers.
   */
  public static Factory<WithdrawPresenter> create(
      MembersInjector<WithdrawPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<BaseView> viewProvider) {
    return new WithdrawPresenterFactory(membersInjector, apiServiceProvider, viewProvider);
  }
}
