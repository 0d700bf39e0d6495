/*
 * Creates a new FinancePresenter on every get call from an ApiService and a BaseView taken from
 * the providers, then runs the members injector on the new object before returning it. create is a
 * static shortcut for the constructor, which only stores the injector and the two providers in
 * final fields.
 */
package d.f.a.g.b.finance;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FinancePresenterFactory implements Factory<FinancePresenter> {
  public final MembersInjector<FinancePresenter> membersInjector;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<BaseView> viewProvider;

  public FinancePresenterFactory(MembersInjector<FinancePresenter> membersInjector, Provider<ApiService> apiServiceProvider, Provider<BaseView> viewProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public FinancePresenter get() {
    // Because the view provider is typed BaseView, a mismatched view only surfaces when the
    // FinancePresenter constructor casts it.
    return (FinancePresenter) MembersInjectors.injectMembers(membersInjector, new FinancePresenter(apiServiceProvider.get(), viewProvider.get()));
  }

  public static Factory<FinancePresenter> create(MembersInjector<FinancePresenter> membersInjector, Provider<ApiService> apiServiceProvider, Provider<BaseView> viewProvider) {
    return new FinancePresenterFactory(membersInjector, apiServiceProvider, viewProvider);
  }
}
