/*
 * Dagger members injector that fills a ReservationConfirmActivity from three providers. The
 * presenter and the LoadingDialog go through BaseActivityMembersInjector helpers, while the
 * MapNavigator is assigned straight to the mapNavigator field. Each injectMembers call queries
 * every provider again, so provider scoping decides whether instances are shared.
 */
package app.reservation.confirm;

import com.sybetor.union.selrarex.confirm.ReservationConfirmActivity;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;
import app.map.MapNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReservationConfirmActivity_MembersInjector
    implements MembersInjector<ReservationConfirmActivity> {
  public final Provider<ReservationConfirmPresenter> presenterProvider;

  public final Provider<LoadingDialog> serviceProvider;

  public final Provider<MapNavigator> helperProvider;

  public ReservationConfirmActivity_MembersInjector(
      Provider<ReservationConfirmPresenter> presenterProvider,
      Provider<LoadingDialog> serviceProvider,
      Provider<MapNavigator> helperProvider) {
    this.presenterProvider = presenterProvider;
    this.serviceProvider = serviceProvider;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<ReservationConfirmActivity> create(
      Provider<ReservationConfirmPresenter> presenterProvider,
      Provider<LoadingDialog> serviceProvider,
      Provider<MapNavigator> helperProvider) {
    return new ReservationConfirmActivity_MembersInjector(
        presenterProvider, serviceProvider, helperProvider);
  }

  @Override
  public void injectMembers(ReservationConfirmActivity instance) {
    // A null target fails fast with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, serviceProvider);
    // The activity lives in another package, so mapNavigator must stay a public field for this
    // direct write to compile.
    instance.mapNavigator = helperProvider.get();
  }
}
