/*
 * Dagger factory that builds a new ReservationConfirmPresenter on each get() call. It passes the
 * current view and ApiService to the constructor, then runs the members injector before returning
 * the presenter.
 */
package app.reservation.confirm;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReservationConfirmPresenter_Factory
    implements Factory<ReservationConfirmPresenter> {
  public final MembersInjector<ReservationConfirmPresenter> membersInjector;

  public final Provider<BaseView> viewProvider;

  public final Provider<ApiService> apiServiceProvider;

  public ReservationConfirmPresenter_Factory(
      MembersInjector<ReservationConfirmPresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    this.membersInjector = membersInjector;
    this.viewProvider = viewProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReservationConfirmPresenter get() {
    // The constructor runs first and member injection second; skipping injection would leave
    // field-injected members such as paymentModel unset.
    return MembersInjectors.injectMembers(
        membersInjector,
        new ReservationConfirmPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  /**
   * Static entry point that only wraps the three arguments.
   */
  public static Factory<ReservationConfirmPresenter> create(
      MembersInjector<ReservationConfirmPresenter> membersInjector,
      Provider<BaseView> viewProvider,
      Provider<ApiService> apiServiceProvider) {
    return new ReservationConfirmPresenter_Factory(
        membersInjector, viewProvider, apiServiceProvider);
  }
}
