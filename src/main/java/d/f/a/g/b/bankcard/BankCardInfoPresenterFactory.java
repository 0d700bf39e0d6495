/*
 * Builds BankCardInfoPresenter instances. Each get call takes an ApiService and a BaseView from
 * the providers, constructs the presenter, and runs the members injector on it before returning
 * it. Because the view is supplied only as a BaseView, the presenter constructor's cast decides
 * whether it fits.
 */
package d.f.a.g.b.bankcard;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BankCardInfoPresenterFactory implements Factory<BankCardInfoPresenter> {
  public final MembersInjector<BankCardInfoPresenter> membersInjector;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<BaseView> viewProvider;

  public BankCardInfoPresenterFactory(MembersInjector<BankCardInfoPresenter> membersInjector, Provider<ApiService> apiServiceProvider, Provider<BaseView> viewProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BankCardInfoPresenter get() {
    // MembersInjectors.injectMembers returns the instance it was given, so the constructor runs
    // before member injection and the caller receives the injected object.
    return (BankCardInfoPresenter) MembersInjectors.injectMembers(membersInjector, new BankCardInfoPresenter(apiServiceProvider.get(), viewProvider.get()));
  }

  public static Factory<BankCardInfoPresenter> create(MembersInjector<BankCardInfoPresenter> membersInjector, Provider<ApiService> apiServiceProvider, Provider<BaseView> viewProvider) {
    return new BankCardInfoPresenterFactory(membersInjector, apiServiceProvider, viewProvider);
  }
}
