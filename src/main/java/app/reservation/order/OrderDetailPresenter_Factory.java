/*
 * Builds OrderDetailPresenter instances for Dagger. The OrderRepository and view come from
 * providers, and each presenter is then passed through a MembersInjector. Each get() resolves both
 * providers again and returns a new presenter.
 */
package app.reservation.order;

import app.mvp.BaseView;
import app.di.provider.OrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
   public final Provider<BaseView> viewProvider;
   public final MembersInjector<OrderDetailPresenter> membersInjector;
   public final Provider<OrderRepository> modelProvider;

   /**
    * Parameter order is members injector, model, then view, matching the presenter constructor's
    * (model, view) order used in get().
    */
   public OrderDetailPresenter_Factory(MembersInjector<OrderDetailPresenter> membersInjector, Provider<OrderRepository> modelProvider, Provider<BaseView> viewProvider) {
      this.membersInjector = membersInjector;
      this.modelProvider = modelProvider;
      this.viewProvider = viewProvider;
   }

   @Override
   public OrderDetailPresenter get() {
      // Construction happens before member injection, so any injected members are unset while the
      // constructor runs.
      return MembersInjectors.injectMembers(this.membersInjector, new OrderDetailPresenter(this.modelProvider.get(), this.viewProvider.get()));
   }

   public static Factory<OrderDetailPresenter> create(MembersInjector<OrderDetailPresenter> membersInjector, Provider<OrderRepository> modelProvider, Provider<BaseView> viewProvider) {
      return new OrderDetailPresenter_Factory(membersInjector, modelProvider, viewProvider);
   }
}
