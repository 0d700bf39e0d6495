/*
 * Builds ReservationDetailPresenter instances for Dagger from the view, ApiService and
 * GreenDaoUtils providers. It then runs the members injector to set the OrderRepository field.
 * Each get() asks every provider again and creates a new presenter. That includes a fresh database
 * query for the user inside the constructor.
 */
package app.reservation.detail;

import com.sybetor.union.greendao.GreenDaoUtils;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ReservationDetailPresenter_Factory implements Factory<ReservationDetailPresenter> {
   public final Provider<BaseView> viewProvider;
   public final MembersInjector<ReservationDetailPresenter> membersInjector;
   public final Provider<ApiService> repositoryProvider;
   public final Provider<GreenDaoUtils> dbUtilsProvider;

   public ReservationDetailPresenter_Factory(MembersInjector<ReservationDetailPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> repositoryProvider, Provider<GreenDaoUtils> dbUtilsProvider) {
      this.membersInjector = membersInjector;
      this.viewProvider = viewProvider;
      this.repositoryProvider = repositoryProvider;
      this.dbUtilsProvider = dbUtilsProvider;
   }

   @Override
   public ReservationDetailPresenter get() {
      // The order matters: the constructor reads the user through dbUtils, and only after that
      // does injectMembers assign model. So confirmOrder works only on presenters obtained through
      // this path, or on ones injected in the same way.
      return MembersInjectors.injectMembers(this.membersInjector, new ReservationDetailPresenter(this.viewProvider.get(), this.repositoryProvider.get(), this.dbUtilsProvider.get()));
   }

   public static Factory<ReservationDetailPresenter> create(MembersInjector<ReservationDetailPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> repositoryProvider, Provider<GreenDaoUtils> dbUtilsProvider) {
      return new ReservationDetailPresenter_Factory(membersInjector, viewProvider, repositoryProvider, dbUtilsProvider);
   }
}
