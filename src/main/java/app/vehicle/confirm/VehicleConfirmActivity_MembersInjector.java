/*
 * Dagger members injector for VehicleConfirmActivity that hands a presenter provider and a
 * LoadingDialog provider to the BaseActivityMembersInjector helpers. It writes nothing into the
 * activity directly.
 */
package app.vehicle.confirm;

import com.sybetor.union.selrarex.certification.personvehiclecertify.infocomfirm.VehicleConfirmActivity;

import app.common.LoadingDialog;
import app.mvp.BaseActivityMembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VehicleConfirmActivity_MembersInjector implements MembersInjector<VehicleConfirmActivity> {
  public final Provider<VehicleConfirmPresenter> presenterProvider;

  /**
   * Supplies the LoadingDialog that injectView receives.
   */
  public final Provider<LoadingDialog> apiServiceProvider;

  public VehicleConfirmActivity_MembersInjector(Provider<VehicleConfirmPresenter> presenterProvider,
      Provider<LoadingDialog> apiServiceProvider) {
    this.presenterProvider = presenterProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<VehicleConfirmActivity> create(
      Provider<VehicleConfirmPresenter> presenterProvider,
      Provider<LoadingDialog> apiServiceProvider) {
    return new VehicleConfirmActivity_MembersInjector(presenterProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(VehicleConfirmActivity instance) {
    // Null targets are rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call queries both providers anew, so whether instances are shared depends on their
    // scope.
    BaseActivityMembersInjector.injectPresenter(instance, presenterProvider);
    BaseActivityMembersInjector.injectView(instance, apiServiceProvider);
  }
}
