/*
 * Creates BindCardPresenter instances for injection: get reads an ApiService and a BaseView from
 * their providers, builds the presenter, and runs the members injector on it before returning it.
 */
package app.bindcard;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BindCardPresenterFactory implements Factory<BindCardPresenter> {
  public final MembersInjector<BindCardPresenter> membersInjector;

  public final Provider<ApiService> apiServiceProvider;

  public final Provider<BaseView> viewProvider;

  public BindCardPresenterFactory(
      MembersInjector<BindCardPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<BaseView> viewProvider) {
    this.membersInjector = membersInjector;
    this.apiServiceProvider = apiServiceProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public BindCardPresenter get() {
    // No caching here; each get yields a new presenter and reads both providers again.
    return MembersInjectors.injectMembers(
        membersInjector, new BindCardPresenter(apiServiceProvider.get(), viewProvider.get()));
  }

  /**
   * Returns a factory holding the given injector and providers.
   */
  public static Factory<BindCardPresenter> create(
      MembersInjector<BindCardPresenter> membersInjector,
      Provider<ApiService> apiServiceProvider,
      Provider<BaseView> viewProvider) {
    return new BindCardPresenterFactory(membersInjector, apiServiceProvider, viewProvider);
  }
}
