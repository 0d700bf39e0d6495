/*
 * Builds BankCardListPresenter instances: get pulls an ApiService and a BaseView from their
 * providers, constructs the presenter, then runs the members injector on it before returning it.
 */
package app.bankcard.list;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BankCardListPresenterFactory implements Factory<BankCardListPresenter> {
  public final MembersInjector<BankCardListPresenter> membersInjector;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<BaseView> viewProvider;

  public BankCardListPresenterFactory(
      MembersInjector<BankCardListPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<BaseView> viewProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BankCardListPresenter get() {
    // Every get call makes a new presenter and asks each provider again, so any sharing depends on
    // the providers' scopes.
    return MembersInjectors.injectMembers(
        membersInjector,
        new BankCardListPresenter(apiServiceProvider.get(), viewProvider.get()));
  }

  /**
   * Returns a factory holding the given injector and providers, the same as calling the
   * constructor.
   */
  public static Factory<BankCardListPresenter> create(
      MembersInjector<BankCardListPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<BaseView> viewProvider) {
    return new BankCardListPresenterFactory(membersInjector, apiServiceProvider, viewProvider);
  }
}
