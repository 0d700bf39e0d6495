/*
 * Dagger Factory whose get call takes a view and an ApiService from its providers, constructs a
 * JalmeRelAgreementPresenter, and runs the members injector on it before returning it. The view
 * provider must supply an object that implements JalmeRelAgreementView, because the presenter's
 * constructor casts it.
 */
package app.redpack.agreement;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds a JalmeRelAgreementPresenter and then runs member injection on it.
 */
public final class JalmeRelAgreementPresenterFactory implements Factory<JalmeRelAgreementPresenter> {
  public final MembersInjector<JalmeRelAgreementPresenter> membersInjector;

  public final Provider<BaseView> viewProvider;

  public final Provider<ApiService> serviceProvider;

  public JalmeRelAgreementPresenterFactory(
      MembersInjector<JalmeRelAgreementPresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> serviceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.serviceProvider = serviceProvider;
  }

  public static Factory<JalmeRelAgreementPresenter> create(
      MembersInjector<JalmeRelAgreementPresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> serviceProvider) {
    return new JalmeRelAgreementPresenterFactory(membersInjector, viewProvider, serviceProvider);
  }

  @Override
  public JalmeRelAgreementPresenter get() {
    // Each call asks both providers again and injects members only after the constructor has
    // finished.
    return MembersInjectors.injectMembers(
        membersInjector,
        new JalmeRelAgreementPresenter(
            viewProvider.get(),
            serviceProvider.get()));
  }
}
