/*
 * Dagger factory for PayPresenter. Each get() builds a new presenter from the ApiService and
 * BaseView providers, then runs the members injector on it, so constructor arguments are always
 * set before any injected fields.
 */
package app.pay.presenter;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PayPresenterFactory implements Factory<PayPresenter> {
  public final MembersInjector<PayPresenter> viewProvider;
  public final Provider<ApiService> apiServiceProvider;
  public final Provider<BaseView> baseViewProvider;

  public PayPresenterFactory(MembersInjector<PayPresenter> viewProvider, Provider<ApiService> apiServiceProvider, Provider<BaseView> baseViewProvider) {
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.baseViewProvider = baseViewProvider;
  }

  public static Factory<PayPresenter> create(MembersInjector<PayPresenter> viewProvider, Provider<ApiService> apiServiceProvider, Provider<BaseView> baseViewProvider) {
    return new PayPresenterFactory(viewProvider,apiServiceProvider,baseViewProvider);
  }

  @Override
  public PayPresenter get() {
    PayPresenter instance = new PayPresenter(apiServiceProvider.get(),baseViewProvider.get());
    // Members are injected after construction, so any injected field can rely on apiService and
    // view already being set.
    MembersInjectors.injectMembers(viewProvider, instance);
    return instance;
  }
}
