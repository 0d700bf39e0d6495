/*
 * Fills a CarReservationActivity's dependencies through Dagger's MembersInjector contract. The two
 * providers are stored at construction and are only read when injectMembers runs. injectMembers
 * rejects a null activity. It then hands the presenter provider and the LoadingDialog provider to
 * the shared BaseActivityMembersInjector helpers.
 */
package app.reservation.car;

import com.sybetor.union.selrarex.reservation.CarReservationActivity;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarReservationActivity_MembersInjector implements MembersInjector<CarReservationActivity> {
   public final Provider<CarReservationPresenter> presenterProvider;
   public final Provider<LoadingDialog> dataProvider;

   public CarReservationActivity_MembersInjector(Provider<CarReservationPresenter> presenterProvider, Provider<LoadingDialog> dataProvider) {
      this.presenterProvider = presenterProvider;
      this.dataProvider = dataProvider;
   }

   public static MembersInjector<CarReservationActivity> create(Provider<CarReservationPresenter> presenterProvider, Provider<LoadingDialog> dataProvider) {
      return new CarReservationActivity_MembersInjector(presenterProvider, dataProvider);
   }

   @Override
   public void injectMembers(CarReservationActivity activity) {
      // A null target fails fast here, before any provider is touched.
      if (activity == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         // The presenter is injected before the LoadingDialog provider is handed over, so both
         // helper calls see the same activity.
         BaseActivityMembersInjector.injectPresenter(activity, this.presenterProvider);
         BaseActivityMembersInjector.injectView(activity, this.dataProvider);
      }
   }
}
