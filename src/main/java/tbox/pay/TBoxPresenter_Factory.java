/*
 * Dagger factory for TBoxPresenter. Each get() pulls an ApiService and a BaseView, constructs the
 * presenter, and runs the members injector over it before returning it; create only wraps the
 * constructor.
 */
package tbox.pay;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TBoxPresenter_Factory implements Factory<TBoxPresenter> {
  public final MembersInjector<TBoxPresenter> membersInjector;

  public final Provider<ApiService> repositoryProvider;

  /**
   * Supplies the BaseView that TBoxPresenter casts to TBoxView, so its value must implement
   * TBoxView.
   */
  public final Provider<BaseView> componentProvider;

  public TBoxPresenter_Factory(
      MembersInjector<TBoxPresenter> membersInjector,
      Provider<ApiService> repositoryProvider,
      Provider<BaseView> componentProvider) {
    this.membersInjector = membersInjector;
    this.repositoryProvider = repositoryProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public TBoxPresenter get() {
    // Each get() builds a new presenter; whether the repository and view are shared across
    // presenters depends on their providers.
    return MembersInjectors.injectMembers(membersInjector, new TBoxPresenter(repositoryProvider.get(), componentProvider.get()));
  }

  public static Factory<TBoxPresenter> create(
      MembersInjector<TBoxPresenter> membersInjector,
      Provider<ApiService> repositoryProvider,
      Provider<BaseView> componentProvider) {
    return new TBoxPresenter_Factory(membersInjector, repositoryProvider, componentProvider);
  }
}
