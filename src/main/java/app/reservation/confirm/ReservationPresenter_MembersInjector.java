/*
 * Dagger members injector that sets a ReservationConfirmPresenter's paymentModel field from an
 * OrderRepository provider. The presenter factory runs it right after the constructor.
 */
package app.reservation.confirm;

import app.di.provider.OrderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationPresenter_MembersInjector
    implements MembersInjector<ReservationConfirmPresenter> {
  public final Provider<OrderRepository> paymentModelProvider;

  public ReservationPresenter_MembersInjector(Provider<OrderRepository> paymentModelProvider) {
    this.paymentModelProvider = paymentModelProvider;
  }

  public static MembersInjector<ReservationConfirmPresenter> create(
      Provider<OrderRepository> paymentModelProvider) {
    return new ReservationPresenter_MembersInjector(paymentModelProvider);
  }

  @Override
  public void injectMembers(ReservationConfirmPresenter instance) {
    // A null presenter fails fast instead of silently skipping injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.paymentModel = paymentModelProvider.get();
  }
}
