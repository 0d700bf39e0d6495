/*
 * Creates a new InsurancePresenter on every get call. It takes a BaseView and an ApiService from
 * their providers, in the order the constructor expects. It then runs member injection on the new
 * object before returning it.
 */
package app.di.insurance;

import dagger.MembersInjector;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class InsurancePresenterFactory implements Factory<InsurancePresenter> {
  public final MembersInjector<InsurancePresenter> membersInjector;

  public final Provider<BaseView> viewProvider;

  public final Provider<ApiService> modelProvider;

  public InsurancePresenterFactory(
      MembersInjector<InsurancePresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> modelProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.modelProvider = modelProvider;
  }

  public static Factory<InsurancePresenter> create(
      MembersInjector<InsurancePresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> modelProvider) {
    return new InsurancePresenterFactory(membersInjector, viewProvider, modelProvider);
  }

  @Override
  public InsurancePresenter get() {
    InsurancePresenter instance =
        new InsurancePresenter(viewProvider.get(), modelProvider.get());
    // Injection follows construction, so the constructor sees only the view and the model.
    MembersInjectors.injectMembers(membersInjector, instance);
    return instance;
  }
}
