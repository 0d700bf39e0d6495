/*
 * Sets ReservationDetailPresenter's OrderRepository field from a provider. A null presenter is
 * rejected with NullPointerException. Otherwise modelProvider is asked once per call.
 */
package app.reservation.detail;

import app.di.provider.OrderRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationDetailPresenter_MembersInjector implements MembersInjector<ReservationDetailPresenter> {
   public final Provider<OrderRepository> modelProvider;

   public ReservationDetailPresenter_MembersInjector(Provider<OrderRepository> modelProvider) {
      this.modelProvider = modelProvider;
   }

   public static MembersInjector<ReservationDetailPresenter> create(Provider<OrderRepository> modelProvider) {
      return new ReservationDetailPresenter_MembersInjector(modelProvider);
   }

   @Override
   public void injectMembers(ReservationDetailPresenter presenter) {
      if (presenter == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         // The field is written directly, which is why model stays a public non-final field on the
         // presenter.
         presenter.model = this.modelProvider.get();
      }
   }
}
