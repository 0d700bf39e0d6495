/*
 * Fills a ReservationDetailActivity's dependencies through Dagger's MembersInjector contract. The
 * presenter and LoadingDialog providers are kept from construction. injectMembers throws on a null
 * activity. Otherwise it hands both providers to the shared BaseActivityMembersInjector helpers,
 * presenter first.
 */
package app.reservation.detail;

import com.sybetor.union.selrarex.reservationdetail.ReservationDetailActivity;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationDetailActivity_MembersInjector implements MembersInjector<ReservationDetailActivity> {
   public final Provider<ReservationDetailPresenter> presenterProvider;
   public final Provider<LoadingDialog> dataProvider;

   public ReservationDetailActivity_MembersInjector(Provider<ReservationDetailPresenter> presenterProvider, Provider<LoadingDialog> dataProvider) {
      this.presenterProvider = presenterProvider;
      this.dataProvider = dataProvider;
   }

   public static MembersInjector<ReservationDetailActivity> create(Provider<ReservationDetailPresenter> presenterProvider, Provider<LoadingDialog> dataProvider) {
      return new ReservationDetailActivity_MembersInjector(presenterProvider, dataProvider);
   }

   @Override
   public void injectMembers(ReservationDetailActivity activity) {
      // Checked before either helper is called, so a null target never reaches the helpers.
      if (activity == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         BaseActivityMembersInjector.injectPresenter(activity, this.presenterProvider);
         BaseActivityMembersInjector.injectView(activity, this.dataProvider);
      }
   }
}
