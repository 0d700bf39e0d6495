/*
 * Builds AddBankPresenter instances for Dagger. Each get call constructs a new presenter from the
 * current values of the ApiService and BaseView providers. It then runs the members injector over
 * that presenter and returns the same object, so constructor arguments are in place before any
 * field injection.
 */
package app.addbank.presenter;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AddBankPresenterFactory implements Factory<AddBankPresenter> {
  public final MembersInjector<AddBankPresenter> membersInjector;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<BaseView> viewProvider;

  public AddBankPresenterFactory(
      MembersInjector<AddBankPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<BaseView> viewProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AddBankPresenter get() {
    // Arguments are read left to right: apiServiceProvider first, then viewProvider, matching the
    // constructor's parameter order.
    return MembersInjectors.injectMembers(
        membersInjector, new AddBankPresenter(apiServiceProvider.get(), viewProvider.get()));
  }

  public static Factory<AddBankPresenter> create(
      MembersInjector<AddBankPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<BaseView> viewProvider) {
    return new AddBankPresenterFactory(membersInjector, apiServiceProvider, viewProvider);
  }
}
