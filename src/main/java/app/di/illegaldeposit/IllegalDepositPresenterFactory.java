/*
 * Creates an IllegalDepositPresenter on each get call. It takes an ApiService and a BaseView from
 * their providers, passes them to the constructor, and then runs member injection on the new
 * object. The argument order here is model first, view second, matching this presenter's
 * constructor rather than the insurance and SelraRex ones.
 */
package app.di.illegaldeposit;

import dagger.MembersInjector;

import app.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import app.mvp.BaseView;

public final class IllegalDepositPresenterFactory implements Factory<IllegalDepositPresenter> {
  public final MembersInjector<IllegalDepositPresenter> membersInjector;

  public final Provider<ApiService> modelProvider;

  public final Provider<BaseView> viewProvider;

  public IllegalDepositPresenterFactory(
      MembersInjector<IllegalDepositPresenter> membersInjector,
      Provider<ApiService> modelProvider,
      Provider<BaseView> viewProvider) {
    this.membersInjector = membersInjector;
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
  }

  public static Factory<IllegalDepositPresenter> create(
      MembersInjector<IllegalDepositPresenter> membersInjector,
      Provider<ApiService> modelProvider,
      Provider<BaseView> viewProvider) {
    return new IllegalDepositPresenterFactory(membersInjector, modelProvider, viewProvider);
  }

  @Override
  public IllegalDepositPresenter get() {
    IllegalDepositPresenter instance =
        new IllegalDepositPresenter(modelProvider.get(), viewProvider.get());
    // Runs after construction, so the constructor cannot rely on any injected field.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }
}
