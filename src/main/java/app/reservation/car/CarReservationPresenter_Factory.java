/*
 * Builds CarReservationPresenter instances for Dagger. The view and ApiService come from
 * providers, and each presenter is then passed through a MembersInjector. Every get() call asks
 * both providers again and returns a new presenter; nothing is cached here.
 */
package app.reservation.car;

import app.mvp.BaseView;
import app.net.ApiService;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CarReservationPresenter_Factory implements Factory<CarReservationPresenter> {
   public final Provider<BaseView> viewProvider;
   public final MembersInjector<CarReservationPresenter> membersInjector;
   public final Provider<ApiService> repositoryProvider;

   public CarReservationPresenter_Factory(MembersInjector<CarReservationPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> repositoryProvider) {
      this.membersInjector = membersInjector;
      this.viewProvider = viewProvider;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public CarReservationPresenter get() {
      // Constructor arguments are resolved first and member injection runs second, so injected
      // fields are not yet set while the constructor runs.
      return MembersInjectors.injectMembers(this.membersInjector, new CarReservationPresenter(this.viewProvider.get(), this.repositoryProvider.get()));
   }

   public static Factory<CarReservationPresenter> create(MembersInjector<CarReservationPresenter> membersInjector, Provider<BaseView> viewProvider, Provider<ApiService> repositoryProvider) {
      return new CarReservationPresenter_Factory(membersInjector, viewProvider, repositoryProvider);
   }
}
