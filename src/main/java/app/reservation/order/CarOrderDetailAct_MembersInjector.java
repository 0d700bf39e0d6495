/*
 * Fills a CarOrderDetailAct's dependencies through Dagger's MembersInjector contract. The
 * presenter and LoadingDialog providers go to the shared BaseActivityMembersInjector helpers. The
 * MapNavigator is set directly on the activity's field. A null activity is rejected before any
 * provider is used.
 */
package app.reservation.order;

import com.sybetor.union.selrarex.selraRexOrderDetail.CarOrderDetailAct;

import app.mvp.BaseActivityMembersInjector;
import app.common.LoadingDialog;
import app.map.MapNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarOrderDetailAct_MembersInjector implements MembersInjector<CarOrderDetailAct> {
   public final Provider<OrderDetailPresenter> presenterProvider;
   public final Provider<LoadingDialog> dataProvider;
   public final Provider<MapNavigator> mapNavigatorProvider;

   public CarOrderDetailAct_MembersInjector(Provider<OrderDetailPresenter> presenterProvider, Provider<LoadingDialog> dataProvider, Provider<MapNavigator> mapNavigatorProvider) {
      this.presenterProvider = presenterProvider;
      this.dataProvider = dataProvider;
      this.mapNavigatorProvider = mapNavigatorProvider;
   }

   public static MembersInjector<CarOrderDetailAct> create(Provider<OrderDetailPresenter> presenterProvider, Provider<LoadingDialog> dataProvider, Provider<MapNavigator> mapNavigatorProvider) {
      return new CarOrderDetailAct_MembersInjector(presenterProvider, dataProvider, mapNavigatorProvider);
   }

   @Override
   public void injectMembers(CarOrderDetailAct act) {
      if (act == null) {
         throw new NullPointerException("Cannot inject members into a null reference");
      } else {
         BaseActivityMembersInjector.injectPresenter(act, this.presenterProvider);
         BaseActivityMembersInjector.injectView(act, this.dataProvider);
         // The only dependency written straight to a field here. Each injectMembers call asks the
         // provider again and overwrites any earlier value.
         act.mapNavigator = this.mapNavigatorProvider.get();
      }
   }
}
